package com.ixrevan.sns.core.presentation.form.viewutils

import com.ixrevan.sns.core.presentation.form.FormValueFormatter
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataCalendarFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataDateTimeFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataFileFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataMutilselectFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataPhoneFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataRadioGroupView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSelectionCountryFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSelectionFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FieldConfigMapper
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.features.data.model.common.FieldRule

/**
 * Thin extensions that let call sites read as view methods. The factories hold the logic.
 */
internal fun SNSApplicantDataFileFieldView.bindFile(item: FormItem.FileItem, value: String?) = FileFieldViewFactory.bindFile(this, item, value)

internal fun SNSApplicantDataFileFieldView.bindFiles(item: FormItem.FileListItem, value: List<String>?) =
    FileListFieldViewFactory.bindFiles(this, item, value)

internal fun SNSApplicantDataCalendarFieldView.bindValue(value: String?) = CalendarFieldViewFactory.bindValue(this, value)

internal fun SNSApplicantDataCalendarFieldView.bindText(): String? = CalendarFieldViewFactory.formatValue(this)

internal fun SNSApplicantDataDateTimeFieldView.bindValue(value: String?) = DateTimeFieldViewFactory.bindValue(this, value)

internal fun SNSApplicantDataDateTimeFieldView.formatValue(): String? = DateTimeFieldViewFactory.formatValue(this)

internal fun SNSApplicantDataSelectionCountryFieldView.bindValue(item: FormItem.CountryItem, value: String?) =
    CountryFieldViewFactory.bindValue(this, item, value)

/**
 * The three-argument call resolves to the top-level bindPhoneField, not to this extension, so it
 * does not recurse.
 */
internal fun SNSApplicantDataPhoneFieldView.bindPhoneField(item: FormItem.PhoneItem, formatter: FormValueFormatter) =
    bindPhoneField(this, item, formatter)

internal fun SNSApplicantDataPhoneFieldView.isValidPhone(item: FormItem.PhoneItem) = isPhoneValid(this, item)

/**
 * stripWhitespace(this) resolves to the one-argument overload, not to this extension, so it does
 * not recurse.
 */
internal fun SNSApplicantDataPhoneFieldView.stripWhitespace() = stripWhitespace(this)

/**
 * Null is passed on as empty, so the selection helper never sees null.
 */
internal fun SNSApplicantDataRadioGroupView.selectRadioItemByValue(value: String?) = selectRadioItemByValue(this, value.orEmpty())

internal fun SNSApplicantDataSelectionFieldView.selectItemByValue(value: String?) = selectItemByValue(this, value.orEmpty())

internal fun SNSApplicantDataMutilselectFieldView.selectMultiselectItems(item: FormItem.MultiSelectItem, values: List<String>?) =
    selectMultiselectItems(this, item, values)

/** A file list is checked against its count rule only when it has one. */
internal fun needsFileCountCheck(item: FormItem.FileListItem): Boolean =
    FieldConfigMapper.rule(item.field).let { it is FieldRule.LimitRule || it is FieldRule.MinAmountRule || it is FieldRule.MaxFilesRule }
