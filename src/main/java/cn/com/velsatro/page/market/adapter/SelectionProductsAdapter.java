/*
 * Lists selectable products in a RecyclerView and marks with an image the one whose getNameEn
 * equals the symbolEn given to the constructor. Each bind sets the display name (getNameCn, or
 * getNameEn when that is null or empty), the symbol text, the name's visibility by language, and
 * the marker. The text and visibility of every view are therefore set on each bind. A tapped row
 * goes to OnItemClickLitener with the row view, position and holder, then to Sensors analytics
 * tracking.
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

public class SelectionProductsAdapter extends RecyclerView.Adapter<SelectionProductsAdapter.ItemHolder> {
    private Context mContext;
    private List<ShareGoodsBean.DataBean> mList;
    private String symbolEn = "";

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    /**
     * symbolEn selects the marked row; an empty string marks none.
     */
    public SelectionProductsAdapter(Context context, List<ShareGoodsBean.DataBean> list,String symbolEn) {
        this.mContext = context;
        this.mList = list;
        this.symbolEn = symbolEn;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_selectionproducts, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        ShareGoodsBean.DataBean data = mList.get(position);
        // For example, a record with getNameCn "" and getNameEn "ABC" shows "ABC" in both text
        // views.
        if (data.getNameCn() != null && !data.getNameCn().equals("")){
            holder.tv_ProductName.setText(data.getNameCn());
        }else {
            holder.tv_ProductName.setText(data.getNameEn());
        }

        holder.tv_ProductSymbol.setText(data.getNameEn());

        // Checked on every bind, so rebinding picks up a changed language setting.
        if (LanguageUtils.getSetLanguageLocale().equals(Locale.CHINA)) {
            holder.tv_ProductName.setVisibility(View.VISIBLE);
        } else {
            holder.tv_ProductName.setVisibility(View.GONE);
        }

        // An empty symbolEn hides the marker, so a recycled row does not keep an earlier state.
        if (!"".equals(symbolEn)) {
            if (data.getNameEn().equals(symbolEn)) {
                holder.img_ProductPic.setVisibility(View.VISIBLE);
            } else {
                holder.img_ProductPic.setVisibility(View.GONE);
            }
        } else {
            holder.img_ProductPic.setVisibility(View.GONE);
        }

        // Only rows bound while a listener is set get a click handler.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The holder is passed so the caller can reach its views, such as the public
                    // img_ProductPic, directly.
                    mOnItemClickLitener.onItemClick(holder.itemView,position,holder);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList != null ? mList.size() : 0;
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        public ImageView img_ProductPic;
        TextView tv_ProductName;
        TextView tv_ProductSymbol;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            // The three views are resolved once per holder and reused on every bind.
            this.img_ProductPic = BaseViewHolder.get(itemView,R.id.img_ProductPic);
            this.tv_ProductName = BaseViewHolder.get(itemView,R.id.tv_ProductName);
            this.tv_ProductSymbol = BaseViewHolder.get(itemView,R.id.tv_ProductSymbol);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position,ItemHolder itemHolder);
    }
}
