/*
 * Gives typed access to the fragment_live_account layout, whose only required child is a
 * RecyclerView. Both inflate methods build the tree and pass its root to bind. bind looks the list
 * up by id, casts the root to LinearLayout and throws with the resource name if the list is
 * absent.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class FragmentLiveAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyListData;

  private FragmentLiveAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyListData) {
    this.rootView = rootView;
    this.rcyListData = rcyListData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root rather than the parent;
    // the parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_live_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rcy_list_data;
      RecyclerView rcyListData = ViewBindings.findChildViewById(rootView, id);
      if (rcyListData == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentLiveAccountBinding((LinearLayout) rootView, rcyListData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
