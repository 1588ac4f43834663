/*
 * Binds the views of the st_activity_add_fund layout to typed fields, so callers get them without
 * looking them up again. Both inflate overloads end in bind, and a caller can also pass an already
 * inflated root straight to bind. bind looks up six required children by id in a fixed order and
 * wraps each included sub-layout in its own binding object. It throws a NullPointerException
 * naming the first id it cannot find, so a half-filled binding is never built. All fields are
 * final and are set once by the private constructor.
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

public final class StActivityAddFundBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind passes the same LinearLayout here and to rootView, so both
   * fields refer to one object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final StIncludeSignalFollowInvestedBinding invested;

  @NonNull
  public final StIncludeSignalFollowOpenTradesBinding openTrades;

  /**
   * Same object as rootView_: bind casts the incoming root twice and hands both casts to the
   * constructor.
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

  private StActivityAddFundBinding(@NonNull LinearLayout rootView_,
      @NonNull StIncludeSignalFollowInvestedBinding invested,
      @NonNull StIncludeSignalFollowOpenTradesBinding openTrades,
      @NonNull LinearLayout rootView, @NonNull StCommonTitleLayoutBinding titleBar,
      @NonNull TextView tvSl, @NonNull ShapeTextView tvSubmit,
      @NonNull StIncludeSignalFollowTopBinding user) {
    this.rootView_ = rootView_;
    this.invested = invested;
    this.openTrades = openTrades;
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
  public static StActivityAddFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StActivityAddFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left to the next step. When attachToParent is true, parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.st_activity_add_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StActivityAddFundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.invested;
      // findChildViewById searches below the root, so the root itself is never matched. A null
      // result leaves the labelled block with id still set to R.id.invested.
      View invested = ViewBindings.findChildViewById(rootView, id);
      if (invested == null) {
        break missingId;
      }
      StIncludeSignalFollowInvestedBinding binding_invested = StIncludeSignalFollowInvestedBinding.bind(invested);

      id = R.id.openTrades;
      View openTrades = ViewBindings.findChildViewById(rootView, id);
      if (openTrades == null) {
        break missingId;
      }
      StIncludeSignalFollowOpenTradesBinding binding_openTrades = StIncludeSignalFollowOpenTradesBinding.bind(openTrades);

      // This cast comes after the invested and openTrades lookups. A missing one of those is
      // therefore reported before a root that is not a LinearLayout fails with ClassCastException.
      LinearLayout rootView1 = (LinearLayout) rootView;
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // StCommonTitleLayoutBinding.bind checks six more ids inside the title bar and throws its
      // own exception naming whichever one is absent.
      StCommonTitleLayoutBinding binding_titleBar = StCommonTitleLayoutBinding.bind(titleBar);

      id = R.id.tv_sl;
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

      return new StActivityAddFundBinding((LinearLayout) rootView, binding_invested,
          binding_openTrades, rootView1, binding_titleBar, tvSl, tvSubmit, binding_user);
    }
    // id still holds the last id assigned, which is the lookup that failed. For example, if
    // tv_submit is absent, id equals R.id.tv_submit and the message ends with its full resource
    // name, of the form package:id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
