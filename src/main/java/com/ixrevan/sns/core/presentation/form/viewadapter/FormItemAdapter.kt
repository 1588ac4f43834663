/*
 * A RecyclerView adapter that renders a list of FormItem as applicant-data field views.
 * getItemViewType takes a type id from ItemViewTypes, and onCreateViewHolder turns that id into
 * the matching holder and view. onBindViewHolder mutes the shared listener wrapper, lets the
 * holder bind its own data, fills the properties common to all fields and then unmutes. List
 * updates are diffed by FormItemDiffCallback. Holders that take callbacks get the muting wrapper;
 * title, subtitle, description, section and indent holders get none.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixrevan.sns.core.presentation.base.adapter.BaseItemAdapter
import com.ixrevan.sns.core.presentation.form.FormFieldBinder
import com.ixrevan.sns.core.presentation.form.FormItemListener
import com.ixrevan.sns.core.presentation.form.FormValueFormatter
import com.ixrevan.sns.core.widget.SNSApplicantDataFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBoolFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataCalendarFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataDateTimeFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataDescriptionView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataFileFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataMutilselectFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataPhoneFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataRadioGroupView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSectionView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSelectionCountryFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSelectionFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSubtitleView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataTextAreaFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataTitleView
import com.ixrevan.sns.core.widget.applicantData.SNSIndentView
import com.ixrevan.sns.internal.core.common.CoreServices
import com.ixrevan.sns.internal.core.common.formatSpanned
import com.ixrevan.sns.internal.core.common.resolveText
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.core.presentation.form.model.comparableValue
import com.ixrevan.sns.internal.core.presentation.util.EditTextUtils
import com.ixrevan.sns.internal.features.data.model.common.FieldRule

internal class FormItemAdapter(private val formConfig: FormValueFormatter) :
    BaseItemAdapter<FormItem, BaseFieldAdapter<FormItem, SNSApplicantDataBaseFieldView>>() {

    /**
     * Holders are given this wrapper, not the raw listener, so binding can silence them. A holder
     * keeps the wrapper that was current when it was created.
     */
    private var callbacks: SuppressibleFormListener? = null

    fun setCallbacks(listener: FormItemListener?) {
        // A null listener clears the wrapper. Otherwise a new wrapper is made around the listener
        // on each call.
        callbacks = if (listener == null) null else SuppressibleFormListener(listener)
    }

    /**
     * Returns the unwrapped listener, so calls made through it are never muted. The link and title
     * click lambdas below use it.
     */
    fun getCallbacks() = callbacks?.delegate

    /**
     * View type ids that onCreateViewHolder matches on; the values are not contiguous and must
     * stay distinct. Any id not listed falls back to the plain field holder.
     */
    companion object {
        const val TITLE = 0
        const val SUBTITLE = 1
        const val DESCRIPTION = 2
        const val DESCRIPTION_SECTION = 4
        const val FIELD = 5
        const val CALENDAR_FIELD = 6
        const val SELECTION = 13
        const val PHONE = 10
        const val COUNTRY_SELECTION = 11
        const val MULTISELECT = 14
        const val BOOLEAN = 8
        const val RADIO_GROUP = 12
        const val TEXT_AREA_FIELD = 7
        const val FILE_VIEWER = 15
        const val FILE_UPLOADER = 16
        const val DATE_TIME_PICKER = 9
        const val INDENT = 17
    }

    /**
     * Compares an old and a new snapshot of the form list by position.
     */
    class FormItemDiffCallback(
        private val oldList: List<FormItem>,
        private val newList: List<FormItem>,
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            // A row keeps its identity only when both field name and section match. The same field
            // name in two sections is therefore two different rows.
            return oldItem.fieldInfo.name == newItem.fieldInfo.name && oldItem.section == newItem.section
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val itemOld = oldList[oldItemPosition]
            val itemNew = newList[newItemPosition]
            // When the old item carries an error, only what comparableValue(null) returns is
            // compared, not the whole item. Without an error the full equality of the items
            // decides.
            return if (itemOld.error != null) {
                itemOld.comparableValue(null) == itemNew.comparableValue(null)
            } else {
                itemOld == itemNew
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return ItemViewTypes.typeOf(item)
    }

    override fun createDiffCallback(oldList: List<FormItem>, newList: List<FormItem>): DiffUtil.Callback {
        return FormItemDiffCallback(oldList, newList)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseFieldAdapter<FormItem, SNSApplicantDataBaseFieldView> {
        // FILE_VIEWER and FILE_UPLOADER build the same view class but wrap it in different
        // holders, and only the uploader cleans up its view on recycle.
        return when (viewType) {
            TITLE -> TitleFieldAdapter(SNSApplicantDataTitleView(parent.context))
            SUBTITLE -> SubtitleFieldAdapter(SNSApplicantDataSubtitleView(parent.context))
            DESCRIPTION -> DescriptionFieldAdapter(SNSApplicantDataDescriptionView(parent.context))
            DESCRIPTION_SECTION -> DescriptionSectionAdapter(SNSApplicantDataSectionView(parent.context))
            FIELD -> BaseFieldViewAdapter(SNSApplicantDataFieldView(parent.context), callbacks)
            CALENDAR_FIELD -> CalendarFieldViewAdapter(SNSApplicantDataCalendarFieldView(parent.context), callbacks)
            DATE_TIME_PICKER -> DateTimeFieldViewAdapter(SNSApplicantDataDateTimeFieldView(parent.context), callbacks)
            SELECTION -> ApplicantDataSelectionFieldAdapter(SNSApplicantDataSelectionFieldView(parent.context), callbacks)
            COUNTRY_SELECTION -> CountryFieldViewAdapter(
                SNSApplicantDataSelectionCountryFieldView(parent.context),
                callbacks
            )
            PHONE -> PhoneFieldViewHolder(SNSApplicantDataPhoneFieldView(parent.context), callbacks)
            MULTISELECT -> MultiselectFieldViewHolder(SNSApplicantDataMutilselectFieldView(parent.context), callbacks)
            BOOLEAN -> BoolFieldViewAdapter(SNSApplicantDataBoolFieldView(parent.context), callbacks)
            RADIO_GROUP -> ApplicantDataRadioGroupAdapter(SNSApplicantDataRadioGroupView(parent.context), callbacks)
            TEXT_AREA_FIELD -> ApplicantDataTextAreaAdapter(SNSApplicantDataTextAreaFieldView(parent.context), callbacks)
            FILE_VIEWER -> FileFieldViewAdapter(SNSApplicantDataFileFieldView(parent.context), callbacks)
            FILE_UPLOADER -> FileFieldViewHolder(SNSApplicantDataFileFieldView(parent.context), callbacks)
            INDENT -> IndentFieldAdapter(SNSIndentView(parent.context))
            else -> BaseFieldViewAdapter(SNSApplicantDataFieldView(parent.context), callbacks)
        }.also {
            // The views are built in code with no parent, so each gets full-width, wrap-height
            // list layout params here.
            it.itemView.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onBindViewHolder(holder: BaseFieldAdapter<FormItem, SNSApplicantDataBaseFieldView>, position: Int) {
        // Callbacks are muted while the views are being filled in.
        callbacks?.setMuted(true)
        // Throws IllegalStateException if there is no item at this position.
        val formItem = checkNotNull(getItem(position))

        // The holder-specific binding runs first. Any shared property set below overrides what the
        // holder set for it.
        holder.bind(formItem, getItemCount())

        holder.view.run {
            val context = context

            // The label is resolved against the context and formatted with the item's link color.
            // A missing label becomes an empty string.
            label = formItem.fieldInfo.label
                ?.resolveText(context)
                ?.formatSpanned(context, formItem.linkColor)
                ?: ""
            example = formItem.fieldInfo.example?.resolveText(context)
            isEnabled = formItem.isEnabled
            hint = formItem.fieldInfo.hint
            onLinkClicked = {
                getCallbacks()?.onItemInputChanged(formItem, it)
            }

            // The value is written while callbacks are muted, so changes caused by filling in the
            // view do not reach the listener through the wrapper.
            FormFieldBinder.applyValue(this, formItem, formConfig)

            error = formItem.error

            val iconData = formItem.titleIcon
            if (iconData != null) {
                // The icon comes from the icon handler in CoreServices, and only when the item has
                // icon data.
                titleIcon = CoreServices.instance.iconHandler.onResolveIcon(context, iconData)
            }

            if (formItem.isTitleClickable) {
                onTitleClickCallback = {
                    getCallbacks()?.onItemClick(formItem)
                }
            }

            // Masked items that already have values get no input rule.
            val rule = formItem
                .takeIf { it !is FormItem.MaskedFormItem || it.values.isNullOrEmpty() }
                ?.let { it.fieldInfo.rule }
                ?.let { FieldRule.parse(it) }

            // For example, a masked item whose values list is empty or null still gets its parsed
            // rule. Any non-masked item gets one whenever fieldInfo.rule parses to a value.
            rule?.let {
                EditTextUtils.applyTag(it, this.editText)
            }
        }

        // Unmuting here lets user input after binding reach the listener again.
        callbacks?.setMuted(false)
    }

    override fun onViewRecycled(holder: BaseFieldAdapter<FormItem, SNSApplicantDataBaseFieldView>) {
        super.onViewRecycled(holder)
        // Gives the holder its own cleanup after the base recycling; for the file uploader this
        // calls cleanup on the view.
        holder?.onRecycle()
    }

}
