/*
 * Lists ModifyLeverTipsBean entries, one row per bean, showing the values of getNameEn and
 * getModifyLever as text. The list is kept by reference, and a null list yields zero rows. Row
 * taps go to an optional listener set before binding, together with the bound position and holder.
 */
package cn.com.velsatro.page.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseViewHolder;
import cn.com.velsatro.bean.page.mine.ModifyLeverTipsBean;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ModifyLeverTipsAdapter extends RecyclerView.Adapter<ModifyLeverTipsAdapter.ItemHolder> {
    private Context mContext;
    private List<ModifyLeverTipsBean> mList;
    private OnItemClickLitener mOnItemClickLitener;

    public ModifyLeverTipsAdapter(Context context, List<ModifyLeverTipsBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_modify_lever_tips, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {
        ModifyLeverTipsBean objBean = mList.get(position);
        holder.tv_NameEn.setText(objBean.getNameEn());
        // Both values are shown exactly as the bean returns them, with no formatting.
        holder.tv_ModifyLever.setText(objBean.getModifyLever());

        // Without a listener at bind time, no click handler is attached. With one, the tap is
        // forwarded first and then reported to the Sensors Data tracker.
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
        return mList != null ? mList.size() : 0;
    }

    /**
     * Holds the two row text views, looked up once per inflated row through BaseViewHolder.get so
     * that later binds reuse them.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_NameEn;
        TextView tv_ModifyLever;

        public ItemHolder(View itemView) {
            super(itemView);
            tv_NameEn = BaseViewHolder.get(itemView, R.id.tv_NameEn);
            tv_ModifyLever = BaseViewHolder.get(itemView, R.id.tv_ModifyLever);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position, ItemHolder holder);
    }
}
