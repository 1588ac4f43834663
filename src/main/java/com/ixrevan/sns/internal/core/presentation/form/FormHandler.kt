package com.ixrevan.sns.internal.core.presentation.form

import com.ixrevan.sns.core.presentation.form.FormItemListener
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import kotlinx.coroutines.flow.StateFlow

/** The owner of a form's content and values; FormFragment shows its state and reports edits to it. */
interface FormHandler : FormItemListener {
    val formState: StateFlow<FormState>
    val formValueProvider: FormValueProvider

    data class ErrorMessages(val required: String? = null, val notValid: String? = null)

    data class FormContent(val page: Int, val title: String?, val subtitle: String?, val items: List<FormItem>)

    data class FormState(
        val page: Int = 0,
        val contents: List<FormContent>,
        val errors: Map<String, String>? = null,
        val errorMessages: ErrorMessages? = null,
    ) {
        companion object {
            /**
             * Page 0 with no content; errors and error messages are null.
             */
            fun empty() = FormState(0, emptyList())
        }
    }
}
