/*
 * Maps the fragment_ranking_item layout to seven typed children of its LinearLayout root: two
 * ImageViews, four LinearLayouts and a RecyclerView. bind resolves them one by one in a fixed
 * order and stops at the first miss, reporting that id. Only when all seven resolve does the
 * private constructor run, so every public field of a returned instance is set and stays final.
 * The inflate overloads only create the tree and optionally attach it before delegating to bind.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

/**
 * A view binding class for the layout <code>R.layout.fragment_ranking_item</code>. Includes type-safe references to its views
 * and methods to inflate the described layout.
 */
public final class FragmentRankingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final ImageView ivRose;

  @NonNull
  public final LinearLayout layoutListingdate;

  @NonNull
  public final LinearLayout layoutSellbuy;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llRose;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Only bind calls this, after it has resolved every view, so none of the arguments is null here.
   */
  private FragmentRankingItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNoData,
      @NonNull ImageView ivRose, @NonNull LinearLayout layoutListingdate,
      @NonNull LinearLayout layoutSellbuy, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llRose, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.imgNoData = imgNoData;
    this.ivRose = ivRose;
    this.layoutListingdate = layoutListingdate;
    this.layoutSellbuy = layoutSellbuy;
    this.llEmpty = llEmpty;
    this.llRose = llRose;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ranking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, on a break, it names the view that failed. For
    // example, if img_noData and iv_rose are found but layout_listingdate is not, the exception
    // reports layout_listingdate.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are missing at once: the
      // earliest one in this sequence wins.
      id = R.id.img_noData;
      ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.iv_rose;
      ImageView ivRose = ViewBindings.findChildViewById(rootView, id);
      if (ivRose == null) {
        break missingId;
      }

      id = R.id.layout_listingdate;
      LinearLayout layoutListingdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutListingdate == null) {
        break missingId;
      }

      id = R.id.layout_sellbuy;
      LinearLayout layoutSellbuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutSellbuy == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_rose;
      LinearLayout llRose = ViewBindings.findChildViewById(rootView, id);
      if (llRose == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // All seven lookups succeeded, and only now is the root cast to LinearLayout.
      return new FragmentRankingItemBinding((LinearLayout) rootView, imgNoData, ivRose,
          layoutListingdate, layoutSellbuy, llEmpty, llRose, recyclerview);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
