/*
 * Decides whether a form item's current value passes its field rules and, if not, which error text
 * to show. validate picks a check by item kind: free-value kinds go through
 * FieldConfigMapper.validateValue on the formatted value, and phones first join the country code
 * and number through PhoneMask. Multi-select, choice and file kinds go through isItemValid and
 * report only the required message. isItemValid gives a plain pass or fail, with file count rules
 * built by resolveRule and hasLimit. Display-only kinds always pass.
 */
package com.ixrevan.sns.core.presentation.form.model

import com.ixrevan.sns.core.presentation.form.FormValueFormatter
import com.ixrevan.sns.internal.core.presentation.form.FieldId
import com.ixrevan.sns.internal.core.presentation.form.FormHandler
import com.ixrevan.sns.internal.core.presentation.form.model.FieldConfigMapper
import com.ixrevan.sns.internal.core.presentation.form.model.FieldError
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.core.presentation.widget.autocompletePhone.util.PhoneInputUtils
import com.ixrevan.sns.internal.core.presentation.util.EditTextUtils
import com.ixrevan.sns.internal.features.data.model.common.FieldRule
import com.ixrevan.sns.internal.features.data.model.common.FieldType
import com.ixrevan.sns.internal.features.data.model.common.remote.FieldRange
import com.ixrevan.sns.internal.features.data.model.common.remote.PhoneMask
import com.ixrevan.sns.internal.features.data.model.common.remote.response.ApplicantDataFieldInfo

/**
 * @param item The form item to validate
 * @return the error text for the item if it is not valid, `null` otherwise
 */
fun validate(item: FormItem, errorMessages: FormHandler.ErrorMessages?, formatter: FormValueFormatter): String? {
    // Every FormItem kind is listed. Kinds that find no error fall through to the final return
    // null.
    when (item) {
        is FormItem.TextFormItem,
        is FormItem.TextAreaFormItem,
        is FormItem.BoolItem,
        is FormItem.CalendarItem,
        is FormItem.DateTimeItem,
        is FormItem.CountryItem,
        is FormItem.SelectionItem,
        -> {
            // The check runs on the string the formatter produces for this item, not on the raw
            // item value.
            val androidError = FieldConfigMapper.validateValue(item.info, formatter.formatValue(item))
            if (androidError != null) return androidError.getErrorText(errorMessages)
        }
        is FormItem.PhoneItem -> {
            // The country code is held by a separate internal item built from this phone item's id
            // and name, so it is read through toCountryCodeItem.
            val countryCode = formatter.formatValue(item.toCountryCodeItem())
            val phone = formatter.formatValue(item).orEmpty()
            // Joining the code and the number gives the full number that the field rules check. A
            // missing number is treated as an empty string.
            val phoneNumber = PhoneMask.applyMask(countryCode, phone)

            val androidError = FieldConfigMapper.validateValue(item.info, phoneNumber)

            // A number that passes the field rules but fails PhoneInputUtils gives the not-valid
            // message. A blank masked number is exempt, so an empty optional phone gives no error
            // here. Rule errors are returned on the next line.
            if (androidError == null && !PhoneInputUtils.isValidPhone(value = phone) && !phoneNumber.isBlank()) return FieldError.NOT_VALID.getErrorText(errorMessages)
            if (androidError != null) return androidError.getErrorText(errorMessages)
        }
        is FormItem.MultiSelectItem,
        is FormItem.ChoiceItem,
        is FormItem.FileItem,
        is FormItem.FileListItem,
        -> {
            // required
            val errorText = FieldError.REQUIRED.getErrorText(errorMessages)

            // Only a failing isItemValid returns. A passing item goes on to the final return null.
            when {
                // Every failure of these kinds is reported with the required message, whichever
                // check inside isItemValid rejected it.
                !isItemValid(item, formatter) -> return errorText
                else -> null
            }
        }
        is FormItem.StaticItem,
        is FormItem.InternalItem,
        is FormItem.SectionFormItem,
        is FormItem.InfoItem,
        is FormItem.DividerItem,
        is FormItem.SectionItem,
        -> {
            // no validation needed
        }
    }
    return null
}

/**
 * Returns true when the item's value meets its rules, with no error text. validate relies on it
 * for the multi-select, choice and file kinds.
 */
