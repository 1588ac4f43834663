/*
 * Lists products found by a search, showing the English name as the symbol and an add or added
 * icon chosen by isAddOptional. A Chinese name is also shown, but only in the Chinese locale and
 * only when it is non-empty. A full bind sets every view, while a partial bind with the payload
 * "refreshHeartImg" redraws only the icon, so a caller can update add status without rebinding the
 * row. Row and icon taps go to an optional OnItemClickLitener, and refreshList swaps the whole
 * list and redraws all rows.
 */
package cn.com.velsatro.page.market.adapter;

import android.content.Context;
import android.text.TextUtils;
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

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ItemHolder> {

    private List<ShareGoodsBean.DataBean> mList;
    private Context mContext;

    public ProductListAdapter(Context mContext, List<ShareGoodsBean.DataBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Replaces the list reference and redraws every row; a null list gives zero rows because
     * getItemCount checks for null.
     */
    public void refreshList(List<ShareGoodsBean.DataBean> mList){
        this.mList = mList;
        notifyDataSetChanged();
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_product_list, parent, false);
        return new ItemHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder,  int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind was asked for, so it goes to the two-argument
        // overload.
        if (payloads.isEmpty()) {
            //完整绑定
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is read, and a payload other than "refreshHeartImg" leaves
            // the row as it is.
            String payload = payloads.get(0).toString();
            switch (payload) {
                case "refreshHeartImg":
                    ShareGoodsBean.DataBean tmpDataBean = mList.get(position);
                    holder.iv_edit_prod.setImageResource(tmpDataBean.isAddOptional() ? R.drawable.ic_added_symbol : R.drawable.ic_add_symbol_details);
                    break;
            }
        }
    }
    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        ShareGoodsBean.DataBean bean = mList.get(position);
        // Falls back to the English name when the Chinese name is null or empty, so both text
        // views then show the English name.
        if (bean.getNameCn()!=null && !bean.getNameCn().equals("")){
            holder.tv_ProductName.setText(bean.getNameCn());
        }else {
            holder.tv_ProductName.setText(bean.getNameEn());
        }
        holder.tv_ProductSymbol.setText(bean.getNameEn());
        holder.iv_edit_prod.setImageResource(bean.isAddOptional() ? R.drawable.ic_added_symbol : R.drawable.ic_add_symbol_details);
        // The locale check below decides visibility: in the Chinese locale the name shows only if
        // nameCn is non-empty, and in any other locale it is hidden.
        if (LanguageUtils.getSetLanguageLocale().equals(Locale.CHINA)) {
            if (TextUtils.isEmpty(bean.getNameCn())){
                holder.tv_ProductName.setVisibility(View.GONE);
            }else {
                holder.tv_ProductName.setVisibility(View.VISIBLE);
            }
        }else{
            holder.tv_ProductName.setVisibility(View.GONE);
        }
        //如果设置了回调，则设置点击事件
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured when the row was bound, so it can differ from
                    // the row's current index if items move without a rebind.
                    mOnItemClickLitener.onItemClick(holder.itemView, position,holder);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            holder.iv_edit_prod.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onHeartClick(holder.itemView,position,holder);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }


    public class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_ProductName;
        TextView tv_ProductSymbol;
        public ImageView iv_edit_prod;
        public ImageView img_ProductPic;

        public ItemHolder(@NonNull View view) {
            super(view);
            initView(view);
        }

        //初始化控件
        private void initView(@NonNull View view) {
            iv_edit_prod=BaseViewHolder.get(view, R.id.iv_edit_prod);
            img_ProductPic=BaseViewHolder.get(view, R.id.img_ProductPic);
            tv_ProductName = BaseViewHolder.get(view, R.id.tv_ProductName);
            tv_ProductSymbol = BaseViewHolder.get(view, R.id.tv_ProductSymbol);
        }
    }

    /**
     * Both callbacks get the row view, the position captured at bind time and the holder, so a
     * caller can change the icon directly through iv_edit_prod.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position,ItemHolder holder);
        void onHeartClick(View view, int position,ItemHolder holder);
    }
}
