/*
 * Binds the fragment_ib_history_transfer layout to typed fields for its list, its empty-state text
 * and five table header texts. Callers either inflate through one of the two inflate methods or
 * pass an already inflated view to bind. In every path, bind resolves each child by id and only
 * then builds the instance. If any listed view is absent from the layout, no binding is produced
 * and a NullPointerException naming the view is thrown.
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

public final class FragmentIbHistoryTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTableTitle1;

  @NonNull
  public final TextView tvTableTitle2;

  @NonNull
  public final TextView tvTableTitle3;

  @NonNull
  public final TextView tvTableTitle4;

  @NonNull
  public final TextView tvTableTitle5;

  private FragmentIbHistoryTransferBinding(@NonNull LinearLayout rootView,
      @NonNull MyRecyclerView recyclerView, @NonNull TextView tvNoData,
      @NonNull TextView tvTableTitle1, @NonNull TextView tvTableTitle2,
      @NonNull TextView tvTableTitle3, @NonNull TextView tvTableTitle4,
      @NonNull TextView tvTableTitle5) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvNoData = tvNoData;
    this.tvTableTitle1 = tvTableTitle1;
    this.tvTableTitle2 = tvTableTitle2;
    this.tvTableTitle3 = tvTableTitle3;
    this.tvTableTitle4 = tvTableTitle4;
    this.tvTableTitle5 = tvTableTitle5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIbHistoryTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching, so the root lacks parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIbHistoryTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate hands back the layout root itself; the parent,
    // when given, is used only for layout params, and adding the root to it is a separate step.
    View root = inflater.inflate(R.layout.fragment_ib_history_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIbHistoryTransferBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // Each lookup searches the views under rootView; a null result stops the chain at once,
      // leaving id set to the id that failed.
      MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_table_title1;
      TextView tvTableTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_table_title2;
      TextView tvTableTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_table_title3;
      TextView tvTableTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_table_title4;
      TextView tvTableTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitle4 == null) {
        break missingId;
      }

      // tvTableTitle5 is checked last, so it is reported only when every earlier view is present.
      id = R.id.tv_table_title5;
      TextView tvTableTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitle5 == null) {
        break missingId;
      }

      return new FragmentIbHistoryTransferBinding((LinearLayout) rootView, recyclerView, tvNoData,
          tvTableTitle1, tvTableTitle2, tvTableTitle3, tvTableTitle4, tvTableTitle5);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
