/*
 * Wraps the view tree inflated from R.layout.layout_share_copy_trading in one object whose final
 * fields point at its children, so callers skip repeated lookups. The two inflate overloads create
 * the tree and pass its root to bind. bind resolves each required child by ID, checks its class
 * through the assignment's cast, and hands all of them to the private constructor. The root must
 * be a ConstraintLayout and is reachable both through getRoot and as clCard. If any looked-up
 * child is absent, bind throws rather than returning a partly filled binding, so every public
 * field is non-null once construction succeeds.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutShareCopyTradingBinding implements ViewBinding {
  /**
   * Top of the inflated tree; kept private and read through getRoot, and it is the very object
   * also stored in clCard.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by ID: bind stores the root itself here, so clCard == getRoot() holds for every
   * instance.
   */
  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivQrCode;

  /**
   * Declared as plain View, as are lineIndices, lineMetals, viewBottom and viewTop, so bind
   * accepts any view class under these IDs and callers get only View methods without a cast.
   */
  @NonNull
  public final View lineForex;

  @NonNull
  public final View lineIndices;

  @NonNull
  public final View lineMetals;

  @NonNull
  public final AppCompatTextView tvAccountDetail;

  @NonNull
  public final AppCompatTextView tvForex;

  @NonNull
  public final AppCompatTextView tvForexTitle;

  @NonNull
  public final AppCompatTextView tvFrequentlyTradedTitle;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvId;

  /**
   * Declared as TextView rather than AppCompatTextView like its neighbours, so the cast in bind
   * accepts any TextView subclass under this ID.
   */
  @NonNull
  public final TextView tvIdKey;

  @NonNull
  public final AppCompatTextView tvIndices;

  @NonNull
  public final AppCompatTextView tvIndicesTitle;

  @NonNull
  public final AppCompatTextView tvMetals;

  @NonNull
  public final AppCompatTextView tvMetalsTitle;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTotalTrade;

  @NonNull
  public final AppCompatTextView tvTotalTradeTitle;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvWinRate;

  @NonNull
  public final AppCompatTextView tvWinRateSubtitle;

  @NonNull
  public final AppCompatTextView tvWinRateTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores the references.
   */
  private LayoutShareCopyTradingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCard, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivQrCode,
      @NonNull View lineForex, @NonNull View lineIndices, @NonNull View lineMetals,
      @NonNull AppCompatTextView tvAccountDetail, @NonNull AppCompatTextView tvForex,
      @NonNull AppCompatTextView tvForexTitle, @NonNull AppCompatTextView tvFrequentlyTradedTitle,
      @NonNull AppCompatTextView tvHint, @NonNull AppCompatTextView tvId, @NonNull TextView tvIdKey,
      @NonNull AppCompatTextView tvIndices, @NonNull AppCompatTextView tvIndicesTitle,
      @NonNull AppCompatTextView tvMetals, @NonNull AppCompatTextView tvMetalsTitle,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTotalTrade, @NonNull AppCompatTextView tvTotalTradeTitle,
      @NonNull AppCompatTextView tvType, @NonNull AppCompatTextView tvWinRate,
      @NonNull AppCompatTextView tvWinRateSubtitle, @NonNull AppCompatTextView tvWinRateTitle,
      @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.clCard = clCard;
    this.ivAvatar = ivAvatar;
    this.ivLogo = ivLogo;
    this.ivQrCode = ivQrCode;
    this.lineForex = lineForex;
    this.lineIndices = lineIndices;
    this.lineMetals = lineMetals;
    this.tvAccountDetail = tvAccountDetail;
    this.tvForex = tvForex;
    this.tvForexTitle = tvForexTitle;
    this.tvFrequentlyTradedTitle = tvFrequentlyTradedTitle;
    this.tvHint = tvHint;
    this.tvId = tvId;
    this.tvIdKey = tvIdKey;
    this.tvIndices = tvIndices;
    this.tvIndicesTitle = tvIndicesTitle;
    this.tvMetals = tvMetals;
    this.tvMetalsTitle = tvMetalsTitle;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTotalTrade = tvTotalTrade;
    this.tvTotalTradeTitle = tvTotalTradeTitle;
    this.tvType = tvType;
    this.tvWinRate = tvWinRate;
    this.tvWinRateSubtitle = tvWinRateSubtitle;
    this.tvWinRateTitle = tvWinRateTitle;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  /**
   * Implements ViewBinding by returning the root ConstraintLayout that the other fields were found
   * under.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's own layout_ attributes produce no LayoutParams and
   * nothing is attached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutShareCopyTradingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareCopyTradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false: a non-null parent then only supplies LayoutParams for the
    // root, and inflate returns the root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_share_copy_trading, parent, false);
    // Attaching is done by hand after inflation; passing true with a null parent fails on this
    // addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required child is missing the exception is thrown with
    // the root already inside parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere from this layout; the root must be a ConstraintLayout, and
   * every ID listed below must exist beneath it.
   */
  @NonNull
  public static LayoutShareCopyTradingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the throw below.
    int id;
    // Labeled block: break missingId skips the return and falls through to the error code with id
    // still holding the ID that failed. Example: if ivAvatar and ivLogo are found but ivQrCode is
    // not, id equals R.id.ivQrCode when control leaves the block.
    missingId: {
      // clCard comes from casting the root, not from a lookup, so a root of another class throws
      // ClassCastException before any ID is checked.
      ConstraintLayout clCard = (ConstraintLayout) rootView;

      id = R.id.ivAvatar;
      // findChildViewById searches beneath the root and returns a generic type; a view of the
      // wrong class under this ID throws ClassCastException at this assignment instead of yielding
      // null.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.lineForex;
      View lineForex = ViewBindings.findChildViewById(rootView, id);
      if (lineForex == null) {
        break missingId;
      }

      id = R.id.lineIndices;
      View lineIndices = ViewBindings.findChildViewById(rootView, id);
      if (lineIndices == null) {
        break missingId;
      }

      id = R.id.lineMetals;
      View lineMetals = ViewBindings.findChildViewById(rootView, id);
      if (lineMetals == null) {
        break missingId;
      }

      id = R.id.tvAccountDetail;
      AppCompatTextView tvAccountDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDetail == null) {
        break missingId;
      }

      id = R.id.tvForex;
      AppCompatTextView tvForex = ViewBindings.findChildViewById(rootView, id);
      if (tvForex == null) {
        break missingId;
      }

      id = R.id.tvForexTitle;
      AppCompatTextView tvForexTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvForexTitle == null) {
        break missingId;
      }

      id = R.id.tvFrequentlyTradedTitle;
      AppCompatTextView tvFrequentlyTradedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequentlyTradedTitle == null) {
        break missingId;
      }

      id = R.id.tvHint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvId;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvIdKey;
      TextView tvIdKey = ViewBindings.findChildViewById(rootView, id);
      if (tvIdKey == null) {
        break missingId;
      }

      id = R.id.tvIndices;
      AppCompatTextView tvIndices = ViewBindings.findChildViewById(rootView, id);
      if (tvIndices == null) {
        break missingId;
      }

      id = R.id.tvIndicesTitle;
      AppCompatTextView tvIndicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicesTitle == null) {
        break missingId;
      }

      id = R.id.tvMetals;
      AppCompatTextView tvMetals = ViewBindings.findChildViewById(rootView, id);
      if (tvMetals == null) {
        break missingId;
      }

      id = R.id.tvMetalsTitle;
      AppCompatTextView tvMetalsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMetalsTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotalTrade;
      AppCompatTextView tvTotalTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTrade == null) {
        break missingId;
      }

      id = R.id.tvTotalTradeTitle;
      AppCompatTextView tvTotalTradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTradeTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvWinRate;
      AppCompatTextView tvWinRate = ViewBindings.findChildViewById(rootView, id);
      if (tvWinRate == null) {
        break missingId;
      }

      id = R.id.tvWinRateSubtitle;
      AppCompatTextView tvWinRateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWinRateSubtitle == null) {
        break missingId;
      }

      id = R.id.tvWinRateTitle;
      AppCompatTextView tvWinRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWinRateTitle == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is passed twice, as rootView and
      // as clCard.
      return new LayoutShareCopyTradingBinding((ConstraintLayout) rootView, clCard, ivAvatar, ivLogo,
          ivQrCode, lineForex, lineIndices, lineMetals, tvAccountDetail, tvForex, tvForexTitle,
          tvFrequentlyTradedTitle, tvHint, tvId, tvIdKey, tvIndices, tvIndicesTitle, tvMetals,
          tvMetalsTitle, tvName, tvTime, tvTotalTrade, tvTotalTradeTitle, tvType, tvWinRate,
          tvWinRateSubtitle, tvWinRateTitle, viewBottom, viewTop);
    }
    // getResourceName turns the numeric ID into its package:type/entry text for the message; it
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException naming only the first missing ID in lookup order; IDs after it are
    // never checked, so restoring one missing view can expose the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
