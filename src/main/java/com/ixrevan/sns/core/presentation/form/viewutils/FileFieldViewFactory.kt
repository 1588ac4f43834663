/*
 * Creates a file field view for a single-file form item and shows its attachment; picking a file
 * is signalled as a focus change and deleting one as a submit carrying the file id.
 */
package com.ixrevan.sns.core.presentation.form.viewutils

import android.content.Context
import com.ixrevan.sns.core.presentation.form.FormItemListener
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataFileFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem

internal object FileFieldViewFactory {

    fun create(item: FormItem.FileItem, context: Context, listener: FormItemListener?): SNSApplicantDataBaseFieldView {
        return SNSApplicantDataFileFieldView(context).apply {
            pickFileClickListener = {
                listener?.onItemFocusChanged(item)
            }
            deleteFileClickListener = { id ->
                listener?.onItemSubmitted(item, id)
            }
            pickFileLabel = item.placeholder ?: ""
        }
    }

    fun bindFile(view: SNSApplicantDataFileFieldView?, item: FormItem.FileItem, value: String?) {
        view ?: return
        value?.let {
            view.files = listOf(SNSApplicantDataFileFieldView.Attachment(it, it, item.fileName))
        }
        // This runs after the value is applied, so a null item.value empties the list even when
        // value is not null; a null value with a non-null item.value leaves the earlier files as
        // they were.
        if (item.value == null) {
            view.files = emptyList()
        }
        view.showPickFile = view.files.isEmpty()
    }

}
