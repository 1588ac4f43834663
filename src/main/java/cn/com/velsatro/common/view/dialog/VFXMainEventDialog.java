/*
 * Shows a centered image loaded from a URL with a close icon, and neither a back press nor an
 * outside touch cancels it. setImageUrl and setButtonListener must be called before the first
 * show, because onCreate reads them once. Tapping the image calls the confirm callback and
 * dismisses. Tapping the close icon calls the cancel callback only when the listener implements
 * CancelButtonListener, then dismisses.
 */
package cn.com.velsatro.common.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.com.velsatro.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class VFXMainEventDialog extends Dialog {
    private ImageView image_view,iv_close;
    private String imgUrl;
    private ConfirmButtonListener positiveListener;
    private Context mContext;
    public VFXMainEventDialog(Context context) {
        super(context, R.style.UpdateDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_main_event);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();
        initListener();

    }

    private void initView() {
        image_view =  (ImageView) findViewById(R.id.image_view);
        iv_close =  (ImageView) findViewById(R.id.iv_close);


        // With an empty or null URL nothing is loaded, and the image view keeps its layout
        // content.
        if(!TextUtils.isEmpty(imgUrl)) {
            // Glide 不能在已销毁的 Activity 上加载
            if (mContext instanceof Activity && ((Activity) mContext).isDestroyed()) {
                // Returning early only skips the image load. onCreate still calls initListener
                // afterwards, so both views stay clickable.
                return;
            }
            // Glide is bound to mContext, so the request follows that context's lifecycle. The
            // empty RequestOptions adds no transformations or placeholders.
            Glide.with(mContext).load(imgUrl)
                    .apply(new RequestOptions()).into(image_view);
        }
    }

    public VFXMainEventDialog setImageUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }

    private void initListener() {

        image_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; with none set, tapping the image just dismisses.
                if (positiveListener != null) {
                    positiveListener.onConfirmButtonListener();
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (positiveListener != null && positiveListener instanceof CancelButtonListener) {
                    ((CancelButtonListener) positiveListener).onCancelButtonListener();
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public VFXMainEventDialog setButtonListener(ConfirmButtonListener listener) {
        this.positiveListener = listener;
        return this;
    }

    public interface CancelButtonListener extends ConfirmButtonListener {
        void onCancelButtonListener();
    }

    public interface ConfirmButtonListener {
        void onConfirmButtonListener();
    }
}
