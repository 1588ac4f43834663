/*
 * Shows a full-screen picker popup over a list of strings and tracks the chosen entry in
 * mt4Account, which the caller reads with getMt4Account. The finish text and the picker both
 * report to the caller's click listener. Picker selections update mt4Account, and a lift outside
 * the ll_popup panel dismisses the popup.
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

import java.util.ArrayList;
import java.util.List;

public class OpenSameNameIBAccountPopup extends PopupWindow {

    private View mView;
    private Context mContext;
    private LayoutInflater layoutInflater;

    private LinearLayout ll_popup;
    public PickerView mPickerView;

    /**
     * Replaced by the constructor's argument, so the list held is the caller's own list object,
     * not a copy.
     */
    private List<String> mList=new ArrayList<>();
    private TextView tv_Enter;
    private String mt4Account="";

    @SuppressLint("ClickableViewAccessibility")
    public OpenSameNameIBAccountPopup(Context context, List<String> dataList, View.OnClickListener itemsOnClick) {
        super();
        mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
        mList=dataList;
        // Requires a non-empty list, because get(0) throws otherwise. The first entry is the value
        // returned before any selection callback.
        mt4Account=dataList.get(0);
        mView = layoutInflater.inflate(R.layout.popup_opensanmenameibaccount_frombottom, null);

        //初始化控件
        ll_popup = (LinearLayout) mView.findViewById(R.id.ll_popup);
        tv_Enter = (TextView) mView.findViewById(R.id.tv_finish);
        mPickerView = (PickerView) mView.findViewById(R.id.mPickerView);


        //添加点击事件
        tv_Enter.setOnClickListener(itemsOnClick);
        mPickerView.setOnClickListener(itemsOnClick);

        mPickerView.setData(mList);
        mPickerView.setSelected(0);
        // Each onSelect replaces mt4Account, so only the latest pick is kept.
        mPickerView.setOnSelectListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String text) {
                setMt4Account(text);
            }
        });

        // Returns true for every event, so touches inside the panel go no further. Only an
        // ACTION_UP beyond top, bottom, left or right dismisses. With the panel's bottom at 1900,
        // lifting at y = 1950 meets y > bottom and closes the popup.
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

    public String getMt4Account() {
        return mt4Account;
    }

    /**
     * Also called from the picker callback, so a value a caller sets directly is overwritten by
     * the next selection.
     */
    public void setMt4Account(String mt4Account) {
        this.mt4Account = mt4Account;
    }
}
