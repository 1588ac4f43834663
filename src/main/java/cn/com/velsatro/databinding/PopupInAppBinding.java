/*
 * Binds popup_in_app, whose root is a CardView containing two AppCompat image views, an AppCompat
 * title and an ExpandableTextView from the ctetin library. inflate creates the tree and delegates
 * to bind. bind looks up icon, ivClose, tvIntro and tvTitle in that order and returns the binding,
 * or throws a NullPointerException naming the first missing ID.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public final class PopupInAppBinding implements ViewBinding {
  /**
   * The root here is a CardView, unlike the LinearLayout or RelativeLayout roots of the other
   * popup bindings, and getRoot returns that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ExpandableTextView tvIntro;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PopupInAppBinding(@NonNull CardView rootView, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView ivClose, @NonNull ExpandableTextView tvIntro,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivClose = ivClose;
    this.tvIntro = tvIntro;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed, so the result comes from popup_in_app. bind itself accepts any
    // view tree that has the same IDs and types.
    View root = inflater.inflate(R.layout.popup_in_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInAppBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      ExpandableTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The CardView cast checks the root class last, after all four children were found, so a
      // different root type throws ClassCastException rather than the missing-view exception.
      return new PopupInAppBinding((CardView) rootView, icon, ivClose, tvIntro, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
