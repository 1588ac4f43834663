/*
 * Builds four Compose font families, each from one bundled font resource, and a Material 3
 * Typography that uses them for title, label and body styles. Slots not named in the Typography
 * call keep Material's defaults. A style passed in replaces the default for its slot, so
 * titleLarge, labelLarge and labelSmall set only a font family and leave size and weight
 * unspecified.
 */
@file:JvmName("TypeKt")

package cn.com.velsatro.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import cn.com.velsatro.R

/**
 * Each family wraps a single font resource registered with default weight and normal style.
 */
val boldSemiFontFamily = FontFamily(
    Font(R.font.oblivian_text_semi_bold)
)

val mediumFontFamily = FontFamily(
    Font(R.font.oblivian_text_medium)
)

val regularFontFamily = FontFamily(
    Font(R.font.oblivian_text_regular)
)

val lightFontFamily = FontFamily(
    Font(R.font.oblivian_text_light)
)

// Set of Material typography styles to start with
val typography = Typography(
    titleLarge = TextStyle(
        fontFamily = boldSemiFontFamily
    ),
    bodyLarge = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp
    ),

    labelLarge = TextStyle(
        fontFamily = mediumFontFamily
    ),

    labelMedium = TextStyle(
        fontFamily = regularFontFamily,
        fontSize = 12.sp
    ),

    labelSmall = TextStyle(
        fontFamily = lightFontFamily
    )
)
