/*
 * Shows a full-screen, dimmed, focusable popup with one button and a message line. The constructor
 * wires the button to the caller's listener, and setRegisterX1PopupMessage fills in the message
 * afterwards. The popup does not close itself on a click.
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

public class RegisterX1Popup extends PopupWindow {
    private Context mContext;
    private View mView;
    private LayoutInflater layoutInflater;

    //Enter
    private TextView tv_Enter;
    //message
    private TextView tv_Message;

    public RegisterX1Popup(Context context, View.OnClickListener clickListener) {
        mContext = context;
        layoutInflater = LayoutInflater.from(mContext);

        //引入窗口配置文件
        mView = layoutInflater.inflate(
                R.layout.popup_registerx1_fromcenter, null);

        //初始化
        tv_Enter = (TextView) mView.findViewById(R.id.tv_Enter);
        // The listener sees this button as R.id.tv_Enter.
        tv_Enter.setOnClickListener(clickListener);

        // 初始化
        setContentView(mView);
        //设置宽高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 这个是为了点击“返回Back”也能使其消失
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimaFade);// 设置动画
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);// 设置背景
    }

    /**
     * 设置提示信息
     *
     * @param Message 提示语
     */
    public void setRegisterX1PopupMessage(String Message) {
        // The view is looked up on each call rather than in the constructor. Because mView exists
        // from construction, this works before or after the popup is shown, and each call replaces
        // the previous text.
        tv_Message = (TextView) mView.findViewById(R.id.tv_message);
        tv_Message.setText(Message);
    }
}
