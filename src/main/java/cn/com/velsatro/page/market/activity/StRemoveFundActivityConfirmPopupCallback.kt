/*
 * Fills the confirmation popup's text just before it appears, joining the remove-funds hint and
 * the confirm question with a blank line between them.
 */
package cn.com.velsatro.page.market.activity

import cn.com.velsatro.R

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * 提交前二次确认弹窗的 beforeShow 回调。
 */
class StRemoveFundActivityConfirmPopupCallback(private val activity: StRemoveFundActivity) : SimpleCallback() {
    override fun beforeShow(popupView: BasePopupView) {
        // centerTipsPpw is nullable, so when it is null the content update is skipped.
        activity.centerTipsPpw?.setContent("${activity.getString(R.string.st_hint_message_remove_funds)} \n\n ${activity.getString(R.string.do_you_wish_to_confirm_this_action)}")
    }
}
