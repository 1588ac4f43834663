/*
 * Binds the activity_search layout: a search EditText, history and hot-item RecyclerViews, a
 * TabLayout with a ViewPager2, several LinearLayout sections and an included search-hint layout.
 * inflate builds the layout and passes it to bind. bind resolves each id in a fixed order, wraps
 * the included layout in its own PopupSearchHintBinding, and either returns a fully filled binding
 * or throws for the first id it cannot find. getRoot and llSearch return the same LinearLayout.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.velsatro.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivSearchHistoryClear;

  @NonNull
  public final ScrollView layoutSearchHistory;

  @NonNull
  public final LinearLayout layoutmain;

  @NonNull
  public final LinearLayout layoutresultmain;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchProduct;

  @NonNull
  public final LinearLayout llTabSymbol;

  /**
   * This field holds a nested binding for an included layout rather than a view, so reach its
   * children through its own fields.
   */
  @NonNull
  public final PopupSearchHintBinding popupSearchHint;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final RecyclerView recyclerHot;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull ImageView ivSearchHistoryClear, @NonNull ScrollView layoutSearchHistory,
      @NonNull LinearLayout layoutmain, @NonNull LinearLayout layoutresultmain,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSearchProduct,
      @NonNull LinearLayout llTabSymbol, @NonNull PopupSearchHintBinding popupSearchHint,
      @NonNull RecyclerView recyclerHistory, @NonNull RecyclerView recyclerHot,
      @NonNull TabLayout tablayout, @NonNull TextView tvCancel, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.editText = editText;
    this.ivSearchHistoryClear = ivSearchHistoryClear;
    this.layoutSearchHistory = layoutSearchHistory;
    this.layoutmain = layoutmain;
    this.layoutresultmain = layoutresultmain;
    this.llSearch = llSearch;
    this.llSearchProduct = llSearchProduct;
    this.llTabSymbol = llTabSymbol;
    this.popupSearchHint = popupSearchHint;
    this.recyclerHistory = recyclerHistory;
    this.recyclerHot = recyclerHot;
    this.tablayout = tablayout;
    this.tvCancel = tvCancel;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the returned view for bind to search.
    // Attaching happens separately below, and only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // The id variable is set before each lookup. Any break therefore falls through to the throw
    // with the id of the view that was missing. Views checked earlier are discarded, and views
    // listed later are never searched.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_search_history_clear;
      ImageView ivSearchHistoryClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchHistoryClear == null) {
        break missingId;
      }

      id = R.id.layoutSearchHistory;
      ScrollView layoutSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchHistory == null) {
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

      // llSearch is not looked up. It is the root itself, so no id is tried at this step, and it
      // always refers to the same object that getRoot returns.
      LinearLayout llSearch = (LinearLayout) rootView;

      id = R.id.ll_search_product;
      LinearLayout llSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (llSearchProduct == null) {
        break missingId;
      }

      id = R.id.ll_tabSymbol;
      LinearLayout llTabSymbol = ViewBindings.findChildViewById(rootView, id);
      if (llTabSymbol == null) {
        break missingId;
      }

      // The include is first found as a plain View; only after it is known to be present is it
      // handed to PopupSearchHintBinding.bind.
      id = R.id.popup_search_hint;
      View popupSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (popupSearchHint == null) {
        break missingId;
      }
      // This nested bind runs before recycler_History and the later lookups. Anything it throws
      // therefore surfaces ahead of checks for views further down this method.
      PopupSearchHintBinding binding_popupSearchHint = PopupSearchHintBinding.bind(popupSearchHint);

      id = R.id.recycler_History;
      RecyclerView recyclerHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.recycler_Hot;
      RecyclerView recyclerHot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHot == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout once more for the rootView field. A root of another type
      // throws a ClassCastException at the llSearch step above, before any of the later lookups.
      return new ActivitySearchBinding((LinearLayout) rootView, editText, ivSearchHistoryClear,
          layoutSearchHistory, layoutmain, layoutresultmain, llSearch, llSearchProduct, llTabSymbol,
          binding_popupSearchHint, recyclerHistory, recyclerHot, tablayout, tvCancel, viewpager);
    }
    // The id left by the last assignment is turned into its resource name, so the message
    // identifies the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
