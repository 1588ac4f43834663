/*
 * Adds keyboard-field callbacks to the page contract: fields are registered by label with a
 * password flag, marked current or no longer current with an optional element id, and report their
 * text changes, each call tied to an activity.
 */
package com.tortazo.threatmetrix;

import android.app.Activity;

import javax.annotation.Nonnull;

public interface HybridAppWithNTFSupport extends HybridAppSupport {
    void registerKeyboardTarget(@Nonnull String fieldLabel, boolean passwordField,
                                @Nonnull Activity activity);

    void setCurrentKeyboardTarget(@Nonnull String fieldLabel, String elementId,
                                  @Nonnull Activity activity);

    void clearCurrentKeyboardTarget(@Nonnull String fieldLabel, String elementId,
                                    @Nonnull Activity activity);

    /**
     * Both the text before and after the edit are passed, so an implementation can compare them
     * without keeping its own copy.
     */
    void keyboardTargetTextChanged(@Nonnull String fieldLabel, String oldText, String newText,
                                   @Nonnull Activity activity);
}
