/*
 * Toggles a product in the user's favourites list from the product-list screen. editProd sends
 * users without a stored account to login, then picks either the copy-trading service or the
 * regular one. In both paths the current list is first fetched from the server into
 * myProdDataList, the chosen symbol is added or removed, and the whole list is uploaded. On
 * success the list is saved to preferences, the product bean's flag is flipped and two EventBus
 * events are posted.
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
import cn.com.velsatro.page.market.fragment.SubProductListFragment;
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

public class ProductListModel {

    private final SubProductListFragment fragment;
    private final List<ShareGoodsBean.DataBean> dataList;

    public ProductListModel(SubProductListFragment subProductListFragment, List<ShareGoodsBean.DataBean> dataList) {
        this.fragment = subProductListFragment;
        this.dataList = dataList;
    }

    /**
     * Each request's Disposable is added here so the owner can cancel pending calls together.
     */
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Working copy of the server's favourites, null until the first fetch succeeds; each fetch
     * clears and refills it before the matching update, so every edit starts from the latest
     * server list.
     */
    private List<String> myProdDataList;

    // 產品清单 添加或删除自選
    public void editProd(ShareGoodsBean.DataBean data) {
        // The presence of accountCd is taken as being logged in.
        if (!fragment.spUtils.contains("accountCd")) {
            fragment.showSkipActivity(LoginActivity.class);
            return;
        }

        if (DbManager.getInstance().getUserInfo().isStLogin()) {
            // The bean's current flag decides the action: an existing favourite is deleted,
            // anything else is added.
            if (data.isAddOptional()) {//刪除
                stUserProductList("del", data);
            } else {//新加
                stUserProductList("add", data);
            }
        } else {
            if (data.isAddOptional()) {//刪除
                userProductList("del", data);
            } else {//新加
                userProductList("add", data);
            }
        }
    }

    /**
     * Fetches the regular account's favourites; result codes "00000000" and "00000001" both count
     * as success. A null list ends the flow after hiding the dialog, so no update is sent.
     */
    public void userProductList(final String doing, final ShareGoodsBean.DataBean sop) {
        HashMap<String, String> data = new HashMap<>();
        data.put("login", fragment.spUtils.getString("accountCd"));
        data.put("serverId", VFXSdkUtils.getServerId());
        data.put("type", "");

        HttpUtils.loadData(RetrofitHelper.getHttpService().userProdList(data), new BaseObserver<UserProductBean>() {
            @Override
            public void onNext(UserProductBean bean) {
                fragment.hideNetProgressDialog();
                if ("00000000".equals(bean.getResultCode()) || "00000001".equals(bean.getResultCode())) {

                    List<UserProductBean.DataBean.ObjBean> list = bean.getData().getObj();
                    if (list == null) return;

                    if (myProdDataList != null) {
                        myProdDataList.clear();
                    } else {
                        myProdDataList = new ArrayList<>();
                    }

                    // Keeps only the product codes, in server order.
                    for (int i = 0; i < list.size(); i++) {
                        myProdDataList.add(list.get(i).getProdCode());
                    }

                    // 更新至伺服器
                    updMyProduct(doing, sop);
                } else {
                    fragment.showMsgShort(bean.getMsgInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Shows the raw exception text and no update follows.
                fragment.showMsgShort(e.toString());
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }
        });
    }

    // 伺服器 更新自選資料
    private void updMyProduct(final String doing, final ShareGoodsBean.DataBean data) {
        // Applies the action to the list and uploads it as a form field. "add" skips duplicates,
        // "del" removes the first match and does nothing when it is absent, and any other value
        // uploads the list unchanged.
        fragment.showNetProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("login", fragment.spUtils.getString("accountCd"));
        map.put("serverId", VFXSdkUtils.getServerId());
        map.put("token", fragment.spUtils.getString("mt4Token"));

        if (doing.equals("add")) {
            if (!myProdDataList.contains(data.getNameEn())) {
                myProdDataList.add(data.getNameEn());
            }
        } else if (doing.equals("del")) {
            myProdDataList.remove(data.getNameEn());
        }

        StringBuilder symbols = new StringBuilder();
        for (int i = 0; i < myProdDataList.size(); i++) {
            // Every symbol is followed by a comma, so [A, B] is sent as "A,B," and an empty list
            // as "".
            symbols.append(myProdDataList.get(i)).append(",");
        }

        map.put("symbols", symbols.toString());

        HttpUtils.loadData(RetrofitHelper.getHttpService().updMyProduct(map), new BaseObserver<EditProdListBean>() {
            @Override
            public void onNext(EditProdListBean bean) {
                // UI work is skipped once the activity is gone, but the success events below are
                // still posted.
                if (fragment.getActivity() != null && !fragment.getActivity().isDestroyed()) {
                    fragment.hideNetProgressDialog();
                    if ("00000000".equals(bean.getResultCode())) {

                        //保存自選列表字符串 到本地
                        fragment.spUtils.put("optional_prod", myProdDataList.toString());

                        //新加
                        if (doing.equals("add")) {
                            data.setAddOptional(true);
                        } else {//刪除
                            data.setAddOptional(false);
                        }

                        fragment.showMsgShort(bean.getMsgInfo());
                        fragment.showMsgShort(bean.getMsgInfo());
                    } else {
                        fragment.showMsgShort(bean.getMsgInfo());
                    }
                }

                if ("00000000".equals(bean.getResultCode())) {
                    // Listeners get the fixed string first, then the updated bean.
                    EventBus.getDefault().post("change_prod_my_optional");
                    EventBus.getDefault().post(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (fragment.getActivity() == null || fragment.getActivity().isDestroyed()) return;
                fragment.hideNetProgressDialog();
                fragment.showMsgShort(e.toString());
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }
        });
    }

    /**
     * Copy-trading counterpart of userProductList, keyed by the account id; code "200" is success,
     * and the returned symbol list replaces myProdDataList whole before stUpdMyProduct runs.
     */
    public void stUserProductList(final String doing, final ShareGoodsBean.DataBean data) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("accountId", DbManager.getInstance().getStAccountInfo().getAccountId());
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().stOptionalProdList(param), new BaseObserver<STOptionalBean>() {
            @Override
            public void onNext(STOptionalBean bean) {
                fragment.hideNetProgressDialog();
                if ("200".equals(bean.getCode())) {
                    List<String> list = bean.getData();
                    if (list == null) return;

                    if (myProdDataList != null) {
                        myProdDataList.clear();
                    } else {
                        myProdDataList = new ArrayList<>();
                    }

                    myProdDataList.addAll(list);

                    // 更新至伺服器
                    stUpdMyProduct(doing, data);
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

    // 伺服器 上傳自選列表
    private void stUpdMyProduct(final String doing, final ShareGoodsBean.DataBean data) {
        // Same add and remove rules as updMyProduct, but the list is sent as a JSON body with
        // symbols joined without a trailing comma, e.g. "A,B".
        fragment.showNetProgressDialog();

        if (doing.equals("add")) {
            if (!myProdDataList.contains(data.getNameEn())) {
                myProdDataList.add(data.getNameEn());
            }
        } else if (doing.equals("del")) {
            myProdDataList.remove(data.getNameEn());
        }

        JsonObject params = new JsonObject();
        params.addProperty("accountId", DbManager.getInstance().getStAccountInfo().getAccountId());
        StringJoiner symbols = new StringJoiner(",");
        for (int i = 0; i < myProdDataList.size(); i++) {
            symbols.add(myProdDataList.get(i));
        }
        params.addProperty("symbols", symbols.toString());

        RequestBody requestParams = RequestBody.create(MediaType.parse("application/json"), params.toString());

        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().updSTOptionalProd(requestParams), new BaseObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                fragment.hideNetProgressDialog();
                // Both branches toast the server message; only code "200" saves the list, flips
                // the flag and posts the events.
                if ("200".equals(bean.getCode())) {

                    //保存自選列表字符串 到本地
                    fragment.spUtils.put("optional_prod", myProdDataList.toString());

                    //新加
                    if (doing.equals("add")) {
                        data.setAddOptional(true);
                    } else {
                        //刪除
                        data.setAddOptional(false);
                    }

                    ToastUtils.showToast(bean.getMsg());
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }

                if ("200".equals(bean.getCode())) {
                    EventBus.getDefault().post("change_prod_my_optional");

                    EventBus.getDefault().post(data);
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
