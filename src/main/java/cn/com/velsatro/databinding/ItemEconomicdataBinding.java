/*
 * Binds one economic-data row whose LinearLayout root contains a country image and ten text views,
 * including paired value and title views for actual, consensus and previous. Callers create it
 * through either inflate overload or by passing an existing root to bind. All three routes end in
 * bind, which resolves the eleven child ids in order and stops at the first absent one. The
 * holder's fields are final and set once by the private constructor.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ItemEconomicdataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final TextView tvActualVal;

  @NonNull
  public final TextView tvActualValTitle;

  @NonNull
  public final TextView tvConsensus;

  @NonNull
  public final TextView tvConsensusTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvPreviousTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance comes from bind with all eleven views already checked non-null.
   */
  private ItemEconomicdataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCountry,
      @NonNull TextView tvActualVal, @NonNull TextView tvActualValTitle,
      @NonNull TextView tvConsensus, @NonNull TextView tvConsensusTitle,
      @NonNull TextView tvContent, @NonNull TextView tvCountry, @NonNull TextView tvDate,
      @NonNull TextView tvPrevious, @NonNull TextView tvPreviousTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCountry = ivCountry;
    this.tvActualVal = tvActualVal;
    this.tvActualValTitle = tvActualValTitle;
    this.tvConsensus = tvConsensus;
    this.tvConsensusTitle = tvConsensusTitle;
    this.tvContent = tvContent;
    this.tvCountry = tvCountry;
    this.tvDate = tvDate;
    this.tvPrevious = tvPrevious;
    this.tvPreviousTitle = tvPreviousTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEconomicdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEconomicdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row itself rather than parent; the optional
    // attach below keeps that root for bind.
    View root = inflater.inflate(R.layout.item_economicdata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEconomicdataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labeled block used as a jump target: each failed lookup breaks out past the return, leaving
    // id set to the view that was not found.
    missingId: {
      id = R.id.iv_country;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.tv_actual_val;
      // The lookup's generic type is checked against TextView on assignment, so a view of another
      // class under this id throws ClassCastException.
      TextView tvActualVal = ViewBindings.findChildViewById(rootView, id);
      if (tvActualVal == null) {
        break missingId;
      }

      id = R.id.tv_actual_val_title;
      TextView tvActualValTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActualValTitle == null) {
        break missingId;
      }

      id = R.id.tv_consensus;
      TextView tvConsensus = ViewBindings.findChildViewById(rootView, id);
      if (tvConsensus == null) {
        break missingId;
      }

      id = R.id.tv_consensus_title;
      TextView tvConsensusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConsensusTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_previous;
      TextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tv_previous_title;
      TextView tvPreviousTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousTitle == null) {
        break missingId;
      }

      // This id is spelled tv_Time while the field is tvTime; the lookup uses the id exactly as
      // declared in R.
      id = R.id.tv_Time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All eleven views resolved; the root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new ItemEconomicdataBinding((LinearLayout) rootView, ivCountry, tvActualVal,
          tvActualValTitle, tvConsensus, tvConsensusTitle, tvContent, tvCountry, tvDate, tvPrevious,
          tvPreviousTitle, tvTime);
    }
    // With ten lookups passing and only tv_Time absent, id equals R.id.tv_Time here and the
    // NullPointerException message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
