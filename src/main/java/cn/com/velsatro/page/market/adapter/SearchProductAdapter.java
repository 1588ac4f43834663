/*
 * Lists product search results in a RecyclerView, showing each record's display name and its
 * getNameEn code. The row whose getNameEn equals the symbolEn passed to the constructor is marked
 * with an image. The display name prefers getNameCn and falls back to getNameEn when that is null
 * or empty, and the name view is shown only under the Locale.CHINA language setting. refreshList
 * swaps in a new list and redraws every row. The context comes from the first parent view group,
 * and taps go to the listener from setOnItemClickListener, which must be set before a row is
 * tapped.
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
import cn.com.velsatro.base.BaseViewHolder;
import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.util.LanguageUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.Locale;

public class SearchProductAdapter extends RecyclerView.Adapter<SearchProductAdapter.ViewHolder> {

    private Context mContext;
    private List<ShareGoodsBean.DataBean> results;
    private String symbolEn = "";

    public SearchProductAdapter(List<ShareGoodsBean.DataBean> res, String symbolEn) {
        this.results = res;
        this.symbolEn = symbolEn;
    }

    /**
     * Replaces the list reference rather than its contents, then notifyDataSetChanged rebinds all
     * visible rows against the new list.
     */
    public void refreshList(List<ShareGoodsBean.DataBean> resList) {
        this.results = resList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // No context is passed to the constructor, so the first parent's context is kept and
        // reused for later inflations.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        final View view = LayoutInflater.from(mContext).inflate(R.layout.item_selectionproducts, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShareGoodsBean.DataBean data = results.get(position);
        if (data.getNameCn() != null && !data.getNameCn().equals("")){
            holder.name.setText(data.getNameCn());
        }else {
            holder.name.setText(data.getNameEn());
        }
        holder.code.setText(data.getNameEn());
        // With an empty symbolEn this block is skipped and the marker's visibility is not set
        // here; otherwise, for example, symbolEn "ABC" shows the marker only on the row whose
        // getNameEn is "ABC".
        if (!"".equals(symbolEn)) {
            if (data.getNameEn().equals(symbolEn)) {
                holder.img_ProductPic.setVisibility(View.VISIBLE);
            } else {
                holder.img_ProductPic.setVisibility(View.GONE);
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onItemClickListener.onItemClick(holder.itemView, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView code;
        public ImageView img_ProductPic;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_ProductName);
            code = itemView.findViewById(R.id.tv_ProductSymbol);
            img_ProductPic = (ImageView) BaseViewHolder.get(itemView, R.id.img_ProductPic);
            // The name view's visibility is fixed when the holder is created, not on each bind.
            if (LanguageUtils.getSetLanguageLocale().equals(Locale.CHINA)) {
                name.setVisibility(View.VISIBLE);
            } else {
                name.setVisibility(View.GONE);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
