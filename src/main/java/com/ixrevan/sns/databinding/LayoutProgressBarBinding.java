/*
 * Binds the progress overlay views (a progress bar, its background, a caption text, two barriers
 * and a center guideline) onto a parent the caller supplies. Unlike a detached inflation, inflate
 * requires a parent, inflates the layout straight into it and then binds the parent itself. The
 * lookups therefore search the parent's subtree, and getRoot returns that parent. bind stops at
 * the first missing id and throws a NullPointerException naming it.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSCaptionTextView;
import com.ixrevan.sns.core.widget.SNSProgressBarView;

public final class LayoutProgressBarBinding implements ViewBinding {
  /**
   * Declared as plain View because it is whatever view was passed to bind; after inflate it is the
   * caller's parent, not a view from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final Barrier barrierStart;

  @NonNull
  public final Guideline centerScreen;

  @NonNull
  public final SNSProgressBarView progressBar;

  @NonNull
  public final View progressBackground;

  @NonNull
  public final SNSCaptionTextView progressText;

  public LayoutProgressBarBinding(@NonNull View rootView, @NonNull Barrier barrierEnd,
      @NonNull Barrier barrierStart, @NonNull Guideline centerScreen,
      @NonNull SNSProgressBarView progressBar, @NonNull View progressBackground,
      @NonNull SNSCaptionTextView progressText) {
    this.rootView = rootView;
    this.barrierEnd = barrierEnd;
    this.barrierStart = barrierStart;
    this.centerScreen = centerScreen;
    this.progressBar = progressBar;
    this.progressBackground = progressBackground;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so this check fails fast with the message
    // "parent" before inflate would use it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, and its return value is unused;
    // binding runs on parent because the inflated views now sit under it.
    inflater.inflate(R.layout.sns_layout_progress_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutProgressBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.sns_barrier_end;
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      id = R.id.sns_barrier_start;
      Barrier barrierStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierStart == null) {
        break missingId;
      }

      id = R.id.sns_center_screen;
      Guideline centerScreen = ViewBindings.findChildViewById(rootView, id);
      if (centerScreen == null) {
        break missingId;
      }

      id = R.id.sns_progress_bar;
      SNSProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sns_progress_bg;
      View progressBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressBackground == null) {
        break missingId;
      }

      id = R.id.sns_progress_text;
      SNSCaptionTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // No cast is made: rootView is stored as given, so any View whose subtree holds these six
      // ids can be bound.
      return new LayoutProgressBarBinding(rootView, barrierEnd, barrierStart, centerScreen,
          progressBar, progressBackground, progressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
