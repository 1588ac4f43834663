/*
 * Sealed set of theme value kinds: sizes, images, named image maps, styles, dark and light colour
 * pairs, typography and dimensions. Image and Typography also hold a mutable bitmap or typeface,
 * which defaults to null.
 */
package com.ixrevan.sns.internal.core.presentation.theme

import android.graphics.Bitmap
import android.graphics.Typeface

internal sealed class ThemeValue {

    data class Size(val width: Float?, val height: Float?) : ThemeValue()

    /**
     * Because bitmap is a constructor property, assigning it changes this Image's equals and
     * hashCode.
     */
    data class Image(
        val image: String?,
        val scale: Int?,
        val rendering: String?,
        var bitmap: Bitmap? = null
    ) : ThemeValue()

    data class ImageList(
        val images: Map<String, Image>
    ) : ThemeValue()

    data class Style(val value: String) : ThemeValue()

    data class Color(
        val dark: Int?,
        val light: Int?
    ) : ThemeValue()

    data class Typography(val face: String, val size: Int, val filename: String, var typeface: Typeface? = null) : ThemeValue()

    data class Dimension(val value: Float?) : ThemeValue()
}
