/*
 * Throwable handler for all-data errors; its empty body swallows every error.
 */
package cn.com.velsatro.page.mine.model

object MineFragmentViewModelAllDataErrorHandler: (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
