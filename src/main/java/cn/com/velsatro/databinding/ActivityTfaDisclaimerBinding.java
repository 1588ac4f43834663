package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.com.velsatro.R;

/**
 * Abstract base for activity_tfa_disclaimer. Its only bound view is the included title, held as a
 * binding.
 */
public abstract class ActivityTfaDisclaimerBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutTransparentBinding titleLayout;

  protected ActivityTfaDisclaimerBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleLayoutTransparentBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityTfaDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent; the overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTfaDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTfaDisclaimerBinding>inflateInternal(inflater, R.layout.activity_tfa_disclaimer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTfaDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTfaDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned binding's root is the layout's own
    // root.
    return ViewDataBinding.<ActivityTfaDisclaimerBinding>inflateInternal(inflater, R.layout.activity_tfa_disclaimer, null, false, component);
  }

  public static ActivityTfaDisclaimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTfaDisclaimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_tfa_disclaimer.
    return (ActivityTfaDisclaimerBinding)bind(component, view, R.layout.activity_tfa_disclaimer);
  }
}
