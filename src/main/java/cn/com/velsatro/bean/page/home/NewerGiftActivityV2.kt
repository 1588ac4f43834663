/*
 * Holds an error string and three Int flags, all required and non-null.
 */
package cn.com.velsatro.bean.page.home

data class NewerGiftActivityV2(
    val error: String,
    val isDirectJump: Int,
    val showBottom: Int,
    val showSide: Int
)
