/*
 * Holds the views of a confirmation popup under a LinearLayout root: a title, several info and
 * platform text views, and a divider view. Both inflate methods funnel into bind, which searches
 * each of the nine children in a fixed order and throws for the first one that is absent. Three of
 * the info fields use the app's SerialTextView type, so the layout must declare those IDs with
 * that class.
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
import cn.com.velsatro.view.SerialTextView;

public final class PopupSelectMt4ConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvInfo1;

  /**
   * Typed as SerialTextView, unlike tvInfo1, so the layout must use that class under tvInfo2.
   */
  @NonNull
  public final SerialTextView tvInfo2;

  @NonNull
  public final SerialTextView tvInfo3;

  @NonNull
  public final SerialTextView tvInfo4;

  @NonNull
  public final TextView tvPlatform4;

  @NonNull
  public final TextView tvPlatform5;

  @NonNull
  public final TextView tvPopular;

  /**
   * Typed as plain View, so any widget under viewLine satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private PopupSelectMt4ConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView tvInfo1, @NonNull SerialTextView tvInfo2, @NonNull SerialTextView tvInfo3,
      @NonNull SerialTextView tvInfo4, @NonNull TextView tvPlatform4,
      @NonNull TextView tvPlatform5, @NonNull TextView tvPopular, @NonNull View viewLine) {
    this.rootView = rootView;
    this.title = title;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvInfo3 = tvInfo3;
    this.tvInfo4 = tvInfo4;
    this.tvPlatform4 = tvPlatform4;
    this.tvPlatform5 = tvPlatform5;
    this.tvPopular = tvPopular;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectMt4ConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectMt4ConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added only if requested, so bind always receives
    // the layout root. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_select_mt4_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectMt4ConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run from title down to viewLine, and id is set before each search. On a
    // break, id therefore names the first absent child. For example, if tvInfo3 is missing,
    // tvInfo4 through viewLine are never searched.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvInfo1;
      TextView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tvInfo2;
      // findChildViewById is generic, so the cast to SerialTextView happens on this assignment. A
      // plain TextView under this ID throws ClassCastException instead of the missing-view
      // message.
      SerialTextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tvInfo3;
      SerialTextView tvInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo3 == null) {
        break missingId;
      }

      id = R.id.tvInfo4;
      SerialTextView tvInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo4 == null) {
        break missingId;
      }

      id = R.id.tvPlatform4;
      TextView tvPlatform4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform4 == null) {
        break missingId;
      }

      id = R.id.tvPlatform5;
      TextView tvPlatform5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform5 == null) {
        break missingId;
      }

      id = R.id.tvPopular;
      TextView tvPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvPopular == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child has been found.
      return new PopupSelectMt4ConfirmBinding((LinearLayout) rootView, title, tvInfo1, tvInfo2,
          tvInfo3, tvInfo4, tvPlatform4, tvPlatform5, tvPopular, viewLine);
    }
    // The numeric ID is resolved to its resource name so the exception identifies which child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
