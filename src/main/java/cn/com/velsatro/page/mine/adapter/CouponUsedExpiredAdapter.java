/*
 * Shows used or expired coupons as read-only rows in the same item layout as the active list. Each
 * bind hides the use button and the selection check, sets the type label and audience badge, and
 * sizes the amount text by its length. The expiry line shows the use time, or the expiry time when
 * mFragmentType is 2, which also dims the row and greys the amount and label. Only the detail
 * button reacts to taps, and it reports the row position to the listener.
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

// 优惠券已使用、已过期列表
public class CouponUsedExpiredAdapter extends RecyclerView.Adapter<CouponUsedExpiredAdapter.ViewHolder> {
    private Context mContext;
    private List<CouponObjBean> mList;
    /**
     * The value 2 switches rows to the dimmed style and replaces the use time with the expiry
     * time.
     */
    private int mFragmentType;
    private OnItemClickListener mOnItemClickListener;

    public CouponUsedExpiredAdapter(Context context, List<CouponObjBean> list, int fragmentType) {
        mContext = context;
        mList = list;
        mFragmentType = fragmentType;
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

        // Both are hidden on every row, because coupons in this list can no longer be selected or
        // used.
        holder.iv_coupon_select_check.setVisibility(View.GONE);
        holder.tv_use.setVisibility(View.GONE);

        // The use time is the default text; when mFragmentType is 2 it is overwritten further
        // down.
        holder.tv_expire_day.setText(couponObjBean.getUseTime());
        holder.tv_coupon_title.setText(couponObjBean.getCouponTitle());

        holder.tv_function_desc.setVisibility(View.INVISIBLE);

        // Unlike the active list, DiscountCouponType and any type not listed share the default
        // branch, getting the deposit-discount label and the "save" description.
        switch (Enums.CouponType.fromId(couponObjBean.getCouponType())) {
            case CashCouponType:
                holder.tv_coupon.setText(mContext.getResources().getString(R.string.cash_voucher));
                break;
            case CreditCouponType:
                holder.tv_coupon.setText(mContext.getResources().getString(R.string.credit_voucher));
                break;
            case TradeLossCouponType:
                holder.tv_coupon.setText(mContext.getResources().getString(R.string.loss_rescue));
                break;
            case CashbackCouponType:
                holder.tv_coupon.setText(mContext.getResources().getString(R.string.deposit_cashback)); // 儲值贈金
                holder.tv_function_desc.setVisibility(View.VISIBLE);
                holder.tv_function_desc.setText(R.string.get);
                break;
            case CFDCouponType:
                holder.tv_coupon.setText(mContext.getString(R.string.cfd_voucher));
                break;
            case ProfitBoosterCouponType:
                holder.tv_coupon.setText(mContext.getResources().getString(R.string.profit_booster));
                break;
            case LossRescueCouponType:
                holder.tv_coupon.setText(mContext.getResources().getString(R.string.loss_rescue));
                break;
            case DepositDiscountCouponType:
                holder.tv_coupon.setText(mContext.getResources().getString(R.string.deposit_discount)); // 儲值優惠券
                break;
            case DiscountCouponType:
            default:
                holder.tv_coupon.setText(mContext.getResources().getString(R.string.deposit_discount)); // 儲值優惠券
                holder.tv_function_desc.setVisibility(View.VISIBLE);
                holder.tv_function_desc.setText(R.string.save);
                break;

        }

        // Same badge rules as the active list: aimUser 2 means new users, 1 with source "crm"
        // means the club badge, and anything else means all users.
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
        // The text is set before the null check, so a null amount clears the view while its size
        // stays as it was.
        holder.tv_money.setText(couponObjBean.getAmountDes());
        if (couponObjBean.getAmountDes() != null) {
            // Same length steps as the active list: more than 7 chars gives 15dip, 5 to 7 gives
            // 20dip, and up to 4 gives 22dip.
            if (couponObjBean.getAmountDes().length() > 7) {
                holder.tv_money.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            } else if (couponObjBean.getAmountDes().length() > 4) {
                holder.tv_money.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            } else {
                holder.tv_money.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
            }
        }

        // The size check keeps an empty list from matching position -1; only the final row shows
        // the spacer.
        if (mList.size() != 0 && position == (mList.size() - 1)) {
            holder.endBottom.setVisibility(View.VISIBLE);
        } else {
            holder.endBottom.setVisibility(View.GONE);
        }

        // A 0.4 alpha on the container dims every child at once, and the amount and label are also
        // turned gray.
        if (mFragmentType == 2) {
            holder.ll_coupon_item.setAlpha(0.4f);
            holder.iv_coupon_select_check.setVisibility(View.GONE);
            holder.tv_money.setTextColor(mContext.getColor(R.color.gray_aaaaaf));
            holder.tv_coupon.setTextColor(mContext.getColor(R.color.gray_aaaaaf));

            // Overwrites the use time set above, so type-2 rows show when the coupon expired.
            holder.tv_expire_day.setText(couponObjBean.getEtime());
        }

        // The listener must be set before binding; rows bound earlier get no detail handler until
        // they are rebound.
        if (mOnItemClickListener != null) {
            holder.tv_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when the row was bound, not the holder's
                    // current adapter position.
                    mOnItemClickListener.onDetailBtnClick(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Declared as an inner class, so each holder keeps a reference to its enclosing adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_expire_date;
        TextView tv_coupon;
        TextView tv_function_desc;
        TextView tv_money;
        TextView tv_expire_day;
        TextView tv_coupon_title;
        TextView tv_aim_users;
        TextView tv_detail;
        // in order to handle click event
        TextView tv_use;
        LinearLayout ll_coupon_item;    // in order to handle selected status
        public ImageView iv_coupon_select_check; // in order to handle selected status
        View endBottom;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_coupon = itemView.findViewById(R.id.tv_coupon);
            tv_function_desc = itemView.findViewById(R.id.tv_function_desc);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_expire_day = itemView.findViewById(R.id.tv_expire_day);
            tv_coupon_title = itemView.findViewById(R.id.tv_coupon_title);
            tv_aim_users = itemView.findViewById(R.id.tv_aim_user_label);
            tv_detail = itemView.findViewById(R.id.tv_detail);
            tv_use = itemView.findViewById(R.id.tv_use);
            ll_coupon_item = itemView.findViewById(R.id.ll_coupon_item);
            iv_coupon_select_check = itemView.findViewById(R.id.iv_coupon_select_check);
            endBottom = itemView.findViewById(R.id.endBottom);
        }
    }

    public interface OnItemClickListener {
        /**
         * Receives the row position, which the caller resolves against its own copy of the list.
         */
        void onDetailBtnClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
