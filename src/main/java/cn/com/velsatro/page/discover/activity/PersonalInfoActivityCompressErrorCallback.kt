package cn.com.velsatro.page.discover.activity

/**
 * Error callback for select-and-upload; any Throwable is dropped silently.
 */
internal object PersonalInfoActivityCompressErrorCallback : (Throwable) -> Unit {
    /**
     * Callers get no sign of failure here, and nothing is logged or shown.
     */
    override fun invoke(it: Throwable) {
        // Errors from selecting and uploading are ignored.
    }
}
