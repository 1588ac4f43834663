/*
 * Connects mine_start_fragment's LinearLayout root to its status-bar view and to its login and
 * sign-up text views. Callers inflate the layout, optionally adding it to a parent, or bind a root
 * they already have. bind looks up each child by id and returns a binding only when all three
 * exist. Otherwise it throws, naming the first missing id.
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

/**
 * View Binding 类
 * 包名: cn.com.velsatro.databinding
 * 说明: 将布局编译时为该类，用于View事件获取、findViewById 减少重复代码、安全、效率
 * 布局: mine_start_fragment.xml
 */
public final class MineStartFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View mStatusBarView;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSignUp;

  private MineStartFragmentBinding(@NonNull LinearLayout rootView, @NonNull View mStatusBarView,
      @NonNull TextView tvLogin, @NonNull TextView tvSignUp) {
    this.rootView = rootView;
    this.mStatusBarView = mStatusBarView;
    this.tvLogin = tvLogin;
    this.tvSignUp = tvSignUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineStartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineStartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false and added afterwards, so it gets layout
    // params from parent but is only attached by addView. A true flag with a null parent fails at
    // that call.
    View root = inflater.inflate(R.layout.mine_start_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineStartFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the view just searched, so a break out of this block lets the
    // message below name exactly that view. Checks run in field order, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.mStatusBarView;
      View mStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBarView == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound root is not a LinearLayout.
      return new MineStartFragmentBinding((LinearLayout) rootView, mStatusBarView, tvLogin,
          tvSignUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
