/*
 * Sets up a file-picker view for a file item. Picking is reported to the listener as a focus
 * change, and deleting as a submission with the file name. The view's overall state and per-file
 * state follow the item's loading states. onRecycle asks the view to clean up when it is recycled.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter

import com.ixrevan.sns.core.presentation.form.FormItemListener
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataFileFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem

internal class FileFieldViewAdapter(
    view: SNSApplicantDataFileFieldView,
    var listener: FormItemListener?,
) : BaseFieldAdapter<FormItem.FileItem, SNSApplicantDataFileFieldView>(view) {

    override fun onRecycle() {
        (itemView as? SNSApplicantDataFileFieldView)?.cleanup()
    }

    override fun bindView(view: SNSApplicantDataFileFieldView, item: FormItem.FileItem, position: Int) {
        view.setPickFileClickListener {
            // A pick request is reported as a focus change on this item.
            listener?.onItemFocusChanged(item)
        }
        view.setDeleteFileClickListener { fileName ->
            listener?.onItemSubmitted(
                item,
                fileName,
            )
        }
        view.setPickFileLabel(item.pickFileLabel.orEmpty())

        view.setState(
            when (item.state) {
                // Only LOADING maps to the loading state. Every other item state shows the
                // default.
                FormItem.ItemState.LOADING -> SNSApplicantDataFileFieldView.State.LOADING
                else -> SNSApplicantDataFileFieldView.State.DEFAULT
            },
        )

        // A one-element state list, taken from fileState and kept separate from the overall state
        // set above.
        view.setItemStates(
            listOf(
                when (item.fileState) {
                    FormItem.ItemState.LOADING -> SNSApplicantDataFileFieldView.State.LOADING
                    else -> SNSApplicantDataFileFieldView.State.DEFAULT
                },
            ),
        )
    }
}
