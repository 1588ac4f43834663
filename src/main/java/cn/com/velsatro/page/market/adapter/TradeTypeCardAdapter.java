/*
 * Draws trade-direction cards: two market-order cards when tabPage is 0, otherwise four
 * pending-order cards. Each card's title comes from the array for its tab. Its background, title
 * color and icon come from pairs indexed by position % 2, so even positions get the buy look and
 * odd positions the sell look. The highlighted card is the position equal to the first element of
 * the caller's tradeTypePos array, which is read on each bind. Taps are passed to
 * OnItemClickListener with the card's position.
 */
package cn.com.velsatro.page.market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class TradeTypeCardAdapter extends RecyclerView.Adapter<TradeTypeCardAdapter.TradeTypeCardViewHolder> {
    /**
     * Each pair below is ordered buy (index 0), then sell (index 1). Both unselected backgrounds
     * use the same drawable.
     */
    private int[] mTradeTypeUnClickBg = {R.mipmap.order_card_unclick, R.mipmap.order_card_unclick};
    private int[] mTradeTypeClickBg = {R.mipmap.order_card_buy_click, R.mipmap.order_card_sell_click};

    private int[] mTradeTypeTitle1 = {R.string.buy_by_market, R.string.sell_by_market};

    private int[] mPendingTypeTitle1 = {R.string.trade_direction_title_buy_limit, R.string.trade_direction_title_sell_limit,
            R.string.trade_direction_title_buy_stop, R.string.trade_direction_title_sell_stop};

    private int[] mTradeTypeTitleUnClickColor = {R.color.blue_darkNavyBlue, R.color.blue_primary};
    private int[] mTradeTypeTitleClickColor = {R.color.white_cffffff, R.color.white_cffffff};

    private int[] mTradeTypeUnClickIcon = {R.mipmap.card_buy_unclick_icon, R.mipmap.card_sell_unclick_icon};
    private int[] mTradeTypeClickIcon = {R.mipmap.card_buy_click_icon, R.mipmap.card_sell_click_icon};

    private final Context mContext;
    /**
     * This array belongs to the caller. Element 0 is the selected position, so the caller can
     * change it and notify to move the highlight.
     */
    private int[] mTradeTypePos;
    private int tabPage;
    private TradeTypeCardAdapter.OnItemClickListener mOnItemClickListener;

    public TradeTypeCardAdapter(Context context, int[] tradeTypePos, int tabPageIndex) {
        mContext = context;
        mTradeTypePos = tradeTypePos;
        tabPage = tabPageIndex;
    }

    @Override
    public TradeTypeCardAdapter.TradeTypeCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_trade_type_card, parent, false);
        return new TradeTypeCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TradeTypeCardAdapter.TradeTypeCardViewHolder holder, int position) {
        if (tabPage == 0) {
            holder.tvTradeDirectTitle1.setText(mTradeTypeTitle1[position]);
        } else {
            holder.tvTradeDirectTitle1.setText(mPendingTypeTitle1[position]);
        }

        // For example, position 2 (buy stop) gives index 0, the buy look, and position 3 (sell
        // stop) gives index 1, the sell look.
        int index = position % 2;
        // If element 0 matches no position, every card is drawn unselected.
        if (mTradeTypePos[0] == position) {
            holder.llTradeTypeCard.setBackgroundResource(mTradeTypeClickBg[index]);
            // getColor resolves the color resource id to an ARGB value before it is applied.
            holder.tvTradeDirectTitle1.setTextColor(mContext.getResources().getColor(mTradeTypeTitleClickColor[index]));
            holder.ivTradeTypeIcon.setImageResource(mTradeTypeClickIcon[index]);
        } else {
            holder.llTradeTypeCard.setBackgroundResource(mTradeTypeUnClickBg[index]);
            holder.tvTradeDirectTitle1.setTextColor(mContext.getResources().getColor(mTradeTypeTitleUnClickColor[index]));
            holder.ivTradeTypeIcon.setImageResource(mTradeTypeUnClickIcon[index]);
        }
        // A listener set after binding reaches cards only when they are bound again.
        if (mOnItemClickListener != null) {
            holder.llTradeTypeCard.setOnClickListener(view -> {
                mOnItemClickListener.onItemClick(holder.itemView, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the title array for the current tab, so bind indexes stay within that
        // array: 0–1 for market and 0–3 for pending.
        if (tabPage == 0) {
            return mTradeTypeTitle1.length;
        } else {
            return mPendingTypeTitle1.length;
        }
    }

    public void updateCardView(int symbolId) {
        int index = symbolId % 2;
    }

    class TradeTypeCardViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llTradeTypeCard;
        TextView tvTradeDirectTitle1;
        ImageView ivTradeTypeIcon;
        public TradeTypeCardViewHolder(View itemView) {
            super(itemView);
            llTradeTypeCard = itemView.findViewById(R.id.ll_trade_type_card);
            tvTradeDirectTitle1 = itemView.findViewById(R.id.tv_trade_direct_title1);
            ivTradeTypeIcon = itemView.findViewById(R.id.iv_trade_type_icon);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    public void setOnItemClickListener(TradeTypeCardAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

}
