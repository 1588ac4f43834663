/*
 * Shows instruments as rows, each with a selection check box and delete, move-up and long-press
 * edit controls, and narrows the rows by a text filter on the English name. Selection is kept in
 * positionList as English names rather than row indexes, so it stays across filtering. While
 * checkedAll is set, every bound row is forced checked and its name is added. All row actions go
 * to one OnItemClickListener. Filtering swaps dataList for a new list, while dataListFull keeps
 * the source the filter searches.
 */
package cn.com.velsatro.page.market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.util.LanguageUtils;
import cn.com.velsatro.util.SPUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StOptionalSelectedRecyclerAdapter extends RecyclerView.Adapter<StOptionalSelectedRecyclerAdapter.ManageOptionalViewHolder> implements Filterable {
    private final Context context;
    private OnItemClickListener mOnItemClickLitener;
    /**
     * Rows currently shown. publishResults replaces it, and getItemCount and onBindViewHolder both
     * read it.
     */
    private  List<ShareGoodsBean.DataBean> dataList;
    public SPUtils spUtils;


    /**
     * Despite its name, holds the getNameEn values of checked rows, not positions. The listener
     * receives this same list object, so it sees later changes too.
     */
    private List<String> positionList = new ArrayList<>();
    /**
     * When true, every bind forces its row checked and records its name. Only unselectall sets it
     * back to false.
     */
    Boolean checkedAll = false;
    /**
     * Unfiltered source that performFiltering searches, whatever is currently shown.
     */
    List<ShareGoodsBean.DataBean> dataListFull;


    public StOptionalSelectedRecyclerAdapter(Context context, List<ShareGoodsBean.DataBean> dataList) {
        this.context = context;
        this.dataList =dataList;
        // Both fields start as the same list object, so changes the caller makes to that list show
        // in both until a filter publishes a new list.
        dataListFull=dataList;

    }

    @Override
    public ManageOptionalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_optional_selected, parent, false);
        return new ManageOptionalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ManageOptionalViewHolder holder, int position) {
        ShareGoodsBean.DataBean objBean = dataList.get(position);
        holder.tvNameEn.setText(objBean.getNameEn());
        // The check state is rebuilt from checkedAll and positionList on every bind. The listener
        // is told on each bind, not
        // only on taps.
        if (!checkedAll) {
            // Membership is by English name, so two rows with the same getNameEn share one check
            // state.
            boolean checked = positionList.contains(objBean.getNameEn());
            holder.cbSelect.setChecked(checked);
            holder.cbSelect.setButtonDrawable(checked ? R.drawable.ic_selected : R.drawable.ic_select_inactive);
            if (mOnItemClickLitener != null) {
                mOnItemClickLitener.onItemCheckClickListener(holder, positionList);
            }
        } else {
            holder.cbSelect.setChecked(true);
            holder.cbSelect.setButtonDrawable(R.drawable.ic_selected);
            // The contains check keeps each name once, because rows are bound again on every
            // scroll and notify while checkedAll is set.
            if (!positionList.contains(objBean.getNameEn())) {
                positionList.add(objBean.getNameEn());
            }
            if (mOnItemClickLitener != null) {
                mOnItemClickLitener.onItemCheckClickListener(holder, positionList);
            }
        }

        // A null or empty Chinese name falls back to the English name, so the second label is
        // never blank.
        if (objBean.getNameCn()!=null && !objBean.getNameCn().equals("")){
            holder.tvNameCn.setText(objBean.getNameCn());}
            else{
            holder.tvNameCn.setText(objBean.getNameEn());
        }

        // The first row gets no move-up control, because it cannot move higher.
        if (position == 0 ) {
            holder.ivUp.setVisibility(View.GONE);
        }
        else {
            holder.ivUp.setVisibility(View.VISIBLE);
        }

        // Only an exact match with Locale.CHINA (zh_CN) shows the Chinese label. For example,
        // zh_TW hides it.
        if(LanguageUtils.getSetLanguageLocale().equals(Locale.CHINA)){
            holder.tvNameCn.setVisibility(View.VISIBLE);
        }
        else {
            holder.tvNameCn.setVisibility(View.GONE);
        }

        // Without a listener no click handlers are attached. Rows bound before
        // setOnItemClickLitener get handlers only when they are bound again.
        if (mOnItemClickLitener == null) return;

//        delete the item recyclerView
        holder.ivDelete.setOnClickListener(view -> {
            // The layout position is read when the tap happens, not taken from the position
            // captured at bind, so it still matches after rows move.
            int layoutPosition = holder.getLayoutPosition();
            mOnItemClickLitener.onItemDeleteClickListener(layoutPosition);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

//        select item in recyclerView
        holder.cbSelect.setOnClickListener((View v) -> {
            // CheckBox toggles its own state before onClick runs, so isChecked here is the new
            // state after the tap.
            if (holder.cbSelect.isChecked()) {
                holder.cbSelect.setButtonDrawable(R.drawable.ic_selected);
                positionList.add(objBean.getNameEn());
            } else {
                holder.cbSelect.setButtonDrawable(R.drawable.ic_select_inactive);
                positionList.remove(objBean.getNameEn());
            }
            mOnItemClickLitener.onItemCheckClickListener(holder, positionList);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

//        move up the item
        holder.ivUp.setOnClickListener(view -> {
            int layoutPosition = holder.getLayoutPosition();
            mOnItemClickLitener.onItemEditClickListener(holder, layoutPosition);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

//        tap and hold the item
        holder.ivEdit.setOnLongClickListener(view -> {

            int layoutPosition = holder.getLayoutPosition();
            mOnItemClickLitener.onItemEditLongClickListener(holder, layoutPosition);
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, not dataListFull.
        return dataList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults results = new FilterResults();
                // Matching is a case-insensitive substring test on the English name. For example,
                // "usd" keeps both "EURUSD" and "USDJPY".
                String filterPattern = charSequence.toString().toLowerCase();
                if(filterPattern.length()>0 ){
                    List<ShareGoodsBean.DataBean> filteredList = new ArrayList<>();
                    for (ShareGoodsBean.DataBean p : dataListFull) {
                        if (p.getNameEn().toLowerCase().contains(filterPattern)) {
                            filteredList.add(p);
                        }
                    }
                    results.values = filteredList;
                    results.count = filteredList.size();
                }else{
                    // An empty pattern shows the full source list again.
                    results.values = dataListFull;
                    results.count = dataListFull.size();
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Filter delivers this on the UI thread after performFiltering. Selections in
                // positionList are untouched, so checked names stay checked when they reappear.
                dataList = (List<ShareGoodsBean.DataBean>) filterResults.values;
                notifyDataSetChanged();


            }
        };
    }

    class ManageOptionalViewHolder extends RecyclerView.ViewHolder{
        CheckBox cbSelect;
        ImageView ivUp, ivEdit, ivDelete;
        TextView tvNameCn,tvNameEn;

        ManageOptionalViewHolder(View itemView) {
            super(itemView);
            cbSelect = itemView.findViewById(R.id.cb_select);
            ivUp =itemView.findViewById(R.id.iv_up);
            ivEdit = itemView.findViewById(R.id.iv_edit);
            tvNameCn = itemView.findViewById(R.id.tv_name_cn);
            tvNameEn = itemView.findViewById(R.id.tv_name_en);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }

    public void setOnItemClickLitener(OnItemClickListener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    public interface OnItemClickListener {
        void onItemDeleteClickListener(int position);

        void onItemCheckClickListener(RecyclerView.ViewHolder holder, List<String> positionList);

        void onItemEditClickListener(RecyclerView.ViewHolder holder, int position);

        void onItemEditLongClickListener(RecyclerView.ViewHolder holder, int position);
    }

    /**
     * Sets the flag and adds every shown row to positionList, including rows that are not bound.
     */
    public void selectAll() {
            // The flag is set first so rows bound after the notify also stay checked.
            checkedAll =true;
            for (ShareGoodsBean.DataBean p : dataList) {
                if (!positionList.contains(p.getNameEn())) {
                    positionList.add(p.getNameEn());
                }
            }
            notifyDataSetChanged();
        }
    /**
     * Clears every recorded name, including names of rows hidden by the current filter.
     */
    public void unselectall() {
        checkedAll =false;
        positionList.clear();
        notifyDataSetChanged();

    }
}
