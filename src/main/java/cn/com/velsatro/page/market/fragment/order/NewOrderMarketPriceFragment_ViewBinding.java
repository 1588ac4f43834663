/*
 * Binds the views of a NewOrderMarketPriceFragment layout to that fragment's fields and sends
 * clicks on the interactive ones to its onViewClicked method. The constructor finds each view
 * under source by its R.id, casts it to the field's declared type and stores it on target. For
 * each clickable view it also keeps the reference in one of this class's own View fields so the
 * listener can be detached later. unbind then nulls every fragment field, drops the listeners and
 * holder references, and may succeed only once per binding. ButterKnife's required lookups throw
 * IllegalStateException during construction if a view is missing or has another type.
 */
package cn.com.velsatro.page.market.fragment.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.velsatro.R;
import cn.com.velsatro.view.SwitchView;
import cn.com.velsatro.view.VFXOrderChart;

import recycler.coverflow.RecyclerCoverFlow;

public class NewOrderMarketPriceFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it stays non-null from construction until unbind, and
   * unbind uses its null value to reject a second call.
   */
  private NewOrderMarketPriceFragment target;

  /**
   * Holds the img_ReduceHand view so unbind can remove its click listener; each View field below
   * does the same for exactly one clickable view, in the order the constructor binds them.
   */
  private View view2131362229;

  private View view2131362222;

  private View view2131363315;

  private View view2131362231;

  private View view2131362224;

  private View view2131363289;

  private View view2131362230;

  private View view2131362223;

  /**
   * Holder for switch_StopLoss; the next one, view2131362984, holds switch_TakeProfit.
   */
  private View view2131362983;

  private View view2131362984;

  /**
   * Holders for tv_finish and tv_finish2 follow; view2131362887 after them holds rl_stop_loss.
   */
  private View view2131363500;

  private View view2131363501;

  private View view2131362887;

  /**
   * The four holders from here hold tv_add_price_m500, tv_add_price_m100, tv_add_price_100 and
   * tv_add_price_500, and the last three hold tv_add_hand_005, tv_add_hand_05 and tv_add_hand_5.
   */
  private View view2131363391;

  private View view2131363390;

  private View view2131363388;

  private View view2131363389;

  private View view2131363385;

  private View view2131363386;

  private View view2131363387;

  /**
   * source is the root searched for every id; target must already declare each field written below
   * with a compatible type. If a lookup throws partway through, the fields assigned before it stay
   * set on target and no binding object is returned, so unbind can't clear them.
   */
  public NewOrderMarketPriceFragment_ViewBinding(final NewOrderMarketPriceFragment target,
      View source) {
    this.target = target;

    // Scratch reference for the clickable views, each of which must be cast into a fragment field,
    // saved in a holder field and given a listener.
    View view;
    target.tv_market_price_title = Utils.findRequiredViewAsType(source, R.id.tv_market_price_title, "field 'tv_market_price_title'", TextView.class);
    target.tv_Lots_title = Utils.findRequiredViewAsType(source, R.id.tv_Lots_title, "field 'tv_Lots_title'", TextView.class);
    target.tv_HandRange = Utils.findRequiredViewAsType(source, R.id.tv_HandRange, "field 'tv_HandRange'", TextView.class);
    // Looking the view up untyped first lets the same reference be stored and wired; castView then
    // narrows it to ImageView. The quoted description only feeds the exception message when the id
    // is missing or the type doesn't match.
    view = Utils.findRequiredView(source, R.id.img_ReduceHand, "field 'img_ReduceHand' and method 'onViewClicked'");
    target.img_ReduceHand = Utils.castView(view, R.id.img_ReduceHand, "field 'img_ReduceHand'", ImageView.class);
    view2131362229 = view;
    // ButterKnife's debouncing listener ignores a click that arrives before it is re-enabled on
    // the main thread, so a fast double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binding calls this one method with itself as p0, so the
        // fragment can only tell them apart from p0, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // The lot input field is bound without any text listener; edits here don't reach
    // onViewClicked.
    target.et_Hand = Utils.findRequiredViewAsType(source, R.id.et_Hand, "field 'et_Hand'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_PlusHand, "field 'img_PlusHand' and method 'onViewClicked'");
    target.img_PlusHand = Utils.castView(view, R.id.img_PlusHand, "field 'img_PlusHand'", ImageView.class);
    view2131362222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A TextView that is both displayed and clickable; it shares the single click handler with the
    // plus and minus images around it.
    view = Utils.findRequiredView(source, R.id.tv_TargetProfitRange, "field 'tv_TargetProfitRange' and method 'onViewClicked'");
    target.tv_TargetProfitRange = Utils.castView(view, R.id.tv_TargetProfitRange, "field 'tv_TargetProfitRange'", TextView.class);
    view2131363315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_ReduceTargetProfit, "field 'img_ReduceTargetProfit' and method 'onViewClicked'");
    target.img_ReduceTargetProfit = Utils.castView(view, R.id.img_ReduceTargetProfit, "field 'img_ReduceTargetProfit'", ImageView.class);
    view2131362231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like et_Hand, the target-profit input is bound only as a field; et_Stop below is bound the
    // same way.
    target.et_TargetProfit = Utils.findRequiredViewAsType(source, R.id.et_TargetProfit, "field 'et_TargetProfit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_PlusTargetProfit, "field 'img_PlusTargetProfit' and method 'onViewClicked'");
    target.img_PlusTargetProfit = Utils.castView(view, R.id.img_PlusTargetProfit, "field 'img_PlusTargetProfit'", ImageView.class);
    view2131362224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_StopRange, "field 'tv_StopRange' and method 'onViewClicked'");
    target.tv_StopRange = Utils.castView(view, R.id.tv_StopRange, "field 'tv_StopRange'", TextView.class);
    view2131363289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_ReduceStop, "field 'img_ReduceStop' and method 'onViewClicked'");
    target.img_ReduceStop = Utils.castView(view, R.id.img_ReduceStop, "field 'img_ReduceStop'", ImageView.class);
    view2131362230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_Stop = Utils.findRequiredViewAsType(source, R.id.et_Stop, "field 'et_Stop'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_PlusStop, "field 'img_PlusStop' and method 'onViewClicked'");
    target.img_PlusStop = Utils.castView(view, R.id.img_PlusStop, "field 'img_PlusStop'", ImageView.class);
    view2131362223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_Stop_Loss_Switch_title = Utils.findRequiredViewAsType(source, R.id.tv_Stop_Loss_Switch_title, "field 'tv_Stop_Loss_Switch_title'", TextView.class);
    // The switch gets the ordinary View click listener, like the buttons; no other listener is
    // attached to it in this class.
    view = Utils.findRequiredView(source, R.id.switch_StopLoss, "field 'switch_StopLoss' and method 'onViewClicked'");
    target.switch_StopLoss = Utils.castView(view, R.id.switch_StopLoss, "field 'switch_StopLoss'", SwitchView.class);
    view2131362983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // switch_TakeProfit is wired exactly like switch_StopLoss, so both toggles reach the same
    // handler and differ only by the view passed in.
    view = Utils.findRequiredView(source, R.id.switch_TakeProfit, "field 'switch_TakeProfit' and method 'onViewClicked'");
    target.switch_TakeProfit = Utils.castView(view, R.id.switch_TakeProfit, "field 'switch_TakeProfit'", SwitchView.class);
    view2131362984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to tvMarketPrice the views are bound as plain fields with no listener, so changing
    // them needs no matching holder or cleanup line.
    target.ll_StopLoss = Utils.findRequiredViewAsType(source, R.id.ll_StopLoss, "field 'll_StopLoss'", LinearLayout.class);
    target.tv_ReferenceMargin = Utils.findRequiredViewAsType(source, R.id.tv_ReferenceMargin, "field 'tv_ReferenceMargin'", TextView.class);
    target.tv_PrepaidRatio = Utils.findRequiredViewAsType(source, R.id.tv_PrepaidRatio, "field 'tv_PrepaidRatio'", TextView.class);
    // The chart is bound only by type; VFXOrderChart must be the class used in the layout, or
    // castView throws.
    target.orderChart = Utils.findRequiredViewAsType(source, R.id.orderChart, "field 'orderChart'", VFXOrderChart.class);
    target.tv_take_profit_title = Utils.findRequiredViewAsType(source, R.id.tv_take_profit_title, "field 'tv_take_profit_title'", TextView.class);
    target.tv_Stop_Loss_title = Utils.findRequiredViewAsType(source, R.id.tv_Stop_Loss_title, "field 'tv_Stop_Loss_title'", TextView.class);
    target.tv_reference_margin_title = Utils.findRequiredViewAsType(source, R.id.tv_reference_margin_title, "field 'tv_reference_margin_title'", TextView.class);
    target.tv_margin_calculation_title = Utils.findRequiredViewAsType(source, R.id.tv_margin_calculation_title, "field 'tv_margin_calculation_title'", TextView.class);
    // The field name mListCoverFlow differs from its id trade_type_card; the description string
    // carries the field name, so renaming either one means editing this line and the matching line
    // in unbind.
    target.mListCoverFlow = Utils.findRequiredViewAsType(source, R.id.trade_type_card, "field 'mListCoverFlow'", RecyclerCoverFlow.class);
    // The SeekBar gets no change listener here; only its reference is handed to the fragment.
    target.skFinish = Utils.findRequiredViewAsType(source, R.id.sk_finish, "field 'skFinish'", SeekBar.class);
    target.tvSlideFinish1 = Utils.findRequiredViewAsType(source, R.id.tv_slide_finish1, "field 'tvSlideFinish1'", TextView.class);
    target.tvSlideFinish2 = Utils.findRequiredViewAsType(source, R.id.tv_slide_finish2, "field 'tvSlideFinish2'", TextView.class);
    target.tvSlideFinish3 = Utils.findRequiredViewAsType(source, R.id.tv_slide_finish3, "field 'tvSlideFinish3'", TextView.class);
    target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'tvMarketPrice'", TextView.class);
    // tv_finish and tv_finish2 both route to onViewClicked, so the two finish views trigger the
    // same method and differ only in p0.
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    view2131363500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish2, "field 'tvFinish2' and method 'onViewClicked'");
    target.tvFinish2 = Utils.castView(view, R.id.tv_finish2, "field 'tvFinish2'", TextView.class);
    view2131363501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A RelativeLayout acting as a clickable row; iv_stop_loss_arrow below is bound without a
    // listener, so taps on the arrow reach the handler only through this container.
    view = Utils.findRequiredView(source, R.id.rl_stop_loss, "field 'rl_stop_loss' and method 'onViewClicked'");
    target.rl_stop_loss = Utils.castView(view, R.id.rl_stop_loss, "field 'rl_stop_loss'", RelativeLayout.class);
    view2131362887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_stop_loss_arrow = Utils.findRequiredViewAsType(source, R.id.iv_stop_loss_arrow, "field 'iv_stop_loss_arrow'", ImageView.class);
    target.ll_add_price_point = Utils.findRequiredViewAsType(source, R.id.ll_add_price_point, "field 'll_add_price_point'", LinearLayout.class);
    target.ll_add_hand_point = Utils.findRequiredViewAsType(source, R.id.ll_add_hand_point, "field 'll_add_hand_point'", LinearLayout.class);
    // The seven step views from here onward carry no amount in their binding; their names suggest
    // steps, but the only thing passed along is the view itself to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_add_price_m500, "field 'tv_add_price_m500' and method 'onViewClicked'");
    target.tv_add_price_m500 = Utils.castView(view, R.id.tv_add_price_m500, "field 'tv_add_price_m500'", TextView.class);
    view2131363391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_price_m100, "field 'tv_add_price_m100' and method 'onViewClicked'");
    target.tv_add_price_m100 = Utils.castView(view, R.id.tv_add_price_m100, "field 'tv_add_price_m100'", TextView.class);
    view2131363390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_price_100, "field 'tv_add_price_100' and method 'onViewClicked'");
    target.tv_add_price_100 = Utils.castView(view, R.id.tv_add_price_100, "field 'tv_add_price_100'", TextView.class);
    view2131363388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_price_500, "field 'tv_add_price_500' and method 'onViewClicked'");
    target.tv_add_price_500 = Utils.castView(view, R.id.tv_add_price_500, "field 'tv_add_price_500'", TextView.class);
    view2131363389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The hand step views are the last three clickable bindings and fill the last three holder
    // fields in declaration order.
    view = Utils.findRequiredView(source, R.id.tv_add_hand_005, "field 'tv_add_hand_005' and method 'onViewClicked'");
    target.tv_add_hand_005 = Utils.castView(view, R.id.tv_add_hand_005, "field 'tv_add_hand_005'", TextView.class);
    view2131363385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_hand_05, "field 'tv_add_hand_05' and method 'onViewClicked'");
    target.tv_add_hand_05 = Utils.castView(view, R.id.tv_add_hand_05, "field 'tv_add_hand_05'", TextView.class);
    view2131363386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_hand_5, "field 'tv_add_hand_5' and method 'onViewClicked'");
    target.tv_add_hand_5 = Utils.castView(view, R.id.tv_add_hand_5, "field 'tv_add_hand_5'", TextView.class);
    view2131363387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are plain fields; cb_show_sub_line gets no checked-change listener in
    // this class.
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    target.cb_show_sub_line = Utils.findRequiredViewAsType(source, R.id.cb_show_sub_line, "field 'cb_show_sub_line'", CheckBox.class);
    target.tv_check_btn_text = Utils.findRequiredViewAsType(source, R.id.tv_check_btn_text, "field 'tv_check_btn_text'", TextView.class);
    target.tv_tp_profit = Utils.findRequiredViewAsType(source, R.id.tv_tp_profit, "field 'tv_tp_profit'", TextView.class);
    target.tv_sl_profit = Utils.findRequiredViewAsType(source, R.id.tv_sl_profit, "field 'tv_sl_profit'", TextView.class);
    target.ll_tp_profit = Utils.findRequiredViewAsType(source, R.id.ll_tp_profit, "field 'll_tp_profit'", LinearLayout.class);
    target.ll_sl_profit = Utils.findRequiredViewAsType(source, R.id.ll_sl_profit, "field 'll_sl_profit'", LinearLayout.class);
  }

  /**
   * Teardown runs in a fixed order: mark the binding cleared, drop the fragment's view references,
   * then detach every listener. Each anonymous listener captured target, so detaching them also
   * removes the views' path back to the fragment.
   */
  @Override
  public void unbind() {
    NewOrderMarketPriceFragment target = this.target;
    // A second unbind, or one after a failed reset, finds target null and throws instead of
    // touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the field resets means a nested or repeated call is rejected
    // even if a later step throws.
    this.target = null;

    // Every field assigned in the constructor is nulled here, including the non-clickable ones; a
    // view added to the constructor needs a matching line in this list.
    target.tv_market_price_title = null;
    target.tv_Lots_title = null;
    target.tv_HandRange = null;
    target.img_ReduceHand = null;
    target.et_Hand = null;
    target.img_PlusHand = null;
    target.tv_TargetProfitRange = null;
    target.img_ReduceTargetProfit = null;
    target.et_TargetProfit = null;
    target.img_PlusTargetProfit = null;
    target.tv_StopRange = null;
    target.img_ReduceStop = null;
    target.et_Stop = null;
    target.img_PlusStop = null;
    target.tv_Stop_Loss_Switch_title = null;
    target.switch_StopLoss = null;
    target.switch_TakeProfit = null;
    target.ll_StopLoss = null;
    target.tv_ReferenceMargin = null;
    target.tv_PrepaidRatio = null;
    target.orderChart = null;
    target.tv_take_profit_title = null;
    target.tv_Stop_Loss_title = null;
    target.tv_reference_margin_title = null;
    target.tv_margin_calculation_title = null;
    target.mListCoverFlow = null;
    target.skFinish = null;
    target.tvSlideFinish1 = null;
    target.tvSlideFinish2 = null;
    target.tvSlideFinish3 = null;
    target.tvMarketPrice = null;
    target.tvFinish = null;
    target.tvFinish2 = null;
    target.rl_stop_loss = null;
    target.iv_stop_loss_arrow = null;
    target.ll_add_price_point = null;
    target.ll_add_hand_point = null;
    target.tv_add_price_m500 = null;
    target.tv_add_price_m100 = null;
    target.tv_add_price_100 = null;
    target.tv_add_price_500 = null;
    target.tv_add_hand_005 = null;
    target.tv_add_hand_05 = null;
    target.tv_add_hand_5 = null;
    target.scroll_view = null;
    target.cb_show_sub_line = null;
    target.tv_check_btn_text = null;
    target.tv_tp_profit = null;
    target.tv_sl_profit = null;
    target.ll_tp_profit = null;
    target.ll_sl_profit = null;

    // The holder fields are non-null only if construction finished, since the constructor assigns
    // them all before returning; each is unhooked and then released so this binding holds no views
    // afterwards.
    view2131362229.setOnClickListener(null);
    view2131362229 = null;
    view2131362222.setOnClickListener(null);
    view2131362222 = null;
    view2131363315.setOnClickListener(null);
    view2131363315 = null;
    view2131362231.setOnClickListener(null);
    view2131362231 = null;
    view2131362224.setOnClickListener(null);
    view2131362224 = null;
    view2131363289.setOnClickListener(null);
    view2131363289 = null;
    view2131362230.setOnClickListener(null);
    view2131362230 = null;
    view2131362223.setOnClickListener(null);
    view2131362223 = null;
    view2131362983.setOnClickListener(null);
    view2131362983 = null;
    view2131362984.setOnClickListener(null);
    view2131362984 = null;
    // The finish views, the stop-loss row and the step views are released the same way, in the
    // order they were bound.
    view2131363500.setOnClickListener(null);
    view2131363500 = null;
    view2131363501.setOnClickListener(null);
    view2131363501 = null;
    view2131362887.setOnClickListener(null);
    view2131362887 = null;
    view2131363391.setOnClickListener(null);
    view2131363391 = null;
    view2131363390.setOnClickListener(null);
    view2131363390 = null;
    view2131363388.setOnClickListener(null);
    view2131363388 = null;
    view2131363389.setOnClickListener(null);
    view2131363389 = null;
    view2131363385.setOnClickListener(null);
    view2131363385 = null;
    view2131363386.setOnClickListener(null);
    view2131363386 = null;
    // The last holder cleared is tv_add_hand_5's; after this line neither the fragment nor this
    // binding references any bound view.
    view2131363387.setOnClickListener(null);
    view2131363387 = null;
  }
}
