/*
 * Holds typed references to the economy calendar detail screen's views: a rating bar, sixteen text
 * views and a line chart. Either inflate overload loads the layout and hands its root to bind.
 * bind finds each view by id in a fixed order and fails on the first one absent. Callers then fill
 * the text views and chart through the public final fields, and getRoot gives the LinearLayout to
 * attach or display.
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
import cn.com.velsatro.view.VFXLineChart;

import com.example.xlhratingbar_lib.XLHRatingBar;

/**
 * Every field is set once in the constructor and is non-null, because an instance exists only
 * after every lookup in bind has succeeded.
 */
public final class ActivityEconomyCalendarDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XLHRatingBar ratingbar;

  @NonNull
  public final TextView tvActualVal;

  @NonNull
  public final TextView tvActualValTitle;

  @NonNull
  public final TextView tvAttentionReminding;

  @NonNull
  public final TextView tvConsensus;

  @NonNull
  public final TextView tvConsensusTitle;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvImportanceTitle;

  @NonNull
  public final TextView tvInfluenceActual;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvPreviousTitle;

  @NonNull
  public final TextView tvTradeAccountTitle;

  @NonNull
  public final VFXLineChart vfxlinechart;

  /**
   * Private, so bind is the only way to obtain an instance. The arguments follow the field order,
   * and swapping two TextView arguments would compile but point fields at the wrong views.
   */
  private ActivityEconomyCalendarDetailBinding(@NonNull LinearLayout rootView,
      @NonNull XLHRatingBar ratingbar, @NonNull TextView tvActualVal,
      @NonNull TextView tvActualValTitle, @NonNull TextView tvAttentionReminding,
      @NonNull TextView tvConsensus, @NonNull TextView tvConsensusTitle,
      @NonNull TextView tvCountry, @NonNull TextView tvCountryTitle, @NonNull TextView tvDate,
      @NonNull TextView tvDateTitle, @NonNull TextView tvImportanceTitle,
      @NonNull TextView tvInfluenceActual, @NonNull TextView tvName, @NonNull TextView tvNameTitle,
      @NonNull TextView tvPrevious, @NonNull TextView tvPreviousTitle,
      @NonNull TextView tvTradeAccountTitle, @NonNull VFXLineChart vfxlinechart) {
    this.rootView = rootView;
    this.ratingbar = ratingbar;
    this.tvActualVal = tvActualVal;
    this.tvActualValTitle = tvActualValTitle;
    this.tvAttentionReminding = tvAttentionReminding;
    this.tvConsensus = tvConsensus;
    this.tvConsensusTitle = tvConsensusTitle;
    this.tvCountry = tvCountry;
    this.tvCountryTitle = tvCountryTitle;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvImportanceTitle = tvImportanceTitle;
    this.tvInfluenceActual = tvInfluenceActual;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvPrevious = tvPrevious;
    this.tvPreviousTitle = tvPreviousTitle;
    this.tvTradeAccountTitle = tvTradeAccountTitle;
    this.vfxlinechart = vfxlinechart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEconomyCalendarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are ignored, and the caller must supply
    // layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEconomyCalendarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of this call so the inflater returns the layout root and not
    // parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_economy_calendar_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEconomyCalendarDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // A labeled block lets any failed lookup jump straight to the error code after it while id
    // keeps the failing id; a normal exit only happens through the return at its end.
    missingId: {
      id = R.id.ratingbar;
      // findChildViewById is generic, so the declared type decides the cast. A view of a different
      // class under this id throws ClassCastException instead of being reported as missing.
      XLHRatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.tv_actual_val;
      TextView tvActualVal = ViewBindings.findChildViewById(rootView, id);
      if (tvActualVal == null) {
        break missingId;
      }

      id = R.id.tv_actual_val_title;
      TextView tvActualValTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActualValTitle == null) {
        break missingId;
      }

      id = R.id.tv_attention_reminding;
      TextView tvAttentionReminding = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionReminding == null) {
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

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_country_title;
      TextView tvCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_importance_title;
      TextView tvImportanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImportanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_influence_actual;
      TextView tvInfluenceActual = ViewBindings.findChildViewById(rootView, id);
      if (tvInfluenceActual == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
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

      id = R.id.tv_trade_account_title;
      TextView tvTradeAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeAccountTitle == null) {
        break missingId;
      }

      // Last lookup: if only the chart is absent, all seventeen earlier lookups pass and the error
      // names vfxlinechart.
      id = R.id.vfxlinechart;
      VFXLineChart vfxlinechart = ViewBindings.findChildViewById(rootView, id);
      if (vfxlinechart == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityEconomyCalendarDetailBinding((LinearLayout) rootView, ratingbar,
          tvActualVal, tvActualValTitle, tvAttentionReminding, tvConsensus, tvConsensusTitle,
          tvCountry, tvCountryTitle, tvDate, tvDateTitle, tvImportanceTitle, tvInfluenceActual,
          tvName, tvNameTitle, tvPrevious, tvPreviousTitle, tvTradeAccountTitle, vfxlinechart);
    }
    // The local String may share the label's name because Java keeps labels and variables in
    // separate namespaces. getResourceName turns the numeric id into a name such as
    // package:id/tv_date for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
