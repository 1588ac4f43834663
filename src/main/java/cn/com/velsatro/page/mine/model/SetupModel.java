package cn.com.velsatro.page.mine.model;

import java.util.HashMap;
import java.util.Map;

import cn.com.velsatro.MyApplication;
import cn.com.velsatro.bean.models.responsemodels.BaseBean;
import cn.com.velsatro.bean.page.common.AuditStatusBean;
import cn.com.velsatro.bean.page.common.MainNetBean;
import cn.com.velsatro.bean.page.home.SetupNetBean;
import cn.com.velsatro.bean.page.mine.AppVersionBean;
import cn.com.velsatro.bean.page.mine.ResSetupBean;
import cn.com.velsatro.common.greendao.dbUtils.DbManager;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.page.mine.activity.SetupActivity;
import cn.com.velsatro.R;
import cn.com.velsatro.util.CommonUtil;
import cn.com.velsatro.util.ToastUtils;
import io.reactivex.disposables.Disposable;

/**
 * Requests of the settings screen; results go to SetupActivity's public methods.
 */
public class SetupModel {
    private final SetupActivity activity;
    private final SetupNetBean netBean;
    private final MainNetBean mainNetBean;

    /**
     * The activity must outlive every request, since each reply calls straight into it.
     */
    public SetupModel(SetupActivity activity, SetupNetBean netBean, MainNetBean mainNetBean) {
        this.activity = activity;
        this.netBean = netBean;
        this.mainNetBean = mainNetBean;
    }

    /**
     * Read afresh on each request, so a token stored after this model was built is still sent.
     */
    private String token() {
        return activity.spUtils.getString("token");
    }

    public void requestUserSetItems() {
        Map<String, Object> params = new HashMap<>();
        // This endpoint takes the token under "userToken"; getAuditStatus and checkVersion send it
        // as "token".
        params.put("userToken", token());
        HttpUtils.loadData(RetrofitHelper.getHttpService().userSetItems(params), new BaseObserver<ResSetupBean>() {
            @Override
            public void onNext(ResSetupBean bean) {
                // A code other than "00000000", or no data block, leaves the settings and the
                // screen untouched.
                if (!"00000000".equals(bean.getResultCode()) || bean.getData() == null) return;
                // us0003 quick close, us0005 quote colour, us0007 time zone
                for (ResSetupBean.DataBean.ObjBean item : bean.getData().getObj()) {
                    // Codes other than these three are ignored; if a code repeats, its last value
                    // wins.
                    if ("us0003".equals(item.getCode())) netBean.setFastFlat(item.getValue());
                    else if ("us0005".equals(item.getCode())) netBean.setDisplay(item.getValue());
                    else if ("us0007".equals(item.getCode())) netBean.setTimeZone(item.getValue());
                }
                // Refreshed once after all items are applied, not once per item.
                activity.refreshSetupData();
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {
            }
        });
    }

    public void UpdateSetupRecord(String code, String value) {
        Map<String, Object> params = new HashMap<>();
        params.put("userToken", token());
        params.put("code", code);
        params.put("value", value);
        HttpUtils.loadData(RetrofitHelper.getHttpService().updateUserSet(params), new BaseObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                // A null result code counts as success, so no toast is shown.
                if (bean.getResultCode() != null && !"00000000".equals(bean.getResultCode())) ToastUtils.showToast(bean.getMsgInfo());
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {
            }
        });
    }

    public void getAuditStatus() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token());
        HttpUtils.loadData(RetrofitHelper.getHttpService().getAuditStatus(params), new BaseObserver<AuditStatusBean>() {
            @Override
            public void onNext(AuditStatusBean bean) {
                // Audit replies use their own success code "V00000"; any other reply is dropped
                // without notice.
                if ("V00000".equals(bean.getResultCode())) activity.refreshVerificationStatus(bean);
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {
            }
        });
    }

    public void setAsPublicSignal() {
        publicSignal(true);
    }

    public void stopPublicSignal() {
        publicSignal(false);
    }

    private void publicSignal(boolean open) {
        String accountId = DbManager.getInstance().getStAccountInfo().getAccountId();
        // The dialog is shown before the request and hidden on both reply and error, so every path
        // closes it.
        activity.showLoadingDialog();
        // A missing account id is sent as an empty string rather than null.
        HttpUtils.loadData(open ? RetrofitHelper.getHttpServiceBaseStTrading().openPublicSignal(accountId == null ? "" : accountId)
                : RetrofitHelper.getHttpServiceBaseStTrading().stopPublicSignal(accountId == null ? "" : accountId), new BaseObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                activity.hideLoadingDialog();
                // This service reports success as code "200" with its text in getMsg, unlike the
                // resultCode checks above.
                if ("200".equals(bean.getCode())) activity.publicSignalChange(open);
                else ToastUtils.showToast(bean.getMsg());
            }

            @Override
            public void onError(Throwable e) {
                // super runs first, so BaseObserver's own error handling happens before the dialog
                // is hidden.
                super.onError(e);
                activity.hideLoadingDialog();
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {
            }
        });
    }

    public void checkVersion() {
        Map<String, Object> params = new HashMap<>();
        params.put("versionName", CommonUtil.getVersionName(MyApplication.getContext()));
        params.put("apkType", "android");
        params.put("token", token());
        HttpUtils.loadData(RetrofitHelper.getHttpService().checkVersion(params), new BaseObserver<AppVersionBean>() {
            @Override
            public void onNext(AppVersionBean bean) {
                if (!"00000000".equals(bean.getResultCode())) return;
                AppVersionBean.DataBean.ObjBean obj = bean.getData().getObj();
                // id 1: this is the newest version
                if (obj.getId() == 1) {
                    ToastUtils.showToast(activity.getString(R.string.the_newest_version));
                    return;
                }
                // Update details are stored before showUpdateDialog is called, so they are in
                // place when the dialog opens.
                mainNetBean.setForceFlag(obj.getForceFlag());
                mainNetBean.setUpdateVersionName(obj.getVersionName());
                mainNetBean.setAppUpdateUrl(obj.getDlPath());
                mainNetBean.setUpdateContetn(obj.getIntroduction());
                activity.showUpdateDialog();
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {
            }
        });
    }
}
