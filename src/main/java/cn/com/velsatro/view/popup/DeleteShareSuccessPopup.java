/*
 * Shows a full-screen result popup built from an inflated layout with a title, an optional
 * scrollable description, a close image and a smile image. The constructor wires the caller's
 * click listener to the close image, sets the title and hides the description. The caller then
 * toggles each part through the setters. Every setter works on views found once in the
 * constructor, so they can be called in any order after construction.
 */
package cn.com.velsatro.view.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.com.velsatro.R;

public class DeleteShareSuccessPopup extends PopupWindow {

    private View mView;
    private Context mContext;
    private LayoutInflater layoutInflater;

    private ImageView iv_smile,img_Delete;
    private TextView tv_desc,tv_Name,tv_ShareMood;
    private ScrollView layout_desc;

    @SuppressLint("ClickableViewAccessibility")
    public DeleteShareSuccessPopup(Context context, View.OnClickListener itemsOnClick, String titleText) {
        super();
        mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
        mView = layoutInflater.inflate(R.layout.popup_deletesharesuccess_fromcenter, null);

        //初始化控件
        img_Delete = mView.findViewById(R.id.img_Delete);
        iv_smile = mView.findViewById(R.id.iv_smile);
        tv_Name = mView.findViewById(R.id.tv_Name);
        tv_desc = mView.findViewById(R.id.tv_desc);
        layout_desc = mView.findViewById(R.id.layout_desc);

        //添加点击事件
        img_Delete.setOnClickListener(itemsOnClick);

        tv_Name.setText(titleText);

        // The description starts hidden along with its scroll container, so a title-only popup
        // shows no empty text area until setDescText or setDescTextShow(true) is called.
        tv_desc.setVisibility(View.GONE);
        layout_desc.setVisibility(View.GONE);

        // 整个布局
        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimaFade);
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        setBackgroundDrawable(dw);
    }

   //设置标题文字
    public void setTitleText(String titleText){
        tv_Name.setVisibility(View.VISIBLE);
        tv_Name.setText(titleText);
    }
    //设置标题文字显示与隐藏
    public void setTitleTextShow(Boolean isOpen){
        if(isOpen){
            tv_Name.setVisibility(View.VISIBLE);
        }else {
            tv_Name.setVisibility(View.GONE);
        }

    }

    //设置描述文字
    public void setDescText(String descText){
        tv_desc.setVisibility(View.VISIBLE);
        layout_desc.setVisibility(View.VISIBLE);
        // Scrolls to the top so a new description is shown from its start rather than at the last
        // scroll offset.
        layout_desc.fullScroll(ScrollView.FOCUS_UP);
        tv_desc.setText(descText);
    }

    //设置描述文字显示与隐藏
    public void setDescTextShow(Boolean isOpen){
        layout_desc.fullScroll(ScrollView.FOCUS_UP);//滚动到顶部
        if(isOpen){
            layout_desc.setVisibility(View.VISIBLE);
            tv_desc.setVisibility(View.VISIBLE);

        }else {
            layout_desc.setVisibility(View.GONE);
            tv_desc.setVisibility(View.GONE);
        }

    }

    //设置关闭按钮显示隐藏
    public void setImageCloseButton(Boolean isOpen){
        if(isOpen){
            img_Delete.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE, unlike the GONE used by the other setters, keeps the close image's space,
            // so the layout does not shift when it is hidden. A null Boolean throws on unboxing
            // here, as in the other setters.
            img_Delete.setVisibility(View.INVISIBLE);
        }
    }

    //设置图片表情显示隐藏
    public void setSucceedIconShow(Boolean isOpen){
        if(isOpen){
            iv_smile.setVisibility(View.VISIBLE);
        }else {
            iv_smile.setVisibility(View.GONE);
        }
    }
}
