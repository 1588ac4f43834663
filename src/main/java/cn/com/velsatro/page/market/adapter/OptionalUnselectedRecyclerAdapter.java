/*
 * Shows a list of products, one row each, with the English name, a Chinese-name line and an add
 * icon. Tapping the add icon passes the row position to the OnItemClickListener set through
 * setOnItemClickLitener. The adapter keeps no selection of its own and never changes dataList, so
 * the host owns every change to the list and must notify the adapter after making one.
 */
package cn.com.velsatro.page.market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.util.LanguageUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.Locale;

public class OptionalUnselectedRecyclerAdapter extends RecyclerView.Adapter<OptionalUnselectedRecyclerAdapter.OptionalUnselectedViewHolder> {
    private final Context context;
    /**
     * The list is held by reference and only read. The host must call a notify method after
     * changing it, or rows will not refresh.
     */
    private final List<ShareGoodsBean.DataBean> dataList;

    public OptionalUnselectedRecyclerAdapter(Context context, List<ShareGoodsBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public OptionalUnselectedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_optional_unselected, parent, false);
        return new OptionalUnselectedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OptionalUnselectedViewHolder holder, int position) {
        ShareGoodsBean.DataBean data = dataList.get(position);
        holder.tvNameEn.setText(data.getNameEn());
        // A null or empty Chinese name falls back to the English name, so the line is not left
        // blank when it is shown.
        if(data.getNameCn()!=null&&!data.getNameCn().equals("")){
            holder.tvNameCn.setText(data.getNameCn());
        }else{
            holder.tvNameCn.setText(data.getNameEn());
        }
        // The Chinese-name line is visible only when the app language locale equals Locale.CHINA.
        if (LanguageUtils.getSetLanguageLocale().equals(Locale.CHINA)) {
            holder.tvNameCn.setVisibility(View.VISIBLE);
        } else {
            holder.tvNameCn.setVisibility(View.GONE);
        }
        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The listener is checked when the tap happens, so one set after binding still
               // receives it. The tap is tracked whether or not a listener exists.
               if(mOnItemClickLitener!=null){
                   // position is the index captured when this row was bound, not re-read from the
                   // holder at click time.
                   mOnItemClickLitener.onItemAddClickListener(position);
               }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {

        return dataList.size();
    }

    public class OptionalUnselectedViewHolder extends RecyclerView.ViewHolder {

        public TextView tvNameCn;
        public TextView tvNameEn;
        public ImageView ivAdd;

        public OptionalUnselectedViewHolder(View view) {
            super(view);
            tvNameCn = view.findViewById(R.id.tv_name_cn);
            tvNameEn = view.findViewById(R.id.tv_name_en);
            ivAdd = view.findViewById(R.id.iv_add);
        }
    }


    //define interface
    public interface OnItemClickListener {
        void onItemAddClickListener(int position);
    }

    private OnItemClickListener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

}
