/*
 * Binds the activity_selection_products layout: a LinearLayout root with a search EditText, layout
 * sections, a TabLayout, a cancel TextView, a NoScrollViewPager and an included search-hint
 * layout. inflate builds the layout and passes it to bind. bind looks up each id in turn, wraps
 * the include in a PopupSearchHintBinding, and either returns a binding with every field set or
 * throws for the first missing id.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;
import cn.com.velsatro.view.NoScrollViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ActivitySelectionProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout layoutmain;

  @NonNull
  public final LinearLayout layoutresultmain;

  @NonNull
  public final LinearLayout llSearchProduct;

  @NonNull
  public final TabLayout mTabLayout;

  /**
   * This field holds a nested binding for the included hint layout rather than a view; its
   * children are reached through that binding's fields.
   */
  @NonNull
  public final PopupSearchHintBinding popupSearchHint;

  @NonNull
  public final TextView tvCancel;

  /**
   * Typed as NoScrollViewPager, so bind's lookup for viewpager expects a view of that class at
   * this id.
   */
  @NonNull
  public final NoScrollViewPager viewpager;

  private ActivitySelectionProductsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText, @NonNull LinearLayout layoutmain,
      @NonNull LinearLayout layoutresultmain, @NonNull LinearLayout llSearchProduct,
      @NonNull TabLayout mTabLayout, @NonNull PopupSearchHintBinding popupSearchHint,
      @NonNull TextView tvCancel, @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.editText = editText;
    this.layoutmain = layoutmain;
    this.layoutresultmain = layoutresultmain;
    this.llSearchProduct = llSearchProduct;
    this.mTabLayout = mTabLayout;
    this.popupSearchHint = popupSearchHint;
    this.tvCancel = tvCancel;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectionProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectionProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so bind receives the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_selection_products, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, and in that case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectionProductsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // id is set before each lookup, so a break hands the id of the first absent view to the throw.
    // Views listed after it are not searched.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.layoutmain;
      LinearLayout layoutmain = ViewBindings.findChildViewById(rootView, id);
      if (layoutmain == null) {
        break missingId;
      }

      id = R.id.layoutresultmain;
      LinearLayout layoutresultmain = ViewBindings.findChildViewById(rootView, id);
      if (layoutresultmain == null) {
        break missingId;
      }

      id = R.id.ll_search_product;
      LinearLayout llSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (llSearchProduct == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      // The include is checked for presence first, like the other views, so its absence is
      // reported as popup_search_hint.
      id = R.id.popup_search_hint;
      View popupSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (popupSearchHint == null) {
        break missingId;
      }
      // The nested bind happens before tvCancel and viewpager are searched, so anything it throws
      // surfaces before those two are checked.
      PopupSearchHintBinding binding_popupSearchHint = PopupSearchHintBinding.bind(popupSearchHint);

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails the cast here with a
      // ClassCastException, after every lookup has passed.
      return new ActivitySelectionProductsBinding((LinearLayout) rootView, editText, layoutmain,
          layoutresultmain, llSearchProduct, mTabLayout, binding_popupSearchHint, tvCancel,
          viewpager);
    }
    // The exception names the view by its resource name, derived from the last id assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
