package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.main

import com.ixrevan.sns.internal.features.data.model.common.DataResult
import kotlinx.coroutines.flow.MutableStateFlow

/** The host of the electronic-ID reading screens: restarts reading, shows hints, progress, results and errors. */
internal interface EidMainTypes {
    /**
     * The hint shown to the user; null means none.
     */
    val hintFlow: MutableStateFlow<String?>

    fun getString(key: String): String

    fun getDocumentType(): String

    fun restart(params: HashMap<String, String>, values: Array<String>)

    fun showProgress(show: Boolean)

    fun showResult(title: String, text: String)

    fun showButtonAction(state: ButtonState)

    /**
     * Reports a failed result for the step of documentType.
     */
    fun throwError(result: DataResult, documentType: String)

    enum class ButtonState { Continue, Retry, Cancel }

    fun interface ButtonAction {
        fun onClick()
    }

    /** The analytics screen and payload a state reports when shown. */
    data class AnalyticsWrapper(val screen: String, val payload: Map<String, Any> = emptyMap())
}
