/*
 * Loads and saves the signed-in user's profile for a PersonalInfoActivity. queryUserInfo pulls the
 * profile with the token and user id stored in the activity's spUtils. It copies part of the
 * result into the local database row and the rest into the shared PersonalInfoNetBean, then asks
 * the activity to redraw. checkUserInfoParam checks the edited bean and, when a name is present,
 * saves it through updateUserInfo. The save goes out either as a multipart body with a file or as
 * plain fields, depending on the picture value, and each request's Disposable is collected in
 * mCompositeSubscription.
 */
package cn.com.velsatro.page.discover.model;

import android.text.TextUtils;

import cn.com.velsatro.R;
import cn.com.velsatro.bean.page.common.UserInfoDetail;
import cn.com.velsatro.bean.page.discover.HomeUserInfoBean;
import cn.com.velsatro.bean.page.discover.PersonalInfoNetBean;
import cn.com.velsatro.bean.page.discover.UserInfoUpdateBean;
import cn.com.velsatro.common.greendao.dbUtils.DbManager;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.OkHttpHelper;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.page.discover.activity.PersonalInfoActivity;
import cn.com.velsatro.util.CommonUtil;
import cn.com.velsatro.view.MyLoadingView;
import cn.com.velsatro.view.TimeSelection.utils.TextUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class PersonalInfoModel {
    private PersonalInfoActivity context;
    private PersonalInfoNetBean netBean;
    /**
     * Holds the Disposable of every request started here, so they can all be disposed together
     * through this field.
     */
    public CompositeDisposable mCompositeSubscription = new CompositeDisposable();

    public PersonalInfoModel(PersonalInfoActivity context, PersonalInfoNetBean netBean) {
        this.context = context;
        this.netBean = netBean;
    }

    /**
     * 获取用户信息
     */
    public void queryUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", context.spUtils.getString("token"));
        map.put("userid", context.spUtils.getString("userId"));

        HttpUtils.loadData(RetrofitHelper.getHttpService().getUserForum(map), new BaseObserver<HomeUserInfoBean>() {

            @Override
            protected void onHandleSubscribe(Disposable d) {
                mCompositeSubscription.add(d);
            }

            @Override
            public void onNext(HomeUserInfoBean bean) {
                // This endpoint is checked against "V00000", not the "00000000" used by the
                // discover list models; any other code shows the server message and leaves local
                // data unchanged.
                if (!bean.getResultCode().equals("V00000")) {
                    context.showMsgShort(bean.getMsgInfo());
                    return;
                }

                HomeUserInfoBean.DataBean.ObjBean data = bean.getData().getObj();

               /**
                * 表示当前登录用户的数据库信息
                * */
                UserInfoDetail userInfo = DbManager.getInstance().getUserInfo();

                /**
                 * 用户的头像、账户ID、账户名
                 * */
                userInfo.setCrmUserId(data.getCrmUserId());
                userInfo.setUserHead(data.getPic());
                userInfo.setEmail(data.getEmail());
                userInfo.setAccountNickName(data.getUserNick());
                // Only crmUserId, picture, email and nickname are written back to the stored user
                // row; the other fields go only to the bean.
                DbManager.getInstance().getDao().update(userInfo);


                netBean.setPic(data.getPic());
                netBean.setName(data.getUserNick());
                netBean.setSignContent(data.getSigncontent());
                netBean.setEmail(data.getEmail());
                // The birthday arrives as a "yyyy-MM-dd" string and is kept in the bean as the
                // long returned by CommonUtil.getLongTime.
                netBean.setBirthday(CommonUtil.getLongTime(data.getUserBirthday(), "yyyy-MM-dd"));
                netBean.setCountry(data.getCountry());
                // The bean's province and city map to the server's userAddr1 and userAddr2, and
                // updateUserInfo sends them back under the same keys.
                netBean.setProvince(data.getUserAddr1());
                netBean.setCity(data.getUserAddr2());

                // The redraw comes after the bean is filled, so the activity reads the new values.
                context.refreshViewData();
            }

            @Override
            public void onError(Throwable e) {
                context.showMsgShort(e.toString());
            }

        });
    }


    public void checkUserInfoParam() {
        // An empty name stops the save with a message and sends no request; every other field may
        // be empty.
        if (TextUtils.isEmpty(netBean.getName())) {
            context.showMsgShort(context.getString(R.string.account_name_empty));
            return;
        }

        updateUserInfo();
    }

    private void updateUserInfo() {
        MyLoadingView.showProgressDialog(context);

        HashMap<String, Object> map = new HashMap<>();
        map.put("token", context.spUtils.getString("token"));

        ArrayList<File> files = new ArrayList<>();
        ArrayList<String> fileKeys = new ArrayList<>();
        // Any non-empty pic becomes a File entry under the key "pic", a URL included, but only the
        // multipart branch below sends the files list.
        if (!TextUtils.isEmpty(netBean.getPic())) {
            files.add(new File(netBean.getPic()));
            fileKeys.add("pic");
        }

        map.put("userNick", netBean.getName());
        // An empty country, province or city is left out of the request instead of being sent
        // blank.
        if (!TextUtils.isEmpty(netBean.getCountry()))
            map.put("country", netBean.getCountry());
        if (!TextUtils.isEmpty(netBean.getProvince()))
            map.put("userAddr1", netBean.getProvince());
        if (!TextUtil.isEmpty(netBean.getCity()))
            map.put("userAddr2", netBean.getCity());

        if (TextUtils.isEmpty(netBean.getPic()) || (!netBean.getPic().startsWith("http://") && !netBean.getPic().startsWith("https://"))) {
            /**带文件的*/
            RequestBody requestBody = OkHttpHelper.getInstance().paramBuilder(map, files, fileKeys);
            HttpUtils.loadData(RetrofitHelper.getHttpService().updateUserInfo(requestBody), new BaseObserver<UserInfoUpdateBean>() {
                @Override
                protected void onHandleSubscribe(Disposable d) {
                    mCompositeSubscription.add(d);
                }

                @Override
                public void onNext(UserInfoUpdateBean bean) {
                    MyLoadingView.closeProgressDialog(context);

                    // "V00000" shows the saved message, posts the string "refresh_user_info" on
                    // the default EventBus and closes the activity. "V50000" shows the server
                    // message, and any other code only closes the dialog.
                    if ("V00000".equals(bean.getResultCode())) {
                        context.showMsgShort(context.getString(R.string.profile_saved));

                        EventBus.getDefault().post("refresh_user_info");
                        context.finish();
                    }
                    if ("V50000".equals(bean.getResultCode())) {
                        context.showMsgShort(bean.getMsgInfo());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    MyLoadingView.closeProgressDialog(context);
                    context.showMsgShort(e.toString());
                }
            });
        } else {
            /**不带文件的*/
            HttpUtils.loadData(RetrofitHelper.getHttpService().updateUserInfo(map), new BaseObserver<UserInfoUpdateBean>() {

                @Override
                protected void onHandleSubscribe(Disposable d) {
                    mCompositeSubscription.add(d);
                }

                @Override
                public void onNext(UserInfoUpdateBean bean) {
                    MyLoadingView.closeProgressDialog(context);

                    if ("V00000".equals(bean.getResultCode())) {
                        // Handled the same way as the multipart branch, except that the
                        // confirmation uses R.string.saved_successfully instead of
                        // R.string.profile_saved.
                        context.showMsgShort(context.getString(R.string.saved_successfully));

                        EventBus.getDefault().post("refresh_user_info");
                        context.finish();
                    }
                    if ("V50000".equals(bean.getResultCode())) {
                        context.showMsgShort(bean.getMsgInfo());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    MyLoadingView.closeProgressDialog(context);
                    context.showMsgShort(e.toString());
                }
            });
        }

    }
}
