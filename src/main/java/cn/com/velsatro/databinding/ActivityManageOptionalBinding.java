/*
 * Binds the activity_manage_optional layout to typed fields: a check box, a text field, a
 * horizontal scroll view, a radio group, two RecyclerViews and several text views, all under a
 * LinearLayout root. The inflate overloads create the layout and pass its root to bind, or callers
 * may call bind on an existing view. bind looks up the ten children in declaration order and
 * builds the instance only after every lookup succeeds. Otherwise it throws an exception naming
 * the first ID it could not find.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

/**
 * {@link ViewBinding} class to access properties of layout.
 */
public final class ActivityManageOptionalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbselect;

  @NonNull
  public final EditText editText;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * Declared as a TextView, so the layoutDelete view in the layout must be a TextView or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView layoutDelete;

  @NonNull
  public final LinearLayout llSearchProduct;

  @NonNull
  public final RadioGroup radiogroup;

  /**
   * Both lists are bound bare; this class sets no adapter or layout manager on either one.
   */
  @NonNull
  public final RecyclerView recyclerUnselected;

  @NonNull
  public final RecyclerView recyclerviewSelected;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMoreProductTitle;

  /**
   * Private, so instances come only from bind, after each of the ten children has passed its null
   * check.
   */
  private ActivityManageOptionalBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbselect,
      @NonNull EditText editText, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull TextView layoutDelete, @NonNull LinearLayout llSearchProduct,
      @NonNull RadioGroup radiogroup, @NonNull RecyclerView recyclerUnselected,
      @NonNull RecyclerView recyclerviewSelected, @NonNull TextView tvCancel,
      @NonNull TextView tvMoreProductTitle) {
    this.rootView = rootView;
    this.cbselect = cbselect;
    this.editText = editText;
    this.horizontalScrollView = horizontalScrollView;
    this.layoutDelete = layoutDelete;
    this.llSearchProduct = llSearchProduct;
    this.radiogroup = radiogroup;
    this.recyclerUnselected = recyclerUnselected;
    this.recyclerviewSelected = recyclerviewSelected;
    this.tvCancel = tvCancel;
    this.tvMoreProductTitle = tvMoreProductTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches; the parent, if given, only supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_manage_optional, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageOptionalBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the code after the block can name the missing
    // view.
    int id;
    // A failed lookup breaks straight to the throw below; reaching the return means all ten
    // children exist.
    missingId: {
      id = R.id.cbselect;
      CheckBox cbselect = ViewBindings.findChildViewById(rootView, id);
      if (cbselect == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      TextView layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.ll_search_product;
      LinearLayout llSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (llSearchProduct == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.recycler_unselected;
      RecyclerView recyclerUnselected = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUnselected == null) {
        break missingId;
      }

      id = R.id.recyclerview_selected;
      RecyclerView recyclerviewSelected = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSelected == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_more_product_title;
      TextView tvMoreProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreProductTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails here with ClassCastException instead
      // of the missing-view error.
      return new ActivityManageOptionalBinding((LinearLayout) rootView, cbselect, editText,
          horizontalScrollView, layoutDelete, llSearchProduct, radiogroup, recyclerUnselected,
          recyclerviewSelected, tvCancel, tvMoreProductTitle);
    }
    // Example: if recycler_unselected and tvCancel are both missing, the break at
    // recycler_unselected leaves id at R.id.recycler_unselected, so the message names only that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
