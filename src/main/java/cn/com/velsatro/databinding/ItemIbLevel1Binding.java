/*
 * Binds item_ib_level_1, whose LinearLayout root must contain a nested LinearLayout and three
 * TextViews. Either inflate overload builds the view tree and passes it to bind. bind locates the
 * four children in order and constructs the binding only if all exist; otherwise it throws
 * NullPointerException naming the first absent id.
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

public final class ItemIbLevel1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLevel1Ib;

  @NonNull
  public final TextView tvLevel1Account;

  @NonNull
  public final TextView tvLevel1Nickname;

  @NonNull
  public final TextView tvLevel1Num;

  private ItemIbLevel1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLevel1Ib,
      @NonNull TextView tvLevel1Account, @NonNull TextView tvLevel1Nickname,
      @NonNull TextView tvLevel1Num) {
    this.rootView = rootView;
    this.llLevel1Ib = llLevel1Ib;
    this.tvLevel1Account = tvLevel1Account;
    this.tvLevel1Nickname = tvLevel1Nickname;
    this.tvLevel1Num = tvLevel1Num;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIbLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIbLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. When attachToParent is true, parent must be non-null,
    // since the root is added through addView next.
    View root = inflater.inflate(R.layout.item_ib_level_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIbLevel1Binding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ll_level_1_ib;
      // llLevel1Ib is matched anywhere under the root, not only among direct children, because
      // each child's subtree is searched.
      LinearLayout llLevel1Ib = ViewBindings.findChildViewById(rootView, id);
      if (llLevel1Ib == null) {
        break missingId;
      }

      id = R.id.tv_level1_account;
      TextView tvLevel1Account = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel1Account == null) {
        break missingId;
      }

      id = R.id.tv_level1_nickname;
      TextView tvLevel1Nickname = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel1Nickname == null) {
        break missingId;
      }

      id = R.id.tv_level1_num;
      TextView tvLevel1Num = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel1Num == null) {
        break missingId;
      }

      // The root cast succeeds only for a LinearLayout root. It runs after the four lookups, so a
      // missing child is reported before a wrong root type.
      return new ItemIbLevel1Binding((LinearLayout) rootView, llLevel1Ib, tvLevel1Account,
          tvLevel1Nickname, tvLevel1Num);
    }
    // For example, with tv_level1_account absent, id stays at that resource and the message ends
    // in id/tv_level1_account.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
