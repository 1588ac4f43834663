/*
 * Multi-item list entry whose itemType tells the adapter which view to use; the image list may be
 * null.
 */
package cn.com.velsatro.bean.page.market

import com.chad.library.adapter.base.entity.MultiItemEntity

data class StHighestSignalData(var image: List<String>?, var title: String,
                               var content: String, override val itemType: Int) : MultiItemEntity
