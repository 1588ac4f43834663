/*
 * Shows a checklist of six password rules inside a View-hosted ComposeView, hiding each rule once
 * the typed password meets it. The host calls setupContent once to store whether a repeated
 * password must match, then updateContent on each change. updateContent sets the red-or-gray
 * colour flag and composes CheckBeforeUpdateView, which fills six met/unmet flags through
 * checkState and passes them to PasswordComposeView. The top-level vars are plain values, not
 * Compose state, and are read during composition, so they are set before setContent runs.
 * checkIsPasswordMatchedRequirement gives the overall verdict as one Boolean.
 */
package cn.com.velsatro

import android.text.TextUtils

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import cn.com.velsatro.ui.theme.VT_APP_AndroidTheme
import cn.com.velsatro.ui.theme.typography
import cn.com.velsatro.util.RegexUtil

/**
 * Position i here is the position checkState tests and the index PasswordComposeView reads from
 * invisibleState, so order and count must stay in step with both.
 */
private val passConditions = listOf(
    R.string.password_cond_1,
    R.string.password_cond_2,
    R.string.password_cond_3,
    R.string.password_cond_4,
    R.string.password_cond_5,
    R.string.password_cond_6,
)

private var currentInvisibleState: SnapshotStateList<Boolean> = mutableStateListOf(false, false, false, false, false, false)

/**
 * True while the input is non-empty, and TextWithDrawableLeft then draws the listed rules in red
 * instead of gray.
 */
private var colorState = false

/**
 * Set by setupContent. When false, rule 6 counts as met and never blocks validation.
 */
private var isPasswordMatchRequired = false

fun checkState(position: Int, inputString: String, repeatInputString: String? = null): Boolean {
    return when(position) {
        0 -> RegexUtil.isPasswordInRange(inputString)
        1 -> RegexUtil.hasUppercase(inputString)
        2 -> RegexUtil.hasLowercase(inputString)
        3 -> RegexUtil.hasNumber(inputString)
        4 -> RegexUtil.hasSpecialCharacter(inputString)
        // With matching off this is always true. With it on, a null repeat never equals the input
        // string, so the rule fails.
        5 -> if (isPasswordMatchRequired) inputString == repeatInputString else true
        else -> true
    }
}

fun checkIsPasswordMatchedRequirement(inputString: String, repeatInputString: String? = null): Boolean {
    // Short-circuits at the first failed check, so later RegexUtil calls are skipped.
    var passwordValidated = RegexUtil.isPasswordInRange(inputString)
            && RegexUtil.hasUppercase(inputString)
            && RegexUtil.hasLowercase(inputString)
            && RegexUtil.hasNumber(inputString)
            && RegexUtil.hasSpecialCharacter(inputString)

    if (isPasswordMatchRequired) {
        return passwordValidated && inputString == repeatInputString
    }
    return passwordValidated
}

fun setupContent(composeView: ComposeView, isMatchPasswordRequired: Boolean) {
    // Reset so that the first, empty state draws every rule in gray.
    colorState = false
    isPasswordMatchRequired = isMatchPasswordRequired
    composeView.setContent {
        // The default all-false list means all six rules are listed, including the match rule even
        // when matching is off.
        PasswordComposeView()
    }
}

fun updateContent(composeView: ComposeView, inputString: String, repeatInputString: String? = null, isOnlyCheckForBothPasswordMatch: Boolean? = false) {
    // For example, "" gives false and gray hints, while "a" gives true and red hints for the rules
    // it still misses.
    colorState = !TextUtils.isEmpty(inputString)
    if (TextUtils.isEmpty(inputString)) {
        composeView.setContent {
            PasswordComposeView()
        }
    } else {
        if (isOnlyCheckForBothPasswordMatch == true) {
            composeView.setContent {
                VT_APP_AndroidTheme {
                    CheckBeforeUpdateView(inputString, repeatInputString)
                }
            }
        } else {
            composeView.setContent {
                VT_APP_AndroidTheme {
                    CheckBeforeUpdateView(inputString, repeatInputString)
                }
            }
        }
    }
}

@Composable
fun CheckBeforeUpdateView(inputString: String, repeatInputString: String? = null) {
    // true means met and hidden. Every composition overwrites all six entries, so the initial
    // values are never drawn.
    val list = remember { mutableStateListOf(true, true, true, true, true, true) }
    if (inputString.isEmpty()) {
        for (i in 0..4) {
            list[i] = false
        }
        // With empty input the five rules are shown, and the match rule is shown only when
        // matching is required.
        list[5] = !isPasswordMatchRequired
    } else {
        list[0] = checkState(0, inputString)
        list[1] = checkState(1, inputString)
        list[2] = checkState(2, inputString)
        list[3] = checkState(3, inputString)
        list[4] = checkState(4, inputString)
        list[5] = checkState(5, inputString, repeatInputString)
    }
    // Keeps the latest list reachable at file level as the same instance that is passed on below.
    currentInvisibleState = list
    PasswordComposeView(invisibleState = list)
}

@Preview(showBackground = true)
@Composable
fun PasswordComposeView(invisibleState: SnapshotStateList<Boolean> = mutableStateListOf(false, false, false, false, false, false)) {
    VT_APP_AndroidTheme {
        // The 20dp bottom padding stays only while some rule is still listed. Once all are met
        // nothing is shown and the padding drops to 0. The interop connection passes nested
        // scrolling on to a View-based scrolling parent.
        Surface(modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .padding(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = if (invisibleState.contains(false)) 20.dp else 0.dp
            ),
            color = Color.Transparent
        ) {
            // Only the conditions that are not yet satisfied are shown
            Column {
                // invisibleState needs at least six entries, or indexing it by rule position
                // fails.
                passConditions.forEachIndexed { index, resId ->
                    if (!invisibleState[index]) {
                        TextWithDrawableLeft(stringResource(id = resId))
                    }
                }
            }
        }
    }
}

@Composable
fun TextWithDrawableLeft(text: String) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 8dp icon and the text take their colour from colorState as it stands when this
        // composes.
        Image(
            painter = painterResource(
                id = if (colorState) R.drawable.ic_tips_red else R.drawable.ic_tips_gray
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 8.dp)
                .width(8.dp)
                .height(8.dp),
            contentScale = ContentScale.FillBounds
        )

        Text(
            text = text,
            modifier = Modifier.padding(
                start = 0.dp,
                top = 3.dp,
                end = 16.dp,
                bottom = 3.dp
            ),
            color = colorResource(id = if (colorState) R.color.red_e91545 else R.color.gray_aaaaaf),
            style = typography.labelMedium,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun GreetingPreview() {
    VT_APP_AndroidTheme {
        // Empty input with matching off by default shows the first five rules in gray.
        CheckBeforeUpdateView("")
    }
}
