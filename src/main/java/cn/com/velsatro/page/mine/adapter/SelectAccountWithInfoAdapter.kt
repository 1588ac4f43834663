/*
 * Draws AccountBean rows titled by accountId. The row whose accountId equals selectTitle gets the
 * selected checkbox image, and every other row gets an outlined circle. Three flags fixed at
 * construction choose the extras: the nickname line, the theme title colour, and whether the
 * checkbox is shown.
 */
package cn.com.velsatro.page.mine.adapter

import cn.com.velsatro.R
import cn.com.velsatro.bean.page.mine.account.AccountBean
import cn.com.velsatro.util.AttrResourceUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectAccountWithInfoAdapter(
        var selectTitle: String? = null,
        private val isShowInfo: Boolean = false,
        private val isChangeSelectTextColor: Boolean = false,
        private val isShowCheckBox: Boolean = true
) :
        BaseQuickAdapter<AccountBean, BaseViewHolder>(R.layout.item_select_account_with_subinfo, null) {

    override fun convert(holder: BaseViewHolder, item: AccountBean) {
        holder.setText(R.id.title, item.accountId).apply {
            // The title colour from the theme attribute is set only when isChangeSelectTextColor
            // is true, which defaults to false here.
            if (isChangeSelectTextColor) {
                this.setTextColor(
                        R.id.title,
                        if (selectTitle == item.accountId) AttrResourceUtil.getInstance()
                                .getColor(context, R.attr.color_252525_f5f5f5)
                        else
                            AttrResourceUtil.getInstance()
                                    .getColor(context, R.attr.color_252525_f5f5f5)
                )
            }
        }.apply {
            // The nickname is written only when isShowInfo is true. setGone hides the icon when
            // isShowCheckBox is false, but its image is still chosen either way.
            if (isShowInfo) setText(R.id.info, item.userNickname)
        }.setGone(R.id.icon, !isShowCheckBox).setImageResource(
                R.id.icon,
                if (selectTitle == item.accountId) R.drawable.right_icon_checkbox_agree_selected
                else R.drawable.draw_shape_oval_stroke_caaaaaf_s14
        )
    }
}
