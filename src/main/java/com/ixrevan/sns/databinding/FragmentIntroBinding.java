/*
 * Binds an intro screen rooted in an SNSBackgroundView, holding a NestedScrollView container, a
 * content ConstraintLayout, a primary button and a toolbar. inflate builds the root detached, adds
 * it to parent only when asked, and calls bind. bind can also be used on its own with a view
 * inflated elsewhere. It resolves four children by ID and throws a NullPointerException naming the
 * first one missing.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBackgroundView;
import com.ixrevan.sns.core.widget.SNSPrimaryButton;
import com.ixrevan.sns.core.widget.SNSToolbarView;

public final class FragmentIntroBinding implements ViewBinding {
  @NonNull
  public final SNSBackgroundView rootView;

  /**
   * Looked up by sns_container, the same ID ActivityAppBinding uses for its FragmentContainerView;
   * in this layout the view must be a NestedScrollView.
   */
  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final ConstraintLayout fragmentContent;

  @NonNull
  public final SNSPrimaryButton primaryButton;

  @NonNull
  public final SNSToolbarView toolbar;

  public FragmentIntroBinding(@NonNull SNSBackgroundView rootView,
      @NonNull NestedScrollView container, @NonNull ConstraintLayout fragmentContent,
      @NonNull SNSPrimaryButton primaryButton, @NonNull SNSToolbarView toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.fragmentContent = fragmentContent;
    this.primaryButton = primaryButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SNSBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sns_fragment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is container, content, button, then toolbar; the ID that causes the break
      // stays in id for the error message.
      id = R.id.sns_container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.sns_fragment_content;
      ConstraintLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.sns_primary_button;
      SNSPrimaryButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.sns_toolbar;
      SNSToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root happens only after all lookups succeed, so a wrong root type throws
      // ClassCastException only when every child is present.
      return new FragmentIntroBinding((SNSBackgroundView) rootView, container, fragmentContent,
          primaryButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
