/*
 * Shows a message composer only while isVisible, keeping its text, focus and send flag in saved
 * state across recreation. Edits reach onTextChanged through TypingDebouncer, which reports a text
 * once it has stayed unchanged for 20 ms. A send clears the text and sets isSendButtonActive to
 * false, and SendButtonDebouncer sets it back to true 500 ms later.
 */
package zendesk.messaging.android.internal.conversationscreen.compose

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.delay
import zendesk.ui.compose.android.composer.MessageComposer

@Composable
fun MessageComposerContent(
    isVisible: Boolean,
    initialText: String,
    onTextChanged: (String) -> Unit,
    enabled: Boolean,
    showAttachment: Boolean,
    defaultColor: Color,
    backgroundColor: Color,
    focusColor: Color,
    onAttachButtonClicked: () -> Unit,
    onSendButtonClicked: (message: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // When isVisible is false nothing is emitted and neither debouncer effect runs.
    if (isVisible) {
        var focusState by rememberSaveable { mutableStateOf(false) }
        var composerText by rememberSaveable { mutableStateOf(initialText) }
        // initialText is copied in only while the composer is empty, so a restored text such as
        // "hi" is kept when initialText changes to "draft".
        LaunchedEffect(initialText) {
            if (composerText.isEmpty() && initialText.isNotEmpty()) {
                composerText = initialText
            }
        }
        var isSendButtonActive by rememberSaveable { mutableStateOf(true) }

        TypingDebouncer(composerText, onComposerTextChanged = onTextChanged)
        SendButtonDebouncer(isSendButtonActive, setSendButtonActive = { isSendButtonActive = true })

        val text = composerText
        // defaultColor is used only when the field is both unfocused and empty; focusing or typing
        // switches to focusColor.
        val textColor = if (!focusState && composerText.isEmpty()) {
            defaultColor
        } else {
            focusColor
        }

        // On send the message goes to the caller before the text is cleared, and the flag going
        // false starts the 500 ms timer.
        MessageComposer(
            text = text,
            onTextChanged = { newText ->
                composerText = newText
            },
            enabled = enabled,
            showAttachment = showAttachment,
            iconEnabledColor = defaultColor,
            iconDisabledColor = defaultColor,
            pillBackgroundColor = defaultColor,
            pillBorderColor = defaultColor,
            textColor = textColor,
            onAttachButtonClicked = {
                onAttachButtonClicked()
            },
            onSendButtonClicked = {
                onSendButtonClicked(it)
                composerText = ""
                isSendButtonActive = false
            },
            onFocusChanged = { isFocused ->
                focusState = isFocused
            },
            modifier = modifier.background(backgroundColor)
        )
    }
}

/**
 * Debounce the callback from text change events in the [MessageComposer].
 */
@Composable
private fun TypingDebouncer(
    composerText: String,
    onComposerTextChanged: (String) -> Unit,
    minimumIntervalMillis: Long = 20L,
) {
    // The running effect calls the latest callback without restarting when the caller passes a new
    // lambda.
    val onComposerTextChangedUpdated = rememberUpdatedState(onComposerTextChanged)
    // Keyed on the text, so each edit cancels the pending delay: typing "a" then "ab" within 20 ms
    // reports only "ab".
    LaunchedEffect(composerText) {
        delay(minimumIntervalMillis)
        onComposerTextChangedUpdated.value(composerText)
    }
}

/**
 * Debounce taps on the send button by re-activating it only after [minimumIntervalMillis].
 */
@Composable
private fun SendButtonDebouncer(
    isSendButtonActive: Boolean,
    setSendButtonActive: () -> Unit,
    minimumIntervalMillis: Long = 500L,
) {
    val setSendButtonActiveUpdated = rememberUpdatedState(setSendButtonActive)
    LaunchedEffect(isSendButtonActive) {
        // Only a false value starts the timer; the later switch to true restarts the effect, which
        // then does nothing.
        if (!isSendButtonActive) {
            delay(minimumIntervalMillis)
            setSendButtonActiveUpdated.value()
        }
    }
}
