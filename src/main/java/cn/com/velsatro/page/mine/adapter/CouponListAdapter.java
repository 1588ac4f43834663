/*
 * Binds the user's coupons into item_coupon_list rows and routes taps to an OnItemClickListener.
 * onBindViewHolder first resets the views a recycled holder may carry, then sets the type label,
 * the audience badge, the amount text size, the remaining-days colour, the last-row spacer and the
 * disabled mask. Finally it attaches click listeners. Where a tap goes depends on the coupon type
 * and on isFromDeposit. Rows with status 0, or bound while no listener is set, get no click
 * handling at all. mCurrentSelectUserCouponId decides which row shows the selection check.
 */
package cn.com.velsatro.page.mine.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.bean.page.mine.coupon.CouponObjBean;
import cn.com.velsatro.common.Enums;
import cn.com.velsatro.util.AttrResourceUtil;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class CouponListAdapter extends RecyclerView.Adapter<CouponListAdapter.ViewHolder> {
    private final Context mContext;
    private final List<CouponObjBean> mList;
    /**
     * When true, the use button on deposit-type coupons reports onItemClick, which means picking a
     * coupon for a deposit; when false, it reports onUseDepositTypeBtnClick.
     */
    private boolean isFromDeposit;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Compared by value with each coupon's userCouponId in the default type branch; when it is
     * null, no row matches.
     */
    private final Long mCurrentSelectUserCouponId;

    public CouponListAdapter(Context context, List<CouponObjBean> list, Long currentSelectUserCouponId, boolean isFromDeposit) {
        mContext = context;
        // Kept by reference, so later changes to the caller's list show up only after the adapter
        // is notified.
        mList = list;
        mCurrentSelectUserCouponId = currentSelectUserCouponId;
        this.isFromDeposit = isFromDeposit;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.item_coupon_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CouponObjBean couponObjBean = mList.get(position);

        // Both views are reset before the type switch because holders are recycled and may still
        // show the previous coupon's state.
        holder.tv_function_desc.setVisibility(View.INVISIBLE);
        holder.iv_coupon_select_check.setVisibility(View.GONE);

        // Each named type sets its label and shows the use button. The selection check is hidden
        // above and can only be shown again in the default branch.
        switch (Enums.CouponType.fromId(couponObjBean.getCouponType())) {
            case CashCouponType:
                holder.tv_coupon.setText(mContext.getResources().getString(R.string.cash_voucher));
                holder.tv_use.setVisibility(View.VISIBLE);
                break;
            case CreditCouponType:
                holder.tv_coupon.setText(mContext.getResources().getString(R.string.credit_voucher));
                holder.tv_use.setVisibility(View.VISIBLE);
                break;
            case TradeLossCouponType:
                holder.tv_coupon.setText(mContext.getResources().getString(R.string.loss_rescue));
                holder.tv_use.setVisibility(View.VISIBLE);
                break;
            case CFDCouponType:
                holder.tv_coupon.setText(mContext.getResources().getString(R.string.cfd_voucher)); // 保證金回饋
                holder.tv_use.setVisibility(View.VISIBLE);
                break;
            case  ProfitBoosterCouponType:
                holder.tv_coupon.setText(mContext.getResources().getString(R.string.profit_booster));
                holder.tv_use.setVisibility(View.VISIBLE);
                break;
            case LossRescueCouponType:
                holder.tv_coupon.setText(mContext.getResources().getString(R.string.loss_rescue));
                holder.tv_use.setVisibility(View.VISIBLE);
                break;
                case DepositDiscountCouponType:
                holder.tv_coupon.setText(mContext.getResources().getString(R.string.deposit_discount)); // 儲值優惠券
                holder.tv_use.setVisibility(View.VISIBLE);
                break;
            default:
                // Reached by every type not named above, including DiscountCouponType and
                // CashbackCouponType; Long.equals compares values, so for example 42L matches 42L
                // even when the two are different boxed objects.
                if (mList.get(position).getUserCouponId() != null && mList.get(position).getUserCouponId().equals(mCurrentSelectUserCouponId)) {
                    holder.iv_coupon_select_check.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_coupon_select_check.setVisibility(View.GONE);
                }
                holder.tv_use.setVisibility(View.VISIBLE);
                // The type is resolved again here to pick the label and to show the save or get
                // description only for the two deposit-related types.
                switch (Enums.CouponType.fromId(couponObjBean.getCouponType())) {
                    case DiscountCouponType:
                        holder.tv_coupon.setText(mContext.getResources().getString(R.string.deposit_discount)); // 儲值優惠券
                        holder.tv_function_desc.setVisibility(View.VISIBLE);
                        holder.tv_function_desc.setText(R.string.save);
                        break;
                    case CashbackCouponType:
                        holder.tv_coupon.setText(mContext.getResources().getString(R.string.deposit_cashback)); // 儲值贈金
                        holder.tv_function_desc.setVisibility(View.VISIBLE);
                        holder.tv_function_desc.setText(R.string.get);
                        break;
                }
                break;
        }

        // aimUser 2 gives the new-users badge, and 1 with source "crm" gives the club badge; any
        // other combination, such as 1 from another source, falls to all users. The constant-first
        // equals accepts a null source.
        if (couponObjBean.getAimUser().intValue() == 2) {
            holder.tv_aim_users.setText(R.string.new_users);
            holder.tv_aim_users.setTextColor(mContext.getColor(R.color.green_1fd187));
            holder.tv_aim_users.setBackgroundResource(R.drawable.shape_green_1a1fd187_radiusx18);
        } else if (couponObjBean.getAimUser().intValue() == 1 && "crm".equals(couponObjBean.getCouponSource())) {
            holder.tv_aim_users.setText(R.string.clubbleu);
            holder.tv_aim_users.setTextColor(ContextCompat.getColor(mContext, R.color.color_ac8a51));
            holder.tv_aim_users.setBackgroundResource(R.drawable.shape_cd3bb96_cfaebd4_radiusx100);
        } else {
            holder.tv_aim_users.setText(R.string.all_users);
            holder.tv_aim_users.setTextColor(AttrResourceUtil.getInstance().getColor(mContext, R.attr.textColorSecondary));
            holder.tv_aim_users.setBackgroundResource(R.drawable.shape_1a0051ff_radiusx18);
        }
        // The font shrinks with length: "$50" (3 chars) gives 22dip, "$100.5" (6) gives 20dip and
        // "$1,000.00" (9) gives 15dip. A null amount skips both the text and the size.
        if (couponObjBean.getAmountDes() != null) {
            holder.tv_money.setText(couponObjBean.getAmountDes());
            if (couponObjBean.getAmountDes().length() > 7) {
                holder.tv_money.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            } else if (couponObjBean.getAmountDes().length() > 4) {
                holder.tv_money.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            } else {
                holder.tv_money.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
            }
        }
        // Four or more days left shows gray, and three or fewer shows red, so 4 is gray and 3 is
        // red.
        if (couponObjBean.getRemainDays() > 3) {
            holder.tv_expire_day.setTextColor(mContext.getColor(R.color.gray_aaaaaf));
        } else {
            holder.tv_expire_day.setTextColor(mContext.getColor(R.color.red_e91545));
        }
        holder.tv_expire_day.setText(mContext.getString(R.string.days_left, couponObjBean.getRemainDays()));
        holder.tv_coupon_title.setText(couponObjBean.getCouponTitle());

        // The bottom spacer shows only under the final row; the size check keeps an empty list
        // from matching position -1.
        if (mList.size() != 0 && position == (mList.size() - 1)) {
            holder.endBottom.setVisibility(View.VISIBLE);
        } else {
            holder.endBottom.setVisibility(View.GONE);
        }

        // Status 0 marks the coupon unusable: the mask covers it, and the listener block below is
        // skipped, so its row and buttons do nothing.
        if (couponObjBean.getUserCouponStatus() == 0) {
            holder.llDisableMask.setVisibility(View.VISIBLE);
        } else {
            holder.llDisableMask.setVisibility(View.GONE);
        }

        // Listeners are cleared on every bind, so a recycled holder keeps none from its previous
        // coupon.
        holder.itemView.setOnClickListener(null);
        holder.tv_use.setOnClickListener(null);
        holder.tv_detail.setOnClickListener(null);
        // With no listener set, or for a disabled coupon, the three listeners stay null after the
        // reset above.
        if (mOnItemClickListener != null && couponObjBean.getUserCouponStatus() != 0) {
            // Only raw type ids 1, 6 and 14 make the whole row tappable; other types respond only
            // through the use and detail buttons.
            if (couponObjBean.getCouponType() == 1 || couponObjBean.getCouponType() == 6 || couponObjBean.getCouponType() == 14) {
                holder.itemView.setOnClickListener(view -> {
                    mOnItemClickListener.onItemClick(couponObjBean);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }
            holder.tv_use.setOnClickListener(view -> {
                // The type is resolved at tap time from the coupon captured at bind time; a type
                // not named here only records the analytics click.
                switch (Enums.CouponType.fromId(couponObjBean.getCouponType())) {
                    case DiscountCouponType:
                    case CashbackCouponType:
                    case DepositDiscountCouponType:
                        if (isFromDeposit) {    // 從儲值過來選優惠券
                            mOnItemClickListener.onItemClick(couponObjBean);   // 儲值優惠券與贈金選取邏輯處理,couponObjBean可得出
                        } else {    // 去儲值页
                            mOnItemClickListener.onUseDepositTypeBtnClick(couponObjBean);
                        }
                        break;
                    case CashCouponType:
                    case CreditCouponType:
                    case CFDCouponType:
                        mOnItemClickListener.onUseFreeOrderWithdrawTypeBtnClick(couponObjBean);
                        break;
                    case TradeLossCouponType:
                        // Passes the row position and the label currently shown in tv_coupon
                        // instead of the coupon object.
                        mOnItemClickListener.onUseTradeLossTypeBtnClick(position, holder.tv_coupon.getText().toString());
                        break;
                    case ProfitBoosterCouponType:
                    case LossRescueCouponType:
                        mOnItemClickListener.onProfitBoosterLossRescueTypeBtnClick(couponObjBean); // pass couponObjBean to jump
                        break;
                }
                // The analytics click is recorded after the callback, for every use-button tap
                // whatever the type.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            holder.tv_detail.setOnClickListener(view -> {
                // Passes only the coupon's info URL, which may be null.
                mOnItemClickListener.onDetailBtnClick(couponObjBean.getInfoUrl());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never called for it.
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_money;
        TextView tv_function_desc;
        TextView tv_expire_day;
        TextView tv_coupon_title;
        TextView tv_aim_users;
        TextView tv_detail;
        TextView tv_coupon;
        // in order to handle click event
        TextView tv_use;
        LinearLayout ll_coupon_item;    // in order to handle selected status
        public ImageView iv_coupon_select_check; // in order to handle selected status
        View endBottom;
        LinearLayout llDisableMask;
        /**
         * Looks each child view up once per inflated row, so binding does no view searches.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tv_function_desc = itemView.findViewById(R.id.tv_function_desc);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_expire_day = itemView.findViewById(R.id.tv_expire_day);
            tv_coupon_title = itemView.findViewById(R.id.tv_coupon_title);
            tv_aim_users = itemView.findViewById(R.id.tv_aim_user_label);
            tv_detail = itemView.findViewById(R.id.tv_detail);
            tv_coupon = itemView.findViewById(R.id.tv_coupon);
            tv_use = itemView.findViewById(R.id.tv_use);
            ll_coupon_item = itemView.findViewById(R.id.ll_coupon_item);
            iv_coupon_select_check = itemView.findViewById(R.id.iv_coupon_select_check);
            endBottom = itemView.findViewById(R.id.endBottom);
            llDisableMask = itemView.findViewById(R.id.llDisableMask);
        }
    }

    /**
     * Callers implement all six callbacks; which one fires depends on the coupon type and on
     * isFromDeposit, as routed in onBindViewHolder.
     */
    public interface OnItemClickListener {
        // 前往詳情頁
        void onDetailBtnClick(String infoUrl);
        // 去充值-儲值優惠券與贈金
        void onUseDepositTypeBtnClick(CouponObjBean couponObjBean);
        // 立即使用-注資券/保证金/體驗券
        void onUseFreeOrderWithdrawTypeBtnClick(CouponObjBean couponObjBean);
        // 報名-虧損救援(TradeLoss)優惠券
        void onUseTradeLossTypeBtnClick(int position, String couponTitle);
        // 立即使用-獲利倍增與虧損救援券
        void onProfitBoosterLossRescueTypeBtnClick(CouponObjBean couponObjBean);
        // 點擊單個item
        void onItemClick(CouponObjBean couponObjBean);

    }

    /**
     * Listeners are attached during binding, so rows bound before this call stay without click
     * handling until they are bound again.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
