/*
 * Shows a list of reward levels, each row giving a reward amount, progress toward a target in
 * lots, and a claim state drawn either as an image or as a text view. onBindViewHolder picks which
 * of the two state views is visible from the item's status string. Taps on the image and on the
 * text go to two separate callbacks of the listener set through setOnItemClickListener. The list
 * is kept by reference, and a null list counts as empty.
 */
package cn.com.velsatro.page.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseViewHolder;
import cn.com.velsatro.bean.page.common.NoviceWelfareBean;
import cn.com.velsatro.common.kchart.DataUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class NoviceWelfareAdapter extends RecyclerView.Adapter<NoviceWelfareAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater layoutInflater;
    private List<NoviceWelfareBean.DataBean.ObjBean.LevelArrayBean> mList;

    public NoviceWelfareAdapter(Context mContext, List<NoviceWelfareBean.DataBean.ObjBean.LevelArrayBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        this.layoutInflater = LayoutInflater.from(mContext);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Stays null until setOnItemClickListener is called; while it is null, rows that bind get no
     * click handlers.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * The two callbacks are split by which state view was tapped: the image goes to
     * onItemUnReceiveClick and the text goes to onItemAlreadyReceiveClick.
     */
    public interface OnItemClickListener {

        //未领取，点击
        void onItemUnReceiveClick(View view, int position, ViewHolder holder);
        //已领取，点击
        void onItemAlreadyReceiveClick(View view, int position, ViewHolder holder);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_novice_welfare, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position){
        NoviceWelfareBean.DataBean.ObjBean.LevelArrayBean data = mList.get(position);
        // The reward amount is shown as given, with a dollar sign in front and no number
        // formatting.
        holder.tv_ItemBalance.setText("$" + data.getRewardMoney());
        // The current and target values are each parsed and divided by 100, then joined as
        // "current / target" followed by the lots label.
        holder.tv_ItemHand.setText(DataUtils.parseStringToDouble(data.getCurrentValue()) / 100 + " / " + DataUtils.parseStringToDouble(data.getTargetValue()) / 100 + mContext.getString(R.string.lots));

        // Statuses "-1" and "0" both show the image, each with its own picture, so both route taps
        // to onItemUnReceiveClick; status "1" shows the text, which routes to
        // onItemAlreadyReceiveClick.
        if (data.getGetStatus().equals("-1")) {
            holder.iv_ItemState.setImageResource(R.mipmap.novice_welfare_receive_un);
            holder.iv_ItemState.setVisibility(View.VISIBLE);
            holder.tv_ItemState.setVisibility(View.GONE);
        } else if (data.getGetStatus().equals("0")) {
            holder.iv_ItemState.setImageResource(R.mipmap.novice_welfare_receive);
            holder.iv_ItemState.setVisibility(View.VISIBLE);
            holder.tv_ItemState.setVisibility(View.GONE);
        } else if (data.getGetStatus().equals("1")) {
            // The image is hidden here and set back to VISIBLE in the "-1" and "0" branches.
            holder.iv_ItemState.setVisibility(View.GONE);
            holder.tv_ItemState.setVisibility(View.VISIBLE);
        }

        // Handlers are attached only if a listener exists when the row binds, so the listener must
        // be set before rows bind for them to be clickable.
        if (onItemClickListener != null) {

            holder.iv_ItemState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured at bind time along with the holder, then
                    // reports the click to the analytics helper.
                    onItemClickListener.onItemUnReceiveClick(holder.iv_ItemState, position, holder);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            holder.tv_ItemState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemAlreadyReceiveClick(holder.tv_ItemState, position, holder);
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
     * Holds the four child views of one row, looked up once through BaseViewHolder.get when the
     * row is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView tv_ItemBalance, tv_ItemHand, tv_ItemState;
        ImageView iv_ItemState;

        public ViewHolder(View view) {
            super(view);
            tv_ItemBalance = BaseViewHolder.get(view,R.id.tv_ItemBalance);
            tv_ItemHand = BaseViewHolder.get(view,R.id.tv_ItemHand);
            iv_ItemState = BaseViewHolder.get(view,R.id.iv_ItemState);
            tv_ItemState = BaseViewHolder.get(view,R.id.tv_ItemState);
        }
    }
}
