/*
 * Binds the popup_trading_view_setting layout to typed fields. inflate builds the view tree and
 * hands it to bind, which looks up five check boxes, a guideline and a title text by id, then
 * passes them to the private constructor. The root must be a NestedScrollView, and ctlParent is
 * that same root object rather than a child. A missing child stops bind with a
 * NullPointerException that names the id.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class PopupTradingViewSettingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckBox cbAsk;

  @NonNull
  public final CheckBox cbBid;

  @NonNull
  public final CheckBox cbOpen;

  @NonNull
  public final CheckBox cbStop;

  @NonNull
  public final CheckBox cbTake;

  /**
   * Holds the same NestedScrollView as rootView, because bind fills it by casting the root instead
   * of looking up an id.
   */
  @NonNull
  public final NestedScrollView ctlParent;

  @NonNull
  public final Guideline guideL50;

  @NonNull
  public final TextView tvLineTitle;

  private PopupTradingViewSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox cbAsk, @NonNull CheckBox cbBid, @NonNull CheckBox cbOpen,
      @NonNull CheckBox cbStop, @NonNull CheckBox cbTake, @NonNull NestedScrollView ctlParent,
      @NonNull Guideline guideL50, @NonNull TextView tvLineTitle) {
    this.rootView = rootView;
    this.cbAsk = cbAsk;
    this.cbBid = cbBid;
    this.cbOpen = cbOpen;
    this.cbStop = cbStop;
    this.cbTake = cbTake;
    this.ctlParent = ctlParent;
    this.guideL50 = guideL50;
    this.tvLineTitle = tvLineTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTradingViewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTradingViewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching is
    // done on the next lines. So attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_trading_view_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTradingViewSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return and reaches the exception below. At that
    // point id holds the first lookup that failed, in the order cbAsk, cbBid, cbOpen, cbStop,
    // cbTake, guide_l50, tvLineTitle.
    missingId: {
      id = R.id.cbAsk;
      CheckBox cbAsk = ViewBindings.findChildViewById(rootView, id);
      if (cbAsk == null) {
        break missingId;
      }

      id = R.id.cbBid;
      CheckBox cbBid = ViewBindings.findChildViewById(rootView, id);
      if (cbBid == null) {
        break missingId;
      }

      id = R.id.cbOpen;
      CheckBox cbOpen = ViewBindings.findChildViewById(rootView, id);
      if (cbOpen == null) {
        break missingId;
      }

      id = R.id.cbStop;
      CheckBox cbStop = ViewBindings.findChildViewById(rootView, id);
      if (cbStop == null) {
        break missingId;
      }

      id = R.id.cbTake;
      CheckBox cbTake = ViewBindings.findChildViewById(rootView, id);
      if (cbTake == null) {
        break missingId;
      }

      // No lookup happens here because the root itself fills ctlParent. The cast throws
      // ClassCastException if the root is not a NestedScrollView.
      NestedScrollView ctlParent = (NestedScrollView) rootView;

      id = R.id.guide_l50;
      Guideline guideL50 = ViewBindings.findChildViewById(rootView, id);
      if (guideL50 == null) {
        break missingId;
      }

      id = R.id.tvLineTitle;
      TextView tvLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLineTitle == null) {
        break missingId;
      }

      return new PopupTradingViewSettingBinding((NestedScrollView) rootView, cbAsk, cbBid, cbOpen,
          cbStop, cbTake, ctlParent, guideL50, tvLineTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // local String shares its name with the block label, which Java allows because labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
