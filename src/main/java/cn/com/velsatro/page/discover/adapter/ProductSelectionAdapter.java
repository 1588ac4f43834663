/*
 * Lists products to choose from, naming each by product name under the Locale.CHINA setting and by
 * product code otherwise. The row whose id equals the productId passed to the constructor shows
 * its image as a selection mark. productId is fixed at construction and taps do not change it; a
 * tap only reports the row to the listener set through setOnItemClickLitener, which must be set
 * before rows are bound.
 */
package cn.com.velsatro.page.discover.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseViewHolder;
import cn.com.velsatro.bean.models.responsemodels.ResProductModel;
import cn.com.velsatro.util.LanguageUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.Locale;

/**
 * describe: 选择货币适配器.
 */
public class ProductSelectionAdapter extends RecyclerView.Adapter<ProductSelectionAdapter.ItemHolder> {

    private OnItemClickLitener mOnItemClickLitener;  //接口
    private Context mContext;  //上下文对象
    private List<ResProductModel.DataBean.ObjBean> mList;  //数据源
    /**
     * Id of the product to mark, compared with each row's id during binding.
     */
    private String productId;

    public ProductSelectionAdapter(Context context, List<ResProductModel.DataBean.ObjBean> list, String pId) {
        this.mContext = context;
        this.mList = list;
        this.productId = pId;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_productselection, viewGroup, false);
        return new ItemHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, final int position) {
        final ResProductModel.DataBean.ObjBean bean = mList.get(position);
        // Only an exact match with Locale.CHINA shows the name; every other locale, including
        // other Chinese ones, shows the code.
        if (LanguageUtils.getSetLanguageLocale().equals(Locale.CHINA)) {  //中文
            holder.tv_ProductName.setText(bean.getProdName());
        } else {
            holder.tv_ProductName.setText(bean.getProdCode());
        }

        // The row id is the receiver of equals, so getId must not return null for rows that reach
        // this call; a null productId never matches any row.
        if (!"".equals(productId) && bean.getId().equals(productId)) {
            holder.img_ProductPic.setVisibility(View.VISIBLE);
        } else {
            // Hiding in the other branch resets reused holders that last showed the mark.
            holder.img_ProductPic.setVisibility(View.GONE);
        }

        // While no listener is set, newly bound rows get no click handler.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position, holder);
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

        TextView tv_ProductName;
        /**
         * Public, so code outside the adapter that is handed the holder, such as a click listener,
         * can change its visibility.
         */
        public ImageView img_ProductPic;

        public ItemHolder(View itemView) {
            super(itemView);
            img_ProductPic = BaseViewHolder.get(itemView, R.id.img_ProductPic);
            tv_ProductName = BaseViewHolder.get(itemView, R.id.tv_ProductName);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position, ItemHolder holder);
    }

}
