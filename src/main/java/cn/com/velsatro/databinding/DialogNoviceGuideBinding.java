/*
 * Binds a dialog layout rooted at a ConstraintLayout with a close ImageView, a ViewPager and a
 * View. bind looks these up by id in order and fails with a NullPointerException naming the first
 * one absent. The noviceConstraintLayout field is not looked up; it is the root itself, so it and
 * getRoot return the same object.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.velsatro.R;

public final class DialogNoviceGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Same object as rootView, taken from the root rather than found among its children.
   */
  @NonNull
  public final ConstraintLayout noviceConstraintLayout;

  @NonNull
  public final ViewPager noviceViewPager;

  @NonNull
  public final View okNoviceViewConfirm;

  private DialogNoviceGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout noviceConstraintLayout, @NonNull ViewPager noviceViewPager,
      @NonNull View okNoviceViewConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.noviceConstraintLayout = noviceConstraintLayout;
    this.noviceViewPager = noviceViewPager;
    this.okNoviceViewConfirm = okNoviceViewConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoviceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoviceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.dialog_novice_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoviceGuideBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // No lookup here: the root view itself fills this field, cast to ConstraintLayout.
      ConstraintLayout noviceConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.noviceViewPager;
      ViewPager noviceViewPager = ViewBindings.findChildViewById(rootView, id);
      if (noviceViewPager == null) {
        break missingId;
      }

      // Typed as a plain View, so any view class with this id is accepted.
      id = R.id.okNoviceViewConfirm;
      View okNoviceViewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (okNoviceViewConfirm == null) {
        break missingId;
      }

      return new DialogNoviceGuideBinding((ConstraintLayout) rootView, ivClose,
          noviceConstraintLayout, noviceViewPager, okNoviceViewConfirm);
    }
    // id holds the last failed lookup; the root cast above never leads to this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
