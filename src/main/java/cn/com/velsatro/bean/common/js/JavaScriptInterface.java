/*
 * Exposes native actions to script running in a WebView page. Its @JavascriptInterface methods
 * open native screens, return the stored login values as JSON, and route page events through
 * webEvent. webEvent parses a JSON string, reads a few common keys and switches on its "code"
 * value; each branch starts an activity from mContext, posts a plain string on EventBus, or
 * finishes the activity. The image-save path shares the decodedByte field between webEvent and
 * permissionListener: on older Android versions the bitmap is decoded first, then saved later when
 * the storage permission is granted.
 */
package cn.com.velsatro.bean.common.js;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.velsatro.R;
import cn.com.velsatro.bean.page.mine.coupon.CouponObjBean;
import cn.com.velsatro.common.greendao.dbUtils.DbManager;
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil;
import cn.com.velsatro.page.common.activity.PhotoActivity;
import cn.com.velsatro.page.common.fm.AcountManager.AccountManagerActivity;
import cn.com.velsatro.page.common.fm.login.LoginActivity;
import cn.com.velsatro.page.common.fm.newOpenAccount.financialInfo.FinancialInfoActivity;
import cn.com.velsatro.page.common.fm.register.RegisterByMobileActivity;
import cn.com.velsatro.page.discover.activity.DetailsPageActivity;
import cn.com.velsatro.page.market.activity.ProductDetailsActivity;
import cn.com.velsatro.page.mine.activity.CouponManageActivity;
import cn.com.velsatro.page.mine.activity.CouponManagementActivity;
import cn.com.velsatro.page.mine.activity.CustomerServiceActivity;
import cn.com.velsatro.page.mine.activity.deposit.DepositDetailActivity;
import cn.com.velsatro.page.mine.activity.deposit.DepositFirstActivity;
import cn.com.velsatro.page.mine.activity.twoFactorAuth.bind.TFABindActivity;
import cn.com.velsatro.page.mine.activity.twoFactorAuth.shared.TFAVerifyActivity;
import cn.com.velsatro.page.sumsub.SumSubJumpHelper;
import cn.com.velsatro.page.sumsub.SumsubPromptActivity;
import cn.com.velsatro.util.BitmapUtil;
import cn.com.velsatro.util.ButtonUtils;
import cn.com.velsatro.util.GsonUtil;
import cn.com.velsatro.util.ImageUtils;
import cn.com.velsatro.util.ToastUtils;
import cn.com.velsatro.util.VFXSdkUtils;
import cn.com.velsatro.util.helper.UploadToH5Helper;
import cn.com.velsatro.view.TimeSelection.utils.TextUtil;

