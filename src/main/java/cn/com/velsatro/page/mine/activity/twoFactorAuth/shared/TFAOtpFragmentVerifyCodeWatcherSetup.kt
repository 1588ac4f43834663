package cn.com.velsatro.page.mine.activity.twoFactorAuth.shared

import cn.com.velsatro.databinding.FragmentTfaOtpBinding
import kotlinx.coroutines.CoroutineScope

internal class TFAOtpFragmentVerifyCodeWatcherSetup(private val fragment: TFAOtpFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException if mBinding is null or of another binding type, so
        // this must run after the fragment's view binding is set.
        val binding = fragment.mBinding as FragmentTfaOtpBinding

        binding.etVerifyCode.addTextChangedListener(
            TFAOtpFragmentVerifyCodeWatcher(fragment)
        )
    }
}
