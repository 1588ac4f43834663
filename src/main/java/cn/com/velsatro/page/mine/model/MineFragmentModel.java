/*
 * Issues the network calls behind MineFragment and hands the results back through its dialog,
 * message and handler methods. updateUserInfo sends the picture path stored with setPic, and
 * eventAddClicksCount reports a click and ignores the answer. The IB flow starts with
 * getIbAccountList, which passes the first IB account to ibGetAgreement, which opens the sign
 * dialog. ibSignAgreement then calls ibGetAgreement again to reopen the dialog with the server's
 * current agreement. accountHomeBase and accountHomeOther run only when an accountCd is stored,
 * and the first of them also writes profile fields to the local database. Each request adds its
 * Disposable to mCompositeSubscription.
 */
package cn.com.velsatro.page.mine.model;

import android.text.TextUtils;

import cn.com.velsatro.R;
import cn.com.velsatro.bean.common.http.socket.SocketTokenErrorDataBean;
import cn.com.velsatro.bean.models.responsemodels.BaseBean;
import cn.com.velsatro.bean.page.common.DataEvent;
import cn.com.velsatro.bean.page.common.Mt4AccountApplyTypeBeanList;
import cn.com.velsatro.bean.page.common.UserInfoDetail;
import cn.com.velsatro.bean.page.discover.HomeUserInfoBean;
import cn.com.velsatro.bean.page.discover.UserInfoUpdateBean;
import cn.com.velsatro.bean.page.mine.AccountOtherBean;
import cn.com.velsatro.bean.page.mine.ib.IBAccountListBean;
import cn.com.velsatro.bean.page.mine.ib.IBAgreementListBean;
import cn.com.velsatro.common.greendao.dbUtils.DbManager;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.OkHttpHelper;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.page.mine.MineFragment;
import cn.com.velsatro.util.ToastUtils;
import cn.com.velsatro.util.VFXSdkUtils;
import cn.com.velsatro.view.TimeSelection.utils.TextUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class MineFragmentModel {
    private final MineFragment fragment;
    public ArrayList<AccountOtherBean.Data.Obj.MyHome.Advert> bannerList = new ArrayList<>();
    public ArrayList<String> bannerPicList = new ArrayList<>();
    public CompositeDisposable mCompositeSubscription = new CompositeDisposable();
    /**
     * Either a local file path or an http/https URL. updateUserInfo chooses the request form from
     * its prefix, so set it with setPic before that call.
     */
    private String pic;
    private static String DEBUGTAG = "DEBUGLOG";
    private final ArrayList<Integer> maxIndex;
    private final List<Mt4AccountApplyTypeBeanList> applyTypeList;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public MineFragmentModel(MineFragment fragment, ArrayList<Integer> maxIndex, List<Mt4AccountApplyTypeBeanList> applyTypeList) {
        this.fragment = fragment;
        this.maxIndex = maxIndex;
        this.applyTypeList = applyTypeList;
    }

    /**
     * Shows the progress dialog, which every response and error path of both branches hides again.
     */
    public void updateUserInfo() {
        fragment.showNetProgressDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", VFXSdkUtils.spUtils.getString("token"));
        ArrayList<File> fileUrl = new ArrayList<>();
        ArrayList<String> keyNames = new ArrayList<>();
        // The file entry is built for any non-empty pic, but only the multipart branch below uses
        // it.
        if (!TextUtils.isEmpty(getPic())) {
            fileUrl.add(new File(getPic()));
            keyNames.add("pic");
        }

        // a local picture is uploaded as multipart, a remote url is sent as plain params
        if (TextUtils.isEmpty(getPic()) || !(getPic().startsWith("http://") || getPic().startsWith("https://"))) {
            RequestBody body = OkHttpHelper.getInstance().paramBuilder(params, fileUrl, keyNames);
            HttpUtils.loadData(RetrofitHelper.getHttpService().updateUserInfo(body), new BaseObserver<UserInfoUpdateBean>() {

                @Override
                public void onNext(UserInfoUpdateBean userBean) {
                    fragment.hideNetProgressDialog();
                    // Only "V00000" and "V50000" produce a message; any other code just closes the
                    // dialog.
                    if ("V00000".equals(userBean.getResultCode())) {
                        fragment.showMsgShort(fragment.activity.getString(R.string.profile_saved));
                    } else if ("V50000".equals(userBean.getResultCode())) {
                        fragment.showMsgShort(userBean.getMsgInfo());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    fragment.hideNetProgressDialog();
                    // Errors show the exception's toString rather than a server message.
                    fragment.showMsgShort(e.toString());
                }

                @Override
                protected void onHandleSubscribe(Disposable d) {
                    mCompositeSubscription.add(d);
                }
            });
        } else {
            HttpUtils.loadData(RetrofitHelper.getHttpService().updateUserInfo(params), new BaseObserver<UserInfoUpdateBean>() {

                @Override
                public void onNext(UserInfoUpdateBean userBean) {
                    fragment.hideNetProgressDialog();
                    if ("V00000".equals(userBean.getResultCode())) {
                        // Same handling as the multipart branch, except that success shows the
                        // saved_successfully string instead of profile_saved.
                        fragment.showMsgShort(fragment.activity.getString(R.string.saved_successfully));
                    } else if ("V50000".equals(userBean.getResultCode())) {
                        fragment.showMsgShort(userBean.getMsgInfo());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    fragment.hideNetProgressDialog();
                    fragment.showMsgShort(e.toString());
                }

                @Override
                protected void onHandleSubscribe(Disposable d) {
                    mCompositeSubscription.add(d);
                }
            });
        }
    }

    /**
     * @param index event id sent as eventsId
     */
    public void eventAddClicksCount(int index) {
        HashMap<String, Object> params = new HashMap<>();
        // The token is attached only when an accountCd is stored, while eventsId is always sent.
        // The response and any error are ignored, and no dialog is shown.
        if (!TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))) {
            params.put("token", VFXSdkUtils.spUtils.getString("token"));
        }
        params.put("eventsId", index);
        HttpUtils.loadData(RetrofitHelper.getHttpService().addClicksCount(params), new BaseObserver<BaseBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
                mCompositeSubscription.add(d);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseBean baseBean) {

            }
        });
    }

    /**
     * Treats "00000000" as success, while the agreement calls use "V00000".
     */
    public void getIbAccountList() {
        fragment.showNetProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", VFXSdkUtils.spUtils.getString("token"));
        HttpUtils.loadData(RetrofitHelper.getHttpService().getIBAccountList(params), new BaseObserver<IBAccountListBean>() {

            @Override
            public void onNext(IBAccountListBean userBean) {
                fragment.hideNetProgressDialog();
                if ("00000000".equals(userBean.getResultCode())) {
                    // Only the first returned IB account is checked. With an empty list the dialog
                    // is hidden and nothing more happens.
                    if (!userBean.getData().getObj().isEmpty()) {
                        String ibAccountId = userBean.getData().getObj().get(0).getAccountNo();
                        ibGetAgreement(ibAccountId);
                    }
                } else {
                    ToastUtils.showToast(userBean.getMsgInfo());
                }

            }


            @Override
            public void onError(Throwable e) {
                fragment.hideNetProgressDialog();
                fragment.showMsgShort(e.toString());
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {
                mCompositeSubscription.add(d);
            }
        });
    }

    /**
     * Loads the IB agreements and shows the sign dialog for the given account.
     *
     * @param ibAccount IB account number
     */
    public void ibGetAgreement(final String ibAccount) {
        fragment.showNetProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", VFXSdkUtils.spUtils.getString("token"));
        // The request carries only the token; the agreement for ibAccount is picked out of the
        // response below.
        HttpUtils.loadData(RetrofitHelper.getHttpService().ibGetAgreement(params), new BaseObserver<IBAgreementListBean>() {

            @Override
            public void onNext(IBAgreementListBean userBean) {
                fragment.hideNetProgressDialog();
                if ("V00000".equals(userBean.getResultCode())) {
                    List<IBAgreementListBean.Data.Obj> dataList = new ArrayList<>(userBean.getData().getObj());
                    // Collects the mt4 account of each agreement, so membership can be tested
                    // before the search.
                    List<String> accountList = new ArrayList<>();
                    for (IBAgreementListBean.Data.Obj dataItem : dataList) {
                        accountList.add(dataItem.getMt4Account());
                    }
                    if (accountList.isEmpty() || !accountList.contains(ibAccount)) {
                        // no agreement for this account yet
                        fragment.showSignDialog(null, ibAccount);
                    } else {
                        if (!dataList.isEmpty()) {
                            // Example: with agreements for accounts 100 and 200 and ibAccount 200,
                            // the second agreement object is passed. The loop stops at the first
                            // match, so an account listed twice shows only its first agreement.
                            for (IBAgreementListBean.Data.Obj obj : dataList) {
                                if (obj.getMt4Account().equals(ibAccount)) {
                                    fragment.showSignDialog(obj, ibAccount);
                                    break;
                                }
                            }
                        } else {
                            fragment.showSignDialog(null, ibAccount);
                        }
                    }

                } else {
                    ToastUtils.showToast(userBean.getMsgInfo());
                }

            }


            @Override
            public void onError(Throwable e) {
                fragment.hideNetProgressDialog();
                fragment.showMsgShort(e.toString());
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {
                mCompositeSubscription.add(d);
            }
        });
    }

    /**
     * Signs the IB agreement for the account of the given agreement.
     *
     * @param obj agreement to sign
     */
    public void ibSignAgreement(IBAgreementListBean.Data.Obj obj) {
        fragment.showNetProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", VFXSdkUtils.spUtils.getString("token"));
        // rebateAccount comes from the agreement's own mt4 account, and the same value is used for
        // the reload after success.
        params.put("rebateAccount", obj.getMt4Account());
        HttpUtils.loadData(RetrofitHelper.getHttpService().ibSignAgreement(params), new BaseObserver<BaseBean>() {

            @Override
            public void onNext(BaseBean userBean) {
                fragment.hideNetProgressDialog();
                if ("V00000".equals(userBean.getResultCode())) {
                    // Reloading reopens the sign dialog with the agreement as the server now
                    // returns it.
                    ibGetAgreement(obj.getMt4Account());
                } else {
                    ToastUtils.showToast(userBean.getMsgInfo());
                }

            }


            @Override
            public void onError(Throwable e) {
                fragment.hideNetProgressDialog();
                fragment.showMsgShort(e.toString());
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {
                mCompositeSubscription.add(d);
            }
        });
    }

    public void accountHomeBase() {
        // Without a stored accountCd no request is made.
        if (TextUtil.isEmpty(fragment.spUtils.getString("accountCd"))) {
            return;
        }
        HashMap<String, String> sms = new HashMap<>();
        sms.put("userid", fragment.spUtils.getString("userId"));
        sms.put("token", fragment.spUtils.getString("token"));
        HttpUtils.loadData(RetrofitHelper.getHttpService().getUserForum(sms), new BaseObserver<HomeUserInfoBean>() {


            @Override
            public void onNext(HomeUserInfoBean homeUser) {
                if (!homeUser.getResultCode().equals("V00000")) {
                    fragment.showMsgShort(homeUser.getMsgInfo());
                    return;
                }
                HomeUserInfoBean.DataBean data = homeUser.getData();
                // A success response without data or obj ends silently and leaves the stored user
                // record unchanged.
                if (data == null) {
                    return;
                }

                HomeUserInfoBean.DataBean.ObjBean obj = data.getObj();
                if (obj == null) {
                    return;
                }

                // Copies the returned CRM user id, picture, email and nickname onto the stored
                // user record and writes it back before the fragment handles obj. The database
                // therefore already holds the new values when handleAccountBase runs.
                UserInfoDetail userinfo = DbManager.getInstance().getUserInfo();
                userinfo.setCrmUserId(obj.getCrmUserId());
                userinfo.setUserHead(obj.getPic());
                userinfo.setEmail(obj.getEmail());
                userinfo.setAccountNickName(obj.getUserNick());
                DbManager.getInstance().getDao().update(userinfo);
                fragment.handleAccountBase(obj);
            }

            @Override
            public void onError(Throwable e) {
                fragment.showMsgShort(e.toString());
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {
                mCompositeSubscription.add(d);
            }
        });
    }

    public void accountHomeOther() {
        String value = fragment.spUtils.getString("accountCd");
        // Same accountCd guard as accountHomeBase; the stored accountCd is also sent as
        // mt4AccountId.
        if (TextUtil.isEmpty(value)) {
            return;
        }
        HashMap<String, Object> phone = new HashMap<>();
        phone.put("userId", fragment.spUtils.getString("userId"));
        phone.put("mt4AccountId", value);
        phone.put("serverId", VFXSdkUtils.getServerId());
        String value1 = fragment.spUtils.getString("mt4State");
        // mt4State maps to isDemoAccount as follows: "3" sends "0", "2" sends "1" and "4" sends
        // "2". Any other state leaves the key out of the request.
        if (value1.equals("3")) {
            phone.put("isDemoAccount", "0");
        } else if (value1.equals("2")) {
            phone.put("isDemoAccount", "1");
        } else if (value1.equals("4")) {
            phone.put("isDemoAccount", "2");
        }
        phone.put("fitModel", "0");
        phone.put("apkType", "android");
        phone.put("type", "3");

        HttpUtils.loadData(RetrofitHelper.getHttpService().accountHomeOther(phone), new BaseObserver<AccountOtherBean>() {


            @Override
            public void onNext(AccountOtherBean bean) {
                // requireNonNull throws NullPointerException on a missing result code, and on the
                // success path on missing data or obj, instead of passing null on.
                switch (Objects.requireNonNull(bean.getResultCode())) {

                    case "00000000": {
                        fragment.handleAccountOther(Objects.requireNonNull(Objects.requireNonNull(bean.getData()).getObj()));
                        // Hidden after the fragment has taken the account data.
                        fragment.hideNetProgressDialog();
                        break;
                    }
                    case "V50002": {
                        // Code "V50002" posts a force_logout DataEvent on the default EventBus,
                        // carrying the account_exception text.
                        EventBus.getDefault().post(new DataEvent("force_logout", new SocketTokenErrorDataBean(null, fragment.getString(R.string.account_exception))));
                        break;
                    }
                    default: {
                        ToastUtils.showToast(bean.getMsgInfo());
                        break;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors only show the exception text.
                fragment.showMsgShort(e.toString());
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {
                mCompositeSubscription.add(d);
            }
        });
    }
}
