/*
 * Bridges script in a WebView page to the hosting DetailsPageActivity. Each @JavascriptInterface
 * method turns the page's arguments into an Android action: starting a screen, posting to
 * EventBus, showing a toast or closing the page. Login state comes from VFXSdkUtils.spUtils, where
 * a non-empty accountCd counts as logged in and an mt4State of "2" is required for the deposit and
 * coupon screens. getUserId returns that stored state to the page as JSON, and webEvent dispatches
 * on the code field of a JSON string.
 */
package cn.com.velsatro.common.js;

import cn.com.velsatro.bean.common.js.H5UserInfoBean;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import cn.com.velsatro.R;
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil;
import cn.com.velsatro.models.responsemodels.MT4AccountTypeBean;
import cn.com.velsatro.page.common.activity.PhotoActivity;
import cn.com.velsatro.page.common.activity.RegisterWarringActivity;
import cn.com.velsatro.page.common.bean.MT4AccountTypeObj;
import cn.com.velsatro.page.common.fm.AcountManager.AccountManagerActivity;
import cn.com.velsatro.page.common.fm.login.LoginActivity;
import cn.com.velsatro.page.common.fm.newOpenAccount.OpenAccountFirstActivity;
import cn.com.velsatro.page.mine.activity.CouponManageActivity;
import cn.com.velsatro.page.mine.activity.deposit.DepositFirstActivity;
import cn.com.velsatro.page.discover.activity.DetailsPageActivity;
import cn.com.velsatro.util.ToastUtils;
import cn.com.velsatro.util.VFXSdkUtils;
import cn.com.velsatro.view.TimeSelection.utils.TextUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Calls from page script arrive on a WebView background thread, not the main thread.
 */
public class JavaScriptInterface {

    private final DetailsPageActivity  mContext;

    public JavaScriptInterface(DetailsPageActivity context) {
        this.mContext = context;
    }

    /**
     * JS调用Android 实现图片预览
     * @param images
     * @param images_position
     */
    @JavascriptInterface
    public void startPhotoActivity(String[] images, int images_position) {
        // Copies the array into an ArrayList because putStringArrayListExtra needs one; a null
        // images array throws at images.length.
        List<String> imageslist = new ArrayList();
        imageslist.clear();
        for (int i = 0; i < images.length; i++) {
            imageslist.add(images[i]);
        }
        Intent intent = new Intent(mContext, PhotoActivity.class);
        intent.putStringArrayListExtra("imageslist", (ArrayList<String>) imageslist);
        intent.putExtra("images_position",images_position);
        mContext.startActivity(intent);
    }

    /**
     *
     * 未登录，去登录
     */
    @JavascriptInterface
    public void showLoginDialog() {
        mContext.showSkipActivity(LoginActivity.class);
    }

    /**
     * 注册按钮的跳转
     */
    @JavascriptInterface
    public void startRegisterActivity() {
        Intent intent = new Intent(mContext, RegisterWarringActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("source", 2);
        intent.putExtras(bundle);
        mContext.startActivity((intent));
    }

    /**
     * 行情界面的跳转
     */
    @JavascriptInterface
    public void startMarketPage() {
        // Starts no activity; the market switch is left to whichever subscriber on the default bus
        // handles String events.
        EventBus.getDefault().post("show_market");
    }



    /**
     * 开户一
     * @param data
     */
    @JavascriptInterface
    public void startOpenAccountFirstActivity(String data){

        Gson gson = new Gson();

        // Gson returns null for a null or empty string, so mybean.getResultCode() then throws;
        // malformed JSON throws from fromJson, and nothing in this method catches either.
        MT4AccountTypeBean mybean = gson.fromJson(data,MT4AccountTypeBean.class);

        // Only result code V00000 continues; any other code returns with no message.
        if (!"V00000".equals(mybean.getResultCode())) return;



        MT4AccountTypeObj obj=mybean.getData().getObj();

        int applyTpe=obj.getApplyTpe();

        Bundle bundle = new Bundle();
        // applyTpe 0 shows the under-review toast, 1 opens the first account-opening screen, and
        // any other value does nothing.
        switch (applyTpe){
            case 0:
                //审核中
                ToastUtils.showToast(mContext.getString(R.string.account_under_review));
                break;
            case 1:
                // The account type and video flag are preset only when exactly one type is
                // offered; with several, the intent carries no extras.
                if (obj.getListMt4AccountApplyType().size() == 1){
                    bundle.putInt("acountType",obj.getListMt4AccountApplyType().get(0).getMt4AccountType());
                    bundle.putInt("isVideoAuthentication",obj.getIsVideoAuthentication());
                }

                // Written to shared preferences, so the value persists beyond this single launch.
                VFXSdkUtils.spUtils.put("enterTheSource", 2);

                Intent  intent = new Intent(mContext, OpenAccountFirstActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
        }


    }


    /**
     * Web端获取用户信息
     *
     * @return
     */
    @JavascriptInterface
    public String getUserId() {

        H5UserInfoBean userName;

        // With an empty accountCd the page receives the JSON of a default H5UserInfoBean in place
        // of the stored fields.
        if (TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))) {
            userName = new H5UserInfoBean();
        } else {

            userName = new H5UserInfoBean(VFXSdkUtils.spUtils.getString("userId"), VFXSdkUtils.spUtils.getString("token")
                    , VFXSdkUtils.spUtils.getString("user_type"), VFXSdkUtils.spUtils.getString("tel"), VFXSdkUtils.spUtils.getString("accountCd"),
                    VFXSdkUtils.spUtils.getString("mt4Token"), VFXSdkUtils.spUtils.getString("mt4State"),
                    VFXSdkUtils.spUtils.getString("country_code"), VFXSdkUtils.spUtils.getString("country_tel_num"));
        }

        Gson gson = new Gson();
        return gson.toJson(userName);


    }



