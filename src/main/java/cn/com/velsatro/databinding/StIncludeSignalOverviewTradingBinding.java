/*
 * Wraps one inflated layout and hands out typed references to its pie chart, list, image, text and
 * shape views, so callers never look them up themselves. Callers either use an inflate overload,
 * which inflates st_include_signal_overview_trading and passes the result to bind, or call bind on
 * a view inflated elsewhere. bind finds each required child by ID in a fixed order and calls the
 * private constructor only after every lookup has succeeded, so an existing instance never holds a
 * null view. The first missing ID ends the lookups and becomes a NullPointerException naming that
 * resource.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.github.mikephil.charting.charts.PieChart;
import com.hjq.shape.view.ShapeView;

/**
 * Instances never change: every field is final and is set once, in the constructor, from views
 * bind has already checked for null.
 */
public final class StIncludeSignalOverviewTradingBinding implements ViewBinding {
  /**
   * Root returned by getRoot(); bind passes the same object here and to the public rootView field,
   * so both refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final PieChart chartPie;

  @NonNull
  public final ImageView ivTradingQues;

  @NonNull
  public final ShapeView pieChartNoData;

  @NonNull
  public final RelativeLayout rlChart;

  /**
   * Not found by ID lookup: bind fills it by casting the root view itself, so it is always the
   * same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFrequentTrade;

  @NonNull
  public final TextView tvBondKey;

  @NonNull
  public final TextView tvBondValue;

  @NonNull
  public final TextView tvCommoditiesKey;

  @NonNull
  public final TextView tvCommoditiesValue;

  @NonNull
  public final TextView tvCryptoKey;

  @NonNull
  public final TextView tvCryptoValue;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvForexKey;

  @NonNull
  public final TextView tvForexValue;

  @NonNull
  public final TextView tvIndicesKey;

  @NonNull
  public final TextView tvIndicesValue;

  @NonNull
  public final TextView tvMetalsKey;

  @NonNull
  public final TextView tvMetalsValue;

  @NonNull
  public final TextView tvShareCfdsKey;

  @NonNull
  public final TextView tvShareCfdsValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalTrades;

  @NonNull
  public final TextView tvWinningPercent;

  @NonNull
  public final ShapeView viewBond;

  @NonNull
  public final ShapeView viewCommodities;

  @NonNull
  public final ShapeView viewCrypto;

  @NonNull
  public final ShapeView viewForex;

  @NonNull
  public final ShapeView viewIndices;

  @NonNull
  public final ShapeView viewMetals;

  @NonNull
  public final ShapeView viewShareCfds;

  private StIncludeSignalOverviewTradingBinding(@NonNull ConstraintLayout rootView_,
      @NonNull PieChart chartPie, @NonNull ImageView ivTradingQues,
      @NonNull ShapeView pieChartNoData, @NonNull RelativeLayout rlChart,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvFrequentTrade,
      @NonNull TextView tvBondKey, @NonNull TextView tvBondValue,
      @NonNull TextView tvCommoditiesKey, @NonNull TextView tvCommoditiesValue,
      @NonNull TextView tvCryptoKey, @NonNull TextView tvCryptoValue, @NonNull TextView tvDesc1,
      @NonNull TextView tvDesc2, @NonNull TextView tvDesc3, @NonNull TextView tvForexKey,
      @NonNull TextView tvForexValue, @NonNull TextView tvIndicesKey, @NonNull TextView tvIndicesValue,
      @NonNull TextView tvMetalsKey, @NonNull TextView tvMetalsValue, @NonNull TextView tvShareCfdsKey,
      @NonNull TextView tvShareCfdsValue, @NonNull TextView tvTitle, @NonNull TextView tvTotalTrades,
      @NonNull TextView tvWinningPercent, @NonNull ShapeView viewBond,
      @NonNull ShapeView viewCommodities, @NonNull ShapeView viewCrypto, @NonNull ShapeView viewForex,
      @NonNull ShapeView viewIndices, @NonNull ShapeView viewMetals, @NonNull ShapeView viewShareCfds) {
    this.rootView_ = rootView_;
    this.chartPie = chartPie;
    this.ivTradingQues = ivTradingQues;
    this.pieChartNoData = pieChartNoData;
    this.rlChart = rlChart;
    this.rootView = rootView;
    this.rvFrequentTrade = rvFrequentTrade;
    this.tvBondKey = tvBondKey;
    this.tvBondValue = tvBondValue;
    this.tvCommoditiesKey = tvCommoditiesKey;
    this.tvCommoditiesValue = tvCommoditiesValue;
    this.tvCryptoKey = tvCryptoKey;
    this.tvCryptoValue = tvCryptoValue;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvForexKey = tvForexKey;
    this.tvForexValue = tvForexValue;
    this.tvIndicesKey = tvIndicesKey;
    this.tvIndicesValue = tvIndicesValue;
    this.tvMetalsKey = tvMetalsKey;
    this.tvMetalsValue = tvMetalsValue;
    this.tvShareCfdsKey = tvShareCfdsKey;
    this.tvShareCfdsValue = tvShareCfdsValue;
    this.tvTitle = tvTitle;
    this.tvTotalTrades = tvTotalTrades;
    this.tvWinningPercent = tvWinningPercent;
    this.viewBond = viewBond;
    this.viewCommodities = viewCommodities;
    this.viewCrypto = viewCrypto;
    this.viewForex = viewForex;
    this.viewIndices = viewIndices;
    this.viewMetals = viewMetals;
    this.viewShareCfds = viewShareCfds;
  }

  /**
   * Overrides ViewBinding.getRoot() with the narrower ConstraintLayout return type, so callers can
   * use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a view tree.
   * With no parent, the root's layout_ attributes have no container to build LayoutParams from.
   */
  @NonNull
  public static StIncludeSignalOverviewTradingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since parent.addView is then called on it.
   * With false, parent may be null and is used only while inflating.
   */
  @NonNull
  public static StIncludeSignalOverviewTradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, even when attaching. With true, LayoutInflater would
    // return the parent, and bind would then search the wrong root. A non-null parent still
    // supplies LayoutParams for the inflated root.
    View root = inflater.inflate(R.layout.st_include_signal_overview_trading, parent, false);
    if (attachToParent) {
      // Adding the view after inflation attaches it just as inflating with attachToRoot true
      // would, while root keeps pointing at the inflated layout.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the expected IDs, whether it came from inflate or
   * elsewhere. The root itself must be a ConstraintLayout, or the cast below throws
   * ClassCastException.
   */
  @NonNull
  public static StIncludeSignalOverviewTradingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Every successful path returns from inside this labeled block. Reaching the code after it
    // therefore means some lookup failed, and id holds that lookup's ID.
    missingId: {
      id = R.id.chartPie;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns null when nothing matches. The result type is inferred from the local's declared
      // type, so a view of another class under this ID throws ClassCastException instead of
      // yielding null.
      PieChart chartPie = ViewBindings.findChildViewById(rootView, id);
      if (chartPie == null) {
        break missingId;
      }

      id = R.id.iv_trading_ques;
      ImageView ivTradingQues = ViewBindings.findChildViewById(rootView, id);
      if (ivTradingQues == null) {
        break missingId;
      }

      id = R.id.pie_chart_no_data;
      ShapeView pieChartNoData = ViewBindings.findChildViewById(rootView, id);
      if (pieChartNoData == null) {
        break missingId;
      }

      id = R.id.rl_chart;
      RelativeLayout rlChart = ViewBindings.findChildViewById(rootView, id);
      if (rlChart == null) {
        break missingId;
      }

      // This cast sits among the lookups, so a root of the wrong type throws ClassCastException
      // only after the four lookups above succeed, and before any later lookup runs.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.rv_frequent_trade;
      RecyclerView rvFrequentTrade = ViewBindings.findChildViewById(rootView, id);
      if (rvFrequentTrade == null) {
        break missingId;
      }

      id = R.id.tv_bond_key;
      TextView tvBondKey = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first miss. Example: if tv_bond_key and tv_title are both absent, id
      // is left at R.id.tv_bond_key and only that name is reported.
      if (tvBondKey == null) {
        break missingId;
      }

      id = R.id.tv_bond_value;
      TextView tvBondValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBondValue == null) {
        break missingId;
      }

      id = R.id.tv_commodities_key;
      TextView tvCommoditiesKey = ViewBindings.findChildViewById(rootView, id);
      if (tvCommoditiesKey == null) {
        break missingId;
      }

      id = R.id.tv_commodities_value;
      TextView tvCommoditiesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCommoditiesValue == null) {
        break missingId;
      }

