/*
 * Binds the sns_fragment_agreement_selector layout to typed fields: a LinearLayout root holding a
 * toolbar, scroller, title, subtitle, icon, RadioGroup, primary button, footer, a barrier and two
 * guidelines, plus a nested LayoutPoweredBinding. inflate creates the tree and delegates to bind.
 * bind resolves twelve ids in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that carries that id's resource name. Only when every lookup succeeds is
 * the root cast and the binding built, so a returned binding never holds a null view.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSCaptionTextView;
import com.ixrevan.sns.core.widget.SNSH2TextView;
import com.ixrevan.sns.core.widget.SNSPrimaryButton;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;
import com.ixrevan.sns.core.widget.SNSToolbarView;

public final class FragmentAgreementSelectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Barrier snsBarrierStart;

  @NonNull
  public final SNSCaptionTextView snsFooter;

  @NonNull
  public final Guideline snsGuidelineEnd;

  @NonNull
  public final Guideline snsGuidelineStart;

  @NonNull
  public final ImageView snsIcon;

  /**
   * Holds a nested binding rather than a raw view; its root and caption are the same
   * SNSCaptionTextView found under sns_powered.
   */
  @NonNull
  public final LayoutPoweredBinding snsPowered;

  @NonNull
  public final SNSPrimaryButton snsPrimaryButton;

  @NonNull
  public final RadioGroup snsRadiogroup;

  @NonNull
  public final NestedScrollView snsScroller;

  @NonNull
  public final SNSSubtitle2TextView snsSubtitle;

  @NonNull
  public final SNSH2TextView snsTitle;

  @NonNull
  public final SNSToolbarView snsToolbar;

  public FragmentAgreementSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier snsBarrierStart, @NonNull SNSCaptionTextView snsFooter,
      @NonNull Guideline snsGuidelineEnd, @NonNull Guideline snsGuidelineStart,
      @NonNull ImageView snsIcon, @NonNull LayoutPoweredBinding snsPowered,
      @NonNull SNSPrimaryButton snsPrimaryButton, @NonNull RadioGroup snsRadiogroup,
      @NonNull NestedScrollView snsScroller, @NonNull SNSSubtitle2TextView snsSubtitle,
      @NonNull SNSH2TextView snsTitle, @NonNull SNSToolbarView snsToolbar) {
    this.rootView = rootView;
    this.snsBarrierStart = snsBarrierStart;
    this.snsFooter = snsFooter;
    this.snsGuidelineEnd = snsGuidelineEnd;
    this.snsGuidelineStart = snsGuidelineStart;
    this.snsIcon = snsIcon;
    this.snsPowered = snsPowered;
    this.snsPrimaryButton = snsPrimaryButton;
    this.snsRadiogroup = snsRadiogroup;
    this.snsScroller = snsScroller;
    this.snsSubtitle = snsSubtitle;
    this.snsTitle = snsTitle;
    this.snsToolbar = snsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgreementSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgreementSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. Attaching is done separately so that inflate
    // returns the layout root instead of the parent, and attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.sns_fragment_agreement_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgreementSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id naming the missing view. Example: if
    // sns_icon is absent, id stays R.id.sns_icon, the seven lookups after it are skipped, and the
    // thrown message ends with that id's resource name.
    missingId: {
      id = R.id.sns_barrier_start;
      Barrier snsBarrierStart = ViewBindings.findChildViewById(rootView, id);
      if (snsBarrierStart == null) {
        break missingId;
      }

      id = R.id.sns_footer;
      SNSCaptionTextView snsFooter = ViewBindings.findChildViewById(rootView, id);
      if (snsFooter == null) {
        break missingId;
      }

      id = R.id.sns_guideline_end;
      Guideline snsGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (snsGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.sns_guideline_start;
      Guideline snsGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (snsGuidelineStart == null) {
        break missingId;
      }

      id = R.id.sns_icon;
      ImageView snsIcon = ViewBindings.findChildViewById(rootView, id);
      if (snsIcon == null) {
        break missingId;
      }

      id = R.id.sns_powered;
      // Found as a plain View because it is wrapped in a binding below instead of being stored
      // directly.
      View snsPowered = ViewBindings.findChildViewById(rootView, id);
      if (snsPowered == null) {
        break missingId;
      }
      // LayoutPoweredBinding.bind casts this view to SNSCaptionTextView. A different view type
      // under sns_powered therefore fails with ClassCastException, not with the missing-id
      // message.
      LayoutPoweredBinding binding_snsPowered = LayoutPoweredBinding.bind(snsPowered);

      id = R.id.sns_primary_button;
      SNSPrimaryButton snsPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (snsPrimaryButton == null) {
        break missingId;
      }

      id = R.id.sns_radiogroup;
      RadioGroup snsRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (snsRadiogroup == null) {
        break missingId;
      }

      id = R.id.sns_scroller;
      NestedScrollView snsScroller = ViewBindings.findChildViewById(rootView, id);
      if (snsScroller == null) {
        break missingId;
      }

      id = R.id.sns_subtitle;
      SNSSubtitle2TextView snsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (snsSubtitle == null) {
        break missingId;
      }

      id = R.id.sns_title;
      SNSH2TextView snsTitle = ViewBindings.findChildViewById(rootView, id);
      if (snsTitle == null) {
        break missingId;
      }

      id = R.id.sns_toolbar;
      SNSToolbarView snsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (snsToolbar == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has succeeded; a root that is not a
      // LinearLayout throws ClassCastException.
      return new FragmentAgreementSelectorBinding((LinearLayout) rootView, snsBarrierStart,
          snsFooter, snsGuidelineEnd, snsGuidelineStart, snsIcon, binding_snsPowered,
          snsPrimaryButton, snsRadiogroup, snsScroller, snsSubtitle, snsTitle, snsToolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
