/*
 * Shows a bottom-sheet picker that lets the user choose between the male and female strings. The
 * current choice is kept in mTpye through the picker's select callback. The caller reads mTpye
 * with getmTpye when its own click listener fires on the finish button. Lifting a touch outside
 * the panel's bounds dismisses the popup, over a dimmed background.
 */
package cn.com.velsatro.view.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.velsatro.R;
import cn.com.velsatro.view.PickerView;

import java.util.ArrayList;
import java.util.List;

public class PersonalInfoSexPopup extends PopupWindow {
    private View mView;

    private Context mContext;

    private LayoutInflater layoutInflater;

    private LinearLayout ll_popup;
    private TextView tv_Enter;

    /**
     * Public so the caller can read or change the picker directly. It also receives the caller's
     * click listener.
     */
    public PickerView mPickerView;
    public String getmTpye() {
        return mTpye;
    }

    public void setmTpye(String mTpye) {
        this.mTpye = mTpye;
    }

    /**
     * Holds the label last picked. It starts as the male string, so getmTpye is valid even if the
     * user never scrolls.
     */
    private String mTpye;

    private List<String> dataList = new ArrayList<String>();
    public PersonalInfoSexPopup(Context mContext, View.OnClickListener listener) {
        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);

        // This matches index 0, which is selected below, so the stored value and the visible
        // selection agree from the start.
        mTpye = this.mContext.getString(R.string.male);

        //将要被弹出的窗口
        mView = layoutInflater.inflate(R.layout.popup_openaccountx2_frombottom, null);

        ll_popup = mView.findViewById(R.id.ll_popup);
        tv_Enter = mView.findViewById(R.id.tv_finish);
        mPickerView = mView.findViewById(R.id.mPickerView);

        // The finish button and the picker share the caller's listener, so the caller must check
        // the view id to know which was tapped.
        tv_Enter.setOnClickListener(listener);
        mPickerView.setOnClickListener(listener);

        dataList.add(this.mContext.getString(R.string.male));
        dataList.add(this.mContext.getString(R.string.female));
        mPickerView.setData(dataList);
        // Index 0 is the male entry, because it was added first.
        mPickerView.setSelected(0);
        mPickerView.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                setmTpye(text);
            }
        });

        //mView注册一个触摸事件，点击弹出面板以外的区域时关闭
        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float y = event.getY();
                float x = event.getX();
                // Only ACTION_UP is checked, so a press that ends outside the panel dismisses it.
                // The coordinates are compared with ll_popup's bounds, which are taken in its
                // parent's coordinate space.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    int top = ll_popup.getTop();
                    int bottom = ll_popup.getBottom();
                    int left = ll_popup.getLeft();
                    int right = ll_popup.getRight();
                    if (y < top) {
                        PersonalInfoSexPopup.this.dismiss();
                    } else {
                        if (y > bottom) {
                            PersonalInfoSexPopup.this.dismiss();
                        } else {
                            if (x < left) {
                                PersonalInfoSexPopup.this.dismiss();
                            } else {
                                if (x > right) {
                                    PersonalInfoSexPopup.this.dismiss();
                                }
                            }
                        }
                    }
                }
                // Returning true consumes every touch on the root view, including those inside the
                // panel that reach this listener.
                return true;
            }
        });

        //设置弹出窗体的View
        this.setContentView(mView);
        //设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可获取焦点
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopupAnimaFade);
        // ColorDrawable takes an ARGB int. An alpha of 0xb0, which is 176 out of 255, gives a
        // mostly opaque black dim behind the panel.
        ColorDrawable cd = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(cd);
    }
}
