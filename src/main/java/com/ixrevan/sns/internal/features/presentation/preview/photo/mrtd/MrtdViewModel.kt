/*
 * Builds the screen state for an MRTD reader as one of three Content variants: a scanning prompt,
 * a reader error offering retry and skip, or a submitted confirmation. Each Load class is a
 * suspend transform from the current content to new content. None of them reads the incoming
 * content; each builds a fresh state from localized strings it fetches by key through getString.
 * ScanStateUpdater turns an Int scan-state callback into an updateState call, so every scan-state
 * change rebuilds the scanning state.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd

import androidx.lifecycle.SavedStateHandle
import com.ixrevan.sns.core.presentation.base.BaseViewModel2
import com.ixrevan.sns.internal.features.domain.MrtdUseCase

internal class MrtdViewModel(
    handle: SavedStateHandle,
    mrtdUseCase: MrtdUseCase,
    res: ResourceProvider,
    logger: Logger,
) : BaseViewModel2() {

    // ---------- View state ----------
    sealed class ViewState {

        sealed class Content : ViewState() {
            /**
             * title and actionText are nullable, and LoadScanningPrompt sets both to null, leaving
             * hint, prompt, cancel and scanState to carry values.
             */
            class Scanning(
                val hint: CharSequence?,
                val title: CharSequence?,
                val prompt: CharSequence?,
                val actionText: CharSequence?,
                val cancel: CharSequence,
                val scanState: Int
            ) : Content()

            class ReaderError(
                val message: CharSequence,
                val retry: CharSequence,
                val skip: CharSequence
            ) : Content()

            class Submitted(
                val text: CharSequence
            ) : Content()
        }
    }

    /**
     * Adapts the view model to a plain (Int) -> Unit listener, so anything reporting scan progress
     * can drive the state.
     */
    class ScanStateUpdater(private val viewModel: MrtdViewModel) : (Int) -> Unit {
        override fun invoke(scanState: Int) {
            // A new transform captures each reported value; for example, a callback with 2
            // produces a Scanning state whose scanState is 2.
            viewModel.updateState(transform = LoadScanningPrompt(viewModel, scanState))
        }
    }

    class LoadSubmittedText(private val viewModel: MrtdViewModel) : suspend (ViewState.Content) -> ViewState.Content {
        override suspend fun invoke(content: ViewState.Content): ViewState.Content {
            val text = viewModel.getString("sns_general_dataSubmited")
            return ViewState.Content.Submitted(text)
        }
    }

    class LoadRetryTexts(private val viewModel: MrtdViewModel) : suspend (ViewState.Content) -> ViewState.Content {
        override suspend fun invoke(content: ViewState.Content): ViewState.Content {
            val message = viewModel.getString("sns_mrtdscan_reader_error")
            val retry = viewModel.getString("sns_mrtdscan_action_retry")
            val skip = viewModel.getString("sns_mrtdscan_action_skip")

            // Error state pairs its message with the retry and skip labels, so the view receives
            // all three together.
            return ViewState.Content.ReaderError(message, retry, skip)
        }
    }

    class LoadScanningPrompt(private val viewModel: MrtdViewModel, private val scanState: Int) : suspend (ViewState.Content) -> ViewState.Content {
        override suspend fun invoke(content: ViewState.Content): ViewState.Content {
            val hint = viewModel.getString("sns_mrtdscan_hint_scanning")
            val prompt = viewModel.getString("sns_mrtdscan_reader_prompt")
            val cancel = viewModel.getString("sns_alert_action_cancel")

            return ViewState.Content.Scanning(
                hint = hint,
                title = null,
                prompt = prompt,
                actionText = null,
                cancel = cancel,
                scanState = scanState
            )
        }
    }
}
