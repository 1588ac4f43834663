/*
 * Loads the coupons of one trading account and currency into a list shared with
 * CouponManageActivity, then chains follow-up requests whose results go back to the activity.
 * getCouponList fills the list and then calls either getAccountList, which itself ends in
 * getAuditStatus, or getAuditStatus directly. The loading dialog shown at the start stays up until
 * that last request answers. fastRedeem submits an exchange code and, on success, reloads the list
 * with isInit false, so only the audit status follows. Requests started by getCouponList,
 * fastRedeem and getAccountList add their Disposable to mCompositeSubscription.
 */
package cn.com.velsatro.page.mine.model;

import cn.com.velsatro.bean.page.common.AccountListFirstBean;
import cn.com.velsatro.bean.page.common.AccountListFirstObj;
import cn.com.velsatro.bean.page.common.AuditStatusBean;
import cn.com.velsatro.bean.page.common.BasicBean;
import cn.com.velsatro.bean.page.mine.coupon.CouponListBean;
import cn.com.velsatro.bean.page.mine.coupon.CouponObjBean;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.page.mine.activity.CouponManageActivity;
import cn.com.velsatro.util.SPUtils;
import cn.com.velsatro.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class CouponManageModel {
    private final CouponManageActivity activity;
    /**
     * The caller's list, cleared and refilled in place so every holder of the same reference sees
     * the new coupons when refreshAdapter runs.
     */
    private final List<CouponObjBean> dataList;
    private final String currency;
    private final String accountId;
    /**
     * Set once in the constructor from the stored mt4State; it only decides whether the first
     * coupon load also fetches the account list.
     */
    public boolean isDemoAccount = false;
    public CompositeDisposable mCompositeSubscription = new CompositeDisposable();
    public CouponManageModel(CouponManageActivity activity, List<CouponObjBean> dataList,String currency,String accountId) {
        this.activity = activity;
        this.dataList = dataList;
        this.currency = currency;
        this.accountId = accountId;
        // mt4State "3" marks a demo account
        isDemoAccount = "3".equals(activity.spUtils.getString("mt4State"));
    }

    /**
     * isFromDeposit narrows the coupon types that are kept. isInit is unboxed in the follow-up
     * branch, so it must not be null. Only the result code "00000000" counts as success here.
     */
    public void getCouponList(boolean isFromDeposit,Boolean isInit) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", activity.spUtils.getString("token"));
        map.put("mt4AccountId", accountId);
        map.put("currency", currency);
        map.put("couponStatus", "1");
        // Not hidden on success: the follow-up request shows it again and hides it when that
        // request answers.
        activity.showLoadingDialog();
        HttpUtils.getData(RetrofitHelper.getHttpService().couponList(map), new Observer<CouponListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                mCompositeSubscription.add(d);
            }

            @Override
            public void onNext(CouponListBean couponListBean) {
                if (couponListBean.getResultCode().equals("00000000")) {
                    // Clearing first keeps a reload, such as the one after fastRedeem, from
                    // duplicating entries.
                    dataList.clear();
                    activity.refreshDataSucceed();
                    List<CouponObjBean> obj = couponListBean.getData().getObj();
                    if (!isFromDeposit) {
                        dataList.addAll(obj);
                    } else {
                        // from deposit only coupon types 1, 6 and 14 are listed
                        Predicate<CouponObjBean> predicate = bean ->
                                bean.getCouponType() == 1 || bean.getCouponType() == 6 || bean.getCouponType() == 14;
                        dataList.addAll(obj.stream().filter(predicate).collect(Collectors.toList()));
                    }
                    // Example: a first load (isInit true) from the coupon page on a demo account
                    // goes to getAccountList, which then calls getAuditStatus. A reload after
                    // fastRedeem (isInit false), or any load from deposit, goes straight to
                    // getAuditStatus.
                    if (isInit && !isFromDeposit && isDemoAccount) {
                        getAccountList();
                    } else {
                        getAuditStatus();
                    }
                    // Runs at once with the filled list, before the follow-up request has
                    // answered.
                    activity.refreshAdapter();
                } else {
                    // No follow-up request runs on this path, so the dialog is hidden here.
                    activity.hideLoadingDialog();
                    activity.refreshDataFail();
                    ToastUtils.showToast(couponListBean.getMsgInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                activity.hideLoadingDialog();
                activity.refreshDataFail();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void fastRedeem(boolean isFromDeposit, final String s) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", activity.spUtils.getString("userId"));
        map.put("exchangeCode", s);
        activity.showLoadingDialog();
        HttpUtils.getData(RetrofitHelper.getHttpService().fastExchange(map), new Observer<BasicBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                mCompositeSubscription.add(d);
            }

            @Override
            public void onNext(BasicBean basicBean) {
                activity.hideLoadingDialog();
                ToastUtils.showCustomToast(activity, basicBean.getMsgInfo());
                // The toast shows the server message for success and failure alike. Only success
                // reloads, passing isInit false so the account list is not fetched again.
                if (basicBean.getResultCode().equals("00000000")) {
                    getCouponList(isFromDeposit, false);
                }
            }

            @Override
            public void onError(Throwable e) {
                activity.hideLoadingDialog();
                activity.hideLoadingDialog();
            }

            @Override
            public void onComplete() {

            }
        });


    }

    public void getAccountList() {
        HashMap<String, Object> map = new HashMap<>();
        // The token is read from the "UserUID" SPUtils store rather than from the activity's
        // spUtils.
        map.put("token", SPUtils.getInstance("UserUID").getString("token"));
        activity.showLoadingDialog();
        HttpUtils.getData(RetrofitHelper.getHttpService().getAccountFirst(map), new Observer<AccountListFirstBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                mCompositeSubscription.add(d);
            }

            @Override
            public void onNext(AccountListFirstBean response) {
                // This endpoint's success code is "V00000", unlike the coupon list's "00000000".
                // On failure the chain stops here and getAuditStatus is not called.
                if (!"V00000".equals(response.getResultCode())) {
                    ToastUtils.showCustomToast(activity, response.getMsgInfo());
                    activity.hideLoadingDialog();
                    return;
                }
                AccountListFirstObj obj = response.getData().getObj();
                // A null account list (no trading account) is not sorted or handed on; audit
                // status is fetched either way, and that call hides the loading dialog.
                if (obj.getListTradingAccount() != null) {
                    // most recently logged-in accounts first
                    obj.getListTradingAccount().sort((accountTradeBean, t1) -> {
                        // When both login times exist they are compared in reverse, so later times
                        // come first. If either is null the comparator returns -1, placing its
                        // first argument ahead.
                        if (accountTradeBean.getLastLoginTime() != null && t1.getLastLoginTime() != null) {
                            return t1.getLastLoginTime().compareTo(accountTradeBean.getLastLoginTime());
                        } else {
                            return -1;
                        }
                    });
                    activity.setAccountData(obj.getListTradingAccount());
                }
                getAuditStatus();
            }

            @Override
            public void onError(Throwable e) {
                activity.hideLoadingDialog();
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Shows the loading dialog again, since it may already be up from the coupon request, and
     * hides it on both response and error. A "V00000" result passes the audit object to the
     * activity; any other code shows the server message.
     */
    public void getAuditStatus() {
        activity.showLoadingDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", activity.spUtils.getString("token"));
        HttpUtils.loadData(RetrofitHelper.getHttpService().getAuditStatus(params), new BaseObserver<AuditStatusBean>() {


            @Override
            public void onNext(AuditStatusBean auditStatusBean) {
                activity.hideLoadingDialog();
                if (auditStatusBean.getResultCode().equals("V00000")) {
                    activity.setAuditStatusBean(auditStatusBean.getData().getObj());
                } else {
                    activity.showMsgShort(auditStatusBean.getMsgInfo());
                }
            }


            @Override
            public void onError(Throwable e) {
                // BaseObserver's own error handling runs before the dialog is hidden.
                super.onError(e);
                activity.hideLoadingDialog();
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {

            }
        });
    }
}
