/*
 * Defines the two-factor authentication screens as one closed set of data classes, each with
 * default screen settings: a title string, a background style, forward and back navigation action
 * ids, and whether customer support is shown. Code can read any screen through the shared abstract
 * properties without checking its subclass, and callers can override any default per instance.
 * Some screens add their own action ids, and TFAOtp's nextAction defaults to whatever
 * nextActionOtp is given, so TFAOtp(nextActionOtp = 5) has nextAction 5.
 */
package cn.com.velsatro.bean.page.mine.twoFactorAuth

import cn.com.velsatro.R

/**
 * Screen settings for a two-factor authentication page; -1 stands for an unset title or navigation action.
 */
sealed class TFAPage {
    /**
     * The title and the action ids hold Android resource ids, R.string for titles and R.id for
     * navigation actions.
     */
    abstract val title: Int
    /**
     * Light background is on by default only for TFAUnbindPrompt, TFABindPrompt and TFAResult.
     */
    abstract val showLightBg: Boolean
    abstract val nextAction: Int
    abstract val backAction: Int
    /**
     * Defaults to true for the verify, input and one-time code screens, and false for the prompts,
     * the bind link and the result.
     */
    abstract val showCustomerSupport: Boolean

    /**
     * Has only a back action by default, pointing to the action named for TFAVerifyFragment.
     */
    data class TFAVerifyVerificationCode(
        override val title: Int = R.string.authentication_application,
        override val showLightBg: Boolean = false,
        override val nextAction: Int = -1,
        override val backAction: Int = R.id.action_global_TFAVerifyFragment,
        override val showCustomerSupport: Boolean = true,
    ) : TFAPage()

    /**
     * Moves forward to the bind verification code screen, whose default back action returns here.
     */
    data class TFAVerify(
        override val title: Int = R.string.authentication_application,
        override val showLightBg: Boolean = false,
        override val nextAction: Int = R.id.action_global_bind_TFAVerifyVerificationCodeFragment,
        override val backAction: Int = -1,
        override val showCustomerSupport: Boolean = true,
    ) : TFAPage()

    /**
     * Every navigation id, including the extra preAction, defaults to unset, so the caller must
     * supply the actions it needs.
     */
    data class TFAInputVerificationCode(
        val preAction: Int = -1,
        override val title: Int = R.string.authentication_application,
        override val showLightBg: Boolean = false,
        override val nextAction: Int = -1,
        override val backAction: Int = -1,
        override val showCustomerSupport: Boolean = true,
    ) : TFAPage()

    /**
     * Like TFAInputVerificationCode, every action defaults to unset, with secondaryAction as its
     * extra id.
     */
    data class TFAInputPassword(
        val secondaryAction: Int = -1,
        override val title: Int = R.string.authentication_application,
        override val showLightBg: Boolean = false,
        override val nextAction: Int = -1,
        override val backAction: Int = -1,
        override val showCustomerSupport: Boolean = true,
    ) : TFAPage()

    /**
     * Leads to the one-time code step through the reset action.
     */
    data class TFAResetPrompt(
        override val title: Int = R.string.authentication_application,
        override val showLightBg: Boolean = false,
        override val nextAction: Int = R.id.action_global_reset_TFAOtpFragment,
        override val backAction: Int = -1,
        override val showCustomerSupport: Boolean = false,
    ) : TFAPage()

    /**
     * Leads to the one-time code step through the unbind action.
     */
    data class TFAUnbindPrompt(
        override val title: Int = R.string.manage_tfa,
        override val showLightBg: Boolean = true,
        override val nextAction: Int = R.id.action_global_unbind_TFAOtpFragment,
        override val backAction: Int = -1,
        override val showCustomerSupport: Boolean = false,
    ) : TFAPage()

    /**
     * Starts the bind flow, moving forward to TFABindLink.
     */
    data class TFABindPrompt(
        override val title: Int = R.string.manage_tfa,
        override val showLightBg: Boolean = true,
        override val nextAction: Int = R.id.action_global_bind_TFABindLinkFragment,
        override val backAction: Int = -1,
        override val showCustomerSupport: Boolean = false,
    ) : TFAPage()

    /**
     * Sits between TFABindPrompt, its back target, and the password input, its next target.
     */
    data class TFABindLink(
        override val title: Int = R.string.authentication_application,
        override val showLightBg: Boolean = false,
        override val nextAction: Int = R.id.action_global_bind_TFABindInputPasswordFragment,
        override val backAction: Int = R.id.action_global_TFABindPromptFragment,
        override val showCustomerSupport: Boolean = false,
    ) : TFAPage()

    /**
     * One-time code step: a valid code leads to nextActionOtp, entering the password instead to
     * nextActionPassword.
     */
    data class TFAOtp(
        val nextActionOtp: Int = -1,
        val nextActionPassword: Int = -1,
        override val title: Int = R.string.authentication_application,
        override val showLightBg: Boolean = false,
        override val nextAction: Int = nextActionOtp,
        override val backAction: Int = -1,
        override val showCustomerSupport: Boolean = true,
    ) : TFAPage()

    /**
     * The only screen whose title defaults to unset, and it has no default navigation.
     */
    data class TFAResult(
        override val title: Int = -1,
        override val showLightBg: Boolean = true,
        override val nextAction: Int = -1,
        override val backAction: Int = -1,
        override val showCustomerSupport: Boolean = false,
    ) : TFAPage()

}