fun isItemValid(item: FormItem, formatter: FormValueFormatter): Boolean {
    return when (item) {
        is FormItem.TextFormItem,
        is FormItem.TextAreaFormItem,
        is FormItem.BoolItem,
        is FormItem.CalendarItem,
        is FormItem.DateTimeItem,
        is FormItem.CountryItem,
        -> {
            val androidError = FieldConfigMapper.validateValue(item.info, formatter.formatValue(item))
            androidError == null
        }
        is FormItem.SelectionItem -> {
            // Unlike validate, a selection here is also checked against the field's options list.
            // An absent list is passed as empty.
            val androidError = FieldConfigMapper.validateOptions(
                fieldInfo = item.info,
                value = formatter.formatValue(item),
                options = item.info.options.orEmpty(),
            )

            androidError == null
        }
        is FormItem.PhoneItem -> {
            val countryCode = formatter.formatValue(item.toCountryCodeItem())
            val phone = formatter.formatValue(item).orEmpty()
            val phoneNumber = PhoneMask.applyMask(countryCode, phone)

            val androidError = FieldConfigMapper.validateValue(item.info, phoneNumber)

            // A phone passes when there is no rule error and the number is either accepted by
            // PhoneInputUtils or the masked number is blank.
            val isValidPhone = androidError == null && (PhoneInputUtils.isValidPhone(value = phone) || phoneNumber.isBlank())

            // A required field also fails on a blank masked number, which isValidPhone alone
            // accepts. For example, required and blank gives false, while optional and blank gives
            // true.
            !((item.info.isRequired == true && phoneNumber.isBlank()) || !isValidPhone)
        }
        is FormItem.ChoiceItem -> {
            // A required choice passes only with a non-empty formatted value. An optional choice
            // always passes.
            val value: String? = formatter.formatValue(item)
            // we have a check if the option is required and value presents
            item.info.isRequired != true || !value.isNullOrEmpty()
        }
        is FormItem.MultiSelectItem -> {
            // A required multi-select passes only when the formatter returns a non-null, non-empty
            // list of values.
            val values = formatter.formatValues(item)
            // we have a check if the option is required and value presents
            item.info.isRequired != true || !values.isNullOrEmpty()
        }
        is FormItem.FileItem -> {
            // Only nullness is tested, so an empty string from the formatter still counts as set
            // for a required file.
            val values = formatter.formatValue(item)
            // we have a check if the option is required and value presents
            item.info.isRequired != true || values != null // it's ok to have a path here we just want to check if it's not null
        }
        is FormItem.FileListItem -> {
            // when the item is required or has a limit, the values count must satisfy the field rule
            val values = formatter.formatValues(item).orEmpty()
            val isAlreadySet = values.isNotEmpty()
            // The count is checked only when the item is required, or when it already has files
            // and a limit or minimum applies. For example, an optional item with no files skips
            // the check and passes.
            val fullItemValue = if (item.isRequired || (isAlreadySet && item.hasLimit())) {
                values.size.toString()
            } else {
                null
            }

            // The file count is checked as a string against resolveRule's rule. For a required
            // item, a max-files rule has already been turned into a range that starts at one.
            fullItemValue == null || EditTextUtils.isValidFor(item.resolveRule(), value = values.size.toString())
        }
        is FormItem.StaticItem,
        is FormItem.InternalItem,
        is FormItem.SectionFormItem,
        is FormItem.InfoItem,
        is FormItem.DividerItem,
        is FormItem.SectionItem,
        -> true
    }
}

/**
 * Returns true if the rule sets a positive upper limit or a positive minimum amount. Any other
 * rule, or no rule, gives false. A LimitRule max is truncated to an integer, so a max of 0.5
 * counts as no limit.
 */
fun FormItem.FileListItem.hasLimit(): Boolean {
    val rule = FieldConfigMapper.toFieldRule(info)
    val limit = (rule as? FieldRule.LimitRule)?.let { it.range.max.toInt() > 0 } ?: false
    val minAmount = (rule as? FieldRule.MinAmountRule)?.let { it.minAmount > 0.0 } ?: false

    return limit || minAmount
}

/**
 * Returns the field's rule, except that for a required item a MaxFilesRule becomes a LimitRule
 * from one to maxFiles. For example, a required item allowing 3 files gives the range 1 to 3. A
 * null receiver or a field with no rule gives null.
 */
fun FormItem.FileListItem?.resolveRule(): FieldRule? {
    if (this == null) return null
    val rule = FieldConfigMapper.toFieldRule(info) ?: return null
    return if (rule is FieldRule.MaxFilesRule && isRequired) {
        FieldRule.LimitRule(range = FieldRange(1.0, rule.maxFiles))
    } else {
        rule
    }
}

/**
 * Picks the message for the error kind. With no messages object, the result is null.
 */
fun FieldError.getErrorText(errorMessages: FormHandler.ErrorMessages?): String? {
    return when (this) {
        FieldError.REQUIRED -> errorMessages?.required
        FieldError.NOT_VALID -> errorMessages?.notValid
    }
}

/**
 * Builds a text item whose id puts internal. before the phone item's id and whose field name adds
 * .countryCode. The validators pass it to the formatter to read the country code.
 */
fun FormItem.PhoneItem.toCountryCodeItem(): FormItem {
    return FormItem.InternalItem(
        id = "internal.$id",
        info = ApplicantDataFieldInfo("${info.name}.countryCode", null, null, FieldType.text.name, false),
    )
}

/**
 * Same shape as toCountryCodeItem but named with .countryPhoneCode. Both give the same id for a
 * given phone item.
 */
fun FormItem.PhoneItem.toCountryPhoneCodeItem(): FormItem {
    return FormItem.InternalItem(
        id = "internal.$id",
        info = ApplicantDataFieldInfo("${info.name}.countryPhoneCode", null, null, FieldType.text.name, false),
    )
}

/**
 * Pairs the item id with its field name. A null id or name becomes an empty string.
 */
fun FormItem.toFieldId(): FieldId {
    return FieldId(this.id.orEmpty(), this.info.name.orEmpty())
}
