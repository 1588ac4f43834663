/*
 * Shows a dialog listing position orders in a vertical RecyclerView, sized to a fraction of the
 * display width. Callers pass the order list and the selected order number through setDataList,
 * either before or after the dialog is created. Before creation the values wait in fields for
 * initView; after creation they go straight to the adapter. The adapter receives this dialog as
 * its parent, and the cancel text dismisses it.
 */
package cn.com.velsatro.page.market.klinechart.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.common.kchart.PositionOrderAdapter;
import cn.com.velsatro.data.init.PositionOrdersData;
import cn.com.velsatro.page.market.adapter.ChartTypeRecyclerAdapter;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.concurrent.CopyOnWriteArrayList;

public class PositionSelectOrderDialog extends Dialog {
    private Context mContext;
    private TextView tvCancel;
    private CopyOnWriteArrayList<PositionOrdersData.ObjBean> dataList;
    private PositionOrderAdapter adapter;
    private RecyclerView recyclerView;
    private String selectedOrderNo;
    /**
     * Fraction of the display width the dialog takes: 0.8 by default, or 0.4 after
     * setPopupWidth(true).
     */
    private double scale = 0.8;
    private boolean isLandscape = false;


    public PositionSelectOrderDialog(Context context) {
        super(context, R.style.PositionDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_position_select_order);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // On a 1080-pixel-wide display at 0.8 the dialog is 864 pixels wide, and the int cast
        // drops any fraction.
        lp.width = (int) (display.getWidth() * scale);
        getWindow().setAttributes(lp);
        // The back key and outside touches are both ignored, so the cancel text is the only way to
        // close the dialog that is shown here.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();
        initListener();
    }

    private void initView() {
        tvCancel = findViewById(R.id.tv_cancel);
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        // dataList and selectedOrderNo are whatever setDataList stored before show(), or null if
        // it has not been called yet.
        adapter = new PositionOrderAdapter(mContext, dataList, selectedOrderNo);
        recyclerView.setAdapter(adapter);
        adapter.setParentDialog(this);

    }

    public void setDataList(CopyOnWriteArrayList<PositionOrdersData.ObjBean> dataList, String selectedOrderNo) {
        this.dataList = dataList;
        this.selectedOrderNo = selectedOrderNo;
        // Before onCreate there is no adapter, so the fields alone carry the data into initView.
        if(adapter!=null){
            adapter.refreshData(dataList, selectedOrderNo);
        }

    }

    private void initListener() {
        tvCancel.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setPopupWidth(boolean isSmall) {
        if (isSmall) {
            scale = 0.4;
        } else {
            scale = 0.8;
        }
        // Because scale is kept in a field, a call made before show() still takes effect: onCreate
        // recomputes the width from the same field.
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (display.getWidth() * scale);
        getWindow().setAttributes(lp);
    }


    public void setOnItemClickListener(ChartTypeRecyclerAdapter.OnItemClickListener listener){
        // Before onCreate the adapter is null and the listener is dropped, so this must be called
        // after the dialog has been shown.
        if(adapter!=null){
            adapter.setOnItemClickListener(listener);
        }
    }
}
