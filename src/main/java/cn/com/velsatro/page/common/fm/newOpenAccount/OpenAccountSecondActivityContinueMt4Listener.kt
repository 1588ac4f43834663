/*
 * Callback for SelectMt4ConfirmPopup that, when invoked, only dismisses that popup.
 */
package cn.com.velsatro.page.common.fm.newOpenAccount

import cn.com.velsatro.view.SelectMt4ConfirmPopup

class OpenAccountSecondActivityContinueMt4Listener(
    private val thisApply: SelectMt4ConfirmPopup,
): () -> Unit {
    override fun invoke() {
        thisApply.dismiss()
    }
}
