/*
 * Holds two nullable strings, imgFile and imgFileoos, and both default to null.
 */
package cn.com.velsatro.bean.page.mine.account

data class UploadFileObj(
    var imgFile:String? = null,
    var imgFileoos:String? = null
)
