/*
 * Binds the fragment_mydynamic_viewpoint layout to a LinearLayout root plus three children: an
 * empty-state LinearLayout, a MyRecyclerView and a SmartRefreshLayout. Either inflate overload
 * creates the views and delegates to bind. bind finds each child by ID in a fixed order and either
 * builds the binding or throws, naming the first absent view.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;
import cn.com.velsatro.view.MyRecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMydynamicViewpointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final MyRecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  private FragmentMydynamicViewpointBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull MyRecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshlayout) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.recyclerview = recyclerview;
    this.refreshlayout = refreshlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMydynamicViewpointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMydynamicViewpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the return value as the inflated root
    // while still using parent for layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mydynamic_viewpoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMydynamicViewpointBinding bind(@NonNull View rootView) {
    int id;
    // Control falls out of this block only through a break. At that point id still holds the
    // failed ID, and the code below turns it into an exception.
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // If the recyclerview ID exists but names a view of another type, the assignment fails with
      // ClassCastException instead of the missing-view message.
      MyRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      // The cast to LinearLayout is reached only after all lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new FragmentMydynamicViewpointBinding((LinearLayout) rootView, llEmpty, recyclerview,
          refreshlayout);
    }
    // getResourceName reports the ID as a readable name, for example one ending in
    // id/refreshlayout when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
