/*
 * Toggles whether one product is in the user's watchlist. It fetches the current list from the
 * server, edits it locally and sends the whole list back. editProd picks one of two request chains
 * from the login kind held in DbManager: userProductList then updMyProduct, or stUserProductList
 * then stUpdMyProduct. Both chains refill the shared myProdDataList before the update step reads
 * it, so each update method relies on being called from its fetch callback. On success the bean's
 * added flag is flipped, the list is saved under "optional_prod", and EventBus events announce the
 * change.
 */
package cn.com.velsatro.page.market.model;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;
import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.bean.page.market.EditProdListBean;
import cn.com.velsatro.bean.page.market.STOptionalBean;
import cn.com.velsatro.bean.page.market.UserProductBean;
import cn.com.velsatro.common.greendao.dbUtils.DbManager;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.page.common.fm.login.LoginActivity;
import cn.com.velsatro.page.market.fragment.AllProductListFragment;
import cn.com.velsatro.util.ToastUtils;
import cn.com.velsatro.util.VFXSdkUtils;

import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.StringJoiner;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class AllProductModel {

    private final AllProductListFragment fragment;
    private final List<ShareGoodsBean.DataBean> dataList;
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable(); //收集本页面的 Rxjava 订阅
    /**
     * Product codes of the watchlist as last fetched. It is null until the first successful fetch,
     * then cleared and refilled by each fetch and edited in place by the update step.
     */
    private List<String> myProdDataList;

    public AllProductModel(AllProductListFragment fragment, List<ShareGoodsBean.DataBean> dataList) {
        this.fragment = fragment;
        this.dataList = dataList;
    }

    /**
     * Without a saved accountCd this opens login. Otherwise the current isAddOptional flag picks
     * the opposite action: a product already added is sent as "del", one not yet added as "add".
     */
    public void editProd(ShareGoodsBean.DataBean sop) {
        // 检查登录状态
        if (!fragment.spUtils.contains("accountCd")) {
            fragment.showSkipActivity(LoginActivity.class);
            return;
        }
        // The ST login flag selects the trading-service endpoints instead of the regular ones;
        // both paths take the same action strings.
        if (DbManager.getInstance().getUserInfo().isStLogin()) {
            if (sop.isAddOptional()) {
                stUserProductList("del", sop);
            } else {
                stUserProductList("add", sop);
            }
        } else {
            if (sop.isAddOptional()) {
                userProductList("del", sop);
            } else {
                userProductList("add", sop);
            }
        }
    }

    /**
     * 查询自选产品数据
     */
    public void userProductList(String doing, ShareGoodsBean.DataBean sop) {
        HashMap<String, String> parmaInfo = new HashMap<>();
        parmaInfo.put("login", fragment.spUtils.getString("accountCd"));
        parmaInfo.put("serverId", VFXSdkUtils.getServerId());
        parmaInfo.put("type", "");
        HttpUtils.loadData(RetrofitHelper.getHttpService().userProdList(parmaInfo), new BaseObserver<UserProductBean>() {
            @Override
            public void onNext(UserProductBean bean) {
                fragment.hideNetProgressDialog();
                // Either of these two result codes counts as a successful query; any other shows
                // the server message and sends no update.
                if ("00000000".equals(bean.getResultCode()) || "00000001".equals(bean.getResultCode())) {
                    List<UserProductBean.DataBean.ObjBean> obj = bean.getData().getObj();
                    // A null product list ends the flow quietly, with no update request and no
                    // message.
                    if (obj == null) {
                        return;
                    }
                    // The list object is reused, so the update step always starts from exactly
                    // what the server returned, e.g. codes [XAUUSD, EURUSD].
                    if (myProdDataList != null) {
                        myProdDataList.clear();
                    } else {
                        myProdDataList = new ArrayList<>();
                    }
                    for (int i = 0; i < obj.size(); i++) {
                        myProdDataList.add(obj.get(i).getProdCode());
                    }
                    // The add or delete is applied only now, so the change is made on the fresh
                    // server list rather than on older local state.
                    updMyProduct(doing, sop);
                } else {
                    fragment.showMsgShort(bean.getMsgInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                fragment.showMsgShort(e.toString());
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {
                // Every subscription in this class lands in the shared container, so all of them
                // can be disposed of together.
                mCompositeDisposable.add(d);
            }
        });
    }

    /**
     * 增加或删除自选商品
     */
    private void updMyProduct(String doing, ShareGoodsBean.DataBean sop) {
        // Shows the progress dialog that onNext or onError hides again, provided the activity
        // still exists.
        fragment.showNetProgressDialog();
        HashMap<String, String> parmaInfo = new HashMap<>();
        parmaInfo.put("login", fragment.spUtils.getString("accountCd"));
        parmaInfo.put("serverId", VFXSdkUtils.getServerId());
        parmaInfo.put("token", fragment.spUtils.getString("mt4Token"));
        // Add skips a code already present, so the list holds no duplicates. Delete removes the
        // first matching entry and does nothing when the code is absent. Any other action string
        // leaves the list unchanged but still sends it.
        if (doing.equals("add")) {
            if (!myProdDataList.contains(sop.getNameEn())) {
                myProdDataList.add(sop.getNameEn());
            }
        } else if (doing.equals("del")) {
            myProdDataList.remove(sop.getNameEn());
        }
        // Every code is followed by a comma, including the last: [XAUUSD, EURUSD] becomes
        // "XAUUSD,EURUSD,".
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < myProdDataList.size(); i++) {
            code.append(myProdDataList.get(i));
            code.append(",");
        }
        parmaInfo.put("symbols", code.toString());
        HttpUtils.loadData(RetrofitHelper.getHttpService().updMyProduct(parmaInfo), new BaseObserver<EditProdListBean>() {
            @Override
            public void onNext(EditProdListBean bean) {
                // Dialog, flag and message updates are skipped once the hosting activity is gone
                // or destroyed, but the EventBus posts below still run on success.
                if (fragment.getActivity() != null && !fragment.getActivity().isDestroyed()) {
                    fragment.hideNetProgressDialog();
                    if ("00000000".equals(bean.getResultCode())) {
                        // Stores the list's toString form, e.g. "[XAUUSD, EURUSD]", not the comma
                        // string sent to the server.
                        fragment.spUtils.put("optional_prod", myProdDataList.toString());
                        if (doing.equals("add")) {
                            sop.setAddOptional(true);
                        } else {
                            sop.setAddOptional(false);
                        }
                        fragment.showMsgShort(bean.getMsgInfo());
                    } else {
                        fragment.showMsgShort(bean.getMsgInfo());
                    }
                }
                if ("00000000".equals(bean.getResultCode())) {
                    // On success only, posts a change-notice string and then the updated bean, so
                    // subscribers see both the event and the product whose flag changed.
                    EventBus.getDefault().post("change_prod_my_optional");
                    EventBus.getDefault().post(sop);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (fragment.getActivity() != null && !fragment.getActivity().isDestroyed()) {
                    fragment.hideNetProgressDialog();
                    fragment.showMsgShort(e.toString());
                }
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }
        });
    }

    /**
     * 查询自选产品数据
     */
    public void stUserProductList(String doing, ShareGoodsBean.DataBean sop) {
        // The ST query is keyed only by the account id from the stored ST account info.
        HashMap<String, Object> parmaInfo = new HashMap<>();
        parmaInfo.put("accountId", DbManager.getInstance().getStAccountInfo().getAccountId());
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().stOptionalProdList(parmaInfo), new BaseObserver<STOptionalBean>() {
            @Override
            public void onNext(STOptionalBean bean) {
                fragment.hideNetProgressDialog();
                // Here success is the code "200", and the response data is already a plain list of
                // codes, copied as it is.
                if ("200".equals(bean.getCode())) {
                    List<String> obj = bean.getData();
                    if (obj == null) {
                        return;
                    }
                    if (myProdDataList != null) {
                        myProdDataList.clear();
                    } else {
                        myProdDataList = new ArrayList<>();
                    }
                    myProdDataList.addAll(obj);
                    stUpdMyProduct(doing, sop);
                } else {
                    fragment.showMsgShort(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                fragment.showMsgShort(e.toString());
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }
        });
    }

    /**
     * 增加或删除自选商品
     */
    private void stUpdMyProduct(String doing, ShareGoodsBean.DataBean sop) {
        // Same local add or delete as updMyProduct, but the list goes out as a JSON body holding
        // accountId and symbols instead of a parameter map.
        fragment.showNetProgressDialog();

        if (doing.equals("add")) {
            if (!myProdDataList.contains(sop.getNameEn())) {
                myProdDataList.add(sop.getNameEn());
            }
        } else if (doing.equals("del")) {
            myProdDataList.remove(sop.getNameEn());
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("accountId", DbManager.getInstance().getStAccountInfo().getAccountId());
        // StringJoiner puts commas only between codes: [XAUUSD, EURUSD] becomes "XAUUSD,EURUSD",
        // with no trailing comma.
        StringJoiner code = new StringJoiner(",");
        for (int i = 0; i < myProdDataList.size(); i++) {
            code.add(myProdDataList.get(i));
        }
        jsonObject.addProperty("symbols", code.toString());

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().updSTOptionalProd(requestBody), new BaseObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                // Unlike updMyProduct, no activity check guards these calls, and messages go
                // through ToastUtils instead of the fragment.
                fragment.hideNetProgressDialog();
                if ("200".equals(bean.getCode())) {
                    fragment.spUtils.put("optional_prod", myProdDataList.toString());
                    if (doing.equals("add")) {
                        sop.setAddOptional(true);
                    } else {
                        sop.setAddOptional(false);
                    }
                    ToastUtils.showToast(bean.getMsg());
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
                if ("200".equals(bean.getCode())) {
                    EventBus.getDefault().post("change_prod_my_optional");
                    EventBus.getDefault().post(sop);
                }
            }

            @Override
            public void onError(Throwable e) {
                fragment.hideNetProgressDialog();
                ToastUtils.showToast(e.toString());
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }
        });
    }
}
