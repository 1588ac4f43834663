package com.ixrevan.sns.core.presentation.form.viewadapter

import com.ixrevan.sns.core.presentation.form.FormItemListener
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem

/** Forwards to [delegate] except while muted, so values applied while binding are not reported as edits. */
internal class SuppressibleFormListener(val delegate: FormItemListener) : FormItemListener {
    /**
     * While true, every callback is dropped.
     */
    private var muted = false

    /**
     * Callers must unmute after binding, or every later edit is swallowed as well.
     */
    fun setMuted(muted: Boolean) {
        this.muted = muted
    }

    /**
     * Muted calls are discarded, not queued, so nothing replays after unmuting.
     */
    override fun onItemValueChanged(item: FormItem?, value: String?) { if (!muted) delegate.onItemValueChanged(item, value) }
    override fun onItemListChanged(item: FormItem, values: List<String>?) { if (!muted) delegate.onItemListChanged(item, values) }
    override fun onItemFocusChanged(item: FormItem) { if (!muted) delegate.onItemFocusChanged(item) }
    override fun onItemSubmitted(item: FormItem, value: String) { if (!muted) delegate.onItemSubmitted(item, value) }
    override fun onItemStateChanged(item: FormItem, isValid: Boolean, isComplete: Boolean) { if (!muted) delegate.onItemStateChanged(item, isValid, isComplete) }
    override fun onItemValueCleared(item: FormItem) { if (!muted) delegate.onItemValueCleared(item) }
    override fun onItemInputChanged(item: FormItem, link: String) { if (!muted) delegate.onItemInputChanged(item, link) }
    override fun onItemClick(item: FormItem) { if (!muted) delegate.onItemClick(item) }
}
