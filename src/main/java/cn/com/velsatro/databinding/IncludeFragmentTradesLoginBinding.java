/*
 * Binds the eight views of the logged-in trades layout: six TextViews and two AppCompatTextViews.
 * inflate attaches the layout directly into a required parent and binds against that parent, while
 * bind alone works on any view that contains the IDs. bind finds each view by ID in a fixed order,
 * stops at the first one missing and throws NullPointerException naming it; otherwise it passes
 * all eight to the private constructor. The returned object holds fixed references and does not
 * itself read or update any view.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class IncludeFragmentTradesLoginBinding implements ViewBinding {
  /**
   * After inflate this is the parent passed in, not a view from this layout, so getRoot() gives a
   * container that other views may share.
   */
  @NonNull
  private final View rootView;

  /**
   * Typed AppCompatTextView; the lookup in bind casts to this type, so the layout element with
   * this ID must be an AppCompatTextView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView ivAccountRight;

  @NonNull
  public final TextView titleTop;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvEquity;

  @NonNull
  public final TextView tvEquityTitle;

  @NonNull
  public final TextView tvFloatingPnL;

  @NonNull
  public final TextView tvFloatingPnLTitle;

  @NonNull
  public final AppCompatTextView vrAccountStatus;

  /**
   * Stores references only; it is reached solely from bind, once all eight lookups have returned
   * non-null views.
   */
  private IncludeFragmentTradesLoginBinding(@NonNull View rootView,
      @NonNull AppCompatTextView ivAccountRight, @NonNull TextView titleTop,
      @NonNull TextView tvCurrency, @NonNull TextView tvEquity, @NonNull TextView tvEquityTitle,
      @NonNull TextView tvFloatingPnL, @NonNull TextView tvFloatingPnLTitle,
      @NonNull AppCompatTextView vrAccountStatus) {
    this.rootView = rootView;
    this.ivAccountRight = ivAccountRight;
    this.titleTop = titleTop;
    this.tvCurrency = tvCurrency;
    this.tvEquity = tvEquity;
    this.tvEquityTitle = tvEquityTitle;
    this.tvFloatingPnL = tvFloatingPnL;
    this.tvFloatingPnLTitle = tvFloatingPnLTitle;
    this.vrAccountStatus = vrAccountStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFragmentTradesLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws before inflating, so nothing is added when parent is null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent and then binds parent itself, so the IDs are searched across all of
    // parent's descendants, including views that were there before this call.
    inflater.inflate(R.layout.include_fragment_trades_login, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeFragmentTradesLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the ID being looked up so the code after the block can name the one that failed.
    // For example, if tvEquity is missing, the block breaks with id equal to R.id.tvEquity, and
    // tvEquityTitle and the later IDs are never checked.
    missingId: {
      id = R.id.ivAccountRight;
      AppCompatTextView ivAccountRight = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountRight == null) {
        break missingId;
      }

      id = R.id.titleTop;
      TextView titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvEquity;
      TextView tvEquity = ViewBindings.findChildViewById(rootView, id);
      if (tvEquity == null) {
        break missingId;
      }

      id = R.id.tvEquityTitle;
      TextView tvEquityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEquityTitle == null) {
        break missingId;
      }

      id = R.id.tvFloatingPnL;
      TextView tvFloatingPnL = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingPnL == null) {
        break missingId;
      }

      id = R.id.tvFloatingPnLTitle;
      TextView tvFloatingPnLTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingPnLTitle == null) {
        break missingId;
      }

      id = R.id.vrAccountStatus;
      AppCompatTextView vrAccountStatus = ViewBindings.findChildViewById(rootView, id);
      if (vrAccountStatus == null) {
        break missingId;
      }

      return new IncludeFragmentTradesLoginBinding(rootView, ivAccountRight, titleTop, tvCurrency,
          tvEquity, tvEquityTitle, tvFloatingPnL, tvFloatingPnLTitle, vrAccountStatus);
    }
    // Resolves the failed ID to its resource name for the message; this runs only on the break
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
