/*
 * Builds a generic dialog with a title, a message and two buttons through chained setters, then
 * applies them all in onCreate on the first show. Setters called after that first show change
 * fields that are no longer read, so all configuration must come first. The width is a fraction of
 * the screen width, and a back press or an outside touch never cancels the dialog. Either button
 * notifies the single listener field and then dismisses; the cancel hook fires only when the
 * listener implements CancelButtonListener.
 */
package cn.com.velsatro.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cn.com.velsatro.R;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class VFXDialog extends Dialog {
    private TextView tvTitle,tvMsg,tvCancel,tvConfirm;
    private View view_dialog_center;
    private ConfirmButtonListener positiveListener;
    private String title,msg,cancelStr,confirmStr;
    /**
     * Sizes are in dip and are applied with COMPLEX_UNIT_DIP. The -1 sentinels are compared
     * literally, so passing -1 to a colour or gravity setter restores the layout default.
     */
    private int  msgTextSize = 14,
                msgTextColor = -1,//-1 为不设置，使用布局默认值
                titleTextSize = 15,
                titleTextColor = -1,//-1 为不设置，使用布局默认值
                titleGravity = -1,//-1 为不设置，使用布局默认值
                msgGravity = -1;//-1 为不设置，使用布局默认值
    private boolean isShowCancelButton = true;//是否显示取消按钮
    /**
     * Fraction of the display width, changed with setWidthScale.
     */
    private double scale = 0.7;

    public VFXDialog(Context context) {
        super(context, R.style.UpdateDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vfx_default);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The cast truncates: on a 1080 px wide display the default 0.7 gives 756 px. The height
        // stays whatever the window attributes already held.
        params.width = (int) (display.getWidth() * scale); // 宽度为屏幕宽度乘以比例
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();
        initListener();
    }

    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        // An empty or null title hides the title view, so the title size and colour are applied
        // only when there is text.
        if(!TextUtils.isEmpty(title)){
            //标题非空
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleTextSize);
            if(titleTextColor!=-1){
                tvTitle.setTextColor(titleTextColor);
            }
        }else {
            tvTitle.setVisibility(View.GONE);
        }
        // The gravity is applied even when the title view is hidden.
        if(titleGravity!=-1){
            tvTitle.setGravity(titleGravity);
        }


        tvMsg =  (TextView) findViewById(R.id.tv_msg);
        // The message is always set, so a null msg leaves the view empty instead of showing the
        // layout text.
        tvMsg.setText(msg);
        tvMsg.setTextSize(TypedValue.COMPLEX_UNIT_DIP, msgTextSize);
        if(msgTextColor!=-1){
            tvMsg.setTextColor(msgTextColor);
        }
        if(msgGravity!=-1){
            tvMsg.setGravity(msgGravity);
        }
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        // An empty label keeps the button text from the layout.
        if(!TextUtils.isEmpty(cancelStr)){
            tvCancel.setText(cancelStr);
        }
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        if(!TextUtils.isEmpty(confirmStr)){
            tvConfirm.setText(confirmStr);
        }

        view_dialog_center = findViewById(R.id.view_dialog_center);
        // Single-button mode hides view_dialog_center along with the cancel button.
        if(!isShowCancelButton){
            //不显示取消按钮
            view_dialog_center.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
        }

    }

    /**
     * Overloads Dialog.setTitle for String arguments. It only stores the text for initView and
     * does not set the window title.
     */
    public VFXDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public VFXDialog setTitleTextSize(int titleTextSize) {
        this.titleTextSize = titleTextSize;
        return this;
    }

    public VFXDialog setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
        return this;
    }

    public VFXDialog setTitleGravity(int titleGravity) {
        this.titleGravity = titleGravity;
        return this;
    }

    public VFXDialog setMsg(String msg) {
        this.msg = msg;
        return this;
    }
    public VFXDialog setMsgTextSize(int msgTextSize) {
        this.msgTextSize = msgTextSize;
        return this;
    }

    public VFXDialog setMsgTextColor(int msgTextColor) {
        this.msgTextColor = msgTextColor;
        return this;
    }

    public VFXDialog setMsgGravity(int msgGravity) {
        this.msgGravity = msgGravity;
        return this;
    }

    public VFXDialog setCancelStr(String cancelStr) {
        this.cancelStr = cancelStr;
        return this;
    }

    public VFXDialog setConfirm(String confirmStr) {
        this.confirmStr = confirmStr;
        return this;
    }
    public VFXDialog setSingleButton() {
        isShowCancelButton = false;
        return this;
    }
    /**
     * Read only in onCreate; for example, 0.9 on a 1080 px display gives 972 px.
     */
    public VFXDialog setWidthScale(double scale) {
        this.scale = scale;
        return this;
    }

    private void initListener() {

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positiveListener != null) {
                    positiveListener.onConfirmButtonListener();
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain ConfirmButtonListener is skipped here, but the dialog still dismisses.
                if (positiveListener != null && positiveListener instanceof CancelButtonListener) {
                    ((CancelButtonListener) positiveListener).onCancelButtonListener();
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public VFXDialog setButtonListener(ConfirmButtonListener listener) {
        this.positiveListener = listener;
        return this;
    }

    public interface CancelButtonListener extends ConfirmButtonListener {
        void onCancelButtonListener();
    }

    public interface ConfirmButtonListener {
        void onConfirmButtonListener();
    }
}
