/*
 * Holds one row of the community filter list, where isSelected is the only mutable field.
 */
package cn.com.velsatro.view.popup.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 数据类，用于表示筛选条件的数据
 */
data class StCommunityFilterBean(
    // 条目类型，TYPE_TITLE 或 TYPE_DETAIL
    val filterType: Int,
    // 显示的文本
    val data: String,
    val requestData: String? = null,
    val tag: String? = null,
    val isHasMorePopup: Boolean = false,
    var isSelected: Boolean = false
) : MultiItemEntity {
    companion object {
        const val TYPE_TITLE = 1
        const val TYPE_DETAIL = 2
    }

    /**
     * Feeds filterType to the adapter as the view type, so only 1 or 2 has a registered layout.
     */
    override val itemType: Int get() = filterType
}
