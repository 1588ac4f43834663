package com.ixrevan.sns.core.presentation.form

import com.ixrevan.sns.internal.core.presentation.form.FormValueProvider
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem

/** The stored value(s) of a row, read from the form's values by the row's section and field id. */
class FormValueFormatter(private val values: FormValueProvider) {
    /**
     * Values are keyed by section and field id, so rows sharing both read the same value.
     */
    fun formatValue(item: FormItem): String? = values.getValue(item.sectionId, item.field.id.orEmpty())

    fun formatValues(item: FormItem): List<String>? = values.getValues(item.sectionId, item.field.id.orEmpty())
}
