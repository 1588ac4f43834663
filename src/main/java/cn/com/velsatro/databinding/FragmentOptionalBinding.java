/*
 * Binds the fragment_optional layout, a LinearLayout root with a Space, three LinearLayouts and a
 * RecyclerView. inflate creates the view tree and hands its root to bind. bind resolves the five
 * children by ID in order and only then builds the immutable holder; the first child not found
 * aborts with a NullPointerException naming its ID.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class FragmentOptionalBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view that was passed into bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space emptySpace;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentOptionalBinding(@NonNull LinearLayout rootView, @NonNull Space emptySpace,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llSelect, @NonNull LinearLayout llTab,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.emptySpace = emptySpace;
    this.llEdit = llEdit;
    this.llSelect = llSelect;
    this.llTab = llTab;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes layout parameters. Passing attachToParent
    // true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_optional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionalBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for nested ifs: each null result breaks out with id already set.
    // For example, if ll_select and ll_tab are both absent, ll_select is reported because it is
    // checked first.
    missingId: {
      id = R.id.empty_space;
      Space emptySpace = ViewBindings.findChildViewById(rootView, id);
      if (emptySpace == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires the root to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new FragmentOptionalBinding((LinearLayout) rootView, emptySpace, llEdit, llSelect,
          llTab, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
