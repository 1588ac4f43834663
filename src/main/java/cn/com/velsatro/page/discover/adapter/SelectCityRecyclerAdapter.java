/*
 * Lists cities from SelectAddBean entries using the item_productselection row layout. Under
 * Locale.CHINA it shows the Chinese city name when that name is not empty, and the English name
 * otherwise. A check image appears for each entry whose isSelect flag is true, so selection state
 * lives in the data objects, not in the adapter. Taps on the row's RelativeLayout pass the
 * holder's current layout position to the listener set through setOnItemClickListener.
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
 * describe: 选择城市适配器.
 */
public class SelectCityRecyclerAdapter extends RecyclerView.Adapter<SelectCityRecyclerAdapter.SelectCityViewHolder> {

    private final Context context;
    /**
     * Must be non-null, since getItemCount calls size on it directly.
     */
    private final List<SelectAddBean.DataBean.ObjBean.ListBean> dataList;
    private OnItemClickListener onItemClickListener;

    public SelectCityRecyclerAdapter(Context context, List<SelectAddBean.DataBean.ObjBean.ListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public SelectCityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_productselection, parent, false);
        return new SelectCityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final SelectCityViewHolder holder, int position) {
        SelectAddBean.DataBean.ObjBean.ListBean bean = dataList.get(position);
        if (LanguageUtils.getSetLanguageLocale().equals(Locale.CHINA)) {  //中文
            // An empty Chinese name falls back to the English name, so rows are not left blank.
            if (!TextUtil.isEmpty(bean.getCityNameCn())) {
                holder.tvName.setText(bean.getCityNameCn());
            } else {
                holder.tvName.setText(bean.getCityNameEn());
            }
        } else {
            // Every locale other than Locale.CHINA gets the English name.
            holder.tvName.setText(bean.getCityNameEn());
        }
        // Visibility is set both ways so reused holders keep no old mark; to move the selection,
        // change isSelect on the beans and notify the adapter.
        holder.ivIcon.setVisibility(bean.isSelect() ? View.VISIBLE : View.GONE);
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read when tapped, so the position follows the holder's current place in the
                // layout rather than the one it was bound at.
                int position = holder.getLayoutPosition();
                // Called without a null check, so setOnItemClickListener must be called before any
                // row can be tapped.
                onItemClickListener.onItemClick(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns the list size as is; there is no null guard here.
        return dataList.size();
    }

    public class SelectCityViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public ImageView ivIcon;
        public RelativeLayout rl;

        public SelectCityViewHolder(@NonNull View itemView) {
            super(itemView);
            // These ids come from item_productselection, the layout shared with the product list.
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
