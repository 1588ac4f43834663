/*
 * Binds a list of CustomFollowDataBean rows into quote-like cards. How a card looks depends on the
 * adapter-wide type given at construction and on each row's tag, priceType and order flag.
 * onBindViewHolder does all the work per row: it picks decorations and group headers, chooses the
 * name by app language, scales numeric content with K or M suffixes, and sets colors and an up or
 * down arrow. Clicks and long clicks are forwarded by layout position to listeners read at click
 * time, so those listeners can be set before or after rows are bound. The list is held by
 * reference, so the owner must notify the adapter after changing it.
 */
package cn.com.velsatro.page.home.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import cn.com.velsatro.bean.page.home.CustomFollowDataBean;
import cn.com.velsatro.common.kchart.DataUtils;
import cn.com.velsatro.util.LanguageUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.Locale;

/**
 * Each bind sets visibility and colors explicitly in both branches, because holders are recycled
 * between rows of different kinds.
 */
public class CustomFollowRecyclerAdapter extends RecyclerView.Adapter<CustomFollowRecyclerAdapter.CustomFollowViewHolder> {
    private final Context mContext;
    private final List<CustomFollowDataBean> dataList;
    private OnItemLongClickListener mOnItemLongClickListener;
    /**
     * Mode 2 shows the add icon, mode 1 may show the delete icon, and modes 0 and 1 show the left
     * view on the first row.
     */
    private final int type;  //0 热门品种, 1 我的关注, 2 品种搜索(关注)

    public CustomFollowRecyclerAdapter(Context mContext, List<CustomFollowDataBean> list, int pressType) {
        this.mContext = mContext;
        this.dataList = list;
        type = pressType;
    }

