/*
 * Holds typed references to the views of the activity_ib_account layout so callers skip repeated
 * id lookups. Either inflate overload creates the layout and passes its root to bind. bind
 * resolves every required child, binds the title_layout child through its own
 * CommonTitleLayoutBinding, and only then builds the instance. bind can also be called directly on
 * a view already inflated from this layout, whose root must be a LinearLayout.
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
import cn.com.velsatro.view.MyRecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityIbAccountBinding implements ViewBinding {
  /**
   * Same object as rlRoot, kept private and returned through getRoot as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoSearch;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlRoot;

  /**
   * A nested binding rather than a plain View, so the title view's own children are reached
   * through it.
   */
  @NonNull
  public final CommonTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvIbAccount;

  @NonNull
  public final TextView tvIbAccountTitle;

  private ActivityIbAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoSearch, @NonNull MyRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout rlRoot,
      @NonNull CommonTitleLayoutBinding titleLayout, @NonNull TextView tvIbAccount,
      @NonNull TextView tvIbAccountTitle) {
    this.rootView = rootView;
    this.llNoSearch = llNoSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlRoot = rlRoot;
    this.titleLayout = titleLayout;
    this.tvIbAccount = tvIbAccount;
    this.tvIbAccountTitle = tvIbAccountTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIbAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIbAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself. When attachToParent is true, parent must be
    // non-null because addView is then called on it, and attaching happens before bind runs.
    View root = inflater.inflate(R.layout.activity_ib_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIbAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.llNoSearch;
      LinearLayout llNoSearch = ViewBindings.findChildViewById(rootView, id);
      if (llNoSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by cast instead; a
      // root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view error.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind never receives a null view.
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

      return new ActivityIbAccountBinding((LinearLayout) rootView, llNoSearch, recyclerView,
          refreshLayout, rlRoot, binding_titleLayout, tvIbAccount, tvIbAccountTitle);
    }
    // id still holds the last id assigned, which is the one whose lookup failed; if llNoSearch and
    // recyclerView resolve but refreshLayout does not, the message names refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
