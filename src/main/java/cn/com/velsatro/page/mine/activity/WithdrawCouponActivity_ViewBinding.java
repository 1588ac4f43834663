/*
 * Fills each bound view field of WithdrawCouponActivity by looking up a required view of the
 * expected type by id, and unbind later clears them. The one argument constructor searches the
 * activity window's decor view. unbind can run only once per binding, because it drops the target
 * reference.
 */
package cn.com.velsatro.page.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.velsatro.R;

public class WithdrawCouponActivity_ViewBinding implements Unbinder {
    private WithdrawCouponActivity target;

    public WithdrawCouponActivity_ViewBinding(WithdrawCouponActivity target) {
        // Using the decor view means every id in the activity's content layout can be found from
        // this root.
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawCouponActivity_ViewBinding(WithdrawCouponActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field description if the id is missing or
        // the view has a different type, so a layout change shows up at bind time and not later.
        target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tv_expire_day = Utils.findRequiredViewAsType(source, R.id.tv_expire_day, "field 'tv_expire_day'", TextView.class);
        target.tv_coupon_title = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'tv_coupon_title'", TextView.class);
        target.tv_expire_date = Utils.findRequiredViewAsType(source, R.id.tv_expire_date, "field 'tv_expire_date'", TextView.class);
        target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
        target.tv_currency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tv_currency'", TextView.class);

        target.rl_SelectBankCard = Utils.findRequiredViewAsType(source, R.id.rl_SelectBankCard, "field 'rl_SelectBankCard'", RelativeLayout.class);
        target.tv_MT4Account = Utils.findRequiredViewAsType(source, R.id.tv_MT4Account, "field 'tv_MT4Account'", TextView.class);
        target.tv_Submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_Submit'", TextView.class);

    }

    @Override
    public void unbind() {
        WithdrawCouponActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_left = null;
        target.tv_money = null;
        target.tv_expire_day = null;
        target.tv_coupon_title = null;
        target.tv_expire_date = null;
        target.tv_detail = null;
        target.tv_currency = null;

        target.rl_SelectBankCard = null;
        target.tv_MT4Account = null;
        target.tv_Submit = null;

    }
}
