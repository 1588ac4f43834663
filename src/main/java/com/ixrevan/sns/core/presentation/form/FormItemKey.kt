package com.ixrevan.sns.core.presentation.form

import com.ixrevan.sns.internal.core.common.CommonUtils
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem

/**
 * Map key for a form field view. Two keys are equal when their items have the same
 * section id and the same item id.
 */
internal class FormItemKey(val item: FormItem) {
    override fun equals(other: Any?): Boolean {
        // Matches on section id and field id only; any other item data is ignored, so two
        // different items of the same field collide.
        return super.equals(other) || other != null && (other as? FormItemKey)?.let {
            item.sectionId == it.item.sectionId && item.field.id == it.item.field.id
        } ?: false
    }

    /**
     * Built from exactly the two properties equals compares, which keeps equal keys in the same
     * hash bucket.
     */
    override fun hashCode(): Int {
        return item.sectionId.hashCode() + item.field.id.hashCode()
    }

    override fun toString(): String {
        return "${CommonUtils.nameOf(this)} -> $item"
    }
}
