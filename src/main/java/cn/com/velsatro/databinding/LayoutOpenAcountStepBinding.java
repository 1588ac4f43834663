/*
 * Binds layout_open_acount_step: a ConstraintLayout root holding two RelativeLayouts and three
 * TextViews, each exposed as a public final field. The inflate overloads inflate that layout and
 * delegate to bind. bind resolves each child by id and returns the holder only when all five
 * exist, otherwise throwing with the first missing id. Callers then use the fields directly, and
 * getRoot hands back the root for placing in a parent.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class LayoutOpenAcountStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlStep1;

  @NonNull
  public final RelativeLayout rlStep2;

  @NonNull
  public final TextView step2page1;

  @NonNull
  public final TextView step2page2;

  @NonNull
  public final TextView tvPageTitle;

  private LayoutOpenAcountStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlStep1, @NonNull RelativeLayout rlStep2, @NonNull TextView step2page1,
      @NonNull TextView step2page2, @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.rlStep1 = rlStep1;
    this.rlStep2 = rlStep2;
    this.step2page1 = step2page1;
    this.step2page2 = step2page2;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOpenAcountStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpenAcountStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters but attaching is left false; the explicit addView
    // below does it. A null parent there throws.
    View root = inflater.inflate(R.layout.layout_open_acount_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOpenAcountStepBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Worked case: rlStep1 and rlStep2 exist but step2page1 does not. The block breaks after the
      // third lookup with id still R.id.step2page1, so step2page2 and tvPageTitle are never looked
      // up.
      id = R.id.rlStep1;
      RelativeLayout rlStep1 = ViewBindings.findChildViewById(rootView, id);
      if (rlStep1 == null) {
        break missingId;
      }

      id = R.id.rlStep2;
      RelativeLayout rlStep2 = ViewBindings.findChildViewById(rootView, id);
      if (rlStep2 == null) {
        break missingId;
      }

      id = R.id.step2page1;
      TextView step2page1 = ViewBindings.findChildViewById(rootView, id);
      if (step2page1 == null) {
        break missingId;
      }

      id = R.id.step2page2;
      TextView step2page2 = ViewBindings.findChildViewById(rootView, id);
      if (step2page2 == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after every child
      // has already been found.
      return new LayoutOpenAcountStepBinding((ConstraintLayout) rootView, rlStep1, rlStep2,
          step2page1, step2page2, tvPageTitle);
    }
    // Reached only by a break, so id holds exactly the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
