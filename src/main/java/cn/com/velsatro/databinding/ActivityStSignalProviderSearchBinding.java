/*
 * Holds direct references to the views of the signal provider search screen, found once by id
 * under a LinearLayout root, so callers can reach them without further lookups. Callers either use
 * inflate, which builds the layout and hands its root to bind, or call bind on a root inflated
 * elsewhere. bind throws a NullPointerException naming the first required view it cannot find. The
 * title bar is reached through its own nested binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.velsatro.R;

public final class ActivityStSignalProviderSearchBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final EditText etSearch;

@NonNull
public final ImageView ivClear;

@NonNull
public final ViewPager2 mViewPager;

@NonNull
public final RecyclerView rvSymbolList;

@NonNull
public final CommonTitleLayoutBinding titleLayout;

/**
 * Refers to the same LinearLayout object as rootView, because bind passes the cast root for both.
 */
@NonNull
public final LinearLayout view;

private ActivityStSignalProviderSearchBinding(@NonNull LinearLayout rootView,
    @NonNull EditText etSearch, @NonNull ImageView ivClear, @NonNull ViewPager2 mViewPager,
    @NonNull RecyclerView rvSymbolList, @NonNull CommonTitleLayoutBinding titleLayout,
    @NonNull LinearLayout view) {
  this.rootView = rootView;
  this.etSearch = etSearch;
  this.ivClear = ivClear;
  this.mViewPager = mViewPager;
  this.rvSymbolList = rvSymbolList;
  this.titleLayout = titleLayout;
  this.view = view;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityStSignalProviderSearchBinding inflate(@NonNull LayoutInflater inflater) {
  // No parent is given, so the root gets no parent layout params and stays detached.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityStSignalProviderSearchBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating with attach set to false still lets a non-null parent supply layout params. The view
  // is added by hand below, so attachToParent true needs a non-null parent.
  View root = inflater.inflate(R.layout.activity_st_signal_provider_search, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityStSignalProviderSearchBinding bind(@NonNull View rootView) {
  // Each lookup records its id so the first missing view can be reported.
  int id;
  missingId: {
    id = R.id.et_search;
    EditText etSearch = ViewBindings.findChildViewById(rootView, id);
    if (etSearch == null) {
      break missingId;
    }

    id = R.id.iv_clear;
    ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
    if (ivClear == null) {
      break missingId;
    }

    id = R.id.mViewPager;
    ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
    if (mViewPager == null) {
      break missingId;
    }

    id = R.id.rv_symbol_list;
    RecyclerView rvSymbolList = ViewBindings.findChildViewById(rootView, id);
    if (rvSymbolList == null) {
      break missingId;
    }

    id = R.id.title_layout;
    View titleLayout = ViewBindings.findChildViewById(rootView, id);
    if (titleLayout == null) {
      break missingId;
    }
    // The title is an included layout: it is found as a plain View and then bound by
    // CommonTitleLayoutBinding.bind. That call can throw on its own if a view inside the include
    // is missing.
    CommonTitleLayoutBinding binding_titleLayout = CommonTitleLayoutBinding.bind(titleLayout);

    LinearLayout view = (LinearLayout) rootView;

    return new ActivityStSignalProviderSearchBinding((LinearLayout) rootView, etSearch, ivClear,
        mViewPager, rvSymbolList, binding_titleLayout, view);
  }
  // Reached only by a break, with id still set to the lookup that failed. For example, if iv_clear
  // is absent, etSearch has already been found and the message names iv_clear.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
