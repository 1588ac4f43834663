package com.ixrevan.sns.core.presentation.form

import com.ixrevan.sns.internal.core.presentation.form.model.FormItem

/** Edits of form rows; every callback does nothing unless overridden. */
interface FormItemListener {
    /**
     * Only this callback takes a nullable item, so overrides must handle null.
     */
    fun onItemValueChanged(item: FormItem?, value: String?) {}
    fun onItemListChanged(item: FormItem, values: List<String>?) {}
    fun onItemFocusChanged(item: FormItem) {}
    fun onItemSubmitted(item: FormItem, value: String) {}
    fun onItemStateChanged(item: FormItem, isValid: Boolean, isComplete: Boolean) {}
    fun onItemValueCleared(item: FormItem) {}
    /**
     * Does nothing unless overridden, like every callback here.
     */
    fun onItemInputChanged(item: FormItem, link: String) {}
    fun onItemClick(item: FormItem) {}
}
