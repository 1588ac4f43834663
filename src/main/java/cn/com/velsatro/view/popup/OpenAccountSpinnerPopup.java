/*
 * Shows a full-screen picker popup listing the given strings and keeps the most recent pick in
 * mTpye, which the caller reads through getmTpye. The finish text and the picker share the
 * caller's click listener. A lift outside the ll_popup panel dismisses the popup.
 */
package cn.com.velsatro.view.popup;

import android.annotation.SuppressLint;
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
import cn.com.velsatro.view.PickerView;

import java.util.List;

public class OpenAccountSpinnerPopup extends PopupWindow {

    private View mView;
    private Context mContext;
    private LayoutInflater layoutInflater;

    private LinearLayout ll_popup;
    /**
     * Public, so callers can reach the picker directly after construction.
     */
    public PickerView mPickerView;

    private TextView tv_Enter;
    private String mTpye="";

    @SuppressLint("ClickableViewAccessibility")
    public OpenAccountSpinnerPopup(Context context, List<String> dataList, View.OnClickListener itemsOnClick) {
        super();
        mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
        mView = layoutInflater.inflate(R.layout.popup_openaccountx2_frombottom, null);

        //初始化控件
        ll_popup = (LinearLayout) mView.findViewById(R.id.ll_popup);
        tv_Enter = (TextView) mView.findViewById(R.id.tv_finish);
        mPickerView = (PickerView) mView.findViewById(R.id.mPickerView);


        //添加点击事件
        tv_Enter.setOnClickListener(itemsOnClick);
        mPickerView.setOnClickListener(itemsOnClick);

        // dataList must hold at least one item, because get(0) throws on an empty list. mTpye
        // starts as that first item, so getmTpye has a value before any selection callback.
        mTpye=dataList.get(0);
        mPickerView.setData(dataList);
        mPickerView.setSelected(0);
        // Each selection overwrites mTpye with the text as given.
        mPickerView.setOnSelectListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String text) {
                setmTpye(text);
            }
        });

        // Consumes all touches and dismisses only on an ACTION_UP outside the panel's edges. For a
        // panel spanning x 0 to 1080, a lift at x = 1100 meets x > right and closes the popup.
        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int top = ll_popup.getTop();
                int bottom = ll_popup.getBottom();
                int left = ll_popup.getLeft();
                int right = ll_popup.getRight();

                float x = event.getX();
                float y = event.getY();

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top) {
                        dismiss();
                    } else if (y > bottom) {
                        dismiss();
                    } else if (x < left) {
                        dismiss();
                    } else if (x > right) {
                        dismiss();
                    }
                }
                return true;
            }
        });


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
     * Returns the first item, or the last string delivered by onSelect.
     */
    public String getmTpye() {
        return mTpye;
    }

    public void setmTpye(String mTpye) {
        this.mTpye = mTpye;
    }

}
