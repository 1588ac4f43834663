package cn.com.velsatro.page.mine.activity

internal class SafeInfoActivityOnClickBeforeShowClosure1x1(private val activity: SafeInfoActivity) : () -> Unit {
    /**
     * Runs before the dialog shows, starting the unbind phone request.
     */
    override fun invoke() {
        activity.mViewModel.requestUnbindPhone()
    }
}
