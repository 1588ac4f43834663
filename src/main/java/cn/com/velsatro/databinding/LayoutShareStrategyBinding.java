/*
 * Holds typed references to the children of R.layout.layout_share_strategy so callers reach each
 * one without repeated lookups. Each inflate overload builds the tree and forwards its root to
 * bind. bind finds every required child by ID, casts it to the declared field type, and passes the
 * results to the private constructor. The ConstraintLayout root is exposed through getRoot and
 * also as clCard. A missing child makes bind throw, so a returned binding never has a null field.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutShareStrategyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * Typed as ImageView, wider than the AppCompatImageView used for ivLogo, so any ImageView
   * subclass under this ID passes the cast in bind.
   */
  @NonNull
  public final ImageView ivQrCode;

  /**
   * tvAccountDetail, tvHint and tvIdKey are plain TextView, so their IDs accept any TextView
   * subclass.
   */
  @NonNull
  public final TextView tvAccountDetail;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final TextView tvIdKey;

  @NonNull
  public final AppCompatTextView tvMaxReturn;

  @NonNull
  public final AppCompatTextView tvMaxReturnTitle;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvReturn;

  @NonNull
  public final AppCompatTextView tvReturnTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Private; bind is the only caller and has already checked each argument for null.
   */
  private LayoutShareStrategyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCard, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivLogo, @NonNull ImageView ivQrCode,
      @NonNull TextView tvAccountDetail, @NonNull TextView tvHint, @NonNull AppCompatTextView tvId,
      @NonNull TextView tvIdKey, @NonNull AppCompatTextView tvMaxReturn,
      @NonNull AppCompatTextView tvMaxReturnTitle, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvReturn, @NonNull AppCompatTextView tvReturnTitle,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvType,
      @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.clCard = clCard;
    this.ivAvatar = ivAvatar;
    this.ivLogo = ivLogo;
    this.ivQrCode = ivQrCode;
    this.tvAccountDetail = tvAccountDetail;
    this.tvHint = tvHint;
    this.tvId = tvId;
    this.tvIdKey = tvIdKey;
    this.tvMaxReturn = tvMaxReturn;
    this.tvMaxReturnTitle = tvMaxReturnTitle;
    this.tvName = tvName;
    this.tvReturn = tvReturn;
    this.tvReturnTitle = tvReturnTitle;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes give no LayoutParams and the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static LayoutShareStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root, not parent; parent, when given,
    // only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_share_strategy, parent, false);
    // A true flag with a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root containing every ID checked below; the casts in the lookups also
   * require each view to match its field's class.
   */
  @NonNull
  public static LayoutShareStrategyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the throw below.
    int id;
    // break missingId leaves this block with id set to the lookup that failed; for instance, a
    // missing tvReturn leaves id == R.id.tvReturn, and the code after the block names it.
    missingId: {
      // A root of any other class throws ClassCastException here, before any child is searched.
      ConstraintLayout clCard = (ConstraintLayout) rootView;

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      // findChildViewById searches beneath the root; a view found under this ID that is not an
      // ImageView throws ClassCastException on assignment rather than returning null.
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tvAccountDetail;
      TextView tvAccountDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDetail == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvId;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvIdKey;
      TextView tvIdKey = ViewBindings.findChildViewById(rootView, id);
      if (tvIdKey == null) {
        break missingId;
      }

      id = R.id.tvMaxReturn;
      AppCompatTextView tvMaxReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxReturn == null) {
        break missingId;
      }

      id = R.id.tvMaxReturnTitle;
      AppCompatTextView tvMaxReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxReturnTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      AppCompatTextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tvReturnTitle;
      AppCompatTextView tvReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Only reached once all lookups succeed; rootView and clCard receive the same root.
      return new LayoutShareStrategyBinding((ConstraintLayout) rootView, clCard, ivAvatar, ivLogo,
          ivQrCode, tvAccountDetail, tvHint, tvId, tvIdKey, tvMaxReturn, tvMaxReturnTitle, tvName,
          tvReturn, tvReturnTitle, tvTime, tvType, viewBottom, viewTop);
    }
    // Resolves the failed numeric ID to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported, since checking stops at the first
    // break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