    @NonNull
    @Override
    public CustomFollowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_custom_follow, parent, false);
        return new CustomFollowViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomFollowViewHolder holder, int position) {

        CustomFollowDataBean data = dataList.get(position);
        int dataType = data.getTag();
        // Only the first row gets the left view, and only in modes 0 and 1.
        holder.leftView.setVisibility((position == 0 && (type == 0 || type == 1)) ? View.VISIBLE : View.GONE);
        // A group header shows on the first row and wherever the type differs from the previous
        // row, so rows of one type must be adjacent to share one header; e.g. types A, A, B show
        // headers on rows 0 and 2.
        holder.tvTypeProd.setVisibility((position > 0 && data.getType().equals(dataList.get(position - 1).getType()))
                ? View.GONE : View.VISIBLE);

        holder.ivAdd.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        // The delete icon needs mode 1 and a group label other than the hot_product string, so
        // rows in that group never show it.
        holder.ivDelete.setVisibility((type == 1 && !mContext.getString(R.string.hot_product).equals(data.getType()))
                ? View.VISIBLE : View.GONE);

        holder.tvTypeProd.setText(data.getType());

        // Only the exact Locale.CHINA counts as Chinese; then the Chinese name is used unless it
        // is null or empty, in which case the English name fills in.
        final boolean isChinese = LanguageUtils.getSetLanguageLocale().equals(Locale.CHINA);
        if (isChinese) {
            if (null == data.getNameCn() || data.getNameCn().equals("")) {
                holder.tvNameProd.setText(data.getNameEn());
            } else {
                holder.tvNameProd.setText(data.getNameCn());
            }
        } else {
            // Outside Chinese the group header is hidden on every row, overriding the header rule
            // above.
            holder.tvTypeProd.setVisibility(View.GONE);
            holder.tvNameProd.setText(data.getNameEn());
        }

        // Tags 3 to 6 get unit scaling: 850 keeps its original string, 2500 becomes 2.5 passed to
        // DataUtils.format with a K suffix, and 1250000 becomes 1.25 with an M suffix; the
        // thresholds test the absolute value, so negatives scale too.
        if (dataType == 3 || dataType == 4 || dataType == 5 || dataType == 6) {
            //数据单位自动适配
            double content = DataUtils.parseString2Float(data.getContent());
            if (Math.abs(content) < 1000) {
                holder.tvContent.setText(data.getContent());
            } else if (Math.abs(content) < 1000000) {
                holder.tvContent.setText(DataUtils.format(content / 1000, 2, false) + "K");
            } else {
                holder.tvContent.setText(DataUtils.format(content / 1000000, 2, false) + "M");
            }
        } else {
            holder.tvContent.setText(data.getContent());
        }


        // Tag 0 rows are solid tiles: priceType 1 gets the green background and any other value
        // the red one, with white text; the arrow is INVISIBLE rather than GONE, so it keeps its
        // space.
        if (dataType == 0) {
            if (data.getPriceType() == 1) {
                holder.llData.setBackgroundResource(R.drawable.shape_green1caf8b_radius2);
            } else {
                holder.llData.setBackgroundResource(R.drawable.shape_redf06265_radius2);
            }
            holder.tvNameProd.setTextColor(ContextCompat.getColor(mContext, R.color.white_cffffff));
            holder.tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.white_cffffff));
            holder.ivUpDown.setVisibility(View.INVISIBLE);
            holder.tvRate.setTextColor(ContextCompat.getColor(mContext, R.color.white_cffffff));
        } else {   //其余的
            holder.llData.setBackgroundResource(R.drawable.shape_white_radius_two);
            holder.tvNameProd.setTextColor(ContextCompat.getColor(mContext, R.color.black_26));
            holder.tvRate.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9b9b9b));
            // Tags 1 and 2, and rows with no order, keep neutral text; otherwise priceType 1 is
            // green, 2 is red and anything else is neutral.
            if (dataType == 1 || dataType == 2 || data.isOrderIsNull())
            {
                holder.tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.black_26));
            } else {
                if (data.getPriceType() == 1) {
                    holder.tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.green_00b78f));
                } else if (data.getPriceType() == 2) {
                    holder.tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.red_f5515f));
                } else {
                    holder.tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.black_26));
                }
            }
            // The arrow needs an order, a tag other than 1 or 2, and a non-empty Chinese name that
            // differs from the no_positions string; the switch below can still hide it.
            holder.ivUpDown.setVisibility(!data.isOrderIsNull() && dataType != 1 && dataType != 2 && !mContext.getString(R.string.no_positions).equals(data.getNameCn()) && !TextUtils.isEmpty(data.getNameCn())
                    ? View.VISIBLE : View.GONE);
            // Other priceType values hide the arrow, so an image from a recycled holder never
            // shows.
            switch (data.getPriceType()) {
                case 1: //上涨
                    holder.ivUpDown.setImageResource(R.mipmap.arrow_green_up);
                    break;
                case 2: //下跌
                    holder.ivUpDown.setImageResource(R.mipmap.arrow_red_down);
                    break;
                default:
                    holder.ivUpDown.setVisibility(View.GONE);
                    break;
            }
        }

        // With no order the rate is blank on tag 0 rows and 0.00% on all others; otherwise the
        // row's own rate text is shown.
        holder.tvRate.setText(data.isOrderIsNull() ? (dataType == 0 ? "" : "0.00%") : data.getRate());

        // A new listener is set on each bind; it reads the listener field and getLayoutPosition
        // when clicked, so it reports the row's current position after moves, and the analytics
        // call runs whether or not a listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                mOnItemClickListener.onItemClickListener(holder.getLayoutPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Returning true in both cases consumes the long press, so the click handler does not also
        // fire after it; the holder itself is passed so the receiver can work with the row's
        // views.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemLongClickListener == null) {
                    return true;
                }
                mOnItemLongClickListener.onItemLongClickListener(holder, holder.getLayoutPosition());
                return true;
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up each child view once when the row is inflated, so binding only sets values.
     */
    class CustomFollowViewHolder extends RecyclerView.ViewHolder {
        TextView tvTypeProd;
        TextView tvNameProd;  //关注名称
        TextView tvRate;
        TextView tvContent;
        ImageView ivUpDown;
        ImageView ivDelete;
        ImageView ivAdd;
        LinearLayout llData;
        View leftView;

        public CustomFollowViewHolder(@NonNull View itemView) {
            super(itemView);
            leftView = itemView.findViewById(R.id.view_left);
            llData = itemView.findViewById(R.id.ll_data);
            tvTypeProd = itemView.findViewById(R.id.tv_type_prod);
            tvNameProd = itemView.findViewById(R.id.tv_name_prod);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvRate = itemView.findViewById(R.id.tv_rate);

            ivUpDown = itemView.findViewById(R.id.iv_up_down);
            ivDelete = itemView.findViewById(R.id.iv_delete);
            ivAdd = itemView.findViewById(R.id.iv_add);
        }
    }

    public interface OnItemLongClickListener {
        void onItemLongClickListener(RecyclerView.ViewHolder longClickObj, int position);
    }

    /**
     * Takes effect for rows already bound, since the long-click handler reads this field when it
     * fires.
     */
    public void setOnItemLongClickLitener(OnItemLongClickListener longClickObj) {

        mOnItemLongClickListener = longClickObj;

    }

    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * As with the long-click setter, rows bound earlier pick this up at their next click.
     */
    public void setOnItemClickLitener(OnItemClickListener onItemClickListener) {

        mOnItemClickListener = onItemClickListener;
    }

}
