/*
 * Builds, themes and launches the SNSMobileSDK verification flow from an Activity, and keeps the
 * built instance so a later call can dismiss it. launchSumSubSdk connects token renewal, error
 * logging, state tracking, completion, events and one email support item. The state handler writes
 * an AtomicReference flag that the completion listener is given. getSNSTheme turns app theme
 * attributes, colors and fonts into SDK colors, fonts and card metrics. closeSumSubSDK only has an
 * effect after a launch has stored an instance.
 */
package cn.com.velsatro.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import cn.com.velsatro.R
import cn.com.velsatro.common.http.HttpUrl
import com.ixrevan.sns.core.SNSMobileSDK
import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.data.model.SNSSDKState
import com.ixrevan.sns.core.data.model.SNSSupportItem
import com.ixrevan.sns.core.theme.SNSTheme
import com.ixrevan.sns.core.theme.SNSThemeColor
import com.ixrevan.sns.core.theme.SNSThemeFont
import com.ixrevan.sns.core.theme.SNSThemeMetric
import com.ixrevan.sns.core.theme.colors
import com.ixrevan.sns.core.theme.fonts
import com.ixrevan.sns.core.theme.metrics
import java.util.concurrent.atomic.AtomicReference

/**
 * Because this is a singleton, every caller shares the one snsSDK slot, and each new launch
 * overwrites the stored reference.
 */
object SumSubSdkUtil {

    // 用于关闭sdk
    private var snsSDK: SNSMobileSDK.SDK? = null

    //常量
    private const val AUTO_CLOSE_IN_SECONDS = 2 // seconds.


    /**
     * The accessToken may be null and is passed to the builder unchanged, while tokenCallback is
     * wrapped in the expiration handler to supply fresh tokens; stateCallback and clickCallback
     * are optional and are forwarded to the completion and support-item listeners.
     */
    @SuppressLint("CheckResult")
    fun launchSumSubSdk(
        activity: Activity,
        accessToken: String?,
        tokenCallback: () -> String,
        stateCallback: ((Boolean) -> Unit)? = null,
        clickCallback: (() -> Unit)? = null,
    ) {
        // Shared between the state handler and the completion handler
        val isSuccess = AtomicReference<Boolean?>(false)

        // Colors in the theme and the locale are read once, at build time, so changing the app
        // theme or language afterwards does not affect an SDK session that is already running.
        val sdkBuilder: SNSMobileSDK.Builder = SNSMobileSDK.Builder(activity)
            .withAccessToken(accessToken, SumSubSdkUtilTokenExpirationHandler(tokenCallback))
            .withTheme(getSNSTheme(activity))
            .withLocale(LanguageUtils.getSetLanguageLocale())
            .withHandlers(
                onError = { exception: SNSException ->
                    LogUtils.d("SumSubSDKUtils.kt ---> Error", exception.message.toString())
                    when (exception) {
                        is SNSException.Api -> LogUtils.d("Api exception.", exception.description.toString())
                        is SNSException.Network -> LogUtils.d("Network exception.", exception.message.toString())
                        is SNSException.Unknown -> LogUtils.d("Unknown exception", exception.message.toString())
                        else -> {}
                    }
                },
                onStateChanged = { newState: SNSSDKState, _: SNSSDKState ->
                    when (newState) {
                        is SNSSDKState.Approved -> {
                            // Approval is the only path that sets the flag to true, so the
                            // completion listener sees success only if an Approved state arrived
                            // at some point.
                            LogUtils.w("SumSubSDKUtils.kt ---> Approved", newState.message)
                            isSuccess.set(true)
                        }
                        is SNSSDKState.FinallyRejected -> {
                            // FinallyRejected resets the flag to false, which matters if an
                            // Approved state came earlier, while every other state is only logged
                            // and leaves the flag unchanged.
                            LogUtils.w("SumSubSDKUtils.kt ---> FinallyRejected", newState.message)
                            isSuccess.set(false)
                        }
                        else -> LogUtils.w("onStateChangedHandler", newState.name)
                    }
                },
                onCompleted = SumSubSdkUtilCompletionListener(stateCallback, isSuccess),
                onEvent = SumSubSdkUtilEventListener,
            )

        /***
         * 客服
         *
         */
        val customerSupportTitle = activity.getString(R.string.customer_support)
        // The email address is passed as a format argument into the service message, so the tip
        // text and the item's email value come from the same string resource.
        val emailTips = activity.getString(R.string.dialog_maintenance_customer_service_msg_x, activity.getString(R.string.email_info))
        val emailItemType = SNSSupportItem.Type.Email
        val email = activity.getString(R.string.email_info)
        // This resolves a drawable from a theme attribute through AttrResourceUtil, and
        // ContextCompat.getDrawable returns a Drawable here, not an id.
        val iconResId = ContextCompat.getDrawable(activity, AttrResourceUtil.getInstance().getDrawable(activity, R.attr.vt_logomark_with_brand_name))
        val imageName = SNSIconHandler.SNSCommonIcons.MAIL.imageName

        // The list holds exactly one support item, and its click listener receives clickCallback
        // even when that callback is null.
        val build = sdkBuilder.withSupportItems(
            listOf(SNSSupportItem(customerSupportTitle, emailTips, emailItemType, email, iconResId, imageName, SumSubSdkUtilSupportItemClickListener(clickCallback))),
        )
            .withAnalyticsEnabled(false)
            .withDebug(!HttpUrl.official)
            /**
             * 手机端验证为认证后自动关闭SDK
             */
            .withAutoCloseOnApprove(AUTO_CLOSE_IN_SECONDS)
            .build()
        // The instance is stored before launch so that closeSumSubSDK can reach it, and an earlier
        // instance is overwritten without being dismissed.
        snsSDK = build
        snsSDK?.launch()
    }

