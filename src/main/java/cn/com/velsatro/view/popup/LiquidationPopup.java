/*
 * Shows a full-screen confirm dialog with a terms checkbox, a confirm button and a cancel button,
 * reporting to an OnPopClickLitener set after construction. Confirm calls onConfirmButtonListener
 * and closes only when the checkbox is ticked; otherwise it shows a toast. Cancel calls
 * onCancelButtonListener and closes. Both handlers pass the clicked view to the analytics helper
 * whatever the outcome.
 */
package cn.com.velsatro.view.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.velsatro.R;
import cn.com.velsatro.util.ButtonUtils;
import cn.com.velsatro.util.ToastUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LiquidationPopup extends PopupWindow {

    private View mView;
    private Context mContext;
    private LayoutInflater layoutInflater;

    private TextView tv_No,tv_Yes;
    /**
     * Public, so callers can read or set the agreement state directly.
     */
    public CheckBox cb_Or;

    private OnPopClickLitener mOnPopClickLitener;

    /**
     * Until this is called, both buttons do nothing but the analytics call, so the popup stays
     * open.
     */
    public void setOnPopClickLitener(OnPopClickLitener onPopClickLitener) {
        this.mOnPopClickLitener = onPopClickLitener;
    }

    public LiquidationPopup(Context context){
        super();
        mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
        mView = layoutInflater.inflate(R.layout.popup_liquidation_fromcenter, null);

        cb_Or = (CheckBox) mView.findViewById(R.id.cb_agreement);
        //取消
        tv_No = (TextView) mView.findViewById(R.id.tv_check_btn);
        //确定清算
        tv_Yes = (TextView) mView.findViewById(R.id.tv_Yes);

        //防止连点两次
        if (!ButtonUtils.isFastDoubleClick(R.id.tv_Yes)) {
            tv_Yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mOnPopClickLitener) {
                        if(cb_Or.isChecked()){
                            mOnPopClickLitener.onConfirmButtonListener();
                            dismiss();
                        }else {
                            ToastUtils.showToast(mContext.getString(R.string.pls_accept_the_terms));
                        }

                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        if (!ButtonUtils.isFastDoubleClick(R.id.tv_check_btn)) {
            tv_No.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mOnPopClickLitener) {
                        mOnPopClickLitener.onCancelButtonListener();
                        dismiss();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // 整个布局
        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimaFade);
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        setBackgroundDrawable(dw);
    }

    /**
     * Callback pair for the two buttons. Each is called before the popup dismisses itself.
     */
    public interface OnPopClickLitener {
        void onConfirmButtonListener();

        void onCancelButtonListener();
    }
}
