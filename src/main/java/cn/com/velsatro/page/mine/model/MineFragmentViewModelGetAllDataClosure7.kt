package cn.com.velsatro.page.mine.model

/**
 * Discards any Throwable given to it, leaving no trace of the failure.
 */
object MineFragmentViewModelGetAllDataClosure7: (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
