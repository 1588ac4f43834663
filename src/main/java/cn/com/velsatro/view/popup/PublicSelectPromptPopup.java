/*
 * Shows a full-screen, dimmed, focusable prompt with a title and two buttons whose texts come from
 * the caller. Both buttons send their clicks to the one listener given, and nothing here dismisses
 * the popup, so the listener must do that.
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

public class PublicSelectPromptPopup extends PopupWindow {
    private Context mContext;
    private View mView;
    private LayoutInflater layoutInflater;

    /**
     * 消息提示
     */
    private TextView tv_Title;
    /**
     * 取消
     */
    private TextView tv_No;
    /**
     * 确定
     */
    private TextView tv_Yes;

    /**
     * The texts are applied only once, here, and the class has no setter for them, so changing the
     * wording means building a new popup.
     */
    public PublicSelectPromptPopup(Context context, String title, String cancelText, String enterText, View.OnClickListener clickListener) {
        mContext = context;
        layoutInflater = LayoutInflater.from(mContext);

        //引入窗口配置文件
        mView = layoutInflater.inflate(
                R.layout.popup_public_fromcenter, null);

        //初始化
        tv_No = (TextView) mView.findViewById(R.id.tv_No);
        tv_Yes = (TextView) mView.findViewById(R.id.tv_Yes);
        tv_Title = (TextView) mView.findViewById(R.id.tv_Title);

        tv_Title.setText(title);
        tv_No.setText(cancelText);
        tv_Yes.setText(enterText);

        // The listener can tell the two buttons apart by view id: R.id.tv_No or R.id.tv_Yes.
        tv_No.setOnClickListener(clickListener);
        tv_Yes.setOnClickListener(clickListener);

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

}
