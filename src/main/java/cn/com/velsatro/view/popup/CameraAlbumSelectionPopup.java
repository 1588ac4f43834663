/*
 * A full-screen PopupWindow with three buttons that all forward to the single OnClickListener the
 * caller passes in, so the caller tells them apart by view and decides what each does. The popup
 * itself closes only when a touch is released outside the ll_popup panel.
 */
package cn.com.velsatro.view.popup;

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

public class CameraAlbumSelectionPopup extends PopupWindow {
    private TextView popup_Camera;
    private TextView popup_Album;
    private TextView popup_dismiss;
    private View mView;
    private LayoutInflater layoutInflater;
    private Context mContext;
    private LinearLayout ll_popup;

    public CameraAlbumSelectionPopup(Context context, View.OnClickListener itemOnClick) {
        mContext = context;

        layoutInflater = LayoutInflater.from(mContext);
        mView = layoutInflater.inflate(R.layout.popup_cameraalbum_selection_frombottom, null);
        ll_popup = (LinearLayout) mView.findViewById(R.id.ll_popup);

        popup_Camera = mView.findViewById(R.id.popup_Camera);
        popup_Album = mView.findViewById(R.id.popup_Album);
        popup_dismiss = mView.findViewById(R.id.popup_dismiss);
        //添加Poppowindow的事件
        popup_Camera.setOnClickListener(itemOnClick);
        popup_Album.setOnClickListener(itemOnClick);
        popup_dismiss.setOnClickListener(itemOnClick);

        // On ACTION_UP the release point is checked against ll_popup's edges, and a release beyond
        // any edge dismisses. Returning true consumes all touches on the root view.
        mView.setOnTouchListener(new View.OnTouchListener() {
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

        setContentView(mView);
        //设置弹窗的宽度和高度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        //动画效果
        setAnimationStyle(R.style.PopupAnimaFade);

        // The background is a ColorDrawable built from the literal color value, drawn behind the
        // whole full-screen content.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
    }
}
