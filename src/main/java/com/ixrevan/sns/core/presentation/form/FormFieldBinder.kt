/*
 * Moves values between form items and their field views in both directions, and checks them.
 * applyValue writes formatter output into a view. getValue and getValues read the user's input
 * back as strings, and isValid judges that input against the item's field config. Each function
 * picks its branch by the FormItem subtype and casts the view to the widget class for that type.
 * MultiSelectItem and FileListItem carry several values, through formatValues and getValues. All
 * other types carry one value, through formatValue and getValue.
 */
package com.ixrevan.sns.core.presentation.form

import com.ixrevan.sns.core.presentation.form.viewutils.bindFile
import com.ixrevan.sns.core.presentation.form.viewutils.bindFiles
import com.ixrevan.sns.core.presentation.form.viewutils.bindPhoneField
import com.ixrevan.sns.core.presentation.form.viewutils.bindText
import com.ixrevan.sns.core.presentation.form.viewutils.bindValue
import com.ixrevan.sns.core.presentation.form.viewutils.formatValue
import com.ixrevan.sns.core.presentation.form.viewutils.isValidPhone
import com.ixrevan.sns.core.presentation.form.viewutils.needsFileCountCheck
import com.ixrevan.sns.core.presentation.form.viewutils.selectItemByValue
import com.ixrevan.sns.core.presentation.form.viewutils.selectMultiselectItems
import com.ixrevan.sns.core.presentation.form.viewutils.selectRadioItemByValue
import com.ixrevan.sns.core.presentation.form.viewutils.stripWhitespace
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBoolFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataCalendarFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataDateTimeFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataFileFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataMutilselectFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataPhoneFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataRadioGroupView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSelectionCountryFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSelectionFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem.BoolItem
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem.CalendarItem
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem.ChoiceItem
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem.CountryItem
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem.DateTimeItem
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem.FileItem
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem.FileListItem
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem.MaskedFormItem
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem.MultiSelectItem
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem.PhoneItem
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem.SelectionItem
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem.TextAreaFormItem
import com.ixrevan.sns.internal.core.presentation.util.EditTextUtils
import com.ixrevan.sns.internal.core.presentation.form.model.FieldConfigMapper

/**
 * Every branch uses an as? cast, so a view of another widget class is left unchanged. Item types
 * that no branch lists reach the empty else branch, and nothing is written.
 */
internal fun SNSApplicantDataBaseFieldView.applyValue(
    item: FormItem,
    formatter: FormValueFormatter,
) {
    // For BoolItem the formatted string is read with toBoolean, so null, or any text other than
    // "true" in any case, leaves the view unchecked. PhoneItem is the only branch that passes the
    // formatter itself rather than a formatted string.
    when (item) {
        is ChoiceItem -> (this as? SNSApplicantDataRadioGroupView)?.selectRadioItemByValue(formatter.formatValue(item))
        is SelectionItem -> (this as? SNSApplicantDataSelectionFieldView)?.selectItemByValue(formatter.formatValue(item))
        is MaskedFormItem, is TextAreaFormItem -> editText?.setText(formatter.formatValue(item))
        is BoolItem -> (this as? SNSApplicantDataBoolFieldView)?.isChecked = formatter.formatValue(item)?.toBoolean() ?: false
        is CalendarItem -> (this as? SNSApplicantDataCalendarFieldView)?.bindValue(formatter.formatValue(item))
        is DateTimeItem -> (this as? SNSApplicantDataDateTimeFieldView)?.bindValue(formatter.formatValue(item))
        is CountryItem -> (this as? SNSApplicantDataSelectionCountryFieldView)?.bindValue(item, formatter.formatValue(item))
        is PhoneItem -> (this as? SNSApplicantDataPhoneFieldView)?.bindPhoneField(item, formatter)
        is FileItem -> (this as? SNSApplicantDataFileFieldView)?.bindFile(item, formatter.formatValue(item))
        is MultiSelectItem -> (this as? SNSApplicantDataMutilselectFieldView)?.selectMultiselectItems(item, formatter.formatValues(item))
        is FileListItem -> (this as? SNSApplicantDataFileFieldView)?.bindFiles(item, formatter.formatValues(item))
        else -> {}
    }
}

