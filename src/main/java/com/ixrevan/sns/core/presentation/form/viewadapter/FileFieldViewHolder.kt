/*
 * Binds a file-upload form item onto its file field view. Pick and delete clicks go to the form
 * listener. Every item state, overall and per file, is reduced to loading or default, and the view
 * is cleaned up when it is recycled.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter

import com.ixrevan.sns.core.presentation.form.FormItemListener
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataFileFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem

internal class FileFieldViewHolder(
    view: SNSApplicantDataFileFieldView,
    var callbacks: FormItemListener?,
) : BaseFieldAdapter<FormItem.FileListItem, SNSApplicantDataFileFieldView>(view) {

    override fun bindView(view: SNSApplicantDataFileFieldView, item: FormItem.FileListItem, position: Int) {
        view.run {
            // Picking a file is reported as a focus change and deleting as a submit that carries
            // the argument the view passes. A listener has to read these two callbacks in that
            // sense.
            pickFileClickListener = { callbacks?.onItemFocusChanged(item) }
            deleteFileClickListener = { callbacks?.onItemSubmitted(item, it) }
            pickFileLabel = item.pickFileLabel.orEmpty()
            state = when (item.state) {
                FormItem.ItemState.LOADING -> SNSApplicantDataFileFieldView.State.LOADING
                else -> SNSApplicantDataFileFieldView.State.DEFAULT
            }
            // Each per-file state is mapped the same way as the overall state, with one entry per
            // file in the same order.
            itemStates = item.itemStates.map {
                when (it) {
                    FormItem.ItemState.LOADING -> SNSApplicantDataFileFieldView.State.LOADING
                    else -> SNSApplicantDataFileFieldView.State.DEFAULT
                }
            }
        }
    }

    override fun onRecycle() {
        with(itemView) {
            // itemView has a more general type, so the check makes sure cleanup is only called on
            // a file field view.
            if (this is SNSApplicantDataFileFieldView) {
                cleanup()
            }
        }
    }
}