    /**
     * 根据传递过来的信息去相应的页面typeId等于8是账号详情页 10是登陆页面  11是分享页面
     * 50是存款页面  60是优惠卷页面  500是提示语tost 501关闭当前页面
     *
     * @param webData
     * @return
     */
    @JavascriptInterface
    public String webEvent(String webData) {

        try {

            JSONObject webJsonData = new JSONObject(webData);
            // optString gives an empty string for a missing key, so a missing code matches no case
            // and the method just returns.
            String typeId = webJsonData.optString("code");
            String message = webJsonData.optString("message");
            String link = webJsonData.optString("url");
            String title = webJsonData.optString("title");

            Bundle bundle = new Bundle();

            switch (typeId) {

                case "8":

                    // Both branches open the same screen and differ only in isFrom: 2 when
                    // accountCd is set, 1 when it is not.
                    if (!TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))) {
                        bundle.putInt("isFrom", 2);
                    } else {
                        bundle.putInt("isFrom", 1);
                    }
                    Intent intent = new Intent(mContext, AccountManagerActivity.class);
                    mContext.startActivity(intent.putExtras(bundle));
                    return "";
                case "10":

                    Intent intent2 = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent2);
                    return "";

                case "11":
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    // The subject is added only for a non-empty title, but the url is always put
                    // as the text, even when it is empty.
                    if (!TextUtil.isEmpty(title)) {
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
                    }
                    shareIntent.putExtra(Intent.EXTRA_TEXT, link);
                    mContext.startActivity(Intent.createChooser(shareIntent, "Share to"));
                    return "";
                case "50":

                    if (TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))) {

                        Intent intent3 = new Intent(mContext, LoginActivity.class);
                        mContext.startActivity(intent3);
                        return "";
                    } else {
                        // Any mt4State other than "2" goes to account management. Since accountCd
                        // is non-empty in this branch, the check below always picks isFrom 2.
                        if (VFXSdkUtils.spUtils.getString("mt4State").equals("2")) {
                            Intent intent5 = new Intent(mContext, DepositFirstActivity.class);
                            // Without an account currency nothing is started or shown, and the
                            // case breaks to the final empty return.
                            if (!TextUtils.isEmpty(VFXSdkUtils.shareAccountBean.getAccountCurrency())) {
                                mContext.startActivity(intent5);
                                // The analytics event is logged after the screen starts, and its
                                // exceptions are swallowed, so a tracking failure cannot undo the
                                // navigation.
                                try{
                                    HashMap<String, Object> map = new HashMap<>();
                                    AppsFlyerEventUtil.getInstance().logEvent("deposit_button_click",map);
                                }catch(Exception e){

                                }
                            }

                        } else {
                            if (!TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))) {
                                bundle.putInt("isFrom", 2);
                            } else {
                                bundle.putInt("isFrom", 1);
                            }
                            Intent intent4 = new Intent(mContext, AccountManagerActivity.class);
                            mContext.startActivity(intent4.putExtras(bundle));
                            return "";
                        }
                    }


                    break;
                case "60":

                    // The && reads mt4State only when logged in; failing either test breaks out
                    // with no feedback to the page.
                    if (!TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd")) && VFXSdkUtils.spUtils.getString("mt4State").equals("2")) {

                        Intent intent6 = new Intent(mContext, CouponManageActivity.class);
                        mContext.startActivity(intent6);
                        return "";
                    }

                    break;
                case "500":

                    if (!TextUtils.isEmpty(message)) {//如果传递过来的tost内容不为空就，就显示相关的信息

                        ToastUtils.showToast(message);
                    }

                    break;
                case "501":

                    mContext.finish();


                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every path, including a caught exception, hands the page an empty string.
        return "";
    }

}
