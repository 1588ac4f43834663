/*
 * Drives the e-sign screen from view-model states. Each state sets the host progress indicator,
 * sends analytics when the screen changes, and swaps the content between a form child fragment, an
 * OTP input fragment and a bottom sheet. Button clicks, bottom-sheet visibility changes, OTP
 * results and shortcut closes are all forwarded back to the view model. OTP results come back
 * through a fragment-result listener under ESIGN_OTP_RESULT_KEY, and the OTP fragment is built to
 * send its result to that key. The OTP fragment lives in the parent fragment manager, while the
 * form lives in this fragment's child manager.
 */
package com.ixrevan.sns.internal.features.presentation.preview.esign

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ixrevan.sns.R
import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.core.presentation.base.BaseFragment
import com.ixrevan.sns.core.presentation.base.BaseResultFragment
import com.ixrevan.sns.core.presentation.base.BaseViewModel
import com.ixrevan.sns.core.presentation.form.FormFragment
import com.ixrevan.sns.core.widget.SNSCommonBottomSheetView
import com.ixrevan.sns.core.widget.SNSProgressBarView
import com.ixrevan.sns.core.widget.SNSWarningView
import com.ixrevan.sns.internal.core.analytics.Control
import com.ixrevan.sns.internal.core.analytics.Screen
import com.ixrevan.sns.internal.core.common.CloseResult
import com.ixrevan.sns.internal.core.common.CommonUtils
import com.ixrevan.sns.internal.core.common.CoreServices
import com.ixrevan.sns.internal.core.common.ViewDelegates
import com.ixrevan.sns.internal.core.presentation.form.FormHandler
import com.ixrevan.sns.internal.core.presentation.form.FormHost
import com.ixrevan.sns.internal.core.presentation.screen.OtpInputParams
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.EidLogger
import com.ixrevan.sns.internal.features.presentation.verification.OtpInputFragment
import com.ixrevan.sns.internal.log.AppLogs

internal class ESignFragment : BaseFragment<ESignViewModel.ViewState, ESignViewModel>(), FormHost {

