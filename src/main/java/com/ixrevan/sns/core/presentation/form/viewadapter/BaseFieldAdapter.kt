package com.ixrevan.sns.core.presentation.form.viewadapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem

/** The holder of one form row type; FormItemAdapter pairs each row with the holder of its type. */
internal abstract class BaseFieldAdapter<out T : FormItem, out V : SNSApplicantDataBaseFieldView>(val view: V) : RecyclerView.ViewHolder(view) {
    val fieldView: V get() = view
    val context: Context get() = itemView.context

    /**
     * The cast is unchecked because T is erased. ItemViewTypes must pair each row with a holder of
     * its own type, or bindView fails with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    fun bind(item: FormItem, position: Int) = bindView(view, item as T, position)

    abstract fun bindView(view: @UnsafeVariance V, item: @UnsafeVariance T, position: Int)

    /**
     * Does nothing unless overridden.
     */
    open fun onRecycle() {}
}

/** Rows that only show their field's title or description. */
internal class TitleFieldAdapter(view: SNSApplicantDataBaseFieldView) : BaseFieldAdapter<FormItem, SNSApplicantDataBaseFieldView>(view) {
    /**
     * Shows only the title, even when it is null.
     */
    override fun bindView(view: SNSApplicantDataBaseFieldView, item: FormItem, position: Int) = view.setText(item.field.title)
}

internal class SubtitleFieldAdapter(view: SNSApplicantDataBaseFieldView) : BaseFieldAdapter<FormItem, SNSApplicantDataBaseFieldView>(view) {
    /**
     * Falls back to the description when the title is null.
     */
    override fun bindView(view: SNSApplicantDataBaseFieldView, item: FormItem, position: Int) = view.setText(item.field.title ?: item.field.description)
}

internal class DescriptionFieldAdapter(view: SNSApplicantDataBaseFieldView) : BaseFieldAdapter<FormItem, SNSApplicantDataBaseFieldView>(view) {
    /**
     * Prefers the description and falls back to the title when it is null.
     */
    override fun bindView(view: SNSApplicantDataBaseFieldView, item: FormItem, position: Int) = view.setText(item.field.description ?: item.field.title)
}

internal class DescriptionSectionAdapter(view: SNSApplicantDataBaseFieldView) : BaseFieldAdapter<FormItem, SNSApplicantDataBaseFieldView>(view) {
    override fun bindView(view: SNSApplicantDataBaseFieldView, item: FormItem, position: Int) = view.setText(item.field.title)
}

internal class IndentFieldAdapter(view: SNSApplicantDataBaseFieldView) : BaseFieldAdapter<FormItem, SNSApplicantDataBaseFieldView>(view) {
    /**
     * Nothing is bound, so the row shows only what its view already has.
     */
    override fun bindView(view: SNSApplicantDataBaseFieldView, item: FormItem, position: Int) = Unit
}

internal object ItemViewTypes {
    /**
     * No else branch, so this compiles only while every FormItem subtype is mapped. Several types
     * share a holder: markdown text rows use DESCRIPTION, and InternalItem uses FIELD.
     */
    fun typeOf(item: FormItem): Int = when (item) {
        is FormItem.SectionItem -> FormItemAdapter.TITLE
        is FormItem.StaticItem -> FormItemAdapter.SUBTITLE
        is FormItem.InfoItem -> FormItemAdapter.DESCRIPTION
        is FormItem.SectionFormItem -> FormItemAdapter.DESCRIPTION_SECTION
        is FormItem.DividerItem -> FormItemAdapter.INDENT
        is FormItem.TextFormItem -> if (item.isMarkdown) FormItemAdapter.DESCRIPTION else FormItemAdapter.FIELD
        is FormItem.InternalItem -> FormItemAdapter.FIELD
        is FormItem.CalendarItem -> FormItemAdapter.CALENDAR_FIELD
        is FormItem.DateTimeItem -> FormItemAdapter.DATE_TIME_PICKER
        is FormItem.SelectionItem -> FormItemAdapter.SELECTION
        is FormItem.CountryItem -> FormItemAdapter.COUNTRY_SELECTION
        is FormItem.PhoneItem -> FormItemAdapter.PHONE
        is FormItem.MultiSelectItem -> FormItemAdapter.MULTISELECT
        is FormItem.BoolItem -> FormItemAdapter.BOOLEAN
        is FormItem.ChoiceItem -> FormItemAdapter.RADIO_GROUP
        is FormItem.TextAreaFormItem -> FormItemAdapter.TEXT_AREA_FIELD
        is FormItem.FileItem -> FormItemAdapter.FILE_VIEWER
        is FormItem.FileListItem -> FormItemAdapter.FILE_UPLOADER
    }
}
