/*
 * Wraps the item_recycler_common_two_lines_with_right_button layout, a LinearLayout root with a
 * CheckBox and two text views, in a holder of typed references. Both inflate overloads end in
 * bind. bind looks up cb_select, tv_desc and tv_title in that order, throws on the first one
 * missing, and otherwise stores them with the root in final fields.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ItemRecyclerCommonTwoLinesWithRightButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding holds only a reference and sets no checked state. Whatever state the CheckBox
   * shows is left to the caller.
   */
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemRecyclerCommonTwoLinesWithRightButtonBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerCommonTwoLinesWithRightButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved into layout params at
    // this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerCommonTwoLinesWithRightButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflating so that root is the layout root that bind
    // expects. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_recycler_common_two_lines_with_right_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerCommonTwoLinesWithRightButtonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still held in id.
    int id;
    missingId: {
      id = R.id.cb_select;
      // The order of these lookups fixes which id is reported when several are absent: cb_select
      // before tv_desc before tv_title.
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though all
      // three children were found.
      return new ItemRecyclerCommonTwoLinesWithRightButtonBinding((LinearLayout) rootView, cbSelect,
          tvDesc, tvTitle);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
