package cn.com.velsatro.page.mine.activity.twoFactorAuth.shared

import kotlinx.coroutines.CoroutineScope

/**
 * Each run adds another watcher, so running it twice leaves two watchers on the same field.
 */
internal class TFAOtpFragmentVerifyCodeWatcherSetup(private val fragment: TFAOtpFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // mBinding is lateinit, so this must run after the fragment's view binding is set.
        fragment.mBinding.etVerifyCode.addTextChangedListener(
            TFAOtpFragmentVerifyCodeWatcher(fragment)
        )
    }
}
