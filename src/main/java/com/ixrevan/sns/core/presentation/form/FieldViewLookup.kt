/*
 * Finds field views in a map keyed by FormItemKey by scanning its entries and comparing section id
 * and field id, not by hashed lookup. For each requested id, the action runs at most once, on the
 * first matching entry. Ids with no matching entry are skipped without error.
 */
package com.ixrevan.sns.core.presentation.form

import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView
import com.ixrevan.sns.internal.core.presentation.form.FieldId
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem

internal fun Map<FormItemKey, SNSApplicantDataBaseFieldView>.forEachByFieldId(
    ids: Set<FieldId>,
    action: (Map.Entry<FormItemKey, SNSApplicantDataBaseFieldView>) -> Unit,
) {
    // Each id scans the entries in full, so the cost grows as ids × entries.
    ids.forEach { fieldId ->
        entries.find { entry ->
            fieldId.sectionId == entry.key.item.sectionId && fieldId.itemId == entry.key.item.field.id
        }?.let(action)
    }
}

internal fun Map<FormItemKey, SNSApplicantDataBaseFieldView>.forEachBySectionId(
    ids: Set<String>,
    action: (Map.Entry<FormItemKey, SNSApplicantDataBaseFieldView>) -> Unit,
) {
    // Matches only section-level entries, whose field id is null. Views for fields inside the
    // section are never passed to the action.
    ids.forEach { sectionId ->
        entries.find { entry ->
            sectionId == entry.key.item.sectionId && entry.key.item.field.id == null
        }?.let(action)
    }
}

internal fun Map<FormItemKey, SNSApplicantDataBaseFieldView>.findView(
    item: FormItem,
): SNSApplicantDataBaseFieldView? {
    // Returns null when no key matches. If several keys match, the first in iteration order wins.
    return keys.find {
        it.item.sectionId == item.sectionId && it.item.field.id == item.field.id
    }?.let { get(it) }
}
