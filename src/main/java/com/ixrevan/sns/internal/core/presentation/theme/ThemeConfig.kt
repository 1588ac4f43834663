/*
 * Sealed namespace whose only nested type pairs a font name with an integer size.
 */
package com.ixrevan.sns.internal.core.presentation.theme

internal sealed class ThemeConfig {

    data class Font(val name: String, val size: Int)
}
