/*
 * Exposes the fragment_iblevel layout through typed fields for a LinearLayout container, a list
 * and a SmartRefreshLayout pull-to-refresh container. Its root is a FrameLayout rather than a
 * LinearLayout. inflate builds the view tree and hands it to bind, which verifies each of the
 * three children before constructing the instance.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;
import cn.com.velsatro.view.MyRecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentIblevelBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the bound view to FrameLayout, so a root of another type
   * fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llNoSearch;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentIblevelBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llNoSearch,
      @NonNull MyRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.llNoSearch = llNoSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIblevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIblevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value; when attachToParent is set,
    // the root is added to the non-null parent afterwards.
    View root = inflater.inflate(R.layout.fragment_iblevel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIblevelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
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
      // Checked last, after llNoSearch and recyclerView; if several views are absent, the earliest
      // in that order is the one reported.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentIblevelBinding((FrameLayout) rootView, llNoSearch, recyclerView,
          refreshLayout);
    }
    // Only a break reaches here, with id naming the failed lookup; its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
