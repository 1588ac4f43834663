/*
 * Presents a full-screen popup with three text options: two choices and a cancel. All of them
 * report to one click listener supplied by the caller, which must tell them apart by view id. A
 * touch listener on the root view dismisses the popup when a finger lifts outside the ll_popup
 * panel. The window is made focusable, with a fade animation and a color backdrop.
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

public class DisplaySetupPopup extends PopupWindow {

    private View mView;
    private Context mContext;
    private LayoutInflater layoutInflater;

    private LinearLayout ll_popup;
    private TextView tv_GreenUp,tv_RedUp,tv_Cancel;

    @SuppressLint("ClickableViewAccessibility")
    public DisplaySetupPopup(Context context,View.OnClickListener itemsOnClick) {
        super();
        mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
        mView = layoutInflater.inflate(R.layout.popup_display_setup, null);

        //初始化控件
        ll_popup = (LinearLayout) mView.findViewById(R.id.ll_popup);
        tv_GreenUp = (TextView) mView.findViewById(R.id.tv_GreenUp);
        tv_RedUp = (TextView) mView.findViewById(R.id.tv_RedUp);
        tv_Cancel = (TextView) mView.findViewById(R.id.tv_Cancel);


        //添加点击事件
        tv_GreenUp.setOnClickListener(itemsOnClick);
        tv_RedUp.setOnClickListener(itemsOnClick);
        tv_Cancel.setOnClickListener(itemsOnClick);

        // Every event returns true, so touches inside the panel are consumed here too, and only an
        // ACTION_UP outside the panel's edges dismisses. Example: with the panel's top at 800,
        // lifting at y = 300 meets y < top and closes the popup.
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
        // Focusable so the popup takes key input while shown.
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimaFade);
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        setBackgroundDrawable(dw);
    }

}
