/*
 * Shows a full-screen popup where the user picks a leverage ratio from five fixed options on a
 * PickerView, and keeps the last picked text in a field. The caller passes one click listener for
 * the cancel, confirm and picker views, then reads the choice through getmTpye. A touch released
 * outside the inner panel closes the popup.
 */
package cn.com.velsatro.view.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.velsatro.R;
import cn.com.velsatro.view.PickerView;

import java.util.ArrayList;
import java.util.List;

public class ApplyModifyLeverPopup extends PopupWindow {
    private View mView;
    private Context mContext;
    private LayoutInflater layoutInflater;
    private LinearLayout ll_popup;
    private TextView tv_Cancel, tv_Enter;
    /**
     * Starts as "1:100", the same entry the picker selects at index 0, so getmTpye returns a value
     * that matches the picker even if the user never scrolls.
     */
    private String mTpye = "1:100";// 1：100 1：200 1：300 1：400 1：500
    private List<String> dataList = new ArrayList<>();
    public PickerView mPickerView;

    public ApplyModifyLeverPopup(Context mContext, View.OnClickListener itemsOnClick) {
        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(this.mContext);
        mView = layoutInflater.inflate(R.layout.popup_applymodifylever_frombottom, null);
        ll_popup = mView.findViewById(R.id.ll_popup);
        tv_Cancel = mView.findViewById(R.id.tv_Cancel);
        tv_Enter = mView.findViewById(R.id.tv_Enter);
        mPickerView = mView.findViewById(R.id.mPickerView);

        tv_Cancel.setOnClickListener(itemsOnClick);
        tv_Enter.setOnClickListener(itemsOnClick);
        // All three views share one listener, so the caller must tell them apart, for example by
        // view id.
        mPickerView.setOnClickListener(itemsOnClick);

        dataList.add("1:100");
        dataList.add("1:200");
        dataList.add("1:300");
        dataList.add("1:400");
        dataList.add("1:500");
        mPickerView.setData(dataList);
        // Runs after setData, so index 0 refers to "1:100".
        mPickerView.setSelected(0);
        mPickerView.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                // Each selection overwrites mTpye; nothing else happens until the caller reads it.
                setmTpye(text);
            }
        });
        //mView对象的OnTouchListener
        mView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                int height = ll_popup.getTop();//获取ll_popup的顶部坐标
                int bottom = ll_popup.getBottom();//获取ll_popup的底部坐标
                int left = ll_popup.getLeft();//获取ll_popup的左边坐标
                int right = ll_popup.getRight();//获取ll_popup的右边坐标
                float x = event.getX();//获取点的X坐标
                float y = event.getY();//获取点的Y坐标
                // Only a finger release is checked; if it falls above, below, left or right of
                // ll_popup's bounds, the popup is dismissed, and a release inside the panel leaves
                // it open.
                if (event.getAction() == MotionEvent.ACTION_UP) {//点击事件
                    if (y < height) {// 如果 Y 坐标小于ll_popup的顶部 关闭
                        dismiss();
                    } else if (y > bottom) {// 如果 Y 坐标大于ll_popup的底部 关闭
                        dismiss();
                    } else if (x < left) {// 如果 X 坐标小于ll_popup的左边 关闭
                        dismiss();
                    } else if (x > right) {// 如果 X 坐标大于ll_popup的右边 关闭
                        dismiss();
                    }
                }
                // Returning true consumes every touch on mView, whatever its position.
                return true;
            }
        });

        //设置弹出窗体的View
        this.setContentView(mView);
        // 设置弹出窗体的宽
        this.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
// 设置弹出窗体可获取焦点
        this.setFocusable(true);
// 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.PopupAnimaFade);
        // Semi-transparent black fills the MATCH_PARENT window, dimming the screen around the
        // panel.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
    }

    public String getmTpye() {
        return mTpye;
    }

    public void setmTpye(String mTpye) {
        this.mTpye = mTpye;
    }
}