    /**
     * 用于关闭sdk界面
     */
    fun closeSumSubSDK() {
        // This does nothing if no launch has happened yet, and the reference is not cleared
        // afterwards, so repeated calls target the same instance.
        snsSDK?.dismiss()
    }

    /**
     * Colors read through AttrResourceUtil are resolved against the given Activity's theme,
     * whereas context.getColor entries use fixed color resources.
     */
    private fun getSNSTheme(context: Activity): SNSTheme {
        return SNSTheme {
            colors {
                statusBarColor = SNSThemeColor(AttrResourceUtil.getInstance().getColor(context, R.attr.color_ffffff_1b1b24))
                navigationBarItem = SNSThemeColor(AttrResourceUtil.getInstance().getColor(context, R.attr.color_252525_ffffff))
                backgroundCommon = SNSThemeColor(AttrResourceUtil.getInstance().getColor(context, R.attr.color_f5f5f5_1b1b24))
                bottomSheetBackground = SNSThemeColor(AttrResourceUtil.getInstance().getColor(context, R.attr.color_ffffff_262633))
                contentCritical = SNSThemeColor(AttrResourceUtil.getInstance().getColor(context, R.attr.color_252525_ffffff))
                contentStrong = SNSThemeColor(AttrResourceUtil.getInstance().getColor(context, R.attr.color_252525_ffffff))
                contentNeutral = SNSThemeColor(context.getColor(R.color.gray_aaaaaf))
                contentInfo = SNSThemeColor(context.getColor(R.color.gray_aaaaaf))
                contentWeak = SNSThemeColor(context.getColor(R.color.gray_aaaaaf))
                backgroundNeutral = SNSThemeColor(AttrResourceUtil.getInstance().getColor(context, R.attr.color_ffffff_262930))
                backgroundWarning = SNSThemeColor(AttrResourceUtil.getInstance().getColor(context, R.attr.color_f4e8d6_26211a))
                primaryButtonBackground = SNSThemeColor(AttrResourceUtil.getInstance().getColor(context, R.attr.color_0051ff_00f0ff))
                primaryButtonBackgroundHighlighted = SNSThemeColor(AttrResourceUtil.getInstance().getColor(context, R.attr.color_0051ff_00f0ff))
                primaryButtonBackgroundDisabled = SNSThemeColor(context.getColor(R.color.gray_aaaaaf))
                primaryButtonContentDisabled = SNSThemeColor(context.getColor(R.color.white_cffffff))
                secondaryButtonContent = SNSThemeColor(AttrResourceUtil.getInstance().getColor(context, R.attr.color_252525_ffffff))
                secondaryButtonContentHighlighted = SNSThemeColor(AttrResourceUtil.getInstance().getColor(context, R.attr.color_ffffff_1a1d20))
                secondaryButtonContentDisabled = SNSThemeColor(context.getColor(R.color.gray_aaaaaf))
                fieldContent = SNSThemeColor(AttrResourceUtil.getInstance().getColor(context, R.attr.color_252525_ffffff))
                fieldPlaceholder = SNSThemeColor(context.getColor(R.color.gray_aaaaaf))
                fieldBackground = SNSThemeColor(AttrResourceUtil.getInstance().getColor(context, R.attr.color_ffffff_262633))
                primaryButtonContentHighlighted = SNSThemeColor(AttrResourceUtil.getInstance().getColor(context, R.attr.color_ffffff_262633))
                primaryButtonContent = SNSThemeColor(AttrResourceUtil.getInstance().getColor(context, R.attr.color_ffffff_262633))
            }

            fonts {
                // If ResourcesCompat.getFont returns null, the let block is skipped and that font
                // property is set to null; the second argument to SNSThemeFont is the size, 22
                // here.
                headline1 = ResourcesCompat.getFont(context, R.font.oblivian_text_semi_bold)?.let { SNSThemeFont(it, 22) }
                headline2 = ResourcesCompat.getFont(context, R.font.oblivian_text_semi_bold)?.let { SNSThemeFont(it, 18) }
                subtitle1 = ResourcesCompat.getFont(context, R.font.oblivian_text_semi_bold)?.let { SNSThemeFont(it, 18) }
                subtitle2 = ResourcesCompat.getFont(context, R.font.oblivian_text_semi_bold)?.let { SNSThemeFont(it, 16) }
                body = ResourcesCompat.getFont(context, R.font.oblivian_text_regular)?.let { SNSThemeFont(it, 12) }
                caption = ResourcesCompat.getFont(context, R.font.oblivian_text_regular)?.let { SNSThemeFont(it, 13) }
            }

            metrics {
                // All four card types use the PLAIN style, so support items, document types, the
                // selected country and agreements share one look.
                supportItemCardStyle = SNSThemeMetric.CardStyle.PLAIN
                documentTypeCardStyle = SNSThemeMetric.CardStyle.PLAIN
                selectedCountryCardStyle = SNSThemeMetric.CardStyle.PLAIN
                agreementCardStyle = SNSThemeMetric.CardStyle.PLAIN

                // The dp-to-pixel conversion uses the system display metrics rather than the
                // Activity's, so for example 8dp at density 3.0 becomes 24px, and 100dp at that
                // density becomes 300px.
                bottomSheetCornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100f, Resources.getSystem().displayMetrics)
                cardCornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics)
                buttonCornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100f, Resources.getSystem().displayMetrics)
                fieldCornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100f, Resources.getSystem().displayMetrics)
            }
        }
    }
}
