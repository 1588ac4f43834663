/*
 * Declares the set of theme colors that can be both read and reassigned, each held as an
 * SNSThemeColor. They are grouped by screen element: buttons, cards, backgrounds, text content,
 * lists, input fields, camera, bottom sheet, progress bar, alert and status bar. An implementation
 * has to supply a getter and a setter for every slot.
 */
package com.ixrevan.sns.core.theme

interface ColorsScope {
    var primaryButtonBackground: SNSThemeColor
    var primaryButtonContent: SNSThemeColor
    var primaryButtonBackgroundHighlighted: SNSThemeColor
    var primaryButtonContentHighlighted: SNSThemeColor
    var primaryButtonBackgroundDisabled: SNSThemeColor
    var primaryButtonContentDisabled: SNSThemeColor

    /**
     * Secondary buttons have the same six slots as primary buttons: background and content for the
     * normal, highlighted and disabled states.
     */
    var secondaryButtonBackground: SNSThemeColor
    var secondaryButtonContent: SNSThemeColor
    var secondaryButtonBackgroundHighlighted: SNSThemeColor
    var secondaryButtonContentHighlighted: SNSThemeColor
    var secondaryButtonBackgroundDisabled: SNSThemeColor
    var secondaryButtonContentDisabled: SNSThemeColor

    /**
     * Link buttons have only three slots: content in the normal and disabled states, and a
     * background for the highlighted state.
     */
    var linkButtonContent: SNSThemeColor
    var linkButtonContentDisabled: SNSThemeColor
    var linkButtonBackgroundHighlighted: SNSThemeColor

    var cardBorderedBackground: SNSThemeColor
    var cardPlainBackground: SNSThemeColor

    var navigationBarItem: SNSThemeColor
    var backgroundCommon: SNSThemeColor
    /**
     * These cover the same five tones as the content slots from contentInfo to contentSuccess:
     * success, critical, warning, info and neutral.
     */
    var backgroundSuccess: SNSThemeColor
    var backgroundCritical: SNSThemeColor
    var backgroundWarning: SNSThemeColor
    var backgroundInfo: SNSThemeColor
    var backgroundNeutral: SNSThemeColor

    var contentStrong: SNSThemeColor
    var contentWeak: SNSThemeColor
    var contentLink: SNSThemeColor

    var contentInfo: SNSThemeColor
    var contentNeutral: SNSThemeColor
    var contentCritical: SNSThemeColor
    var contentWarning: SNSThemeColor
    var contentSuccess: SNSThemeColor

    var listSelectedItemBackground: SNSThemeColor
    var listSeparator: SNSThemeColor

    /**
     * Border colors are split by focused and disabled state, while background colors are split
     * only by invalid state.
     */
    var fieldBorder: SNSThemeColor
    var fieldBorderFocused: SNSThemeColor
    var fieldBorderDisabled: SNSThemeColor
    var fieldBackground: SNSThemeColor
    var fieldBackgroundInvalid: SNSThemeColor
    var fieldTint: SNSThemeColor
    var fieldContent: SNSThemeColor
    var fieldPlaceholder: SNSThemeColor
    var cameraBackground: SNSThemeColor
    var cameraBackgroundOverlay: SNSThemeColor
    var cameraContent: SNSThemeColor
    var bottomSheetBackground: SNSThemeColor
    var bottomSheetHandle: SNSThemeColor
    var progressBarBackground: SNSThemeColor
    var progressBarTint: SNSThemeColor
    var alertTint: SNSThemeColor
    var statusBarColor: SNSThemeColor
}
