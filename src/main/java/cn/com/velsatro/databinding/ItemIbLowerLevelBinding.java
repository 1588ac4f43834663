/*
 * Binds item_ib_lower_level: a LinearLayout root with a nested LinearLayout and four TextViews,
 * verticalDashLine among them. Callers inflate through either overload or bind an existing root.
 * bind searches for the five children in order and builds the binding only when all are present;
 * otherwise it throws with the first missing id.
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

public final class ItemIbLowerLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLevelIb;

  @NonNull
  public final TextView tvIbNickname;

  @NonNull
  public final TextView tvLowerLevelNum;

  @NonNull
  public final TextView tvMyIbAccount;

  @NonNull
  public final TextView verticalDashLine;

  private ItemIbLowerLevelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLevelIb,
      @NonNull TextView tvIbNickname, @NonNull TextView tvLowerLevelNum,
      @NonNull TextView tvMyIbAccount, @NonNull TextView verticalDashLine) {
    this.rootView = rootView;
    this.llLevelIb = llLevelIb;
    this.tvIbNickname = tvIbNickname;
    this.tvLowerLevelNum = tvLowerLevelNum;
    this.tvMyIbAccount = tvMyIbAccount;
    this.verticalDashLine = verticalDashLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIbLowerLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIbLowerLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, and parent only informs LayoutParams. A true attachToParent
    // needs a non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.item_ib_lower_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIbLowerLevelBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ll_level_ib;
      LinearLayout llLevelIb = ViewBindings.findChildViewById(rootView, id);
      if (llLevelIb == null) {
        break missingId;
      }

      id = R.id.tv_ib_nickname;
      TextView tvIbNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvIbNickname == null) {
        break missingId;
      }

      id = R.id.tv_lower_level_num;
      TextView tvLowerLevelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLowerLevelNum == null) {
        break missingId;
      }

      id = R.id.tv_my_ib_account;
      TextView tvMyIbAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyIbAccount == null) {
        break missingId;
      }

      id = R.id.vertical_dash_line;
      // This id is bound as a TextView, so the layout must put a TextView or subclass there. Any
      // other view class throws ClassCastException at this assignment rather than counting as
      // missing.
      TextView verticalDashLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalDashLine == null) {
        break missingId;
      }

      // The cast to LinearLayout is checked only now, after all five children were found.
      return new ItemIbLowerLevelBinding((LinearLayout) rootView, llLevelIb, tvIbNickname,
          tvLowerLevelNum, tvMyIbAccount, verticalDashLine);
    }
    // For a root lacking tv_my_ib_account, id remains that resource and the message ends in
    // id/tv_my_ib_account; vertical_dash_line is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
