/*
 * Holds an optional showClose String and a nullable mutable list of ImgQueryData.DataObj entries.
 */
package cn.com.velsatro.data.init

data class HomeEventImageObj(
    val showClose: String? = null,
    val eventsList: MutableList<ImgQueryData.DataObj>? = null,
)
