/*
 * Shows six fixed rows of the item_ibentrypaydetails layout with no data bound to them; the holder
 * keeps no view references. Its only behaviour is forwarding a row click, with its bind-time
 * position, to an optional listener and then to the Sensors analytics helper.
 */
package cn.com.velsatro.page.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class IBEntryPayDetailsAdapter extends RecyclerView.Adapter<IBEntryPayDetailsAdapter.ItemHolder> {
    private Context mContext;
    private IBEntryPayDetailsAdapter.OnItemClickLitener mOnItemClickLitener;
    /**
     * Created once in the constructor and reused for every row inflation.
     */
    private LayoutInflater layoutInflater;

    public IBEntryPayDetailsAdapter(Context mContext) {
        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
    }

    public void setOnItemClickLitener(IBEntryPayDetailsAdapter.OnItemClickLitener OnItemClickLitener) {
        this.mOnItemClickLitener = OnItemClickLitener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =  layoutInflater.inflate(R.layout.item_ibentrypaydetails, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, final int position) {
        // No content is bound, so binding only attaches the click handler, and only when a
        // listener was already set.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Always six rows regardless of any data, so positions run from 0 to 5.
        return 6;
    }



    class ItemHolder extends RecyclerView.ViewHolder {

        public ItemHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
