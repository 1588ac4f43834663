/*
 * Groups three optional strings, each null by default, into one value.
 */
package cn.com.velsatro.bean.util

data class UploadInfo(
        val imgFile: String? = null,
        val imgFileoos: String? = null,
        val fileType: String? = null
)
