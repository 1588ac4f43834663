/*
 * Builds a full-screen yes/no prompt whose two buttons both report to the caller's single click
 * listener. Nothing in this class dismisses the popup, so closing it is left to that listener or
 * to other callers of dismiss.
 */
package cn.com.velsatro.view.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.velsatro.R;

public class GuaDanDeleteSelectPromptPopup extends PopupWindow{

    private View mView;
    private Context mContext;
    private LayoutInflater layoutInflater;

    private TextView tv_No,tv_Yes,tv_info2;

    public GuaDanDeleteSelectPromptPopup(Context context, View.OnClickListener itemsOnClick) {
        super();
        mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
        mView = layoutInflater.inflate(R.layout.popup_guadandelete_fromcenter, null);

        //初始化控件
        tv_No = (TextView) mView.findViewById(R.id.tv_check_btn);
        tv_Yes = (TextView) mView.findViewById(R.id.tv_Yes);
        tv_info2 = (TextView) mView.findViewById(R.id.tv_info2);

        //添加点击事件
        tv_No.setOnClickListener(itemsOnClick);
        tv_Yes.setOnClickListener(itemsOnClick);

        // 整个布局
        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimaFade);
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        setBackgroundDrawable(dw);
    }

}
