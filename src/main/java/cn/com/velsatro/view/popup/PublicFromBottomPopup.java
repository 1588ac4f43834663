/*
 * Builds a full-screen, dimmed, focusable popup from one layout holding two buttons inside an
 * inner panel, ll_popup. Both buttons report to the single listener passed in, and the popup never
 * closes itself on a button click. A touch listener on the root view closes it when a finger lifts
 * outside the panel's edges.
 */
package cn.com.velsatro.view.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.velsatro.R;

/**
 * 公共从底部弹出
 */
public class PublicFromBottomPopup extends PopupWindow {
    private Context mContext;
    private View mView;
    private LayoutInflater layoutInflater;
    //Enter
    private TextView tv_Enter;
    //Cancel
    private TextView tv_Cancel;
    //弹窗布局
    private LinearLayout ll_popup;

    /**
     * The caller's listener gets clicks from both tv_Enter and tv_Cancel, so it must tell them
     * apart by the clicked view's id and call dismiss() itself when needed.
     */
    public PublicFromBottomPopup(Context context, View.OnClickListener clickListener) {
        mContext = context;
        layoutInflater = LayoutInflater.from(mContext);

        //引入窗口配置文件
        mView = layoutInflater.inflate(
                R.layout.popup_public_frombottom, null);

        //初始化
        ll_popup = (LinearLayout) mView.findViewById(R.id.ll_popup);
        tv_Enter = (TextView) mView.findViewById(R.id.tv_Enter);
        tv_Cancel = (TextView) mView.findViewById(R.id.tv_Cancel);

        tv_Enter.setOnClickListener(clickListener);
        tv_Cancel.setOnClickListener(clickListener);

        //点击弹窗布局以外的区域时关闭
        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The panel's edges are read fresh on each event, and the tests below compare them
                // with the touch point on mView as if both used the same coordinates.
                int height = ll_popup.getTop();
                int bottomHeight = ll_popup.getBottom();
                int leftHeight = ll_popup.getLeft();
                int rightHeight = ll_popup.getRight();
                float x = event.getX();
                float y = event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Only a lift outside the panel closes it, and each test is strict: with a
                    // panel top of 1200, lifting at y=300 dismisses, but lifting at y=1200 does
                    // not.
                    if (y < height) {
                        dismiss();
                    } else if (y > bottomHeight) {
                        dismiss();
                    } else if (x < leftHeight) {
                        dismiss();
                    } else if (x > rightHeight) {
                        dismiss();
                    }
                }
                // Returning true also for ACTION_DOWN keeps the rest of the gesture coming to this
                // listener, including the ACTION_UP checked above.
                return true;
            }
        });

        //初始化
        setContentView(mView);
        //设置宽高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Filling the whole window lets the dim background cover the screen and makes taps outside
        // the panel land on mView.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //这个是为了点击“返回Back”也能使其消失
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimaFade);// 设置动画
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);// 设置背景
    }
}
