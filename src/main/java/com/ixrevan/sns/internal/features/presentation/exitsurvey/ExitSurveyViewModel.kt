/*
 * Runs an exit-survey screen. loadState turns the reason options from ReasonsUseCase into a
 * one-form FormState and a Showing view state, then returns the view-state flow. If there are no
 * options, it reports an error and returns an empty flow instead. Checkbox changes come in through
 * onValueChanged, which edits a set of selected ids kept through SavedStateDelegate; the form
 * reads those values back through optionFormDelegate. Continue shows a Success state with a
 * thank-you text and closes after a delay, while Skip closes at once.
 */
package com.ixrevan.sns.internal.features.presentation.exitsurvey

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.core.presentation.base.BaseViewModel
import com.ixrevan.sns.core.presentation.base.BaseViewModel.BaseAction
import com.ixrevan.sns.core.presentation.base.BaseViewModel.BaseViewState
import com.ixrevan.sns.core.presentation.base.BaseViewModel.LoadParams
import com.ixrevan.sns.internal.core.common.CloseResult
import com.ixrevan.sns.internal.core.presentation.form.FormHandler
import com.ixrevan.sns.internal.core.presentation.form.FormHandler.FormState
import com.ixrevan.sns.internal.core.presentation.form.FormValueProvider
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.core.presentation.screen.base.SavedStateDelegate
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import com.ixrevan.sns.internal.features.domain.ReasonsUseCase
import com.ixrevan.sns.internal.log.AppLogs
import com.ixrevan.sns.internal.log.logTag
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

internal class ExitSurveyViewModel(
    handle: SavedStateHandle,
    commonRepository: CommonRepository,
    dynamicRepository: DynamicRepository,
    private val useCase: ReasonsUseCase,
) : BaseViewModel(commonRepository, dynamicRepository), FormHandler {

    override fun loadState(params: LoadParams): Flow<BaseViewState> {
        val options = useCase.getReasonOptionsOrEmpty()

        // With no options there is nothing to show, so the error goes to throwError and the empty
        // flow means no view state is ever emitted.
        if (options.isEmpty()) {
            val error: Throwable = IllegalArgumentException("Exit Survey is enabled but doesn't have any options.")
            AppLogs.e(logTag, error.message ?: "", error)
            throwError(error, "TYPE_UNKNOWN")
            return emptyFlow()
        }

        AppLogs.v("ExitSurvey", "Loaded options: ${options.joinToString()}")

        formState.update {
            // A reason is kept only if a string exists under "sns_exit_survey_option_<option>".
            // For example, options [a, b] with a string only for b give [(b, text)]. If
            // getStrings() is null, every option is dropped.
            val reasons = options.mapNotNull { option ->
                val reason = params.getStrings()?.getString(key = "sns_exit_survey_option_$option") ?: return@mapNotNull null
                option to reason
            }

            FormState(
                contents = listOf(
                    useCase.buildReasonsForm(
                        title = params.getStrings()?.getString(key = "sns_exit_survey_title"),
                        reasons = reasons
                    )
                )
            )
        }

        // selectedOptions comes through SavedStateDelegate under OPTIONS_KEY, so it need not be
        // empty here, and the button state follows it.
        viewState.update {
            AppLogs.v("ExitSurvey", "Initial state, selected options: ${selectedOptions.joinToString()}")
            ViewState.Showing(
                continueText = params.getStrings()?.getString(key = "sns_exit_survey_action_continue"),
                skipText = params.getStrings()?.getString(key = "sns_exit_survey_action_skip"),
                buttonEnabled = selectedOptions.isNotEmpty(),
            )
        }

        return viewState
    }

    override fun getOptionFormDelegate(): FormValueProvider = optionFormDelegate

    override fun getFormState(): StateFlow<FormState> = formState

    override fun handleAction(action: BaseAction) {
        when (action as Action) {
            Action.Continue -> onContinue()
            Action.Skip -> onSkip()
        }
    }

    /**
     * Items with no id and null values are ignored. The value goes through toBoolean, so only
     * "true" (in any case) adds the id and any other string removes it. The set changes in any
     * view state, but the button flag is recomputed only while the state is Showing.
     */
    override fun onValueChanged(item: FormItem, value: String?) {
        val itemId = item.getItem().getId() ?: return
        value ?: return
        if (value.toBoolean()) selectedOptions.add(itemId)
        else selectedOptions.remove(itemId)
        (viewState.value as? ViewState.Showing)?.copy(buttonEnabled = selectedOptions.isNotEmpty())?.let { newState ->
            AppLogs.v("ExitSurvey", "Updated selected options: ${selectedOptions.joinToString()}")
            viewState.update { newState }
        }
    }


    /**
     * Holds the Continue coroutine; a repeated Continue cancels the earlier one, so only one
     * delayed finish runs.
     */
    private var surveyJob: Job? = null

    private val selectedOptions by SavedStateDelegate(handle, OPTIONS_KEY, mutableSetOf<String>())

    /**
     * Tells the form whether a checkbox is ticked, as "true" or "false", from membership in
     * selectedOptions; the type argument is ignored.
     */
    private val optionFormDelegate = object : FormValueProvider {
        override fun getValue(type: String, itemId: String?): String =
            selectedOptions.contains(itemId).toString()
    }

    private val formState = MutableStateFlow(FormState(contents = emptyList()))

    /**
     * Stays Idle until loadState moves it to Showing.
     */
    private val viewState = MutableStateFlow<ViewState>(ViewState.Idle)

    private fun onContinue() {
        AppLogs.v("ExitSurvey", "Clicked continue, selected options: ${selectedOptions.joinToString()}")
        surveyJob?.cancel()
        // Success holds selectedOptions and the thank-you string, and the screen closes after
        // FINISH_DELAY_SECONDS.
        surveyJob = viewModelScope.launch {
            viewState.update { ViewState.Success(getString("sns_exit_survey_thanks"), selectedOptions) }
            // Keep the thank-you message visible for a moment before closing
            finish(CloseResult.Default(), delayMs = TimeUnit.SECONDS.toMillis(FINISH_DELAY_SECONDS))
        }
    }

    private fun onSkip() {
        AppLogs.v("ExitSurvey", "Clicked skip…")
        // Closes at once, with no Success state and no delay.
        finish(CloseResult.Default())
    }

    private companion object {
        private const val OPTIONS_KEY = "KEY_OPTIONS"

        /**
         * Converted with TimeUnit, 2 seconds gives a 2000 ms close delay.
         */
        private const val FINISH_DELAY_SECONDS = 2L
    }

    internal sealed interface Action : BaseAction {
        object Continue : Action
        object Skip : Action
    }

    /**
     * Idle before loading, Showing while options can be picked, and Success after Continue.
     */
    internal sealed class ViewState : BaseViewState.Base() {
        data class Showing(
            val continueText: String? = null,
            val skipText: String? = null,
            val buttonEnabled: Boolean = false,
        ) : ViewState()

        data class Success(
            val successText: String?,
            val selectedOptions: Set<String>,
        ) : ViewState()

        object Idle : ViewState()
    }
}