/**
 * Reads the current input as one string, with null meaning no value. Choice, masked and text-area
 * items map blank input to null, so input of only whitespace counts as empty.
 */
internal fun SNSApplicantDataBaseFieldView.getValue(item: FormItem): String? {
    // BoolItem never yields null here. A matching view gives "true" or "false", and a view of
    // another class gives "null", because toString is called on the nullable result. FileItem
    // reports only the id of the first attached file.
    return when (item) {
        is ChoiceItem -> this.value.takeUnless { it.isBlank() }
        is SelectionItem -> (this as? SNSApplicantDataSelectionFieldView)?.selectedItem?.value
        is MaskedFormItem, is TextAreaFormItem -> this.value.takeUnless { it.isBlank() }
        is BoolItem -> (this as? SNSApplicantDataBoolFieldView)?.isChecked.toString()
        is CalendarItem -> (this as? SNSApplicantDataCalendarFieldView)?.bindText()
        is DateTimeItem -> (this as? SNSApplicantDataDateTimeFieldView)?.formatValue()
        is CountryItem -> (this as? SNSApplicantDataSelectionCountryFieldView)?.selectedCountry?.code
        is PhoneItem -> (this as? SNSApplicantDataPhoneFieldView)?.stripWhitespace()
        is FileItem -> (this as? SNSApplicantDataFileFieldView)?.files?.firstOrNull()?.id
        else -> null
    }
}

/**
 * Casts use as, not as?, so the view must be the matching widget class or a ClassCastException is
 * thrown. MultiSelectItem returns an empty list when nothing is selected. FileListItem returns
 * null when no files are attached.
 */
internal fun SNSApplicantDataBaseFieldView.getValues(item: FormItem): List<String>? = when (item) {
    is MultiSelectItem -> (this as SNSApplicantDataMutilselectFieldView).selectedItems.map { it.value }
    is FileListItem -> (this as SNSApplicantDataFileFieldView).files.map { it.id }.takeIf { it.isNotEmpty() }
    else -> null
}

/**
 * Returns true for item types with no rule, through the else branch.
 */
internal fun SNSApplicantDataBaseFieldView.isValid(item: FormItem): Boolean {
    return when (item) {
        is ChoiceItem -> {
            val value = getValue(item)
            // An optional choice always passes. A required choice fails when getValue gives null,
            // which covers blank input, or an empty string.
            !(item.field.required == true && value.isNullOrEmpty())
        }
        is SelectionItem, is MaskedFormItem, is TextAreaFormItem, is BoolItem, is CalendarItem, is DateTimeItem,
        is CountryItem,
        -> FieldConfigMapper.validate(item.field, getValue(item)) == null
        is PhoneItem -> (this as SNSApplicantDataPhoneFieldView).isValidPhone(item)
        is MultiSelectItem -> {
            val values = getValues(item)
            // isNullOrEmpty covers both the empty list a multiselect returns and the null case. A
            // required field with no selection therefore fails.
            !(item.field.required == true && values.isNullOrEmpty())
        }
        is FileItem -> {
            // A required file passes only when the first attached file has a non-null id. An
            // optional file always passes.
            getValue(item).let { value ->
                !(item.field.required == true && value == null)
            }
        }
        is FileListItem -> {
            // count of files should conform the config
            val files = getValues(item) ?: emptyList()
            // When needsFileCountCheck is false, any number of files passes. Otherwise the file
            // count, as a decimal string, must conform to the field's rule. With no files,
            // getValues gives null, files is empty, and "0" is checked against the rule.
            !needsFileCountCheck(item) || EditTextUtils.conforms(
                FieldConfigMapper.rule(item.field),
                files.size.toString(),
            )
        }
        else -> true
    }
}
