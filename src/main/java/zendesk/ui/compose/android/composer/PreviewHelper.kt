/*
 * Holds sample strings and a log tag for composer previews, with composable helpers that pick icon
 * tint and border colour from state flags.
 */
package zendesk.ui.compose.android.composer

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import zendesk.ui.compose.android.R

internal object PreviewHelper {
    const val Tag = "PREVIEW"
    const val SendButtonClickMessage = "onSendButtonClick"
    const val AttachButtonClickMessage = "onAttachButtonClick"
    /**
     * Six lines joined by newlines.
     */
    const val TooLongText = "1\n2\n3\n4\n5\n6"
    const val rtlText = "سجسج سجسج سجسج"
    const val Emoji = "\uD83C\uDF63"

    @Composable
    fun composerIconTint(isActive: Boolean = true, isHighlighted: Boolean = false): Color {
        // An inactive state wins over highlighting: isActive false with isHighlighted true still
        // gives default_color.
        return when {
            !isActive -> colorResource(id = R.color.default_color)
            isHighlighted -> colorResource(R.color.action_color)
            else -> MaterialTheme.colorScheme.onBackground
        }
    }

    /**
     * Focused borders use action_color, otherwise default_color.
     */
    @Composable
    fun composerBorderColor(isFocused: Boolean = false) =
        if (isFocused) colorResource(id = R.color.action_color) else colorResource(id = R.color.default_color)
}
