/*
 * Shows a full-screen, dimmed, focusable notice with a caller-supplied title and a single confirm
 * button. The button's click goes to the given listener, which must dismiss the popup itself
 * because nothing here does.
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

/**
 * 公共的单个确定Popup
 */
public class PublicSingleSelectionPopup extends PopupWindow {
    private Context mContext;
    private View mView;
    private LayoutInflater layoutInflater;
    //标题
    private TextView tv_Title;
    //确定
    private TextView tv_Yes;

    /**
     * The title is set only once, at construction, so showing different text needs a new instance.
     */
    public PublicSingleSelectionPopup(Context context, String title, View.OnClickListener clickListener) {
        mContext = context;
        layoutInflater = LayoutInflater.from(mContext);

        //引入窗口配置文件
        mView = layoutInflater.inflate(
                R.layout.popup_public_single_selection_fromcenter, null);

        //初始化
        tv_Yes = (TextView) mView.findViewById(R.id.tv_Yes);
        tv_Title = (TextView) mView.findViewById(R.id.tv_Title);

        tv_Title.setText(title);
        // If this listener is shared with other views, it can recognise this button by
        // R.id.tv_Yes.
        tv_Yes.setOnClickListener(clickListener);

        // 初始化
        setContentView(mView);
        //设置宽高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Both dimensions fill the window, so the translucent background covers the whole screen.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 这个是为了点击“返回Back”也能使其消失
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimaFade);// 设置动画
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);// 设置背景
    }

}
