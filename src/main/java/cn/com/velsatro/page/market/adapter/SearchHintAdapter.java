/*
 * Shows search suggestions, each with a Chinese name, an English code and an add or added icon
 * chosen by isAddOptional. The context comes from the parent the first time a row is created. As
 * in a full list bind, the payload "refreshHeartImg" redraws only the icon. Row and icon taps go
 * to the listener with the position read at click time.
 */
package cn.com.velsatro.page.market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.util.LanguageUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.Locale;

public class SearchHintAdapter extends RecyclerView.Adapter<SearchHintAdapter.ViewHolder> {
    /**
     * Kept as passed and not copied; changes show after the adapter is notified.
     */
    private List<ShareGoodsBean.DataBean> results;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SearchHintAdapter(List<ShareGoodsBean.DataBean> results) {
        this.results = results;
    }

    @Override
    public SearchHintAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the first parent and reused for all later inflation.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        View view = LayoutInflater.from(mContext).inflate( R.layout.item_search_hint, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind, so it goes to the two-argument overload.
        if (payloads.isEmpty()) {
            //完整绑定
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is read, and any other payload string leaves the row as it
            // is.
            String payload = payloads.get(0).toString();
            switch (payload) {
                case "refreshHeartImg":
                    ShareGoodsBean.DataBean tmpDataBean = results.get(position);
                    holder.iv_edit_prod.setImageResource(tmpDataBean.isAddOptional() ? R.drawable.ic_added_symbol : R.drawable.ic_add_symbol_details);
                    break;
            }
        }
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.name.setText(results.get(position).getNameCn());
        holder.code.setText(results.get(position).getNameEn());
        holder.iv_edit_prod.setImageResource(results.get(position).isAddOptional() ? R.drawable.ic_added_symbol : R.drawable.ic_add_symbol_details);
        // The handlers are set on every bind without checking for a listener. getAdapterPosition
        // is read when the click happens, so it follows insertions and removals. It returns
        // RecyclerView.NO_POSITION if the row's item has been removed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.iv_edit_prod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onHeartClick(holder.itemView, holder.getAdapterPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
        void onHeartClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name,code;
        ImageView iv_edit_prod;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_edit_prod = itemView.findViewById(R.id.iv_edit_prod);
            name = itemView.findViewById(R.id.tv_search_hint);
            code = itemView.findViewById(R.id.tv_search_hint_code);

            // The Chinese name shows only in the Chinese locale, and this is decided once when
            // each holder is created.
            if (LanguageUtils.getSetLanguageLocale().equals(Locale.CHINA)) {
                name.setVisibility(View.VISIBLE);
            }else{
                name.setVisibility(View.GONE);
            }
        }
    }
}
