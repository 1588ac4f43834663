/*
 * Shows search entries in a RecyclerView. Each row puts getNameEn in one text view and getNameCn
 * in a second one. The second view is visible only when the app's set language locale equals
 * Locale.CHINA. The list reference from the constructor is used as is. A tapped row goes to
 * OnItemClickLitener with the bound position, followed by Sensors analytics click tracking.
 */
package cn.com.velsatro.page.market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.util.LanguageUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.Locale;

public class SearchHotAdapter extends RecyclerView.Adapter<SearchHotAdapter.ItemHolder> {
    private Context mContext;
    private List<ShareGoodsBean.DataBean> mList;

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    public SearchHotAdapter(Context context, List<ShareGoodsBean.DataBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_hot, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.hotName.setText(mList.get(position).getNameEn());
        holder.hotCode.setText(mList.get(position).getNameCn());
        // Handlers are attached only when a listener exists at bind time; setting it later affects
        // only rows bound afterwards.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mOnItemClickLitener.onItemClick(holder.itemView,position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mList != null ? mList.size() : 0;
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * These lookups are field initializers, which run after super(itemView) has stored the row
         * view.
         */
        TextView hotName = itemView.findViewById(R.id.tv_hot_name);
        TextView hotCode = itemView.findViewById(R.id.tv_hot_code);
        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            // Visibility is decided once per holder here and not in onBindViewHolder, so holders
            // created before a language change keep the old visibility until new ones are
            // inflated.
            if (LanguageUtils.getSetLanguageLocale().equals(Locale.CHINA)) {
                hotCode.setVisibility(View.VISIBLE);
            } else {
                hotCode.setVisibility(View.GONE);
            }
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
