/*
 * Binds the deposit activity's views to its fields by id, looking each one up under a root view
 * and casting it to the field's widget type, and clears those fields again on unbind. The activity
 * creates the binding once its layout is in place, uses the bound views while it lives, then calls
 * unbind exactly once. The target field is the state both steps share, and unbind uses it to
 * detect a second call. No listeners are attached here, so any interaction with these views has to
 * be wired by the activity itself.
 */
package cn.com.velsatro.page.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.velsatro.R;
import cn.com.velsatro.common.view.custom.BannerIndicatorView;

/**
 * This object is what the activity holds on to in order to release its views later; if it is
 * discarded without calling unbind, every bound field stays set.
 */
public class DepositActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind treats null here as the sign that
   * the bindings were already cleared.
   */
  private DepositActivity target;

  /**
   * Searches the activity's whole window through its decor view. This only works after the content
   * layout has been set; before that, the first required lookup finds nothing and throws
   * IllegalStateException.
   */
  public DepositActivity_ViewBinding(DepositActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException when the id is absent under source or the view is not
   * of the requested class, and the quoted field description appears in the message. If a lookup
   * fails partway, the fields before it stay assigned and the rest are untouched.
   */
  public DepositActivity_ViewBinding(DepositActivity target, View source) {
    this.target = target;

    target.tvAccountId = Utils.findRequiredViewAsType(source, R.id.tv_account_id, "field 'tvAccountId'", TextView.class);
    target.ivChoosePayIcon = Utils.findRequiredViewAsType(source, R.id.iv_choose_pay_icon, "field 'ivChoosePayIcon'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, 2131362356, "field 'ivRight'", ImageView.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
    // Bound with findRequiredView rather than the typed variant, so no class check is made and the
    // field receives a plain View. The same applies to the other ll container fields except
    // ll_choose_coupon.
    target.llPayWay = Utils.findRequiredView(source, R.id.ll_pay_way, "field 'llPayWay'");
    target.llAmountArea = Utils.findRequiredView(source, R.id.ll_amount_area, "field 'llAmountArea'");
    target.etDepositAmount = Utils.findRequiredViewAsType(source, R.id.et_deposit_amount, "field 'etDepositAmount'", EditText.class);
    target.ivCancelAmount = Utils.findRequiredViewAsType(source, R.id.iv_cancel_amount, "field 'ivCancelAmount'", ImageView.class);
    target.llMinDepositInfo = Utils.findRequiredView(source, R.id.ll_min_deposit_info, "field 'llMinDepositInfo'");
    target.ivMinDepositIcon = Utils.findRequiredViewAsType(source, R.id.iv_min_deposit_icon, "field 'ivMinDepositIcon'", ImageView.class);
    target.tvDepositRangeText = Utils.findRequiredViewAsType(source, R.id.tv_deposit_range_text, "field 'tvDepositRangeText'", TextView.class);
    target.tvMinDepositText = Utils.findRequiredViewAsType(source, R.id.tv_min_deposit_text, "field 'tvMinDepositText'", TextView.class);
    target.tvMaxDepositText = Utils.findRequiredViewAsType(source, R.id.tv_max_deposit_text, "field 'tvMaxDepositText'", TextView.class);
    target.llPlus500 = Utils.findRequiredView(source, R.id.ll_plus_500, "field 'llPlus500'");
    target.llPlus1000 = Utils.findRequiredView(source, R.id.ll_plus_1000, "field 'llPlus1000'");
    target.llPlus5000 = Utils.findRequiredView(source, R.id.ll_plus_5000, "field 'llPlus5000'");
    target.currency500 = Utils.findRequiredViewAsType(source, R.id.currency_500, "field 'currency500'", TextView.class);
    target.currency1000 = Utils.findRequiredViewAsType(source, R.id.currency_1000, "field 'currency1000'", TextView.class);
    target.currency5000 = Utils.findRequiredViewAsType(source, R.id.currency_5000, "field 'currency5000'", TextView.class);
    target.tvActualAmount = Utils.findRequiredViewAsType(source, R.id.tv_actual_amount, "field 'tvActualAmount'", TextView.class);
    target.tvActualCurrency = Utils.findRequiredViewAsType(source, R.id.tv_actual_currency, "field 'tvActualCurrency'", TextView.class);
    target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    target.tv_coupon_title = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'tv_coupon_title'", TextView.class);
    target.tv_select_coupon_title = Utils.findRequiredViewAsType(source, R.id.tv_select_coupon_title, "field 'tv_select_coupon_title'", TextView.class);
    target.llActualAmountArea = Utils.findRequiredView(source, R.id.ll_actual_amount_area, "field 'llActualAmountArea'");
    // Cast to LinearLayout, so changing this container's type in the layout makes binding throw at
    // this line.
    target.ll_choose_coupon = Utils.findRequiredViewAsType(source, R.id.ll_choose_coupon, "field 'll_choose_coupon'", LinearLayout.class);
    target.iv_arrow_up_down = Utils.findRequiredViewAsType(source, R.id.iv_arrow_up_down, "field 'iv_arrow_up_down'", ImageView.class);
    target.tv_account_id_title = Utils.findRequiredViewAsType(source, R.id.tv_account_id_title, "field 'tv_account_id_title'", TextView.class);
    target.tv_pay_way_title = Utils.findRequiredViewAsType(source, R.id.tv_pay_way_title, "field 'tv_pay_way_title'", TextView.class);
    target.tv_amount_title = Utils.findRequiredViewAsType(source, R.id.tv_amount_title, "field 'tv_amount_title'", TextView.class);
    target.tv_500 = Utils.findRequiredViewAsType(source, R.id.tv_500, "field 'tv_500'", TextView.class);
    target.tv_1000 = Utils.findRequiredViewAsType(source, R.id.tv_1000, "field 'tv_1000'", TextView.class);
    target.tv_5000 = Utils.findRequiredViewAsType(source, R.id.tv_5000, "field 'tv_5000'", TextView.class);
    target.tv_deposit_rule_title = Utils.findRequiredViewAsType(source, R.id.tv_deposit_rule_title, "field 'tv_deposit_rule_title'", TextView.class);
    target.tv_deposit_rule = Utils.findRequiredViewAsType(source, R.id.tv_deposit_rule, "field 'tv_deposit_rule'", TextView.class);
    target.tv_actual_amount_title = Utils.findRequiredViewAsType(source, R.id.tv_actual_amount_title, "field 'tv_actual_amount_title'", TextView.class);
    // The pager and the indicator are typed to their concrete classes, so a layout that swaps
    // either widget fails here at bind time rather than later on first use.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicator, "field 'mIndicator'", BannerIndicatorView.class);
    target.tv_choose_pay = Utils.findRequiredViewAsType(source, R.id.tv_choose_pay, "field 'tv_choose_pay'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the field before doing anything else, so a second call
    // sees null and throws instead of running twice.
    DepositActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity no longer refers to the
    // views once unbound. A field added to the constructor needs a matching line here, or it stays
    // set after unbind.
    target.tvAccountId = null;
    target.ivChoosePayIcon = null;
    target.ivRight = null;
    target.tvCurrency = null;
    target.llPayWay = null;
    target.llAmountArea = null;
    target.etDepositAmount = null;
    target.ivCancelAmount = null;
    target.llMinDepositInfo = null;
    target.ivMinDepositIcon = null;
    target.tvDepositRangeText = null;
    target.tvMinDepositText = null;
    target.tvMaxDepositText = null;
    target.llPlus500 = null;
    target.llPlus1000 = null;
    target.llPlus5000 = null;
    target.currency500 = null;
    target.currency1000 = null;
    target.currency5000 = null;
    target.tvActualAmount = null;
    target.tvActualCurrency = null;
    target.tvNextStep = null;
    target.tv_coupon_title = null;
    target.tv_select_coupon_title = null;
    target.llActualAmountArea = null;
    target.ll_choose_coupon = null;
    target.iv_arrow_up_down = null;
    target.tv_account_id_title = null;
    target.tv_pay_way_title = null;
    target.tv_amount_title = null;
    target.tv_500 = null;
    target.tv_1000 = null;
    target.tv_5000 = null;
    target.tv_deposit_rule_title = null;
    target.tv_deposit_rule = null;
    target.tv_actual_amount_title = null;
    target.mViewPager = null;
    target.mIndicator = null;
    target.tv_choose_pay = null;
  }
}
