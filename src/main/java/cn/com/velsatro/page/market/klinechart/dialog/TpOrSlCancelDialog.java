/*
 * Asks whether to cancel a take-profit or a stop-loss, using a shared title layout whose
 * description text is chosen by setDesc. Confirm and cancel each call their optional listener,
 * then dismiss the dialog and report the click to analytics. The dialog ignores the back key and
 * outside touches. Its width is a fraction of the display width, 0.8 by default.
 */
package cn.com.velsatro.page.market.klinechart.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

import cn.com.velsatro.R;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class TpOrSlCancelDialog extends Dialog {

    private TextView tvCancel,tvConfirm,tvDesc ,tvTakeProfit,tvStopLoss;

    private boolean isLandscape=false;
    private OnConfirmListener confirmListener;
    private com.lxj.xpopup.interfaces.OnCancelListener cancelListener;

    /**
     * onCreate uses this value as it stands, so a setPopupWidth call made before show() keeps its
     * choice of 0.4 or 0.8.
     */
    private double scale=0.8;

    public TpOrSlCancelDialog(Context context) {
        super(context,  R.style.PositionDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_titlle);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (display.getWidth() * scale);
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        init();

    }


    private void init() {
        tvDesc = findViewById(R.id.tv_desc);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm );
        initView();
    }

    private void initView() {

        tvCancel.setOnClickListener(view -> {
            if(cancelListener!=null){
                cancelListener.onCancel();
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Confirm means agreeing to cancel the take-profit or stop-loss, and the confirm listener
        // carries that choice back to the caller before the dialog closes.
        tvConfirm.setOnClickListener(view -> {
            if(confirmListener!=null){
                confirmListener.onConfirm();
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });




    }


    /**
     * Takes a boxed Boolean, so null throws on unboxing. It must also be called after onCreate,
     * which assigns tvDesc.
     */
    public void setDesc(Boolean isTakeProfit){
        if(isTakeProfit){
            tvDesc.setText(getContext().getString(R.string.do_you_want_to_cancel_take_profit));
        }else {
            tvDesc.setText(getContext().getString(R.string.do_you_want_to_cancel_stop_loss));
        }
    }

    /**
     * The parameter shadows the isLandscape field, which stays false. true gives 0.4 of the
     * display width, for example 432 pixels on a 1080-pixel display.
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

    public void setOnCancelListener(com.lxj.xpopup.interfaces.OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }
}
