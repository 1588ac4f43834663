/*
 * Shows the user's invitation card, with avatar, nickname and QR code fetched from the
 * referee-info service, and lets the user open the invitation details or share the referral link
 * as plain text. onCreate reads the IB account and server IDs from the intent. getQRCode then
 * sends them with fixed image and activity parameters, and its response fills the views and stores
 * refereeUrl for the share button. A permission listener saves the card area to the gallery when
 * its request code is granted. It gets that image from getBitmap, which crops the window's drawing
 * cache to the card's on-screen bounds.
 */
package cn.com.velsatro.page.mine.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.bean.models.responsemodels.ResPoliteInvitationBean;
import cn.com.velsatro.bean.page.common.Mt4AccountApplyTypeBeanList;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.databinding.ActivityPoliteInvitationBinding;
import cn.com.velsatro.util.AttrResourceUtil;
import cn.com.velsatro.util.BitmapUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PoliteInvitationActivity extends BaseActivity implements View.OnClickListener {
    private ActivityPoliteInvitationBinding binding;
    private List<Mt4AccountApplyTypeBeanList> mt4AccountList = new ArrayList<>();
    private String refereeUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPoliteInvitationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTitleLeft(getString(R.string.invite), R.drawable.ic_back);
        // The title bar colour is taken from a theme attribute, so it follows the current theme.
        binding.titleLayout.titleBar.setBackgroundColor(AttrResourceUtil.getInstance().getColor(PoliteInvitationActivity.this, R.attr.bgColorFour));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // These fields are declared after onCreate; they stay null if the intent has no
            // extras.
            ibAccountId = bundle.getString("ibAccountId");
            ibServerId = bundle.getString("ibServerId");
        }
        initListener();
        // The request starts right away; refereeUrl stays unset until a successful response
        // arrives.
        getQRCode();
    }

    private String ibAccountId, ibServerId;

    private void getQRCode() {
        showLoadingDialog();
        HashMap<String, Object> data = new HashMap<>();
        data.put("token", spUtils.getString("token"));
        // mt4AccountId is sent only when the stored user_type equals this value; serverId is
        // always sent.
        if (spUtils.getString("user_type").equals("V10016")) {
            data.put("mt4AccountId", ibAccountId);
        }

        data.put("serverId", ibServerId);
        // These fixed request values are sent as they stand.
        data.put("imgType", 5);
        data.put("fitModel", 0);
        data.put("inviteStatus", 1);
        data.put("activityType", 1);
        HttpUtils.loadData(RetrofitHelper.getHttpService().getRefereeInfo(data), new BaseObserver<ResPoliteInvitationBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResPoliteInvitationBean resPoliteInvitationBean) {
                hideLoadingDialog();
                if (resPoliteInvitationBean.getResultCode().equals("V00000")) {
                    // The dialog is hidden first, then the method returns if the activity is gone,
                    // because Glide.with on a destroyed activity throws.
                    if (isDestroyed()) {
                        return;
                    }
                    // The theme's default image is used both while the avatar loads and when it
                    // fails; the QR code load has no placeholder.
                    RequestOptions options = new RequestOptions()
                            .placeholder(AttrResourceUtil.getInstance().getDrawable(context, R.attr.profile_default_image_theme))
                            .error(AttrResourceUtil.getInstance().getDrawable(context, R.attr.profile_default_image_theme));
                    Glide.with(PoliteInvitationActivity.this).load(resPoliteInvitationBean.getData().getObj().getHeadPic()).apply(options).into(binding.imgUserHead);
                    Glide.with(PoliteInvitationActivity.this).load(resPoliteInvitationBean.getData().getObj().getQrcodeUrl()).into(binding.imgQRCode);
                    binding.tvUserNick.setText(resPoliteInvitationBean.getData().getObj().getNickName());
                    refereeUrl = resPoliteInvitationBean.getData().getObj().getRefereeUrl();
                } else {
                    showMsgShort(resPoliteInvitationBean.getMsgInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                // BaseObserver's own error handling runs before the dialog is hidden and the
                // message is shown.
                super.onError(e);
                hideLoadingDialog();
                showMsgShort(e.toString());
            }
        });
    }

    private void initListener() {
        binding.tvInvitingDetails.setOnClickListener(this);
        binding.tvDownload.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_InvitingDetails:
                showSkipActivity(PoliteInvitationDetailsActivity.class);
                break;
            case R.id.tv_Download:
                Intent share_intent = new Intent();
                // ACTION_SEND with a text/plain type hands the referral link to whichever app the
                // system resolves for sharing text.
                share_intent.setAction(Intent.ACTION_SEND);
                share_intent.setType("text/plain");
                share_intent.putExtra(Intent.EXTRA_TEXT, refereeUrl);
                startActivity(share_intent);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void leftBtnClick() {
        super.leftBtnClick();
        finish();
    }


    /*动态权限请求*/
    private static final int REQUEST_CODE_PERMISSION_SINGLE = 100;
    /**
     * This request code belongs to the settings dialog shown when a permission was denied with
     * "don't ask again".
     */
    private static final int REQUEST_CODE_SETTING = 300;
    /**
     * On grant, the card is captured and saved; on denial, a failure message is shown, and the
     * settings dialog is offered only if the denial is permanent.
     */
    private PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantedPermissions) {
            // 权限申请成功回调。
            if (requestCode == REQUEST_CODE_PERMISSION_SINGLE) {
                // The card must already be laid out, because getBitmap uses its on-screen position
                // and size.
                Bitmap bitmap = getBitmap(binding.llCard);
                BitmapUtil.saveImageToGallery(context, bitmap);
                showMsgShort(getString(R.string.invitation_card_in_album));
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // 权限申请失败回调。
            if (requestCode == REQUEST_CODE_PERMISSION_SINGLE) {
                showMsgShort(getString(R.string.active_fail));
            }
            // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
            if (AndPermission.hasAlwaysDeniedPermission(PoliteInvitationActivity.this, deniedPermissions)) {
                // 用默认的提示语。
                AndPermission.defaultSettingDialog(PoliteInvitationActivity.this, REQUEST_CODE_SETTING).show();
            }
        }
    };

    /**
     * 截取控件在屏幕中的区域
     **/

    private Bitmap getBitmap(View v) {

        // The decor view's drawing cache captures the whole window, which is then cropped to v.
        View screenView = this.getWindow().getDecorView();

        screenView.setDrawingCacheEnabled(true);

        screenView.buildDrawingCache();

        //获取屏幕整张图片

        Bitmap bitmap = screenView.getDrawingCache();

        // getDrawingCache can return null; in that case null is returned unchanged.
        if (bitmap != null) {
            //  需要截取的长和宽

            int outWidth = v.getWidth();

            int outHeight = v.getHeight();

            // getLocationOnScreen fills x then y. With the view size, they select the crop; for
            // example, a 1080x900 card at (0, 240) takes screen rows 240 to 1139.
            int[] locations = new int[2];
            //获取控件在屏幕中的位置，返回数组分别为X，Y坐标

            v.getLocationOnScreen(locations);

            //获取需要截图部分的截图

            bitmap = Bitmap.createBitmap(bitmap, locations[0], locations[1], outWidth, outHeight);

        }

        // Returns the cropped bitmap, or null when no cache was available.
        return bitmap;


    }
}
