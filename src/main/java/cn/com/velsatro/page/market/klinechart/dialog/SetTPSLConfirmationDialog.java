/*
 * Asks the user to confirm a take-profit and stop-loss pair, showing both values with confirm and
 * cancel buttons. Each button first calls its optional listener, then dismisses the dialog and
 * reports the click to the analytics helper. Views are looked up in onCreate, so setText works
 * only once the dialog exists. The listeners can be set at any time because they are read only
 * when a button is clicked.
 */
package cn.com.velsatro.page.market.klinechart.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cn.com.velsatro.R;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SetTPSLConfirmationDialog extends Dialog {

    private TextView tvCancel,tvConfirm,tvDesc ,tvTakeProfit,tvStopLoss;
    /**
     * Width fraction. onCreate resets it from isLandscape, so a value set earlier by setPopupWidth
     * is replaced when the dialog is first created.
     */
    private double    scale=0.8;
    private boolean isLandscape=false;
    private OnConfirmListener confirmListener;
    private com.lxj.xpopup.interfaces.OnCancelListener cancelListener;


    public SetTPSLConfirmationDialog(Context context) {
        super(context, R.style.PositionDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tp_sl_confirmation);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // With isLandscape true the width would be 1.6 times the display width. At its false
        // default it is 0.8, for example 864 pixels on a 1080-pixel display.
        if(isLandscape){
            scale=1.6;
        }else {
            scale=0.8;
        }
        lp.width = (int) (display.getWidth() * scale);
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(false);
        // The back key and outside touches are ignored, so the dialog closes only through the two
        // buttons.
        setCancelable(false);
        init();

    }


    private void init() {
        tvTakeProfit = findViewById(R.id.tv_value_take_profit);
        tvStopLoss = findViewById(R.id.tv_value_stop_loss);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm );
        initView();
    }

    private void initView() {

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it still sees the dialog showing.
                if(cancelListener!=null){
                    cancelListener.onCancel();
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(confirmListener!=null){
                    confirmListener.onConfirm();
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });




    }


    public void setText(String takeProfitValue,String stopLossValue){
        // tvTakeProfit and tvStopLoss are assigned in init during onCreate, so this must be called
        // after the dialog has been shown.
        tvTakeProfit.setText(takeProfitValue);
        tvStopLoss.setText(stopLossValue);
    }



    /**
     * The parameter shadows the field. It only picks 0.4 or 0.8 and leaves the isLandscape field
     * unchanged.
     */
    public void setPopupWidth(boolean isLandscape){
        if(isLandscape){
            scale=0.4;
        }else {
            scale=0.8;
        }
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (display.getWidth() * scale);
        getWindow().setAttributes(lp);
    }

    /**
     * Takes the XPopup listener interface, not Dialog's own cancel listener type, and it is called
     * only from the cancel button.
     */
    public void setOnCancelListener(com.lxj.xpopup.interfaces.OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }
}
