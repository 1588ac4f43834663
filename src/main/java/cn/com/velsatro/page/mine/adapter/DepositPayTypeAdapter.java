/*
 * Shows a list of deposit payment methods, each row with a name, deposit timing text, an icon
 * loaded by Glide, a lock icon and a check mark. At bind time, the bean's isClicked flag decides
 * whether a row is checked and shows its joined description, and that row's index is stored in
 * mCheckPosition. A click first calls the outside listener. It then moves the check mark from the
 * row at mCheckPosition to the clicked row, using the RecyclerView passed to the constructor to
 * find live view holders. Unless showAll is set, at most three rows are shown.
 */
package cn.com.velsatro.page.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.bean.page.mine.deposit.DepositPayTypesBean;
import cn.com.velsatro.view.TimeSelection.utils.TextUtil;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class DepositPayTypeAdapter extends RecyclerView.Adapter<DepositPayTypeAdapter.ViewHolder> {

    private Context mContext;
    private List<DepositPayTypesBean.DataBean.ObjBean> mList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * -1 means no row is checked yet; otherwise it holds the adapter position whose check mark is
     * shown, set both during binding and on click.
     */
    private int mCheckPosition = -1;
    /**
     * Used to look up the view holder currently attached at a given layout position, so the click
     * handler can change check marks without rebinding rows.
     */
    private RecyclerView mRecyclerView;
    private boolean showAll = false;


    public DepositPayTypeAdapter(Context context, List<DepositPayTypesBean.DataBean.ObjBean> beanList, RecyclerView recyclerView,Boolean showAll) {
        mContext = context;
        mList = beanList;
        this.mRecyclerView = recyclerView;
        this.showAll = showAll;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_deposit_pay_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DepositPayTypesBean.DataBean.ObjBean bean = mList.get(position);
        holder.tvPayTitle.setText(bean.getName());
        holder.tvDelayTime.setText(bean.getDepositAging());
        StringBuilder typeBuilder = new StringBuilder();
        // Joins the type descriptions with newlines, leaving none after the last one. Because the
        // test compares text, any entry equal to the last entry also gets no newline: for
        // ["A","B","A"] the first "A" matches the last and adds "A", "B" adds "B\n", and the last
        // adds "A", giving "AB\nA".
        for (String type : bean.getTypeDescs()) {
            if (type.equals(bean.getTypeDescs().get(bean.getTypeDescs().size()-1))){
                typeBuilder.append(type);
            }else {
                typeBuilder.append(type);
                typeBuilder.append("\n");
            }
        }
        String joinString = typeBuilder.toString();
        // Resets the icon view's bounds to zero before Glide loads the new image into this
        // possibly recycled view.
        holder.ivPayIcon.layout(0, 0, 0, 0);
        Glide.with(mContext).load(bean.getIconUrl()).into(holder.ivPayIcon);

        // The lock is shown whenever the bean's isPassIdPoa flag is false and hidden otherwise.
        if (!mList.get(position).isPassIdPoa()){
            holder.iv_lock.setVisibility(View.VISIBLE);
        }else {
            holder.iv_lock.setVisibility(View.GONE);
        }

        // Only a bean flagged as clicked shows the check and its description, and the description
        // stays hidden when the joined text is empty. Binding such a row also records its
        // position, so if several beans are flagged, the last one bound wins.
        if(mList.get(position).isClicked()){
            holder.iv_check.setVisibility(View.VISIBLE);
            if (TextUtil.isEmpty(joinString)){
                holder.tv_pay_desc.setVisibility(View.GONE);
            }else {
                holder.tv_pay_desc.setText(joinString);
                holder.tv_pay_desc.setVisibility(View.VISIBLE);

            }
            mCheckPosition = position;
        }else {
            holder.iv_check.setVisibility(View.GONE);
            holder.tv_pay_desc.setVisibility(View.GONE);
        }



        // The click handler is attached only if a listener was set before this bind, and it
        // captures the position from bind time.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(v->{
                // The listener runs before the check mark moves. The click path changes only
                // iv_check; the description and lock change only when the row is rebound.
                mOnItemClickListener.onItemClick(holder.itemView, position,holder);
                if(mCheckPosition != -1){
                    ViewHolder lastViewHolder = (ViewHolder) mRecyclerView.findViewHolderForLayoutPosition(mCheckPosition);
                    //上一个选中项的ViewHolder已被回收时，刷新该位置以取消选中
                    if(lastViewHolder != null){
                        lastViewHolder.iv_check.setVisibility(View.GONE);
                    }else{
                        // If the previously checked row is not on screen, notifyItemChanged makes
                        // it rebind, and binding hides its check only when its bean is no longer
                        // flagged as clicked.
                        notifyItemChanged(mCheckPosition);
                    }
                    mCheckPosition = position;
                    ViewHolder holder1 = (ViewHolder) mRecyclerView.findViewHolderForLayoutPosition(position);
                    if(holder1 != null){
                        holder1.iv_check.setVisibility(View.VISIBLE);
                    }
                }else{
                    ViewHolder holder1 = (ViewHolder) mRecyclerView.findViewHolderForLayoutPosition(position);
                    mCheckPosition = position;
                    if(holder1 != null){
                        holder1.iv_check.setVisibility(View.VISIBLE);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    public int getItemCount() {
        // Caps the list at three rows unless showAll is true; for example, five methods give 3 and
        // two methods give 2.
        return mList.size() <= 3 || showAll ? mList.size() : 3;
    }

    /**
     * Replaces the list without notifying the adapter, so the caller must trigger a refresh;
     * mCheckPosition keeps its old value.
     */
    public void setData(List<DepositPayTypesBean.DataBean.ObjBean> objBeans){
        mList = objBeans;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDelayTime;
        TextView tvPayTitle;
        TextView tv_pay_desc;
        ImageView ivPayIcon;
        ImageView iv_check;
        ImageView iv_lock;
        public View llPayItem;

        public ViewHolder(View itemView) {
            super(itemView);
            tvDelayTime = itemView.findViewById(R.id.tvDelayTime);
            tvPayTitle = itemView.findViewById(R.id.tv_pay_title);
            tv_pay_desc = itemView.findViewById(R.id.tv_pay_desc);
            ivPayIcon = itemView.findViewById(R.id.iv_pay_icon);
            llPayItem = itemView.findViewById(R.id.ll_pay_item);
            iv_check = itemView.findViewById(R.id.iv_check);
            iv_lock = itemView.findViewById(R.id.iv_lock);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView,int position,ViewHolder holder);
    }
}
