/*
 * Renders one row per PositionOrdersData.ObjBean, showing the trade direction, the volume in lots,
 * the symbol with an optional Chinese name, the open and close prices, and the profit in the
 * account currency. The sign of the profit picks one color for the profit, currency and
 * close-price texts. On every bind the account currency is read again from DbManager's stored user
 * info. Delete taps and row taps are forwarded with the bound position to an OnItemClickLitener.
 */
package cn.com.velsatro.page.market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseViewHolder;
import cn.com.velsatro.common.greendao.dbUtils.DbManager;
import cn.com.velsatro.data.init.PositionOrdersData;
import cn.com.velsatro.util.LanguageUtils;
import cn.com.velsatro.util.ParamUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.Locale;

/**
 * 账户持仓
 */
public class PositionRecyclerAdapter extends RecyclerView.Adapter<PositionRecyclerAdapter.ItemHolder> {
    private Context mContext;
    private List<PositionOrdersData.ObjBean> dataList;

    public PositionRecyclerAdapter(Context context, List<PositionOrdersData.ObjBean> list) {
        this.mContext = context;
        this.dataList = list;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_position, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, final int position) {
        // Only the first row shows the top spacer. The else branch resets holders that were
        // recycled from position 0.
        if (position == 0) {
            holder.topView.setVisibility(View.VISIBLE);
        } else {
            holder.topView.setVisibility(View.GONE);
        }
        PositionOrdersData.ObjBean bean = dataList.get(position);
        // cmd values 0, 2 and 4 show the buy label, and 1, 3 and 5 show the sell label. Any other
        // value sets no text.
        switch (bean.getCmd()) {
            case 0:
            case 2:
            case 4:
                holder.tv_TradeType.setText(mContext.getString(R.string.buy));
                break;
            case 1:
            case 3:
            case 5:
                holder.tv_TradeType.setText(mContext.getString(R.string.sell));
                break;
        }
        // The volume is shown followed by a space and the lot_s string.
        holder.tv_Volume.setText(bean.getVolume() + " " + mContext.getString(R.string.lot_s));
        holder.tv_Symbolname.setText(bean.getNameCn());
        holder.tv_Symbol.setText(bean.getSymbol());
        if (LanguageUtils.getSetLanguageLocale().equals(Locale.CHINA)) {
            holder.tv_Symbolname.setVisibility(View.VISIBLE);
        } else {
            holder.tv_Symbolname.setVisibility(View.GONE);
        }
        // Each price is formatted with the bean's own digits value, so different symbols keep
        // their own precision.
        holder.tv_Openprice.setText(ParamUtils.format(bean.getOpenPrice(), bean.getDigits(), false));
        holder.tv_Closeprice.setText(ParamUtils.format(bean.getClosePrice(), bean.getDigits(), false));
        // The profit is formatted to 2 decimal places together with the account currency taken
        // from the stored user info.
        holder.tv_Floatingincome.setText(ParamUtils.formatCurrency(bean.getProfit(), 2, false, DbManager.getInstance().getUserInfo().getAccountCurrency()));
        holder.tv_currency.setText(DbManager.getInstance().getUserInfo().getAccountCurrency());
        // A profit of exactly zero counts as a gain and is colored green.
        if (bean.getProfit() >= 0) {
            holder.tv_Floatingincome.setTextColor(mContext.getColor(R.color.green_1fd187));
            holder.tv_currency.setTextColor(mContext.getColor(R.color.green_1fd187));
            holder.tv_Closeprice.setTextColor(mContext.getColor(R.color.green_1fd187));
        } else {
            holder.tv_Floatingincome.setTextColor(mContext.getColor(R.color.red_e91545));
            holder.tv_currency.setTextColor(mContext.getColor(R.color.red_e91545));
            holder.tv_Closeprice.setTextColor(mContext.getColor(R.color.red_e91545));
        }


            // Handlers are attached only if a listener exists at bind time, so the listener should
            // be set before the data is shown.
            if (mOnItemClickLitener != null)
                holder.img_Delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the index captured at bind, not read from the holder when
                        // tapped.
                        mOnItemClickLitener.onDeleteClick(holder.img_Delete, position);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            if (mOnItemClickLitener != null)
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitener.onItemClick(holder.itemView, position);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        }


        @Override
        public int getItemCount() {
            // A null list yields zero rows instead of failing.
            if (dataList != null) {
                return dataList.size();
            } else {
                return 0;
            }
        }

        public class ItemHolder extends RecyclerView.ViewHolder {
            View topView;
            TextView img_Delete;
            TextView tv_TradeType;
            TextView tv_Volume;
            TextView tv_Symbolname;
            TextView tv_Symbol;
            TextView tv_Openprice;
            TextView tv_Closeprice;
            TextView tv_Floatingincome;
            TextView tv_currency;

            public ItemHolder(View itemView) {
                super(itemView);
                // Each view is fetched once through BaseViewHolder.get by its layout id and cast
                // to its widget type.
                topView = BaseViewHolder.get(itemView, R.id.view_top);
                img_Delete = (TextView) BaseViewHolder.get(itemView, R.id.img_Delete);
                tv_TradeType = (TextView) BaseViewHolder.get(itemView, R.id.tv_trade_type);
                tv_Volume = (TextView) BaseViewHolder.get(itemView, R.id.tv_Volume);
                tv_Symbolname = (TextView) BaseViewHolder.get(itemView, R.id.tv_Symbolname);
                tv_Symbol = (TextView) BaseViewHolder.get(itemView, R.id.tv_Symbol);
                tv_Openprice = (TextView) BaseViewHolder.get(itemView, R.id.tv_Openprice);
                tv_Closeprice = (TextView) BaseViewHolder.get(itemView, R.id.tv_Closeprice);
                tv_Floatingincome = (TextView) BaseViewHolder.get(itemView, R.id.tv_Floatingincome);
                tv_currency = (TextView) BaseViewHolder.get(itemView, R.id.tv_currency);
            }
        }

        private OnItemClickLitener mOnItemClickLitener;

        public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
            this.mOnItemClickLitener = mOnItemClickLitener;
        }

        /**
         * Both callbacks receive the tapped view and the row's bound position.
         */
        public interface OnItemClickLitener {
            void onDeleteClick(View deleteView, int position);

            void onItemClick(View view, int position);
        }
    }
