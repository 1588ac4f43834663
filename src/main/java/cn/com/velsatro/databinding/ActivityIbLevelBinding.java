/*
 * Holds typed references to the views of the activity_ib_level layout so callers skip repeated id
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind finds
 * each required child by id, wraps the included title layout in its own binding, and passes
 * everything to the private constructor. If a required child is absent, bind throws
 * NullPointerException naming the first missing id, so no partly filled binding is returned.
 * getRoot and rlRoot give back the same view.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;
import cn.com.velsatro.view.MyRecyclerView;

public final class ActivityIbLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View gapline;

  @NonNull
  public final LinearLayout llMyIbAccount;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * A nested binding over the included title layout rather than a raw view, so the title's own
   * children are reached through it.
   */
  @NonNull
  public final CommonTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvIbAccount;

  @NonNull
  public final TextView tvIbAccountTitle;

  private ActivityIbLevelBinding(@NonNull RelativeLayout rootView, @NonNull View gapline,
      @NonNull LinearLayout llMyIbAccount, @NonNull MyRecyclerView recyclerView,
      @NonNull RelativeLayout rlRoot, @NonNull CommonTitleLayoutBinding titleLayout,
      @NonNull TextView tvIbAccount, @NonNull TextView tvIbAccountTitle) {
    this.rootView = rootView;
    this.gapline = gapline;
    this.llMyIbAccount = llMyIbAccount;
    this.recyclerView = recyclerView;
    this.rlRoot = rlRoot;
    this.titleLayout = titleLayout;
    this.tvIbAccount = tvIbAccount;
    this.tvIbAccountTitle = tvIbAccountTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIbLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIbLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, so the parent only supplies layout params and
    // addView below does the attaching. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_ib_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIbLevelBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gapline;
      View gapline = ViewBindings.findChildViewById(rootView, id);
      if (gapline == null) {
        break missingId;
      }

      id = R.id.ll_my_ib_account;
      LinearLayout llMyIbAccount = ViewBindings.findChildViewById(rootView, id);
      if (llMyIbAccount == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is not looked up, because findChildViewById searches only below rootView. It is
      // taken by cast instead, which throws ClassCastException if the layout root is not a
      // RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The include's root view is handed to the nested binding, which resolves the title's
      // children from it.
      CommonTitleLayoutBinding binding_titleLayout = CommonTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_ib_account;
      TextView tvIbAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvIbAccount == null) {
        break missingId;
      }

      id = R.id.tv_ib_account_title;
      TextView tvIbAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIbAccountTitle == null) {
        break missingId;
      }

      return new ActivityIbLevelBinding((RelativeLayout) rootView, gapline, llMyIbAccount,
          recyclerView, rlRoot, binding_titleLayout, tvIbAccount, tvIbAccountTitle);
    }
    // Reached only through a break, so id still holds the failed lookup. For example, a missing
    // gapline gives a message ending in ":id/gapline".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
