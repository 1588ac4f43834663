/*
 * Restores a multiselect field's selection from stored option codes, matching each code to an
 * option key and setting the matches on the view in code order.
 */
package com.ixrevan.sns.core.presentation.form.viewutils

import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataMutilselectFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.features.data.model.common.FieldTag

internal fun selectMultiselectItems(
    view: SNSApplicantDataMutilselectFieldView?,
    item: FormItem.MultiSelectItem,
    values: List<String>?,
) {
    val options = item.tag.options ?: return
    if (values == null || view == null) return
    val selected: List<FieldTag.OptionGroup.OptionList.MultiselectOption> =
        buildList {
            values.forEach { code ->
                val option = options.find { it.key == code }
                option?.let { add(FieldTag.OptionGroup.OptionList.MultiselectOption(it.key.orEmpty(), it.value.orEmpty())) }
            }
        }
    view.selectedItems = selected
}
