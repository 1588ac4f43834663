package com.ixrevan.sns.core.presentation.form.viewutils

import android.content.Context
import com.ixrevan.sns.core.presentation.form.FormItemListener
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataFileFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.core.presentation.form.model.FieldConfigMapper
import com.ixrevan.sns.internal.features.data.model.common.FieldRule
import kotlin.math.roundToInt

internal object FileListFieldViewFactory {

    /**
     * Same listener wiring as the single-file factory: pick reports focus, delete submits the
     * attachment id.
     */
    fun create(item: FormItem.FileListItem, context: Context, listener: FormItemListener?): SNSApplicantDataBaseFieldView {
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

    /**
     * An empty list leaves the shown files untouched; only null clears them. Display names come
     * from fileNames by id.
     */
    fun bindFiles(view: SNSApplicantDataFileFieldView?, item: FormItem.FileListItem, value: List<String>?) {
        view ?: return
        if (!value.isNullOrEmpty()) {
            view.files = value.map {
                SNSApplicantDataFileFieldView.Attachment(it, it, item.fileNames?.get(it))
            }
        }
        if (value == null) {
            view.files = emptyList()
        }

        // Number of files that can still be added; unlimited without a rule
        val rule = FieldConfigMapper.getRule(item.field)
        // E.g. a rule max of 3 with 1 file shown gives 2, so the pick button stays; at 3 files it
        // gives 0 and hides.
        val maxFiles = when (rule) {
            is FieldRule.MaxFilesRule -> (rule.max - view.files.size).roundToInt()
            is FieldRule.LimitRule -> (rule.range.max - view.files.size).roundToInt()
            else -> Int.MAX_VALUE
        }
        view.showPickFile = maxFiles > 0
    }

    /**
     * Throws ClassCastException if the view is not a file field view.
     */
    fun isValid(view: SNSApplicantDataBaseFieldView, item: FormItem.FileListItem): Boolean {
        view as SNSApplicantDataFileFieldView

        val rule = FieldConfigMapper.getRule(item.field)
        val minFilesValid = view.files.isNotEmpty()

        // Compares the number of attached files to the rule's minimum; any other rule sets no
        // minimum and makes this true.
        val minAmountValid = when (rule) {
            is FieldRule.MinAmountRule -> view.files.size >= rule.min
            is FieldRule.LimitRule -> view.files.size >= rule.range.min
            else -> true
        }

        // An optional item is always valid; otherwise at least one file and at least the minimum
        // from the rule are both needed.
        return item.isOptional || (minFilesValid && minAmountValid)
    }

}
