/*
 * Shows a new-version prompt that a back press or an outside touch cannot dismiss, filled from the
 * values passed to setInfo. setInfo and setButtonListener must be called before the first show,
 * since onCreate binds the views, writes the stored text and wires the buttons in that order. The
 * cancel button notifies an optional CancelButtonListener and closes the dialog. Both update
 * buttons only call the confirm callback and leave the dialog open.
 */
package cn.com.velsatro.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.com.velsatro.R;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class UpdateDialog extends Dialog {
    private TextView tvVersionName,tvContent,tvCancel,tvUpdate,tvMustUpdate;
    private ConfirmButtonListener listener;
    private String updateVersionName;
    private String updateContetn;
    /**
     * A value of 1 marks a forced update; any other value hides the must-update button.
     */
    private int forceFlag;
    public UpdateDialog(Context context) {
        super(context);
    }
    public UpdateDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();
        initData();
        initListener();
    }
    private void initView() {
        tvVersionName =  (TextView) findViewById(R.id.tv_version_name);
        tvContent =  (TextView) findViewById(R.id.tv_content);
        tvCancel =  (TextView) findViewById(R.id.tv_cancel);
        tvUpdate =  (TextView) findViewById(R.id.tv_update);
        tvMustUpdate =  (TextView) findViewById(R.id.tv_must_update);

    }
    private void initData() {
        // Appends updateVersionName directly after the localized prefix string, with no separator
        // added here.
        tvVersionName.setText(String.valueOf(getContext().getString(R.string.find_new_version)+updateVersionName));
        tvContent.setText(updateContetn);
        // Only the must-update button's visibility depends on forceFlag; the cancel and update
        // buttons keep whatever visibility the layout gives them.
        tvMustUpdate.setVisibility(forceFlag == 1?View.VISIBLE:View.GONE);
    }

    private void initListener() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener that is only a ConfirmButtonListener gets no call on cancel, but the
                // dialog still dismisses.
                if (listener != null&&listener instanceof CancelButtonListener) {
                    ((CancelButtonListener) listener).onCancelButtonListener();
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no dismiss here, so the dialog stays shown after confirm and the
                // listener decides whether to close it.
                if (listener != null) {
                    listener.onConfirmButtonListener();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvMustUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirmButtonListener();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
    public void setInfo(String updateVersionName,String updateContetn,int forceFlag) {
        this.updateVersionName = updateVersionName;
        this.updateContetn = updateContetn;
        this.forceFlag = forceFlag;
    }
    public void setButtonListener(ConfirmButtonListener listener) {
        this.listener = listener;
    }

    public interface CancelButtonListener extends ConfirmButtonListener{
        void onCancelButtonListener();
    }
    public interface ConfirmButtonListener {
        void onConfirmButtonListener();
    }
}
