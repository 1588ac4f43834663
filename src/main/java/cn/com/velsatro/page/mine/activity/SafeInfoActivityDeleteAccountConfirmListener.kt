/*
 * Confirm callback that asks the activity's view model to request the phone unbind.
 */
package cn.com.velsatro.page.mine.activity

internal class SafeInfoActivityDeleteAccountConfirmListener(private val activity: SafeInfoActivity) : () -> Unit {
    override fun invoke() {
        activity.mViewModel.requestUnbindPhone()
    }
}
