/*
 * A full-screen popup offering one comment action plus two ways to close. Tapping popup_comment,
 * which is stored in the popup_Delete field, calls the registered DialogPositiveButtonListener if
 * there is one and leaves the popup open. The cancel button and the view_top area dismiss it.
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

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CommentPopup extends PopupWindow {
    /**
     * A single callback for the comment button; neither closing path calls it.
     */
    public interface DialogPositiveButtonListener {
        public void setDialogPositiveButtonListener();
    }

    private DialogPositiveButtonListener listener;

    private TextView popup_Delete;
    private TextView popup_dismiss;
    private View topView;
    private View mView;
    private Context mContext;
    private LayoutInflater layoutInflater;

    public CommentPopup(Context context) {
        mContext = context;

        layoutInflater = LayoutInflater.from(mContext);
        mView = layoutInflater.inflate(R.layout.popup_comment_frombottom, null);

        topView = mView.findViewById(R.id.view_top);
        // The field name does not match the view: it holds the popup_comment button.
        popup_Delete = mView.findViewById(R.id.popup_comment);
        popup_dismiss = mView.findViewById(R.id.popup_dismiss);
        //添加Poppowindow的事件
        popup_Delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set the tap only reports the click; dismissal, if wanted, is up
                // to the callback.
                if (listener != null) {
                    listener.setDialogPositiveButtonListener();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        popup_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Treats taps on the top area as a request to close, the same as the cancel button.
        topView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        setContentView(mView);
        //设置弹窗的宽度和高度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        //动画效果
        setAnimationStyle(R.style.PopupAnimaFade);

        setBackgroundDrawable(new ColorDrawable(0xb0000000));
    }

    /**
     * Read at click time, so it may be set or replaced after the popup is built.
     */
    public void setDialogPositiveButtonListener(DialogPositiveButtonListener listener) {
        this.listener = listener;
    }

}
