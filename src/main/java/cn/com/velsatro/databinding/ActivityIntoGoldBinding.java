/*
 * Holds typed references to the four required views of the activity_into_gold layout, whose root
 * must be a LinearLayout. inflate builds the tree and passes its root to bind, which finds each
 * view by id in a fixed order. bind then either constructs the holder or throws an error naming
 * the first id it could not find.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ActivityIntoGoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final TextView tvExchangeRate;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRMBMoney;

  /**
   * Called only by bind, after all four lookups have succeeded.
   */
  private ActivityIntoGoldBinding(@NonNull LinearLayout rootView, @NonNull EditText etMoney,
      @NonNull TextView tvExchangeRate, @NonNull TextView tvNext, @NonNull TextView tvRMBMoney) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.tvExchangeRate = tvExchangeRate;
    this.tvNext = tvNext;
    this.tvRMBMoney = tvRMBMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntoGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntoGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params; attaching happens below, and only on request,
    // in which case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_into_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntoGoldBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run in the order et_Money, tv_ExchangeRate, tv_Next, tv_RMBMoney; if the last two
    // were both absent, the error would name tv_Next.
    missingId: {
      id = R.id.et_Money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.tv_ExchangeRate;
      TextView tvExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRate == null) {
        break missingId;
      }

      id = R.id.tv_Next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_RMBMoney;
      TextView tvRMBMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRMBMoney == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here,
      // after all lookups have passed.
      return new ActivityIntoGoldBinding((LinearLayout) rootView, etMoney, tvExchangeRate, tvNext,
          tvRMBMoney);
    }
    // id still holds the lookup that failed, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