import com.google.gson.Gson;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class JavaScriptInterface {
    /**
     * Last bitmap decoded by code "208", kept so the permission callback can save it; a second
     * "208" before the callback fires replaces it.
     */
    private Bitmap decodedByte;
    private final AppCompatActivity mContext;
    /**
     * Request code passed to the storage permission request; permissionListener only saves or
     * reports failure when a callback carries this value.
     */
    private static final int REQUEST_CODE_PERMISSION_SINGLE = 100;

    /**
     * Instantiate the interface and set the context
     */
    public JavaScriptInterface(AppCompatActivity context) {
        this.mContext = context;
    }

    @JavascriptInterface
    public void startPhotoActivity(String[] imgs, int position) {
        // Copies the array into an ArrayList because putStringArrayListExtra takes an ArrayList. A
        // null array throws at imgs.length, and position is passed on unchecked.
        ArrayList<String> images = new ArrayList<>();
        images.clear();

        for (int i = 0; i < imgs.length; i++) {
            images.add(imgs[i]);
        }
        Intent intent = new Intent(mContext, PhotoActivity.class);
        intent.putStringArrayListExtra("imageslist", images);
        intent.putExtra("images_position", position);
        mContext.startActivity(intent);
    }


    @JavascriptInterface
    public void showLoginDialog() {
        // Login state here comes from the user info held by DbManager; a logged-in user gets a
        // toast instead of the login screen.
        if (!DbManager.getInstance().getUserInfo().isLogin()) {
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
        } else {
            ToastUtils.showToast("User has logged in");
        }
    }

    @JavascriptInterface
    public void startMarketPage() {
        // Posts the bare string "show_market" on the default EventBus; String-event subscribers
        // decide what it opens.
        EventBus.getDefault().post("show_market");
    }

    @JavascriptInterface
    public String getUserId() {
        H5UserInfoBean bean;
        // An empty stored accountCd counts as logged out, and a no-arg bean is serialized so the
        // page still receives a JSON object.
        if (TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))) {
            bean = new H5UserInfoBean();
        } else {
            bean = new H5UserInfoBean(VFXSdkUtils.spUtils.getString("userId"), VFXSdkUtils.spUtils.getString("token"),
                    VFXSdkUtils.spUtils.getString("user_type"), VFXSdkUtils.spUtils.getString("tel"),
                    VFXSdkUtils.spUtils.getString("accountCd"), VFXSdkUtils.spUtils.getString("mt4Token"),
                    VFXSdkUtils.spUtils.getString("mt4State"), VFXSdkUtils.spUtils.getString("country_code"),
                    VFXSdkUtils.spUtils.getString("country_tel_num"));
        }
        Gson gson = new Gson();
        // Gson turns the bean's fields into the JSON string returned to the page script.
        return gson.toJson(bean);
    }


    //html事件回调
    @JavascriptInterface
    public String webEvent(String data) {
        Intent intent;
        Bundle bundle;
        try {
            // Malformed data makes JSONObject throw, which the outer catch logs before "" is
            // returned. optString gives "" for missing keys, so the branches see empty strings
            // rather than null.
            JSONObject jsonObject = new JSONObject(data);
            String code = jsonObject.optString("code");
            String msg = jsonObject.optString("message");
            String url = jsonObject.optString("url");
            String title = jsonObject.optString("title");
            String symbol = jsonObject.optString("symbol");
            String couponOBJ = jsonObject.optString("data");
            bundle = new Bundle();
            // Unknown or missing codes match no case and nothing happens.
            switch (code) {
                case "245"://截屏
                    // Only a DetailsPageActivity host can take the screenshot; any other host
                    // ignores this code.
                    if (null != mContext && mContext instanceof DetailsPageActivity) {
                        ((DetailsPageActivity) mContext).screenShot();
                    }
                    break;
                case "255"://去修改信息
                    if (null != mContext) {
                        // A logged-in user goes through SumSubJumpHelper with "2" and an
                        // isFromWallet=true bundle; otherwise the login screen opens with
                        // FLAG_ACTIVITY_NEW_TASK.
                        if (DbManager.getInstance().getUserInfo().isLogin()) {
                            Bundle data1 = new Bundle();
                            data1.putBoolean("isFromWallet", true);
                            new SumSubJumpHelper().isJumpSumSub(mContext, "2", data1);
                        } else {
                            mContext.startActivity(new Intent(mContext, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                    }
                    break;
                case "244":
                    SumsubPromptActivity.Companion.openActivity(mContext, jsonObject.optString("type"), jsonObject.optString("campaignId"));
                    break;
                case "208":
                    // The PNG data-URL prefix is stripped before decoding. Bad base64 throws into
                    // the outer catch, and decodeByteArray returns null when the bytes are not an
                    // image.
                    byte[] decodedString = Base64.decode(jsonObject.optString("base64").replace("data:image/png;base64,", ""), Base64.DEFAULT);
                    decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    // From Android 10 (Q) the image goes straight through ImageUtils with no
                    // permission request; older versions ask for storage permission first, and
                    // permissionListener saves the image later.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ImageUtils.INSTANCE.insertImage(mContext, decodedByte, String.valueOf(System.currentTimeMillis()));
                        ToastUtils.showToast(mContext.getString(R.string.success));
                    } else {
                        // Tagged with REQUEST_CODE_PERMISSION_SINGLE so permissionListener
                        // recognises the result; the rationale callback shows the library's
                        // default rationale dialog.
                        AndPermission.with(mContext).requestCode(REQUEST_CODE_PERMISSION_SINGLE).permission(Permission.STORAGE)
                                .callback(permissionListener).rationale(new RationaleListener() {
                            @Override
                            public void showRequestPermissionRationale(int i, Rationale rationale) {
                                AndPermission.rationaleDialog(mContext, rationale).show();
                            }
                        }).start();
                    }

                    break;
                case "237"://上传B
                    UploadToH5Helper uploadToH5Helper = new UploadToH5Helper(mContext);
                    // The upload popup needs the host's WebView, so only DetailsPageActivity and
                    // DepositFirstActivity hosts show it; other hosts do nothing.
                    if (mContext instanceof DetailsPageActivity) {
                        uploadToH5Helper.showUploadBtoPpw(((DetailsPageActivity) mContext).getWebView());
                    } else if (mContext instanceof DepositFirstActivity) {
                        uploadToH5Helper.showUploadBtoPpw(((DepositFirstActivity) mContext).getWebView());
                    }
                    break;
                case "239"://去手机设备绑定
                    TFABindActivity.Companion.open(mContext,"withdrawals");

                    break;
                case "240"://去手机验证
                    TFAVerifyActivity.Companion.open(mContext,"withdrawals");
                    break;
                case "219"://转跳原生金融信息
                    intent = new Intent(mContext, FinancialInfoActivity.class);
                    mContext.startActivity(intent);
                    break;
                case "106"://转跳行情Tab
                    // Closes this page, then posts "show_market" through startMarketPage.
                    mContext.finish();
                    startMarketPage();
                    break;
                case "107"://转跳开户流程
                    // A press that ButtonUtils.isFastDoubleClick(2000) reports as a fast double
                    // click is dropped, so a burst of events starts the flow once.
                    if (ButtonUtils.isFastDoubleClick(2000)) {
                        break;
                    }
                    if (TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))) {
                        //没有登录账号  跳转去注册页面
                        Intent registerIntent = new Intent(mContext, RegisterByMobileActivity.class);
                        mContext.startActivity(registerIntent);
                    } else {
                        //登录未开户 跳转开户流程
                        EventBus.getDefault().post("open_account_guide");
                    }
                    break;
                case "200"://分享功能
                    String imageUrl = jsonObject.optString("imageUrl");
                    String textInfo = jsonObject.optString("textInfo");
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, textInfo);
                    try {
                        if (!TextUtils.isEmpty(imageUrl)) {
                            Uri uri = ImageUtils.INSTANCE.downloadImage(mContext, imageUrl);
                            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            shareIntent.setType("image/*");
                        }
                    } catch (Exception e) {

                    }
                    // setFlags replaces earlier flags, including the read grant added above; only
                    // FLAG_ACTIVITY_NEW_TASK remains on the intent.
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(Intent.createChooser(shareIntent, "Share"));
                    break;
                case "50":
                case "203"://转跳商品详情
                case "210"://转跳到分析的tab
                case "218"://转跳到优惠的tab
                    // The four codes share this block and re-read "code" to split it. "210" and
                    // "218" switch to the discover tab, post a second event 1000 ms later, and
                    // finish this page. "203" opens product details for symbol. Only "50"
                    // continues to the login and account checks below.
                    if (jsonObject.optString("code").equals("210")) {
                        EventBus.getDefault().post("show_discover");
                        Handler handler1 = new Handler();
                        handler1.postDelayed(new Runnable() {
                            public void run() {
                                EventBus.getDefault().post("show_analyses");
                            }
                        }, 1000);
                        mContext.finish();
                        break;
                    } else if (jsonObject.optString("code").equals("218")) {
                        EventBus.getDefault().post("show_discover");
                        Handler handler1 = new Handler();
                        handler1.postDelayed(new Runnable() {
                            public void run() {
                                EventBus.getDefault().post("show_promo");
                            }
                        }, 1000);
                        mContext.finish();
                        break;
                    }
                    if (jsonObject.optString("code").equals("203")) {
                        intent = new Intent(mContext, ProductDetailsActivity.class);
                        intent.putExtra("product_name_en", symbol);
                        intent.putExtra("isRankingTade", false);
                        mContext.startActivity(intent);
                        break;
                    }
                    // Code "50" path: a logged-out user is sent to login. A logged-in user whose
                    // mt4State is not "2" is sent to AccountManagerActivity; since accountCd is
                    // non-empty here, isFrom becomes 2.
                    if (TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))) {//未登录
                        Intent i1 = new Intent(mContext, LoginActivity.class);
                        mContext.startActivity(i1);
                        break;
                    } else {
                        if (!VFXSdkUtils.spUtils.getString("mt4State").equals("2")) {//没有mt4账号  进入开户行情
                            if (!TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))) {
                                bundle.putInt("isFrom", 2);
                            } else {
                                bundle.putInt("isFrom", 1);
                            }
                            Intent intent4 = new Intent(mContext, AccountManagerActivity.class);
                            mContext.startActivity(intent4.putExtras(bundle));
                            break;
                        }
                    }

                    // Reached only when logged in with mt4State "2". The deposit page gets the
                    // coupon parsed from the "data" field plus the account id, and the analytics
                    // event's errors are ignored so they cannot skip the break.
                    intent = new Intent(mContext, DepositFirstActivity.class);
                    String accountID = VFXSdkUtils.spUtils.getString("accountCd"); //account_id
                    CouponObjBean objBean = GsonUtil.toObject(couponOBJ, CouponObjBean.class);
                    bundle.putSerializable("coupon_obj_bean", objBean);
                    bundle.putString("account_id", accountID);
                    mContext.startActivity(intent.putExtras(bundle));
                    try {
                        HashMap<String, String> param = new HashMap<>();
                        AppsFlyerEventUtil.getInstance().logEvent("deposit_button_click", param);
                    } catch (Exception e) {

                    }
                    break;
                case "500":
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.showToast(msg);
                    }
                    break;
                case "501"://返回到行情Tab
                    mContext.finish();
                    break;
                case "10"://用户登录
                    intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                    break;

                case "8"://去开户流程
                    // isFrom is 2 when a stored accountCd exists and 1 otherwise, telling
                    // AccountManagerActivity whether the user is logged in.
                    if (!TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))) {
                        bundle.putInt("isFrom", 2);
                    } else {
                        bundle.putInt("isFrom", 1);
                    }
                    intent = new Intent(mContext, AccountManagerActivity.class);
                    mContext.startActivity(intent.putExtras(bundle));
                    break;
                case "60"://转跳优惠券详情
                case "105"://转跳交易活动的详情页面
                    //检查登录状态
                    if (!TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))) {
                        //当前已经登录 直接跳转
                        intent = new Intent(mContext, CouponManageActivity.class);
                        mContext.startActivity(intent);
                    }
                    break;
                case "61"://转跳分享优惠券
                    // Reuses the accountID variable declared in the "50" block; switch cases share
                    // one scope, and here it is freshly assigned.
                    accountID = VFXSdkUtils.spUtils.getString("accountCd");
                    CouponObjBean couponObjBean = GsonUtil.toObject(couponOBJ, CouponObjBean.class);
                    intent = CouponManagementActivity.Companion.createIntent(mContext, accountID, couponObjBean);
                    mContext.startActivity(intent);
                    break;
                case "11"://外部分享
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    // The subject is added only when the page sent a title; the url is always sent
                    // as the share text.
                    if (!TextUtil.isEmpty(title)) {
                        intent.putExtra(Intent.EXTRA_SUBJECT, title);
                    }
                    intent.putExtra(Intent.EXTRA_TEXT, url);
                    mContext.startActivity(Intent.createChooser(intent, "Share to"));
                    break;
                case "220"://在线客服
                    //检查登录状态
                    if (DbManager.getInstance().getUserInfo().isLogin()) {
                        //当前已经登录 直接跳转
                        intent = new Intent(mContext, CustomerServiceActivity.class);
                        mContext.startActivity(intent);
                    }
                    break;
                case "204":
                    Uri uri = Uri.parse(url);
                    // If no app can handle the view intent, startActivity throws, and the outer
                    // catch logs it.
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    mContext.startActivity(intent);
                    break;
                case "232"://本地转跳
                    if (TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))) {
                        //没有账号   跳转去登录页面
                        intent = new Intent(mContext, LoginActivity.class);
                        mContext.startActivity(intent);
                    } else {
                        // Order and account ids come from the event's own "orderNo" and
                        // "accountID" keys, not from stored values. This page finishes after the
                        // detail page starts.
                        String orderNo = jsonObject.optString("orderNo");
                        String accountId = jsonObject.optString("accountID");
                        intent = new Intent(mContext, DepositDetailActivity.class);
                        intent.putExtra("deposit_details_account_id", accountId);
                        intent.putExtra("deposit_details_order_number", orderNo);
                        mContext.startActivity(intent);
                        mContext.finish();
                    }
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every event path returns an empty string to the page, success or failure.
        return "";
    }

    /**
     * Receives the storage permission result requested by code "208". Success saves the bitmap
     * held in decodedByte to the gallery.
     */
    private PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {
            switch (requestCode) {
                case REQUEST_CODE_PERMISSION_SINGLE:
                    BitmapUtil.saveImageToGallery(mContext, decodedByte);
                    ToastUtils.showToast(mContext.getString(R.string.success));
                    break;
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // Only the storage request shows the failure toast. The always-denied check below runs
            // for any request code and offers the settings dialog with REQUEST_CODE_SETTING.
            switch (requestCode) {
                case REQUEST_CODE_PERMISSION_SINGLE:
                    ToastUtils.showToast(mContext.getString(R.string.fail));
                    break;
                default:
                    break;
            }

            // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
            if (AndPermission.hasAlwaysDeniedPermission(mContext, deniedPermissions)) {
                // 用默认的提示语。
                AndPermission.defaultSettingDialog(mContext, REQUEST_CODE_SETTING).show();
            }
        }
    };

    /**
     * A compile-time constant, so declaring it after the listener that uses it has no effect on
     * its value of 300.
     */
    private static final int REQUEST_CODE_SETTING = 300;
}
