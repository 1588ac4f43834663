/*
 * Shows expired coupons as rows of item_coupon_list, all with the same expired background and
 * fixed dimmed colours whatever the coupon type. The coupon type only decides whether the minus
 * sign or the use button is visible, while the selection check and remaining-days label are hidden
 * on every row. Fonts are applied once when a holder is created; visibility, colours and the
 * amount, title and date texts are set again on each bind, so a recycled row does not keep the
 * look of its previous coupon. The only tap reported is the detail button, passed by position to a
 * listener that must be set before binding.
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

public class CouponExpiredAdapter extends RecyclerView.Adapter<CouponExpiredAdapter.ViewHolder> {
    private Context mContext;
    private List<CouponListBean.DataBean.ObjBean> mList;
    private OnItemClickListener mOnItemClickListener;

    public CouponExpiredAdapter(Context context, List<CouponListBean.DataBean.ObjBean> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public CouponExpiredAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_coupon_list, parent, false);
        return new CouponExpiredAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CouponListBean.DataBean.ObjBean objBean = mList.get(position);

        //券类型 3、4 隐藏 tv_minus，显示使用按钮
        if (objBean.getCouponType().intValue() == 3 || objBean.getCouponType().intValue() == 4) {
            holder.tv_minus.setVisibility(View.GONE);
            holder.tv_use.setVisibility(View.VISIBLE);
            holder.ll_coupon_item.setBackgroundResource(R.mipmap.bg_card_cash_voucher_expired);
        } else {
            holder.tv_minus.setVisibility(View.VISIBLE);
            holder.tv_use.setVisibility(View.GONE);
            holder.ll_coupon_item.setBackgroundResource(R.mipmap.bg_card_cash_voucher_expired);
        }
        // Hidden on every row regardless of type.
        holder.iv_coupon_select_check.setVisibility(View.GONE);
        holder.tv_expire_day.setVisibility(View.GONE);

        // The same colours are used for every row, and the use button also gets the grey rounded
        // shape as its background.
        holder.tv_currency.setTextColor(mContext.getColor(R.color.white_4Dffffff));
        holder.tv_money.setTextColor(mContext.getColor(R.color.white_4Dffffff));
        holder.tv_coupon_title.setTextColor(mContext.getColor(R.color.gray_lightGray));
        holder.tv_minus.setTextColor(mContext.getColor(R.color.white_4Dffffff));
        holder.tv_detail.setTextColor(mContext.getColor(R.color.white_4Dffffff));
        holder.tv_expire_date.setTextColor(mContext.getColor(R.color.gray_gray));
        holder.tv_use.setTextColor(mContext.getColor(R.color.white_4Dffffff));
        holder.tv_use.setBackgroundResource(R.drawable.shape_gray_radiusx14);

        holder.tv_money.setText(objBean.getAmount().toString());
        // Text size shrinks as the amount string grows: "50" (2 characters) stays at 30sp, "100"
        // (3) gets 28sp, "1000" (4 or more) gets 23sp. The length counts every character of
        // toString, including any decimal point.
        if (objBean.getAmount().toString().length() > 3) {
            holder.tv_money.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23.0F);
        } else if (objBean.getAmount().toString().length() > 2) {
            holder.tv_money.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28.0F);
        } else {
            holder.tv_money.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30.0F);
        }

        holder.tv_coupon_title.setText(objBean.getCouponTitle());
        // Start and end times are joined with a hyphen exactly as returned, with no date
        // formatting.
        holder.tv_expire_date.setText(objBean.getStime() + "-" + objBean.getEtime());

        // Only the last row shows the end footer; with 5 coupons that is position 4, and every
        // other row hides it so recycled holders do not keep it.
        if (mList.size() != 0 && (position == (mList.size() - 1))) {
            holder.endBottom.setVisibility(View.VISIBLE);
        } else {
            holder.endBottom.setVisibility(View.GONE);
        }

        // Only the detail button gets a listener; the use button shown for types 3 and 4 has none
        // attached here. The position reported is the one from this bind.
        if (mOnItemClickListener != null) {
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
        // A null list yields zero rows instead of an exception.
        if (mList != null) {
            return mList.size();
        } else
            return 0;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

        void onDetailBtnClick(int pos);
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
