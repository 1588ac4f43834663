/*
 * A compression-error callback that discards every Throwable passed to it.
 */
package cn.com.velsatro.page.common.fm.newOpenAccount.uploadIdPoaPhoto

internal object UploadPhotoActivityCompressErrorCallback : (Throwable) -> Unit {
    // Errors are ignored here
    override fun invoke(it: Throwable) {
    }
}
