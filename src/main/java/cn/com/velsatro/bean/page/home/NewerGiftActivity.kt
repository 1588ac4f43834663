/*
 * Holds three image URL strings and three Int flags, all required and non-null, with no defaults.
 */
package cn.com.velsatro.bean.page.home

data class NewerGiftActivity(
    val backgroundUrl: String,
    val floatPicUrl: String,
    val gifUrl: String,
    val showFloatWindow: Int,
    val showGif: Int,
    val showNewerGiftActivity: Int
)
