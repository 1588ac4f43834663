/*
 * Lists provinces from SelectAddBean entries in rows built from the item_productselection layout.
 * Under Locale.CHINA the Chinese province name is shown unless it is empty, in which case the
 * English name is used. Each entry's isSelect flag decides whether its check image shows, so the
 * caller changes selection by updating the beans. A tap on a row's RelativeLayout sends the
 * holder's current layout position to the listener given by setOnItemClickListener.
 */
package cn.com.velsatro.page.discover.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.bean.page.discover.SelectAddBean;
import cn.com.velsatro.util.LanguageUtils;
import cn.com.velsatro.view.TimeSelection.utils.TextUtil;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.Locale;

/**
 * describe: 选择省份适配器.
 */
public class SelectProvinceRecyclerAdapter extends RecyclerView.Adapter<SelectProvinceRecyclerAdapter.SelectProvinceViewHolder> {

    private final Context context;
    /**
     * Must not be null, because getItemCount reads its size without a check.
     */
    private final List<SelectAddBean.DataBean.ObjBean.ListBean> dataList;
    private OnItemClickListener onItemClickListener;

    public SelectProvinceRecyclerAdapter(Context context, List<SelectAddBean.DataBean.ObjBean.ListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public SelectProvinceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_productselection, parent, false);
        return new SelectProvinceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final SelectProvinceViewHolder holder, int position) {
        SelectAddBean.DataBean.ObjBean.ListBean bean = dataList.get(position);
        if (LanguageUtils.getSetLanguageLocale().equals(Locale.CHINA)) {  //中文
            // When the Chinese province name is empty, the English name is shown so the row still
            // has a label.
            if (!TextUtil.isEmpty(bean.getProvinceNameCn())) {
                holder.tvName.setText(bean.getProvinceNameCn());
            } else {
                holder.tvName.setText(bean.getProvinceNameEn());
            }
        } else {
            // All locales other than Locale.CHINA show the English name.
            holder.tvName.setText(bean.getProvinceNameEn());
        }
        // Both outcomes are set so a recycled holder does not keep the mark of its previous entry;
        // after changing isSelect, the adapter needs a notify call for rows to redraw.
        holder.ivIcon.setVisibility(bean.isSelect() ? View.VISIBLE : View.GONE);
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is looked up at tap time, so it reflects where the holder currently
                // sits in the layout, not where it was when bound.
                int position = holder.getLayoutPosition();
                // No null check guards this call, so a listener has to be set before the user can
                // tap a row.
                onItemClickListener.onItemClick(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list size is returned directly, with no null guard.
        return dataList.size();
    }

    public class SelectProvinceViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public ImageView ivIcon;
        public RelativeLayout rl;

        public SelectProvinceViewHolder(@NonNull View itemView) {
            super(itemView);
            // The view ids belong to item_productselection, which the product and city lists also
            // inflate.
            tvName = itemView.findViewById(R.id.tv_ProductName);
            ivIcon = itemView.findViewById(R.id.img_ProductPic);
            rl = itemView.findViewById(R.id.rl);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
