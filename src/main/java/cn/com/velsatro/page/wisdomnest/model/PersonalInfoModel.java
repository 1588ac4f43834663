/*
 * Loads and saves the signed-in user's profile for the personal info screen, using the net bean as
 * shared form state. queryUserInfo fills the bean from the server and asks the activity to redraw.
 * After the activity edits the bean, checkUserInfoParam validates it and calls updateUserInfo.
 * updateUserInfo sends the bean as a plain request or as a multipart upload, depending on the
 * picture value. A successful save posts a refresh event and finishes the activity.
 */
package cn.com.velsatro.page.wisdomnest.model;

import android.text.TextUtils;

import cn.com.velsatro.R;
import cn.com.velsatro.http.HttpReqUrl;
import cn.com.velsatro.http.NetCallBack;
import cn.com.velsatro.http.OkHttpManager;
import cn.com.velsatro.page.wisdomnest.activity.PersonalInfoActivity;
import cn.com.velsatro.bean.page.discover.HomeUserInfoBean;
import cn.com.velsatro.bean.page.discover.PersonalInfoNetBean;
import cn.com.velsatro.bean.page.discover.UserInfoUpdateBean;
import cn.com.velsatro.util.CommonUtil;
import cn.com.velsatro.util.GsonUtil;
import cn.com.velsatro.view.MyLoadingView;
import cn.com.velsatro.view.TimeSelection.utils.TextUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人信息-模塊
 */
public class PersonalInfoModel {
    private final PersonalInfoActivity context;
    /**
     * Holds both the values loaded from the server and the user's edits; updateUserInfo sends
     * whatever it holds at that moment.
     */
    private final PersonalInfoNetBean netBean;

    public PersonalInfoModel(PersonalInfoActivity context, PersonalInfoNetBean netBean) {
        this.context = context;
        this.netBean = netBean;
    }

