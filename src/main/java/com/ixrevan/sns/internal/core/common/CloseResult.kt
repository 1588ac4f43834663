package com.ixrevan.sns.internal.core.common

/** Why a step screen closes. */
sealed class CloseResult {
    /** The step finished normally. */
    class Default : CloseResult()

    /** The user went back. */
    object Back : CloseResult()

    /** The user closed the whole flow from the toolbar. */
    object Shortcut : CloseResult()

    /**
     * Closes the step with a final status. approved tells which status.
     */
    class CloseWithStatus(val approved: Boolean) : CloseResult()
}
