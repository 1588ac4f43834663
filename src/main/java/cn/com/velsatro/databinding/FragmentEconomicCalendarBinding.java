/*
 * Holds typed references to the views of R.layout.fragment_economic_calendar so callers can use
 * them without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind, which looks up each required child by id and creates the instance. bind can also be called
 * directly on a tree inflated elsewhere. Every reference is set once in the constructor and never
 * changes afterwards. A missing child makes bind throw instead of returning a partly filled
 * object.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;
import cn.com.velsatro.view.InterceptMaterialCalendarView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once an object exists.
 */
public final class FragmentEconomicCalendarBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final InterceptMaterialCalendarView calendarView;

  @NonNull
  public final CollapsingToolbarLayout clCollapsingToolBar;

  @NonNull
  public final EditText etDateTime;

  @NonNull
  public final ImageView imgDateTime;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final ImageView ivCalendarFilter;

  @NonNull
  public final LinearLayout layoutCalendar;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerEconomicData;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout swipeUp;

  @NonNull
  public final Toolbar toolbar;

  private FragmentEconomicCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull InterceptMaterialCalendarView calendarView,
      @NonNull CollapsingToolbarLayout clCollapsingToolBar, @NonNull EditText etDateTime,
      @NonNull ImageView imgDateTime, @NonNull ImageView imgNoData,
      @NonNull ImageView ivCalendarFilter, @NonNull LinearLayout layoutCalendar,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView recyclerEconomicData,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout swipeUp,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.calendarView = calendarView;
    this.clCollapsingToolBar = clCollapsingToolBar;
    this.etDateTime = etDateTime;
    this.imgDateTime = imgDateTime;
    this.imgNoData = imgNoData;
    this.ivCalendarFilter = ivCalendarFilter;
    this.layoutCalendar = layoutCalendar;
    this.llEmpty = llEmpty;
    this.recyclerEconomicData = recyclerEconomicData;
    this.scrollView = scrollView;
    this.swipeUp = swipeUp;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEconomicCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEconomicCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root, which bind
    // needs, instead of the parent. The parent only supplies layout params, and attaching is done
    // by hand below. Passing attachToParent true with a null parent throws a NullPointerException
    // at parent.addView.
    View root = inflater.inflate(R.layout.fragment_economic_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEconomicCalendarBinding bind(@NonNull View rootView) {
    // id always holds the most recently requested id, so when a lookup fails and control breaks
    // out of the block, the exception below names that exact view. Because the checks run in this
    // order, only the first missing view in the sequence is reported when several are absent.
    int id;
    missingId: {
      id = R.id.appbarlayout;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view carries the id.
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      InterceptMaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cl_collapsingToolBar;
      CollapsingToolbarLayout clCollapsingToolBar = ViewBindings.findChildViewById(rootView, id);
      if (clCollapsingToolBar == null) {
        break missingId;
      }

      id = R.id.et_DateTime;
      EditText etDateTime = ViewBindings.findChildViewById(rootView, id);
      if (etDateTime == null) {
        break missingId;
      }

      id = R.id.img_DateTime;
      ImageView imgDateTime = ViewBindings.findChildViewById(rootView, id);
      if (imgDateTime == null) {
        break missingId;
      }

      id = R.id.img_noData;
      ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.iv_calendar_filter;
      ImageView ivCalendarFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarFilter == null) {
        break missingId;
      }

      id = R.id.layoutCalendar;
      LinearLayout layoutCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendar == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_EconomicData;
      RecyclerView recyclerEconomicData = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEconomicData == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipeUp;
      LinearLayout swipeUp = ViewBindings.findChildViewById(rootView, id);
      if (swipeUp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException here, and only after all thirteen lookups have succeeded.
      return new FragmentEconomicCalendarBinding((LinearLayout) rootView, appbarlayout, calendarView,
          clCollapsingToolBar, etDateTime, imgDateTime, imgNoData, ivCalendarFilter, layoutCalendar,
          llEmpty, recyclerEconomicData, scrollView, swipeUp, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/name form, so if the toolbar lookup failed the message ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