    /**
     * 查询用戶信息
     */
    public void queryUserInfo() {
        MyLoadingView.showProgressDialog(context, context.getString(R.string.loading));
        HashMap<String, String> params = new HashMap<>();
        // Token and user id come from the activity's stored preferences under the keys "token" and
        // "userId".
        params.put("token", context.spUtils.getString("token"));
        params.put("userid", context.spUtils.getString("userId"));
        OkHttpManager.requestAsyn(HttpReqUrl.getUserForum, 2, params, new NetCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Closing the dialog first means it also closes when the result code is an error.
                MyLoadingView.closeProgressDialog(context);
                HomeUserInfoBean resp = GsonUtil.GsonToBean(GsonUtil.GsonString(data), HomeUserInfoBean.class);
                // This endpoint's success code is "V00000", not the "00000000" checked by the list
                // models.
                if (!resp.getResultCode().equals("V00000")) {
                    context.showMsgShort(resp.getMsgInfo());
                    return;
                }
                HomeUserInfoBean.DataBean.ObjBean obj = resp.getData().getObj();
                netBean.setPic(obj.getPic());
                netBean.setName(obj.getUserNick());
                netBean.setSignContent(obj.getSigncontent());
                // Sex comes from the level field: "1" gives the male string, and any other value,
                // including null, gives female.
                netBean.setSex("1".equals(obj.getLevel()) ? context.getString(R.string.male) : context.getString(R.string.female));
                // The birthday text is passed to CommonUtil.getLongTime with the pattern
                // "yyyy-MM-dd", and its result is stored.
                netBean.setBirthday(CommonUtil.getLongTime(obj.getUserBirthday(), "yyyy-MM-dd"));
                netBean.setCountry(obj.getCountry());
                // Province and city map to the user address fields 1 and 2, the same keys
                // updateUserInfo sends back.
                netBean.setProvince(obj.getUserAddr1());
                netBean.setCity(obj.getUserAddr2());
                // The activity redraws from the bean only after every field has been copied.
                context.refrreshViewData();
            }

            @Override
            public void onFailure(String msg) {
                MyLoadingView.closeProgressDialog(context);
                context.showMsgShort(msg);
            }
        });
    }

    /**
     * 校验输入参数的情况
     */
    public void checkUserInfoParam() {
        // Checks run in order and stop at the first failure. An empty name is reported even when
        // the intro is also empty, and updateUserInfo runs only when both are non-empty.
        if (TextUtils.isEmpty(netBean.getName())) {
            context.showMsgShort(context.getString(R.string.account_name_empty));
            return;
        }
        if (TextUtils.isEmpty(netBean.getSignContent())) {
            context.showMsgShort(context.getString(R.string.intro_empty));
            return;
        }
        updateUserInfo();
    }

    /**
     * 修改用戶信息
     */
    private void updateUserInfo() {
        MyLoadingView.showProgressDialog(context, context.getString(R.string.loading));
        HashMap<String, String> params = new HashMap<>();
        params.put("token", context.spUtils.getString("token"));
        List<File> filePath = new ArrayList<>();
        List<String> fileTagName = new ArrayList<>();
        // Any non-empty picture value is queued as a file, but only the multipart branch below
        // uses these lists.
        if (!TextUtils.isEmpty(netBean.getPic())) {
            filePath.add(new File(netBean.getPic()));
            fileTagName.add("pic");
        }
        params.put("userNick", netBean.getName());
        params.put("signcontent", netBean.getSignContent());
        // Country, province and city are sent only when non-empty; an empty field leaves its key
        // out of the request.
        if (!TextUtils.isEmpty(netBean.getCountry())) {
            params.put("country", netBean.getCountry());
        }
        if (!TextUtils.isEmpty(netBean.getProvince())) {
            params.put("userAddr1", netBean.getProvince());
        }
        if (!TextUtil.isEmpty(netBean.getCity())) {
            params.put("userAddr2", netBean.getCity());
        }
        // 头像已是网络地址时，无需上传图片
        if (!TextUtils.isEmpty(netBean.getPic()) && (netBean.getPic().startsWith("http://") || netBean.getPic().startsWith("https://"))) {
            OkHttpManager.requestAsyn(HttpReqUrl.updateUserInfo, 2, params, new NetCallBack<Object>() {
                @Override
                public void onSuccess(Object data) {
                    MyLoadingView.closeProgressDialog(context);
                    UserInfoUpdateBean resp = GsonUtil.GsonToBean(GsonUtil.GsonString(data), UserInfoUpdateBean.class);
                    // Only "V00000" counts as saved: it shows a message, posts "refresh_user_info"
                    // on the default EventBus for any subscriber, and finishes the activity.
                    // "V50000" shows the server's message, and any other code only closes the
                    // dialog.
                    if ("V00000".equals(resp.getResultCode())) {
                        context.showMsgShort(context.getString(R.string.saved_successfully));
                        EventBus.getDefault().post("refresh_user_info");
                        context.finish();
                    } else if ("V50000".equals(resp.getResultCode())) {
                        context.showMsgShort(resp.getMsgInfo());
                    }
                }

                @Override
                public void onFailure(String msg) {
                    MyLoadingView.closeProgressDialog(context);
                    context.showMsgShort(msg);
                }
            });
        } else { // 其余情况以文件方式提交（含本地头像）
            // A local path, or an empty picture, takes this multipart branch. For example,
            // "/sdcard/a.jpg" becomes one file under the tag "pic", while an empty picture passes
            // empty file lists.
            OkHttpManager.getFileRequest(HttpReqUrl.updateUserInfo, params, filePath, fileTagName, new NetCallBack<Object>() {
                @Override
                public void onSuccess(Object data) {
                    MyLoadingView.closeProgressDialog(context);
                    UserInfoUpdateBean resp = GsonUtil.GsonToBean(GsonUtil.GsonString(data), UserInfoUpdateBean.class);
                    // Result handling matches the plain request above.
                    if ("V00000".equals(resp.getResultCode())) {
                        context.showMsgShort(context.getString(R.string.saved_successfully));
                        EventBus.getDefault().post("refresh_user_info");
                        context.finish();
                    } else if ("V50000".equals(resp.getResultCode())) {
                        context.showMsgShort(resp.getMsgInfo());
                    }
                }

                @Override
                public void onFailure(String msg) {
                    MyLoadingView.closeProgressDialog(context);
                    context.showMsgShort(msg);
                }
            });
        }
    }
}
