/*
 * Gives typed access to the fragment_ibactivecustomers layout: a LinearLayout container and a
 * customer list. The inflate methods create the view and pass it to bind, which checks that both
 * children exist before constructing the instance, so neither public field of a returned binding
 * is null.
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

public final class FragmentIbactivecustomersBinding implements ViewBinding {
  /**
   * Root cast from the bound view; a root that is not a LinearLayout makes bind fail with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoSearch;

  @NonNull
  public final MyRecyclerView recyclerActiveCustomers;

  private FragmentIbactivecustomersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoSearch, @NonNull MyRecyclerView recyclerActiveCustomers) {
    this.rootView = rootView;
    this.llNoSearch = llNoSearch;
    this.recyclerActiveCustomers = recyclerActiveCustomers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIbactivecustomersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIbactivecustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root; the parent only contributes
    // layout params until the root is added below.
    View root = inflater.inflate(R.layout.fragment_ibactivecustomers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIbactivecustomersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // llNoSearch is looked up first, so if both views are missing the error names llNoSearch.
      id = R.id.llNoSearch;
      LinearLayout llNoSearch = ViewBindings.findChildViewById(rootView, id);
      if (llNoSearch == null) {
        break missingId;
      }

      id = R.id.recycler_ActiveCustomers;
      MyRecyclerView recyclerActiveCustomers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerActiveCustomers == null) {
        break missingId;
      }

      return new FragmentIbactivecustomersBinding((LinearLayout) rootView, llNoSearch,
          recyclerActiveCustomers);
    }
    // Reached only through a break; id then holds the missing view's id, which is turned into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
