/*
 * Shows a full-screen, dimmed, focusable popup with a cancel button and a submit button, and sets
 * no text from code. Both buttons report to the one listener passed in, which must tell them apart
 * by id and close the popup itself.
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

public class RegisterX2Popup extends PopupWindow {
    private Context mContext;
    private View mView;
    private LayoutInflater layoutInflater;

    //取消
    private TextView tv_No;
    //提交
    private TextView tv_Yes;


    public RegisterX2Popup(Context context, View.OnClickListener clickListener) {
        mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
        //引入窗口配置文件
        mView = layoutInflater.inflate(R.layout.popup_registerx2_fromcenter, null);

        //初始化
        tv_No = (TextView) mView.findViewById(R.id.tv_No);//取消
        tv_Yes = (TextView) mView.findViewById(R.id.tv_Yes);//提交

        // R.id.tv_No is cancel and R.id.tv_Yes is submit; the same listener object handles both.
        tv_No.setOnClickListener(clickListener);//取消
        tv_Yes.setOnClickListener(clickListener);//提交

        // 初始化
        setContentView(mView);
        //设置宽高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Full width and height make the dimmed backdrop span the screen behind the popup's
        // content.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 这个是为了点击“返回Back”也能使其消失
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimaFade);// 设置动画
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);// 设置背景
    }
}