    companion object {

        const val TAG = "SNSESignFragment"
        const val ESIGN_OTP_RESULT_KEY = "esign_otp"
        /**
         * The document goes into the arguments bundle, and the view-model factory below receives
         * that bundle.
         */
        fun newInstance(document: Document): ESignFragment {
            return ESignFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        "ARG_DOCUMENT", document
                    )
                }
            }
        }
    }

    override val viewModel: ESignViewModel by viewModels {
        EsignViewModelFactory(
            this, serviceLocator, arguments
        )
    }

    private val bottomSheet: SNSCommonBottomSheetView? by ViewDelegates.bindView<SNSCommonBottomSheetView>(
        this, R.id.sns_esign_bottom_sheet
    )

    private val button: Button? by ViewDelegates.bindView<Button>(
        this, R.id.sns_button
    )

    private val content: ViewGroup? by ViewDelegates.bindView<ViewGroup>(
        this, R.id.sns_content
    )

    /**
     * Caches the inflated sheet layout so repeated DocumentsView states reuse it; hideBottomSheet
     * clears it, so the next showing inflates it again.
     */
    private var sheetContent: ViewGroup? = null

    override val appearPayload: Map<String, Any> get() = viewModel.emptyPayload()

    override val openPayload: Map<String, Any> get() = viewModel.emptyPayload()

    override val cancelPayload: Map<String, Any> get() = viewModel.emptyPayload()

    override val closePayload: Map<String, Any> get() = viewModel.emptyPayload()

    override val idDocSetType: String get() = viewModel.getDocumentType()

    override val layoutId: Int get() = R.layout.sns_esign_fragment

    override val screen: Screen get() = viewModel.currentScreen()

    /**
     * Last analytics screen acted on, compared in handleState so a screen change is reported once,
     * not on every state emission.
     */
    private var lastScreen: ESignViewModel.ScreenAnalytics? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on parentFragmentManager because showOtpInput adds the OTP fragment there;
        // passing this as lifecycle owner ties delivery to this fragment's lifecycle.
        parentFragmentManager.setFragmentResultListener(ESIGN_OTP_RESULT_KEY, this) { _, args -> handleOtpResult(args) }
    }

    override fun handleEvent(event: BaseViewModel.Event) {
        ESignLogger.debug(TAG, "handleEvent: $event")
        when (event) {
            is ESignViewModel.OpenImageEvent -> {
                appListener?.openPreview(
                    event.url,
                    0,
                    idDocSetType,
                    previewScreen = Screen.ESignDocumentPreviewScreen,
                    previewInfo = mapOf("docName" to event.docName)
                )
                // The sheet is hidden once the preview opens.
                hideBottomSheet()
            }

            else -> super.handleEvent(event)
        }
    }

    override fun onFinishCalled(finishReason: CloseResult): Boolean {
        ESignLogger.debug(TAG, "onFinishCalled: $finishReason")

        return when {
            // When a shortcut close is consumed by the view model, false is returned without
            // calling the base class; every other case goes to the base implementation.
            finishReason == CloseResult.Shortcut && viewModel.handleBackPress() -> false
            else -> super.onFinishCalled(finishReason)
        }
    }

    override val formViewModel: FormHandler get() = viewModel

    private fun hideBottomSheet() {
        ESignLogger.debug(TAG, "hideBottomSheet")
        // The callback is cleared before hide(), so hiding from here cannot report
        // onBottomSheetDismissed through the callback set in showBottomSheet.
        bottomSheet?.setStateCallback(null)
        bottomSheet?.hide()
        bottomSheet?.visibility = View.GONE
        sheetContent = null
    }

    private fun removeChildFragment() {
        val fragment = getChildFragment()
        if (fragment != null) {
            // commitNow removes the fragment at once, so a following getChildFragment or replace
            // no longer sees it.
            parentFragmentManager.beginTransaction().remove(fragment).commitNow()
        }
    }

    override fun handleState(state: ESignViewModel.ViewState, savedInstanceState: Bundle?) {
        // Logging is skipped only when an OTP fragment is already shown and the state is still
        // OtpView, since those repeat while the user types or resends.
        if ((getChildFragment() !is OtpInputFragment || state.getViewState() !is ESignViewModel.OtpView)) {
            ESignLogger.debug(TAG, state.toString())
        }

        // Progress shows for the initial view or whenever the loading flag is set.
        val showLoading = state.getViewState() is ESignViewModel.InitialView || state.isLoadingFlag()
        appListener?.showProgress(showLoading)

        if (state.getScreenAnalytics() != lastScreen) {
            updateScreenAnalytics(state)
            lastScreen = state.getScreenAnalytics()
        }

        val viewState = state.getViewState()

        // Any view that disallows the sheet hides it first; DocumentsView may show it again
        // through showForm.
        if (!viewState.canShowBottomSheet()) {
            hideBottomSheet()
        }

        when (viewState) {
            is ESignViewModel.FinishView -> showForm(viewState)
            is ESignViewModel.DocumentsView -> showForm(viewState)
            is ESignViewModel.OtpView -> showOtpInput(viewState)
            else -> Unit
        }

        button?.let { CommonUtils.bindText(it, state.getButtonText()) }
        // The old listener is always cleared, so a state with no button text leaves no click
        // handler from an earlier state.
        button?.setOnClickListener(null)
        button?.isEnabled = state.isButtonActive()
        if (state.getButtonText() != null) {
            button?.setOnClickListener {
                analyticsDelegate.onControlClicked(
                    viewModel.currentScreen(), idDocSetType, Control.ContinueButton, viewModel.emptyPayload()
                )
                viewModel.onButtonClick()
            }
        }
    }

    private fun updateScreenAnalytics(state: ESignViewModel.ViewState) {
        // A null analytics screen reports nothing. Close and open events are sent only when a
        // previous screen exists, so the first screen produces neither here.
        val newScreen = state.getScreenAnalytics() ?: return
        (lastScreen)?.also {
            AppLogs.i(TAG, "Screen closed ${it.screen} ${it.payload}")
            analyticsDelegate.onScreenClosed(
                screen = it.screen, idDocSetType = idDocSetType, extra = it.payload
            )
            EidLogger.debug(TAG, "Screen changed ${newScreen.screen} ${newScreen.payload}")
            analyticsDelegate.onScreenOpened(
                screen = newScreen.screen, idDocSetType = idDocSetType, extra = newScreen.payload
            )
        }
    }

    private fun handleOtpResult(result: Bundle) {
        ESignLogger.debug(TAG, "handleOtpInputResult: $result")
        // Result codes other than these two are ignored. A missing code string becomes an empty
        // string before checkOtpCode.
        when (BaseResultFragment.getResultCode(result)) {
            OtpInputFragment.RESULT_CODE_ENTERED -> viewModel.checkOtpCode(result.getString(OtpInputFragment.RESULT_KEY_CODE).orEmpty())
            OtpInputFragment.RESULT_RESEND -> viewModel.onResendCode()
        }
    }

    private fun getChildFragment(): Fragment? {
        // Falls back to id 0 when the view or the container is missing.
        return parentFragmentManager.findFragmentById(getChildContent()?.id ?: 0)
    }

    private fun getChildContent(): ViewGroup? {
        return view?.findViewById(R.id.sns_child_content)
    }

    private fun showOtpInput(stateView: ESignViewModel.OtpView) {
        val fragment = getChildFragment()
        // A visible OTP fragment is kept, so new OTP states don't recreate it and lose the entered
        // input; it only shows the state's error.
        if (fragment is OtpInputFragment && fragment.isVisible) {
            fragment.showError(stateView.errorMessage)
            return
        }

        // Without a document nothing is shown, and the current child stays in place.
        val document = viewModel.getDocument() ?: return
        removeChildFragment()

        val otpInputFragment = OtpInputFragment.newInstance(
            flowType = "ESIGN",
            document = document,
            scope = "esign",
            params = OtpInputParams(
                phone = stateView.phone,
                otp = stateView.otpInfo?.let { OtpInputParams.Otp(it.codeLength, it.ttlSeconds) },
                error = stateView.errorMessage
            )
        ).forResult(ESIGN_OTP_RESULT_KEY)

        with(parentFragmentManager.beginTransaction()) {
            replace(getChildContent()?.id ?: 0, otpInputFragment, "SNSOtpInputFragment")
            // Added to the back stack, so a back press can pop the OTP screen.
            addToBackStack("SNSOtpInputFragment")
            commit()
        }
    }

    private fun showForm(stateView: ESignViewModel.ScreenView) {
        // Any OTP child is removed first. The form is created only if none exists, so repeated
        // form states reuse one FormFragment.
        removeChildFragment()

        if (getFormFragment() == null) {
            childFragmentManager.beginTransaction()
                .replace(
                    getContentView()?.id ?: 0, FormFragment.newInstance(
                        logTag = TAG
                    )
                )
                .commitNow()
        }

        if (stateView is ESignViewModel.DocumentsView) {
            showBottomSheet(stateView)
        }
    }

    private fun showBottomSheet(stateView: ESignViewModel.DocumentsView) {
        val viewState = stateView.sheetState
        // A DocumentsView with no sheet state hides the sheet instead of showing it.
        if (viewState == null) {
            hideBottomSheet()
            return
        }

        bottomSheet?.visibility = View.VISIBLE

        if (sheetContent == null) {
            sheetContent =
                bottomSheet?.inflate(R.layout.sns_esign_bottom_sheet) as ViewGroup?
        }

        // The callback is set on every showing, after hideBottomSheet may have cleared it. When
        // the sheet becomes hidden, the view model is told and the sheet is set to GONE.
        bottomSheet?.setStateCallback { visible ->
            if (visible) {
                viewModel.onBottomSheetShown()
            } else {
                viewModel.onBottomSheetDismissed()
                bottomSheet?.visibility = View.GONE
            }
        }

        val button = sheetContent?.findViewById<Button>(R.id.sns_button)
        val title = sheetContent?.findViewById<TextView>(R.id.sns_title)
        val progressBar = sheetContent?.findViewById<SNSProgressBarView>(R.id.sns_esign_bottom_progress_bar)
        val warning = sheetContent?.findViewById<SNSWarningView>(R.id.sns_warning)

        title?.let { CommonUtils.bindText(it, viewState.title) }

        progressBar?.visibility =
            if (viewState.isProgressVisible) View.VISIBLE else View.GONE

        warning?.run {
            // The warning is hidden when its text is null or empty.
            visibility = if (viewState.warning.isNullOrEmpty()) View.GONE else View.VISIBLE
            setSubtitle(viewState.warning)
            setIconStart(
                CoreServices.iconHandler.onResolveIcon(
                    requireContext(), SNSIconHandler.SNSCommonIcons.WARNING.imageName
                )
            )
        }

        button?.apply {
            CommonUtils.bindText(this, viewState.buttonText)
            setOnClickListener {
                // Dismissal only goes to the view model; the sheet is not hidden directly here.
                viewModel.onBottomSheetDismissClicked()
            }
        }

        bottomSheet?.show()
    }

    private fun getFormFragment(): FormFragment? {
        return (childFragmentManager.findFragmentById(getContentView()?.id ?: 0)) as? FormFragment
    }

    private fun getContentView(): ViewGroup? {
        return content
    }

}
