/*
 * Holds the views of a share popup whose root is a ConstraintLayout. The popup contains two
 * RecyclerViews, a scroll view, a page indicator, a bottom bar, a next button, four text views and
 * a divider view. inflate builds the layout and passes its root to bind, which searches eleven
 * required children in a fixed order and throws for the first that is absent. The root is stored
 * twice: once in the private rootView_ that getRoot returns, and once in the public rootView
 * field, so both refer to the same ConstraintLayout.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;
import cn.com.velsatro.common.view.custom.BannerIndicatorView;

import com.hjq.shape.view.ShapeTextView;

public final class PopupShareBinding implements ViewBinding {
  /**
   * This holds the root returned by getRoot. The trailing underscore keeps it apart from the
   * public rootView field below.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final BannerIndicatorView mIndicator;

  @NonNull
  public final NestedScrollView nsView;

  /**
   * This is the same ConstraintLayout as rootView_. bind casts the root once into rootView1 and
   * passes that result here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvChannel;

  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final ShapeTextView tvNext;

  @NonNull
  public final AppCompatTextView tvSelectAccount;

  @NonNull
  public final AppCompatTextView tvShowAccount;

  @NonNull
  public final AppCompatTextView tvStep1Title;

  @NonNull
  public final AppCompatTextView tvStep2Title;

  @NonNull
  public final View viewLine;

  /**
   * The first and fifth parameters receive the same object, so a change through either field
   * affects the one root view.
   */
  private PopupShareBinding(@NonNull ConstraintLayout rootView_, @NonNull LinearLayout llBottom,
      @NonNull BannerIndicatorView mIndicator, @NonNull NestedScrollView nsView,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvChannel,
      @NonNull RecyclerView rvShare, @NonNull ShapeTextView tvNext,
      @NonNull AppCompatTextView tvSelectAccount, @NonNull AppCompatTextView tvShowAccount,
      @NonNull AppCompatTextView tvStep1Title, @NonNull AppCompatTextView tvStep2Title,
      @NonNull View viewLine) {
    this.rootView_ = rootView_;
    this.llBottom = llBottom;
    this.mIndicator = mIndicator;
    this.nsView = nsView;
    this.rootView = rootView;
    this.rvChannel = rvChannel;
    this.rvShare = rvShare;
    this.tvNext = tvNext;
    this.tvSelectAccount = tvSelectAccount;
    this.tvShowAccount = tvShowAccount;
    this.tvStep1Title = tvStep1Title;
    this.tvStep2Title = tvStep2Title;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // getRoot returns rootView_, which is the same instance as the public rootView field.
    return rootView_;
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added only on request, so bind gets the layout
    // root. A null parent with attachToParent true throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.popup_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is llBottom, mIndicator, nsView, rvChannel, rvShare, tvNext,
    // tvSelectAccount, tvShowAccount, tvStep1Title, tvStep2Title, viewLine. id is set before each
    // lookup, so on a break it names the first absent view.
    missingId: {
      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.mIndicator;
      // The lookup casts to the app's BannerIndicatorView on assignment, so any other class under
      // mIndicator throws ClassCastException here.
      BannerIndicatorView mIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mIndicator == null) {
        break missingId;
      }

      id = R.id.nsView;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      // This cast sits after the first three lookups. A missing llBottom, mIndicator or nsView is
      // therefore reported before a non-ConstraintLayout root could throw ClassCastException.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.rvChannel;
      RecyclerView rvChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvChannel == null) {
        break missingId;
      }

      id = R.id.rvShare;
      RecyclerView rvShare = ViewBindings.findChildViewById(rootView, id);
      if (rvShare == null) {
        break missingId;
      }

      id = R.id.tvNext;
      // The result must be the library's ShapeTextView, because the generic lookup casts it on
      // assignment.
      ShapeTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSelectAccount;
      // The four step and account texts are typed AppCompatTextView, so the layout must declare
      // that class or a subclass under these IDs.
      AppCompatTextView tvSelectAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAccount == null) {
        break missingId;
      }

      id = R.id.tvShowAccount;
      AppCompatTextView tvShowAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAccount == null) {
        break missingId;
      }

      id = R.id.tvStep1Title;
      AppCompatTextView tvStep1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Title == null) {
        break missingId;
      }

      id = R.id.tvStep2Title;
      AppCompatTextView tvStep2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Title == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Typed as plain View, so any widget under viewLine satisfies the lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast again here for rootView_, while rootView1 fills the public rootView
      // field. Both casts apply to the same object.
      return new PopupShareBinding((ConstraintLayout) rootView, llBottom, mIndicator, nsView,
          rootView1, rvChannel, rvShare, tvNext, tvSelectAccount, tvShowAccount, tvStep1Title,
          tvStep2Title, viewLine);
    }
    // The numeric ID of the first missing view is turned into its resource name, for example a
    // name of the form package:id/rvShare if that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