      id = R.id.tv_crypto_key;
      TextView tvCryptoKey = ViewBindings.findChildViewById(rootView, id);
      if (tvCryptoKey == null) {
        break missingId;
      }

      id = R.id.tv_crypto_value;
      TextView tvCryptoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCryptoValue == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc3;
      TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_forex_key;
      TextView tvForexKey = ViewBindings.findChildViewById(rootView, id);
      if (tvForexKey == null) {
        break missingId;
      }

      id = R.id.tv_forex_value;
      TextView tvForexValue = ViewBindings.findChildViewById(rootView, id);
      if (tvForexValue == null) {
        break missingId;
      }

      id = R.id.tv_indices_key;
      TextView tvIndicesKey = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicesKey == null) {
        break missingId;
      }

      id = R.id.tv_indices_value;
      TextView tvIndicesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicesValue == null) {
        break missingId;
      }

      id = R.id.tv_metals_key;
      TextView tvMetalsKey = ViewBindings.findChildViewById(rootView, id);
      if (tvMetalsKey == null) {
        break missingId;
      }

      id = R.id.tv_metals_value;
      TextView tvMetalsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMetalsValue == null) {
        break missingId;
      }

      id = R.id.tv_share_cfds_key;
      TextView tvShareCfdsKey = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCfdsKey == null) {
        break missingId;
      }

      id = R.id.tv_share_cfds_value;
      TextView tvShareCfdsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCfdsValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_trades;
      TextView tvTotalTrades = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTrades == null) {
        break missingId;
      }

      id = R.id.tv_winning_percent;
      TextView tvWinningPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningPercent == null) {
        break missingId;
      }

      id = R.id.view_bond;
      ShapeView viewBond = ViewBindings.findChildViewById(rootView, id);
      if (viewBond == null) {
        break missingId;
      }

      id = R.id.view_commodities;
      ShapeView viewCommodities = ViewBindings.findChildViewById(rootView, id);
      if (viewCommodities == null) {
        break missingId;
      }

      id = R.id.view_crypto;
      ShapeView viewCrypto = ViewBindings.findChildViewById(rootView, id);
      if (viewCrypto == null) {
        break missingId;
      }

      id = R.id.view_forex;
      ShapeView viewForex = ViewBindings.findChildViewById(rootView, id);
      if (viewForex == null) {
        break missingId;
      }

      id = R.id.view_indices;
      ShapeView viewIndices = ViewBindings.findChildViewById(rootView, id);
      if (viewIndices == null) {
        break missingId;
      }

      id = R.id.view_metals;
      ShapeView viewMetals = ViewBindings.findChildViewById(rootView, id);
      if (viewMetals == null) {
        break missingId;
      }

      id = R.id.view_share_cfds;
      ShapeView viewShareCfds = ViewBindings.findChildViewById(rootView, id);
      if (viewShareCfds == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same root, cast twice. They fill the private root
      // field and the public rootView field respectively.
      return new StIncludeSignalOverviewTradingBinding((ConstraintLayout) rootView, chartPie,
          ivTradingQues, pieChartNoData, rlChart, rootView_, rvFrequentTrade, tvBondKey,
          tvBondValue, tvCommoditiesKey, tvCommoditiesValue, tvCryptoKey, tvCryptoValue, tvDesc1,
          tvDesc2, tvDesc3, tvForexKey, tvForexValue, tvIndicesKey, tvIndicesValue, tvMetalsKey,
          tvMetalsValue, tvShareCfdsKey, tvShareCfdsValue, tvTitle, tvTotalTrades, tvWinningPercent,
          viewBond, viewCommodities, viewCrypto, viewForex, viewIndices, viewMetals, viewShareCfds);
    }
    // getResourceName gives the package:type/entry form of the failing ID, so the message names
    // the missing view rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers of bind and inflate need not declare or
    // catch it, and a layout missing any required ID fails at binding time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
