/*
 * Binds the fragment_modify_lever layout to typed fields so callers can reach its views without
 * looking them up again. Either inflate overload builds the view tree and hands the root to bind.
 * bind looks up each required child by ID in a fixed order and calls the private constructor only
 * after every lookup succeeds. If any lookup returns null, it throws instead of returning a
 * partial binding.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class FragmentModifyLeverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etApplyModifyLever;

  /**
   * This is the same object as the root, because bind passes in the cast root view rather than a
   * looked-up child.
   */
  @NonNull
  public final LinearLayout llModifyLever;

  @NonNull
  public final RecyclerView recyclerModifyLeverRecord;

  @NonNull
  public final TextView tvAllowedModifyLeverTitle;

  @NonNull
  public final TextView tvApplyModificationOfLeverTitle;

  @NonNull
  public final TextView tvModifyLever;

  @NonNull
  public final TextView tvOldLever;

  @NonNull
  public final TextView tvOriginalLeverTitle;

  private FragmentModifyLeverBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etApplyModifyLever, @NonNull LinearLayout llModifyLever,
      @NonNull RecyclerView recyclerModifyLeverRecord, @NonNull TextView tvAllowedModifyLeverTitle,
      @NonNull TextView tvApplyModificationOfLeverTitle, @NonNull TextView tvModifyLever,
      @NonNull TextView tvOldLever, @NonNull TextView tvOriginalLeverTitle) {
    this.rootView = rootView;
    this.etApplyModifyLever = etApplyModifyLever;
    this.llModifyLever = llModifyLever;
    this.recyclerModifyLeverRecord = recyclerModifyLeverRecord;
    this.tvAllowedModifyLeverTitle = tvAllowedModifyLeverTitle;
    this.tvApplyModificationOfLeverTitle = tvApplyModificationOfLeverTitle;
    this.tvModifyLever = tvModifyLever;
    this.tvOldLever = tvOldLever;
    this.tvOriginalLeverTitle = tvOriginalLeverTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyLeverBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated on its own, so its layout_ attributes produce no
    // layout params until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyLeverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps the returned view as the layout root
    // while the parent still supplies layout params. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_modify_lever, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyLeverBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so when a break leaves the block it
    // identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.et_ApplyModifyLever;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // ID, which sends control to the throw below.
      TextView etApplyModifyLever = ViewBindings.findChildViewById(rootView, id);
      if (etApplyModifyLever == null) {
        break missingId;
      }

      // The cast runs after the first lookup. A root that is not a LinearLayout throws
      // ClassCastException here, unless the first lookup already failed.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.recycler_ModifyLeverRecord;
      RecyclerView recyclerModifyLeverRecord = ViewBindings.findChildViewById(rootView, id);
      if (recyclerModifyLeverRecord == null) {
        break missingId;
      }

      id = R.id.tv_allowed_modify_lever_title;
      TextView tvAllowedModifyLeverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowedModifyLeverTitle == null) {
        break missingId;
      }

      id = R.id.tv_apply_modification_of_lever_title;
      TextView tvApplyModificationOfLeverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyModificationOfLeverTitle == null) {
        break missingId;
      }

      id = R.id.tv_ModifyLever;
      TextView tvModifyLever = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyLever == null) {
        break missingId;
      }

      id = R.id.tv_OldLever;
      TextView tvOldLever = ViewBindings.findChildViewById(rootView, id);
      if (tvOldLever == null) {
        break missingId;
      }

      id = R.id.tv_original_lever_title;
      TextView tvOriginalLeverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalLeverTitle == null) {
        break missingId;
      }

      // rootView_ and the first argument are the same object, so rootView and llModifyLever end up
      // identical.
      return new FragmentModifyLeverBinding((LinearLayout) rootView, etApplyModifyLever,
          rootView_, recyclerModifyLeverRecord, tvAllowedModifyLeverTitle,
          tvApplyModificationOfLeverTitle, tvModifyLever, tvOldLever, tvOriginalLeverTitle);
    }
    // getResourceName turns the numeric ID into its readable form. For example, a failed
    // tv_OldLever lookup produces a message ending in id/tv_OldLever.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
