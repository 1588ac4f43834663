/*
 * Binds the item_multi_ib_level_page layout, a LinearLayout root containing another LinearLayout
 * and three TextViews. inflate creates the view tree and optionally attaches it, then calls bind.
 * bind looks up the four children in order and either returns a binding with all fields set or
 * throws naming the first missing ID.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ItemMultiIbLevelPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMultiLevelIb;

  @NonNull
  public final TextView tvMultiIbAccount;

  @NonNull
  public final TextView tvMultiIbNickname;

  @NonNull
  public final TextView tvMultiLevelNum;

  private ItemMultiIbLevelPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMultiLevelIb, @NonNull TextView tvMultiIbAccount,
      @NonNull TextView tvMultiIbNickname, @NonNull TextView tvMultiLevelNum) {
    this.rootView = rootView;
    this.llMultiLevelIb = llMultiLevelIb;
    this.tvMultiIbAccount = tvMultiIbAccount;
    this.tvMultiIbNickname = tvMultiIbNickname;
    this.tvMultiLevelNum = tvMultiLevelNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiIbLevelPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiIbLevelPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and the root is added to parent by hand; a true
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_multi_ib_level_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiIbLevelPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before searching, so after a break id names the first child that
    // was not found, for example tv_multi_ib_nickname when the first two were found.
    missingId: {
      id = R.id.ll_multi_level_ib;
      LinearLayout llMultiLevelIb = ViewBindings.findChildViewById(rootView, id);
      if (llMultiLevelIb == null) {
        break missingId;
      }

      id = R.id.tv_multi_ib_account;
      TextView tvMultiIbAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiIbAccount == null) {
        break missingId;
      }

      id = R.id.tv_multi_ib_nickname;
      TextView tvMultiIbNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiIbNickname == null) {
        break missingId;
      }

      id = R.id.tv_multi_level_num;
      TextView tvMultiLevelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiLevelNum == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a LinearLayout, or the cast
      // throws.
      return new ItemMultiIbLevelPageBinding((LinearLayout) rootView, llMultiLevelIb,
          tvMultiIbAccount, tvMultiIbNickname, tvMultiLevelNum);
    }
    // The numeric ID of the missing child becomes its resource name, so the exception message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
