/*
 * Contract for naming the page an activity shows and clearing that activity's registrations.
 */
package com.tortazo.threatmetrix;

import android.app.Activity;

import javax.annotation.Nonnull;

public interface HybridAppSupport {

    void setPageName(@Nonnull Activity activity, @Nonnull String pageName);
    void clearRegistrations(@Nonnull Activity activity);
}
