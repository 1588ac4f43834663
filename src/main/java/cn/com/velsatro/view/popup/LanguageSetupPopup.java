/*
 * Builds a full-screen popup with a translucent dark backdrop around a panel of language options
 * and a cancel option. All seven options share one click listener supplied by the caller, so that
 * listener must tell them apart by the View it receives. A touch released outside the panel's
 * edges closes the popup. After wiring, every option gets the same "medium" typeface from
 * LanguageUtils.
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
import cn.com.velsatro.util.LanguageUtils;

/**
 * 选择语言功能
 *
 */
public class LanguageSetupPopup extends PopupWindow {

    private LinearLayout ll_popup;
    private View mView;
    private TextView tv_lang_chs, tv_lang_en, tv_lang_fr, tv_lang_es, tv_lang_vi, tv_lang_th, tv_cancel;
    private LayoutInflater layoutInflater;
    private Context mContext;

    @SuppressLint("ClickableViewAccessibility")
    public LanguageSetupPopup(final Context mContext, View.OnClickListener onClickListener) {
        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
        // The layout is inflated with no parent, so its root layout params are dropped; the
        // popup's size comes from setWidth and setHeight below.
        mView = layoutInflater.inflate(R.layout.popup_language_setup, null);
        // 选择语言功能
        ll_popup = mView.findViewById(R.id.ll_popup);
        tv_lang_chs = mView.findViewById(R.id.tv_lang_chs);
        tv_lang_en = mView.findViewById(R.id.tv_lang_eng);
        tv_lang_fr = mView.findViewById(R.id.tv_lang_fr);
        tv_lang_es = mView.findViewById(R.id.tv_lang_es);
        tv_lang_vi = mView.findViewById(R.id.tv_lang_vi);
        tv_lang_th = mView.findViewById(R.id.tv_lang_th);
        tv_cancel = mView.findViewById(R.id.tv_cancel);
        tv_lang_chs.setOnClickListener(onClickListener);
        tv_lang_en.setOnClickListener(onClickListener);
        tv_lang_fr.setOnClickListener(onClickListener);
        tv_lang_es.setOnClickListener(onClickListener);
        tv_lang_vi.setOnClickListener(onClickListener);
        tv_lang_th.setOnClickListener(onClickListener);
        tv_cancel.setOnClickListener(onClickListener);
        // Event coordinates are relative to mView, while the panel's edges are relative to the
        // panel's parent; the comparison assumes these spaces line up.
        mView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                int height = ll_popup.getTop();
                int y2 = ll_popup.getBottom();
                int x1 = ll_popup.getLeft();
                int x2 = ll_popup.getRight();
                float x = event.getX();
                float y = event.getY();
                // Only the release counts, so down and move events never dismiss. Example: with
                // the panel spanning y 600 to 1400, a release at y=300 closes the popup, while a
                // release at y=900 inside the horizontal bounds keeps it open.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    } else if (y > y2) {
                        dismiss();
                    } else if (x < x1) {
                        dismiss();
                    } else if (x > x2) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch, so backdrop taps never reach anything
                // beneath the popup.
                return true;
            }
        });
        // 这是整个弹窗的内容
        this.setContentView(mView);
        // 设置宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take key input, such as the back key, while shown.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopupAnimaFade);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw;
        // The top byte is the alpha, so this is black drawn partly transparent over the screen.
        dw = new ColorDrawable(0xb0000000);
        // 设置弹窗的背景
        this.setBackgroundDrawable(dw);
        // Must run after the findViewById calls above, since it uses every option view.
        setFontStyle();
    }

    // 设置字体样式
    private void setFontStyle() {
        tv_lang_chs.setTypeface(LanguageUtils.setTextFontStyle(mContext, "medium"));
        tv_lang_en.setTypeface(LanguageUtils.setTextFontStyle(mContext, "medium"));
        tv_lang_fr.setTypeface(LanguageUtils.setTextFontStyle(mContext, "medium"));
        tv_cancel.setTypeface(LanguageUtils.setTextFontStyle(mContext, "medium"));
        tv_lang_es.setTypeface(LanguageUtils.setTextFontStyle(mContext, "medium"));
        tv_lang_vi.setTypeface(LanguageUtils.setTextFontStyle(mContext, "medium"));
        tv_lang_th.setTypeface(LanguageUtils.setTextFontStyle(mContext, "medium"));
    }

}
