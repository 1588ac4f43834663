package cn.com.velsatro.page.mine.model

/**
 * Swallows every Throwable it receives; no logging, state change or rethrow happens here.
 */
object MineFragmentViewModelAccountHomeOtherClosure3: (Throwable) -> Unit {
    override fun invoke(it: Throwable) {

    }
}
