package cn.com.velsatro.common.kchart;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import cn.com.velsatro.data.init.PositionOrdersData;
import cn.com.velsatro.databinding.ItemRecyclerPositionSelectOrderBinding;
import cn.com.velsatro.page.market.adapter.ChartTypeRecyclerAdapter;

/** The positions to pick the chart's order lines from; the selected order is highlighted, a pick closes the dialog. */
public class PositionOrderAdapter extends RecyclerView.Adapter<PositionOrderAdapter.Holder> {
    private final Context context;
    /**
     * This is a private copy; changes to the caller's list show only after refreshData.
     */
    private final List<PositionOrdersData.ObjBean> dataList = new ArrayList<>();
    private String selectedOrderNo;
    private Dialog parentDialog;
    private ChartTypeRecyclerAdapter.OnItemClickListener listener;

    static class Holder extends RecyclerView.ViewHolder {
        final ItemRecyclerPositionSelectOrderBinding binding;

        Holder(ItemRecyclerPositionSelectOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public PositionOrderAdapter(Context context, List<PositionOrdersData.ObjBean> dataList, String selectedOrderNo) {
        this.context = context;
        refreshData(dataList, selectedOrderNo);
    }

    public void refreshData(List<PositionOrdersData.ObjBean> dataList, String selectedOrderNo) {
        this.dataList.clear();
        // A null list leaves the adapter empty.
        if (dataList != null) this.dataList.addAll(dataList);
        this.selectedOrderNo = selectedOrderNo;
        notifyDataSetChanged();
    }

    public void setParentDialog(Dialog dialog) {
        parentDialog = dialog;
    }

    public void setOnItemClickListener(ChartTypeRecyclerAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemRecyclerPositionSelectOrderBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PositionOrdersData.ObjBean bean = dataList.get(position);
        ItemRecyclerPositionSelectOrderBinding b = holder.binding;
        b.orderNo.setText("#" + bean.getOrder());
        b.orderDate.setText(bean.getOpenTimeStr());
        b.orderPrice.setText(DataUtils.format(bean.getOpenPrice(), bean.getDigits(), true));
        b.orderVolume.setText(bean.getVolume());
        // A row is highlighted when its order number equals the selected one.
        b.orderContainer.setSelected(Objects.equals(bean.getOrder(), selectedOrderNo));
        b.orderContainer.setOnClickListener(v -> {
            // The position is read at click time, because rows may have moved since binding.
            int pos = holder.getBindingAdapterPosition();
            // NO_POSITION means the row is being removed or is not laid out yet, so the click is
            // ignored.
            if (pos == RecyclerView.NO_POSITION) return;
            selectedOrderNo = dataList.get(pos).getOrder();
            // A full refresh moves the highlight from the old row to the new one.
            notifyDataSetChanged();
            // The listener gets the row position, not the order, before the dialog is closed.
            if (listener != null) listener.onItemClick(pos);
            if (parentDialog != null) parentDialog.dismiss();
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
