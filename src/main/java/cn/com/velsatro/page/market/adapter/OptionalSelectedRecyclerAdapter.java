/*
 * Shows the user's selected products, one row each, with a checkbox, a move-up icon, an edit
 * handle for long-press and a delete icon, and lets the rows be narrowed by a text filter. Checked
 * rows are tracked by product code in positionList. The adapter hands that list to the listener on
 * every bind and every checkbox tap, so the host keeps receiving the current selection. dataList
 * is what is shown, while dataListFull keeps the constructor's list, and getFilter swaps dataList
 * for a subset of it. selectAll and unselectall change the selection in bulk and force a full
 * rebind.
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
import cn.com.velsatro.bean.page.market.UserProductBean;
import cn.com.velsatro.util.LanguageUtils;
import cn.com.velsatro.util.SPUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OptionalSelectedRecyclerAdapter extends RecyclerView.Adapter<OptionalSelectedRecyclerAdapter.ManageOptionalViewHolder> implements Filterable {
    private final Context context;
    private List<UserProductBean.DataBean.ObjBean> dataList;
    /**
     * Product codes of checked rows. They are keyed by code, not row index, so a rebound row shows
     * its check after filtering or reordering moves it.
     */
    private List<String> positionList=new ArrayList<>();
    public SPUtils spUtils;
    /**
     * Applied on every bind, so after selectAll every row is shown checked until the flag changes
     * again; otherwise a row's checkbox follows positionList.
     */
    Boolean checkedAll=false;

    public OptionalSelectedRecyclerAdapter(Context context, List<UserProductBean.DataBean.ObjBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        // Both fields start as the same list object, so until a filter publishes results the
        // displayed list is the full list.
        this.dataListFull = dataList;
    }

    @Override
    public ManageOptionalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_optional_selected, parent, false);
        return new ManageOptionalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ManageOptionalViewHolder holder, int position) {
        // position indexes dataList, which after filtering is the filtered subset, not the
        // constructor's list.
        UserProductBean.DataBean.ObjBean data = dataList.get(position);
        holder.tvNameEn.setText(data.getProdCode());
        // selectAll fills positionList for every row; otherwise a bound row shows its code's
        // membership in positionList.
        if(checkedAll){
            holder.cbSelect.setChecked(true);
            holder.cbSelect.setButtonDrawable(R.drawable.ic_selected);
            // The contains check keeps each code once, although every visible row adds its own
            // code each time it rebinds.
            if(!positionList.contains(data.getProdCode())){
                positionList.add(data.getProdCode());
            }
            mOnItemClickLitener.onItemCheckClickListener(holder,positionList);
        }else{
            boolean checked = positionList.contains(data.getProdCode());
            holder.cbSelect.setChecked(checked);
            holder.cbSelect.setButtonDrawable(checked ? R.drawable.ic_selected : R.drawable.ic_select_inactive);
            mOnItemClickLitener.onItemCheckClickListener(holder,positionList);
        }

        // A null or empty Chinese name falls back to the product code, so the second line is not
        // left blank.
        if(data.getNameCn()!=null&&!data.getNameCn().equals("")){
            holder.tvNameCn.setText(data.getNameCn());
        }else{
            holder.tvNameCn.setText(data.getProdCode());
        }
        // The first row has nothing above it, so its move-up icon is hidden. The explicit VISIBLE
        // in the else branch is needed because holders are recycled between positions.
        if(position==0){
            holder.ivUp.setVisibility(View.GONE);
        }else{
            holder.ivUp.setVisibility(View.VISIBLE);
        }
        // The Chinese-name line is shown only when the app's language locale equals Locale.CHINA.
        if (LanguageUtils.getSetLanguageLocale().equals(Locale.CHINA)) {
            holder.tvNameCn.setVisibility(View.VISIBLE);
        } else {
            holder.tvNameCn.setVisibility(View.GONE);
        }
        // The click handlers below are attached only when a listener is set at bind time. Rows
        // bound earlier get them on their next bind.
        if (mOnItemClickLitener == null)
            return;

        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition is read at click time, so the index matches the row's current
                // place even if items moved after binding.
                int holderPosition = holder.getLayoutPosition();
                mOnItemClickLitener.onItemDeleteClickListener(holderPosition);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles its state before its OnClickListener runs, so isChecked here
                // is the new state after the tap.
                if(holder.cbSelect.isChecked()){
                    holder.cbSelect.setButtonDrawable(R.drawable.ic_selected);
                    positionList.add(data.getProdCode());
                }else {
                    holder.cbSelect.setButtonDrawable(R.drawable.ic_select_inactive);
                    positionList.remove(data.getProdCode());
                }

                // The listener gets the live positionList itself, not a copy, so later changes are
                // visible through the same reference.
                mOnItemClickLitener.onItemCheckClickListener(holder,positionList);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.ivUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int holderPosition = holder.getLayoutPosition();
                mOnItemClickLitener.onItemEditClickListener(holder,holderPosition);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.ivEdit.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int holderPosition = holder.getLayoutPosition();
                mOnItemClickLitener.onItemEditLongClickListener(holder,holderPosition);
                return true;
            }
        });
    }


    @Override
    public int getItemCount() {

        return dataList.size();
    }

    @Override
    public Filter getFilter() {

        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            String str = constraint.toString().toLowerCase();
            // Matching is a case-insensitive substring test on the product code only. For example,
            // "eur" keeps "EURUSD" but drops "USDJPY". An empty constraint restores the whole
            // list.
            if (str.length() > 0) {
                List<UserProductBean.DataBean.ObjBean> filterList = new ArrayList<>();
                // The search always runs over dataListFull, so each new constraint filters the
                // full list again rather than the previous result.
                for (UserProductBean.DataBean.ObjBean vo : dataListFull) {
                    if (vo.getProdCode().toLowerCase().contains(str)) {
                        filterList.add(vo);
                    }
                }
                results.values = filterList;
                results.count = filterList.size();
            } else {
                results.values = dataListFull;
                results.count = dataListFull.size();
            }
            return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // This replaces the displayed list but leaves positionList as is, so codes checked
                // on rows that are now filtered out stay selected.
                dataList = (List<UserProductBean.DataBean.ObjBean>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * 可过滤的全数据
     */
    List<UserProductBean.DataBean.ObjBean> dataListFull;


    /**
     * Looks up the row's views once per holder so binding does not search the view tree again.
     */
    class ManageOptionalViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbSelect;
        ImageView ivUp;
        ImageView ivEdit;
        TextView tvNameCn;
        TextView tvNameEn;
        ImageView ivDelete;

        ManageOptionalViewHolder(View view) {
            super(view);
            cbSelect = (CheckBox) view.findViewById(R.id.cb_select);
            ivUp = (ImageView) view.findViewById(R.id.iv_up);
            ivEdit = (ImageView) view.findViewById(R.id.iv_edit);
            tvNameCn = view.findViewById(R.id.tv_name_cn);
            tvNameEn = view.findViewById(R.id.tv_name_en);
            ivDelete = view.findViewById(R.id.iv_delete);
        }
    }


    //define interface
    public interface OnItemClickListener {
        void onItemCheckClickListener(RecyclerView.ViewHolder holder,List<String> positionList);
        void onItemEditClickListener(RecyclerView.ViewHolder holder,int position);
        void onItemEditLongClickListener(RecyclerView.ViewHolder holder,int position);
        void onItemDeleteClickListener(int position);
    }

    private OnItemClickListener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Sets the flag, adds every listed row's code to positionList and rebinds all rows.
     */
    public void selectAll() {
        checkedAll=true;
        // The loop walks dataList, so while a filter is active only the visible rows are added to
        // the selection.
        for (UserProductBean.DataBean.ObjBean vo : dataList) {
            if(!positionList.contains(vo.getProdCode())){
                positionList.add(vo.getProdCode());
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Clears the flag and empties positionList, then rebinds all rows.
     */
    public void unselectall() {
        checkedAll=false;
        // The whole list is cleared, including codes of rows hidden by the current filter.
        positionList.clear();
        notifyDataSetChanged();
    }
}
