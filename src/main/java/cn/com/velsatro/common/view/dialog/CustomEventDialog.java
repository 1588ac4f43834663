/*
 * Shows a centered, wrap-content dialog that hosts a caller-inflated layout inside a container,
 * with an optional close icon. setCustomView and the visibility and cancel setters must run before
 * the first show, because onCreate reads these fields once to build the window. One listener field
 * holds a ConfirmButtonListener, and the close icon calls its cancel hook only when that object
 * also implements CancelButtonListener.
 */
package cn.com.velsatro.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.velsatro.R;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CustomEventDialog extends Dialog {
    private ImageView iv_close;
    private Context mContext;
    private Boolean mIsDefaultCloseVisible = true;
    private Boolean mIsCanceledOnTouchOutside;
    private Boolean mIsCancelable;
    private LinearLayout llCustomView;
    private View customView;
    private ConfirmButtonListener positiveListener;
    private TextView tv_title;
    /**
     * Both cancel flags start false, so neither a back press nor an outside touch closes the
     * dialog unless setEnableCanceledOnTouchOutside(true) is called.
     */
    public CustomEventDialog( Context context) {
        super(context, R.style.UpdateDialog);
        this.mContext = context;
        mIsCanceledOnTouchOutside = false;
        mIsCancelable =  false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_event);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(mIsCanceledOnTouchOutside);
        setCancelable(mIsCancelable);
        initView();
        initListener();
    }
    private void initView() {
        iv_close = (ImageView) findViewById(R.id.iv_close);
        llCustomView = (LinearLayout) findViewById(R.id.ll_CustomView);
        // customView must already be set by setCustomView. The container exists only after
        // setContentView, so the content is attached here rather than when it is inflated.
        llCustomView.addView(customView);
        if (mIsDefaultCloseVisible){
            iv_close.setVisibility(View.VISIBLE);
        }else {
            iv_close.setVisibility(View.GONE);
        }

    }
    public void setCustomView(int layoutId){
        // When this runs before show, llCustomView is still null, so the layout is inflated
        // without a parent. It is then given explicit full-width, wrap-height params for the
        // LinearLayout it joins later.
        customView = LayoutInflater.from(mContext).inflate(layoutId,llCustomView,false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        customView.setLayoutParams(layoutParams);

    }
    /**
     * 设置是否显示关闭按钮，默认为显示
     */
    public void setDefaultCloseVisible(Boolean value){
        this.mIsDefaultCloseVisible = value;

    }
    /**
     * This one flag controls both outside-touch and back-button cancelling.
     */
    public void setEnableCanceledOnTouchOutside(Boolean value){
        this.mIsCanceledOnTouchOutside = value;
        this.mIsCancelable = value;

    }
    public View getCustomView(){
        return this.customView;
    }

    private void initListener() {

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener that is only a ConfirmButtonListener gets no call here, but the
                // dialog still dismisses.
                if (positiveListener != null && positiveListener instanceof CancelButtonListener) {
                    ((CancelButtonListener) positiveListener).onCancelButtonListener();
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    public CustomEventDialog setButtonListener(ConfirmButtonListener listener) {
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
