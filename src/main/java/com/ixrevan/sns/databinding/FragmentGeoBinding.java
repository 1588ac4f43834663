/*
 * Binds a screen layout rooted in an SNSBackgroundView with a toolbar, an icon, title, subtitle
 * and hint texts, primary and secondary buttons, a content ConstraintLayout and a FrameLayout
 * placeholder. Both inflate overloads build the root detached, optionally add it to a parent, and
 * hand it to bind. bind can also be called directly on a view inflated elsewhere. It checks nine
 * child IDs in order and stops at the first missing one with a NullPointerException naming it, so
 * a binding returned by bind has every field set.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBackgroundView;
import com.ixrevan.sns.core.widget.SNSH1TextView;
import com.ixrevan.sns.core.widget.SNSImageView;
import com.ixrevan.sns.core.widget.SNSPrimaryButton;
import com.ixrevan.sns.core.widget.SNSSecondaryButton;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;
import com.ixrevan.sns.core.widget.SNSToolbarView;

public final class FragmentGeoBinding implements ViewBinding {
  @NonNull
  public final SNSBackgroundView rootView;

  /**
   * Holds the view with ID sns_form_placeholder; this class only exposes it and adds nothing to
   * it.
   */
  @NonNull
  public final FrameLayout formPlaceholder;

  @NonNull
  public final ConstraintLayout fragmentContent;

  @NonNull
  public final SNSSubtitle2TextView hint;

  @NonNull
  public final SNSImageView icon;

  @NonNull
  public final SNSPrimaryButton primaryButton;

  @NonNull
  public final SNSSecondaryButton secondaryButton;

  @NonNull
  public final SNSSubtitle2TextView subtitle;

  @NonNull
  public final SNSH1TextView title;

  @NonNull
  public final SNSToolbarView toolbar;

  public FragmentGeoBinding(@NonNull SNSBackgroundView rootView,
      @NonNull FrameLayout formPlaceholder, @NonNull ConstraintLayout fragmentContent,
      @NonNull SNSSubtitle2TextView hint, @NonNull SNSImageView icon,
      @NonNull SNSPrimaryButton primaryButton, @NonNull SNSSecondaryButton secondaryButton,
      @NonNull SNSSubtitle2TextView subtitle, @NonNull SNSH1TextView title,
      @NonNull SNSToolbarView toolbar) {
    this.rootView = rootView;
    this.formPlaceholder = formPlaceholder;
    this.fragmentContent = fragmentContent;
    this.hint = hint;
    this.icon = icon;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SNSBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself rather than the
    // parent; attaching is left to the check below.
    View root = inflater.inflate(R.layout.sns_fragment_geo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its ID into id, so a break carries the failing ID to the message
    // code after the block. For example, if sns_hint is absent, the form placeholder and content
    // are found, the break fires at the third check, and the message names the resource of
    // sns_hint.
    missingId: {
      id = R.id.sns_form_placeholder;
      FrameLayout formPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (formPlaceholder == null) {
        break missingId;
      }

      id = R.id.sns_fragment_content;
      ConstraintLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.sns_hint;
      SNSSubtitle2TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.sns_icon;
      SNSImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.sns_primary_button;
      SNSPrimaryButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.sns_secondary_button;
      SNSSecondaryButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.sns_subtitle;
      SNSSubtitle2TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.sns_title;
      SNSH1TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.sns_toolbar;
      SNSToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast to SNSBackgroundView happens only after all nine children are found, so when
      // the root type is wrong and a child is missing as well, the missing child is reported.
      return new FragmentGeoBinding((SNSBackgroundView) rootView, formPlaceholder, fragmentContent,
          hint, icon, primaryButton, secondaryButton, subtitle, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
