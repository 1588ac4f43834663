/*
 * A full-screen popup with a delete action and two ways to close. The delete button only calls the
 * registered DialogPositiveButtonListener, if one is set, and leaves the popup open. The cancel
 * button and the view_top area both call dismiss, so the caller's callback decides whether to
 * dismiss after deleting.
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

public class CommentDeletePopup extends PopupWindow {
    /**
     * A single callback fired when the delete button is tapped; it is not fired on cancel or on a
     * tap on the top area.
     */
    public interface DialogPositiveButtonListener {
        public void setDialogPositiveButtonListener();
    }

    private DialogPositiveButtonListener listener;

    private TextView popup_Delete;
    private TextView popup_dismiss;
    private View topView;
    private View mView;
    private LayoutInflater layoutInflater;
    private Context mContext;

    public CommentDeletePopup(Context context) {
        mContext = context;

        layoutInflater = LayoutInflater.from(mContext);
        mView = layoutInflater.inflate(R.layout.popup_commentdelete_frombottom, null);
        topView = mView.findViewById(R.id.view_top);

        popup_Delete = mView.findViewById(R.id.popup_Delete);
        popup_dismiss = mView.findViewById(R.id.popup_dismiss);
        //添加Poppowindow的事件
        popup_Delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered listener the tap does nothing but report the click. The
                // popup stays open either way.
                if (listener != null) {
                    listener.setDialogPositiveButtonListener();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        popup_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击关闭弹窗
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // view_top is the area outside the action buttons, so tapping it closes the popup just
        // like the cancel button.
        topView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击关闭弹窗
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
     * Can be set after construction, because the click handler reads the field each time it runs.
     */
    public void setDialogPositiveButtonListener(DialogPositiveButtonListener listener) {
        this.listener = listener;
    }

}
