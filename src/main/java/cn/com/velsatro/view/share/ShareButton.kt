/*
 * Describes one share-sheet action by type key, drawable icon and title; the companion defines the
 * recognised type keys.
 */
package cn.com.velsatro.view.share

import androidx.annotation.DrawableRes

data class ShareButton(
    val type: String,
    @DrawableRes val icon: Int,
    val title: String
){
    companion object {
        const val TYPE_COPY_LINK = "copy_link"
        const val TYPE_SAVE = "save"
        const val TYPE_MORE = "more"
    }
}
