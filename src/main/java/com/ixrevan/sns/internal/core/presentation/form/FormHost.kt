package com.ixrevan.sns.internal.core.presentation.form

/** A screen that hosts a FormFragment and hands it the form to show. */
interface FormHost {
    val formViewModel: FormHandler? get() = null
    /**
     * Defaults to formViewModel, so a host can override either one.
     */
    val formHandler: FormHandler? get() = formViewModel
}
