package com.ixrevan.sns.core.data.model

import android.graphics.drawable.Drawable

/**
 * Equality compares every field, including the icon and the onClick lambda.
 */
data class SNSSupportItem(
    val title: CharSequence?,
    val subtitle: CharSequence?,
    val type: Type,
    val value: String,
    val icon: Drawable?,
    val iconName: String?,
    val onClick: ((SNSSupportItem) -> Unit)?,
) {
    enum class Type { Url, Email, Custom }
}
