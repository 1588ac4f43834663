package com.ixrevan.sns.core.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ixrevan.sns.internal.core.analytics.AnalyticsDelegate
import com.ixrevan.sns.internal.core.analytics.Screen
import com.ixrevan.sns.internal.core.common.CloseResult
import com.ixrevan.sns.internal.core.domain.CoreDomainModule
import kotlinx.coroutines.launch

/** What a step screen asks of the activity hosting it. */
interface AppListener {
    fun showProgress(show: Boolean)

    fun openPreview(url: String, index: Int, idDocSetType: String, previewScreen: Screen, previewInfo: Map<String, String>)
}

/** A step screen: inflates [layoutId], shows each state of its view model and handles its events. */
abstract class BaseFragment<S : BaseViewModel.ViewState, VM : BaseViewModel> : Fragment() {
    abstract val viewModel: VM
    abstract val layoutId: Int
    abstract val idDocSetType: String
    abstract val screen: Screen
    open val appearPayload: Map<String, Any> get() = emptyMap()
    open val openPayload: Map<String, Any> get() = emptyMap()
    open val cancelPayload: Map<String, Any> get() = emptyMap()
    open val closePayload: Map<String, Any> get() = emptyMap()
    /**
     * Looked up on each access through requireContext, so it throws when the fragment is not
     * attached.
     */
    protected val serviceLocator: CoreDomainModule get() = CoreDomainModule.of(requireContext())
    /**
     * Null when the hosting activity does not implement AppListener.
     */
    protected val appListener: AppListener? get() = activity as? AppListener
    protected val analyticsDelegate = AnalyticsDelegate { screen to idDocSetType }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation, so a view rebuilt from the back stack reports another open.
        analyticsDelegate.onScreenOpened(screen, idDocSetType, openPayload)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, and the StateFlow then
            // delivers its latest state again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // S is erased at runtime, so this cast only drops the initial null. It does
                    // not filter by subtype.
                    @Suppress("UNCHECKED_CAST")
                    viewModel.viewState.collect { state -> (state as? S)?.let { handleState(it, savedInstanceState) } }
                }
                launch { viewModel.events.collect { handleEvent(it) } }
            }
        }
    }

    override fun onDestroyView() {
        analyticsDelegate.onScreenClosed(screen, idDocSetType, closePayload)
        super.onDestroyView()
    }

    abstract fun handleState(state: S, savedInstanceState: Bundle?)

    open fun handleEvent(event: BaseViewModel.Event) {
        if (event is BaseViewModel.FinishEvent) finish(event.reason)
    }

    /** Whether the screen may close for [finishReason]; false keeps it open. */
    open fun onFinishCalled(finishReason: CloseResult): Boolean = true

    fun finish(reason: CloseResult = CloseResult.Default()) {
        // Pops every entry up to and including the one named idDocSetType. Nothing happens when
        // the fragment is detached or onFinishCalled refuses.
        if (onFinishCalled(reason) && isAdded) parentFragmentManager.popBackStack(idDocSetType, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}
