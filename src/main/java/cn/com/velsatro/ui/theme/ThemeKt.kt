/*
 * Composable theme wrapper that passes content straight to MaterialTheme, which then supplies the
 * Material 3 default colours, typography and shapes.
 */
@file:JvmName("ThemeKt")

package cn.com.velsatro.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun VT_APP_AndroidTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    MaterialTheme(
        content = content
    )
}
