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

        // Depends only on the rule itself, not on how many files are attached; any other rule
        // makes this false.
        val minAmountValid = when (rule) {
            is FieldRule.MinAmountRule -> rule.min > .0
            is FieldRule.LimitRule -> rule.range.min.toInt() > 0
            else -> false
        }

        // An optional item is always valid; otherwise at least one file and a positive minimum
        // from the rule are both needed.
        return item.isOptional || (minFilesValid && minAmountValid)
    }

}
