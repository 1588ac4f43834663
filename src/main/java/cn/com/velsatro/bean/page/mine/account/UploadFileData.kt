/*
 * Plain class, not a data class, so equals and hashCode compare identity, and obj defaults to
 * null.
 */
package cn.com.velsatro.bean.page.mine.account

class UploadFileData(
    var obj: UploadFileObj? = null
)
