/*
 * Shows coupons as rows of item_coupon_list with a selection check mark, styling each row by
 * coupon type: types 3 and 4, type 5, and every other type each get their own background, check
 * image and colour set. Each bind sets visibility, colours, text and click listeners again, so a
 * recycled holder drops the previous coupon's look and behaviour. When a listener is set, the
 * detail and use buttons report their position, and only type 1 rows also respond to taps on the
 * whole row. Fonts are applied once per holder, and the listener must be set before rows are bound
 * to reach them.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.bean.page.mine.coupon.CouponListBean;
import cn.com.velsatro.util.LanguageUtils;

import java.util.List;

public class CouponUsedAdapter extends RecyclerView.Adapter<CouponUsedAdapter.ViewHolder> {
    private Context mContext;
    private List<CouponListBean.DataBean.ObjBean> mList;
    private OnItemClickListener mOnItemClickListener;

    public CouponUsedAdapter(Context context, List<CouponListBean.DataBean.ObjBean> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public CouponUsedAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_coupon_list, parent, false);
        return new CouponUsedAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CouponListBean.DataBean.ObjBean objBean = mList.get(position);

        // Set for every type before branching: check mark shown, use button and remaining-days
        // label hidden. The branches below still restyle the hidden label.
        holder.iv_coupon_select_check.setVisibility(View.VISIBLE);
        holder.tv_use.setVisibility(View.GONE);
        holder.tv_expire_day.setVisibility(View.GONE);

        //券类型 3、4
        if (objBean.getCouponType().intValue() == 3 ||
                objBean.getCouponType().intValue() == 4) {
            holder.tv_minus.setVisibility(View.GONE);
            holder.tv_expire_date.setTextColor(mContext.getColor(R.color.gray_lightGray));
            holder.ll_coupon_item.setBackgroundResource(R.mipmap.bg_card_cash_voucher_type1);

            holder.tv_detail.setTextColor(mContext.getColor(R.color.yellow_fcee21));
            holder.tv_currency.setTextColor(mContext.getColor(R.color.white));
            holder.tv_money.setTextColor(mContext.getColor(R.color.white));
            holder.tv_coupon_title.setTextColor(mContext.getColor(R.color.white));
            holder.tv_expire_day.setTextColor(mContext.getColor(R.color.white_99ffffff));
            holder.tv_expire_day.setBackgroundResource(R.drawable.shape_whiteline_radiusx6);
            holder.iv_coupon_select_check.setImageResource(R.mipmap.coupon_select_type3_check);
        } else if (objBean.getCouponType().intValue() == 5) {
            //券类型 5
            holder.tv_minus.setVisibility(View.GONE);
            holder.tv_expire_date.setTextColor(mContext.getColor(R.color.gray_gray));

            holder.ll_coupon_item.setBackgroundResource(R.mipmap.bg_card_cash_voucher_type5);
            holder.tv_detail.setTextColor(mContext.getColor(R.color.yellow_fcee21));
            holder.tv_currency.setTextColor(mContext.getColor(R.color.white));
            holder.tv_money.setTextColor(mContext.getColor(R.color.white));
            holder.tv_coupon_title.setTextColor(mContext.getColor(R.color.white));
            holder.tv_expire_day.setTextColor(mContext.getColor(R.color.white_99ffffff));
            holder.tv_expire_day.setBackgroundResource(R.drawable.shape_whiteline_radiusx6);

            holder.iv_coupon_select_check.setImageResource(R.mipmap.coupon_select_type5_check);
        } else {
            //其他券类型显示 tv_minus
            holder.tv_minus.setVisibility(View.VISIBLE);
            holder.tv_expire_date.setTextColor(mContext.getColor(R.color.gray_gray));
            holder.tv_use.setVisibility(View.GONE);

            holder.ll_coupon_item.setBackgroundResource(R.mipmap.bg_card_cash_voucher_type3);

            holder.tv_detail.setTextColor(mContext.getColor(R.color.blue_002981));
            holder.tv_currency.setTextColor(mContext.getColor(R.color.blue_primary));
            holder.tv_money.setTextColor(mContext.getColor(R.color.blue_primary));
            holder.tv_coupon_title.setTextColor(mContext.getColor(R.color.blue_primary));
            holder.tv_expire_day.setTextColor(mContext.getColor(R.color.blue_002981));
            holder.tv_expire_day.setBackgroundResource(R.drawable.shape_blueline_radiusx6);
            holder.tv_minus.setTextColor(mContext.getColor(R.color.blue_primary));

            holder.iv_coupon_select_check.setImageResource(R.mipmap.coupon_select_type1_check);
        }

        // Same size rule as for expired coupons: a 2-character amount such as "50" gets 30sp,
        // "100" gets 28sp, and 4 or more characters such as "1000" get 23sp.
        holder.tv_money.setText(objBean.getAmount().toString());
        if (objBean.getAmount().toString().length() > 3) {
            holder.tv_money.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23.0F);
        } else if (objBean.getAmount().toString().length() > 2) {
            holder.tv_money.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28.0F);
        } else {
            holder.tv_money.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30.0F);
        }

        // days_left is a format string filled with getRemainDays; the label was hidden above, so
        // this text is not on screen unless that visibility changes.
        holder.tv_expire_day.setText(mContext.getString(R.string.days_left, objBean.getRemainDays()));
        holder.tv_coupon_title.setText(objBean.getCouponTitle());
        holder.tv_expire_date.setText(objBean.getStime() + "-" + objBean.getEtime());

        // Only the last row shows the end footer; with 5 coupons that is position 4, and all
        // others hide it so a recycled holder does not keep it.
        if (mList.size() != 0 && (position == (mList.size() - 1))) {
            holder.endBottom.setVisibility(View.VISIBLE);
        } else {
            holder.endBottom.setVisibility(View.GONE);
        }

        // Nothing is attached when no listener is set, so a listener set after binding reaches
        // only rows bound later.
        if (mOnItemClickListener != null) {
            //只有类型 1 的券可以点击整个item
            if (objBean.getCouponType().intValue() == 1) {
                holder.itemView.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mOnItemClickListener.onItemClick(holder.itemView, position, holder);
                            }
                        });
            } else {
                holder.itemView.setOnClickListener(null);
            }

            // Attached on every row even though the use button was hidden above; it reports the
            // position from this bind.
            holder.tv_use.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onUseBtnClick(position);
                }
            });

            holder.tv_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onDetailBtnClick(position);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        if (mList != null) {
            return mList.size();
        } else
            return 0;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Receives the three taps; each position is the adapter position at the time the row was
     * bound.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int pos, ViewHolder holder);

        void onDetailBtnClick(int pos);

        void onUseBtnClick(int pos);
    }

    /**
     * Inner class, so setFontStyle can read the adapter's mContext; the view lookups and font
     * setup run once per holder, not on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_minus, tv_currency, tv_money, tv_expire_day, tv_coupon_title, tv_expire_date, tv_detail, tv_use;
        LinearLayout ll_coupon_item;
        public ImageView iv_coupon_select_check;
        View endBottom;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_minus = itemView.findViewById(R.id.tv_minus);
            tv_currency = itemView.findViewById(R.id.tv_currency);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_expire_day = itemView.findViewById(R.id.tv_expire_day);
            tv_coupon_title = itemView.findViewById(R.id.tv_coupon_title);
            tv_expire_date = itemView.findViewById(R.id.tv_expire_date);
            tv_detail = itemView.findViewById(R.id.tv_detail);
            tv_use = itemView.findViewById(R.id.tv_use);
            ll_coupon_item = itemView.findViewById(R.id.ll_coupon_item);
            iv_coupon_select_check = itemView.findViewById(R.id.iv_coupon_select_check);
            endBottom = itemView.findViewById(R.id.endBottom);

            setFontStyle();
        }

        /**
         * 动态设置字体样式
         */
        private void setFontStyle() {
            // Each call asks LanguageUtils for a typeface by style name; only the currency symbol
            // uses "bold", every other label "medium".
            tv_minus.setTypeface(LanguageUtils.setTextFontStyle(mContext, "medium"));
            tv_currency.setTypeface(LanguageUtils.setTextFontStyle(mContext, "bold"));
            tv_money.setTypeface(LanguageUtils.setTextFontStyle(mContext, "medium"));
            tv_expire_day.setTypeface(LanguageUtils.setTextFontStyle(mContext, "medium"));
            tv_coupon_title.setTypeface(LanguageUtils.setTextFontStyle(mContext, "medium"));
            tv_expire_date.setTypeface(LanguageUtils.setTextFontStyle(mContext, "medium"));
            tv_detail.setTypeface(LanguageUtils.setTextFontStyle(mContext, "medium"));
            tv_use.setTypeface(LanguageUtils.setTextFontStyle(mContext, "medium"));
        }
    }
}
