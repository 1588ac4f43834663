/*
 * Binds each HintLocalData title and content into a bottom-popup row and hides either text view
 * when its string is null or empty. For example, an item with only content shows just the content
 * line.
 */
package cn.com.velsatro.view.popup.adapter

import android.text.TextUtils
import cn.com.velsatro.R
import cn.com.velsatro.bean.view.popup.HintLocalData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PlatAdapter : BaseQuickAdapter<HintLocalData, BaseViewHolder>(
    R.layout.item_recycler_xpopup_bottom
) {

    override fun convert(helper: BaseViewHolder, item: HintLocalData) {
        helper.setText(R.id.tvInfoTitle, item.title)
            .setText(R.id.tvInfoContent, item.content)
            .setGone(
                R.id.tvInfoTitle, TextUtils.isEmpty(
                    item.title
                )
            )
            .setGone(
                R.id.tvInfoContent, TextUtils.isEmpty(
                    item.content
                )
            )
    }
}
