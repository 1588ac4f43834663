/*
 * Binds the st_activity_remove_fund layout. bind resolves five children in order: invested,
 * titleBar, tv_sl, tv_submit and user. Three of them are included sections that get their own
 * bindings, and two are text views held directly. The root LinearLayout is stored twice, as
 * rootView_ for getRoot and as the public rootView. A missing child makes bind throw a
 * NullPointerException naming its id.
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

import com.hjq.shape.view.ShapeTextView;

public final class StActivityRemoveFundBinding implements ViewBinding {
  /**
   * Backs getRoot. It is the same object as rootView, since bind hands one cast root to both
   * parameters.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final StIncludeSignalFollowInvestedBinding invested;

  /**
   * Public alias of the root, identical to rootView_.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StCommonTitleLayoutBinding titleBar;

  @NonNull
  public final TextView tvSl;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final StIncludeSignalFollowTopBinding user;

  private StActivityRemoveFundBinding(@NonNull LinearLayout rootView_,
      @NonNull StIncludeSignalFollowInvestedBinding invested, @NonNull LinearLayout rootView,
      @NonNull StCommonTitleLayoutBinding titleBar, @NonNull TextView tvSl,
      @NonNull ShapeTextView tvSubmit, @NonNull StIncludeSignalFollowTopBinding user) {
    this.rootView_ = rootView_;
    this.invested = invested;
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvSl = tvSl;
    this.tvSubmit = tvSubmit;
    this.user = user;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static StActivityRemoveFundBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root receives no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StActivityRemoveFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind needs. When
    // attachToParent is true, parent must be non-null before addView.
    View root = inflater.inflate(R.layout.st_activity_remove_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StActivityRemoveFundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.invested;
      View invested = ViewBindings.findChildViewById(rootView, id);
      if (invested == null) {
        break missingId;
      }
      StIncludeSignalFollowInvestedBinding binding_invested = StIncludeSignalFollowInvestedBinding.bind(invested);

      // Cast after invested is bound and before titleBar. A root that is not a LinearLayout throws
      // ClassCastException here, unless invested was already missing.
      LinearLayout rootView1 = (LinearLayout) rootView;
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      StCommonTitleLayoutBinding binding_titleBar = StCommonTitleLayoutBinding.bind(titleBar);

      id = R.id.tv_sl;
      // The typed assignment accepts any TextView subclass under this id. A view of another type
      // throws ClassCastException.
      TextView tvSl = ViewBindings.findChildViewById(rootView, id);
      if (tvSl == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.user;
      View user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }
      StIncludeSignalFollowTopBinding binding_user = StIncludeSignalFollowTopBinding.bind(user);

      return new StActivityRemoveFundBinding((LinearLayout) rootView, binding_invested, rootView1,
          binding_titleBar, tvSl, tvSubmit, binding_user);
    }
    // id still holds the failed lookup. For example, if user is absent, the message ends in
    // id/user.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
