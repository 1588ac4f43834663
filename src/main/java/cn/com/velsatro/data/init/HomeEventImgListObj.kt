/*
 * Middle layer that wraps one nullable HomeEventImageObj under obj.
 */
package cn.com.velsatro.data.init

data class HomeEventImgListObj(
    val obj: HomeEventImageObj? = null
)
