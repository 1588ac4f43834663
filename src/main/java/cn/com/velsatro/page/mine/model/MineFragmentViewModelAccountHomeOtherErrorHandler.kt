/*
 * Throwable handler whose invoke body is empty, so passed errors are swallowed.
 */
package cn.com.velsatro.page.mine.model

object MineFragmentViewModelAccountHomeOtherErrorHandler: (Throwable) -> Unit {
    override fun invoke(it: Throwable) {

    }
}
