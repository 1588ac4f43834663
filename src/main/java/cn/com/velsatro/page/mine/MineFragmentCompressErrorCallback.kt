package cn.com.velsatro.page.mine

// Upload errors are ignored.
internal object MineFragmentCompressErrorCallback : (Throwable) -> Unit {
    /**
     * Failures are dropped with no message or retry.
     */
    override fun invoke(throwable: Throwable) {}
}
