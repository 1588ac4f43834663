/*
 * Declares the abstract data-binding class for the activity_st_fans_list layout, exposing a nested
 * title binding, a RecyclerView and a SmartRefreshLayout as final fields. Every static inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout ID, and each bind overload
 * ends in ViewDataBinding.bind with it. The non-deprecated overloads pass DataBindingUtil's
 * default component. Because the class is abstract, the objects these calls return are concrete
 * subclasses that fill the fields through the protected constructor.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityStFansListBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * Protected so that only subclasses construct it; after super runs, the three view references
   * are stored unchanged.
   */
  protected ActivityStFansListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleLayoutBinding layoutTitle, RecyclerView mRecyclerView,
      SmartRefreshLayout mRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
  }

  @NonNull
  public static ActivityStFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments are passed through unchanged, so attaching follows
    // LayoutInflater's usual rules for those values.
    return ViewDataBinding.<ActivityStFansListBinding>inflateInternal(inflater, R.layout.activity_st_fans_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStFansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStFansListBinding>inflateInternal(inflater, R.layout.activity_st_fans_list, null, false, component);
  }

  @NonNull
  public static ActivityStFansListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStFansListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_st_fans_list, since bind is asked for
    // the binding of that layout ID.
    return (ActivityStFansListBinding)bind(component, view, R.layout.activity_st_fans_list);
  }
}
