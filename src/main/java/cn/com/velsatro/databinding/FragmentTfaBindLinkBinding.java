/*
 * Gives typed access to the views of the two-factor link-binding layout,
 * R.layout.fragment_tfa_bind_link, through the data binding library rather than plain view
 * binding. The class is abstract, and its static inflate and bind methods hand off to
 * ViewDataBinding, which creates the binding instance for this layout. The overloads without a
 * component argument fill it in with DataBindingUtil.getDefaultComponent(), and the deprecated
 * overloads let callers pass one explicitly. The constructor stores the views that ViewDataBinding
 * resolves.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.velsatro.R;

/**
 * Extends ViewDataBinding, so the root view, the binding component and the tracking of observed
 * fields are managed by the base class, not here.
 */
public abstract class FragmentTfaBindLinkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final ConstraintLayout clCopyCode;

  @NonNull
  public final ConstraintLayout clFirst;

  @NonNull
  public final ConstraintLayout clSecond;

  @NonNull
  public final ConstraintLayout clThird;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatImageView ivTfaCodePhone;

  @NonNull
  public final AppCompatImageView ivTfaQr;

  @NonNull
  public final AppCompatImageView ivTfaQrPhone;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvCopyCode;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvOr;

  @NonNull
  public final AppCompatTextView tvStep1;

  @NonNull
  public final AppCompatTextView tvStep1Desc;

  @NonNull
  public final AppCompatTextView tvStep2;

  @NonNull
  public final AppCompatTextView tvStep2Desc;

  @NonNull
  public final AppCompatTextView tvStep3;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Protected, so it is only reached through a subclass. It passes component, root and local field
   * count to ViewDataBinding before storing the view references.
   */
  protected FragmentTfaBindLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView4, ConstraintLayout clCopyCode, ConstraintLayout clFirst,
      ConstraintLayout clSecond, ConstraintLayout clThird, View divider1, View divider2,
      AppCompatImageView ivTfaCodePhone, AppCompatImageView ivTfaQr,
      AppCompatImageView ivTfaQrPhone, AppCompatTextView tvCopy, AppCompatTextView tvCopyCode,
      AppCompatTextView tvNext, AppCompatTextView tvOr, AppCompatTextView tvStep1,
      AppCompatTextView tvStep1Desc, AppCompatTextView tvStep2, AppCompatTextView tvStep2Desc,
      AppCompatTextView tvStep3, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView4 = appCompatTextView4;
    this.clCopyCode = clCopyCode;
    this.clFirst = clFirst;
    this.clSecond = clSecond;
    this.clThird = clThird;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivTfaCodePhone = ivTfaCodePhone;
    this.ivTfaQr = ivTfaQr;
    this.ivTfaQrPhone = ivTfaQrPhone;
    this.tvCopy = tvCopy;
    this.tvCopyCode = tvCopyCode;
    this.tvNext = tvNext;
    this.tvOr = tvOr;
    this.tvStep1 = tvStep1;
    this.tvStep1Desc = tvStep1Desc;
    this.tvStep2 = tvStep2;
    this.tvStep2Desc = tvStep2Desc;
    this.tvStep3 = tvStep3;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the process-wide default component, so callers that never set one get a null component.
   */
  @NonNull
  public static FragmentTfaBindLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes the component directly; the non-deprecated overload above supplies
   * the default instead.
   */
  @NonNull
  @Deprecated
  public static FragmentTfaBindLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type without a cast.
    return ViewDataBinding.<FragmentTfaBindLinkBinding>inflateInternal(inflater, R.layout.fragment_tfa_bind_link, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTfaBindLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the deprecated overload with the default component, and so inflates with no parent
    // and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTfaBindLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view gets no layout params from a container
    // and is not added anywhere.
    return ViewDataBinding.<FragmentTfaBindLinkBinding>inflateInternal(inflater, R.layout.fragment_tfa_bind_link, null, false, component);
  }

  /**
   * Binds a view that has already been inflated from this layout, using the default component.
   */
  public static FragmentTfaBindLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTfaBindLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind is given the layout id so it can pick the matching binding, and its
    // result is cast to this type.
    return (FragmentTfaBindLinkBinding)bind(component, view, R.layout.fragment_tfa_bind_link);
  }
}
