/*
 * Toggles a symbol in the account's saved list for StAddSymbolActivity, using the trading service
 * with an account id from DbManager. editProd sends users without "accountCd" in spUtils to login.
 * Otherwise userProductList fetches the saved symbols, and updMyProduct adds or removes the tapped
 * one and posts the whole list as JSON. On a "200" result the item flag flips, "optional_prod" in
 * spUtils is rewritten, the row is redrawn and EventBus events go out.
 */
package cn.com.velsatro.page.market.model;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;
import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.bean.page.market.STOptionalBean;
import cn.com.velsatro.common.greendao.dbUtils.DbManager;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.page.common.fm.login.LoginActivity;
import cn.com.velsatro.page.market.activity.StAddSymbolActivity;
import cn.com.velsatro.util.ToastUtils;

import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.StringJoiner;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class StAddSymbolActivityModel {

    private final StAddSymbolActivity fragment;
    /**
     * Null until the first successful fetch creates it, then cleared and reused on each later
     * fetch; updMyProduct depends on that fetch having happened.
     */
    private List<String> myProdDataList;

    public StAddSymbolActivityModel(StAddSymbolActivity fragment) {
        this.fragment = fragment;
    }

    public void editProd(ShareGoodsBean.DataBean sop, int searchResultsPos) {
        //如果没有登录状态,跳转到登录界面
        if (!fragment.spUtils.contains("accountCd")) {
            fragment.showSkipActivity(LoginActivity.class);
            return;
        }

        // The current flag decides the direction, so a tap on an item already added removes it.
        if (sop.isAddOptional()) {
            userProductList("del", sop, searchResultsPos);
        } else {
            userProductList("add", sop, searchResultsPos);
        }
    }

    /**
     * 获取用户组合列表
     */
    public void userProductList(String doing, ShareGoodsBean.DataBean sop, int searchResultsPos) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountId", DbManager.getInstance().getStAccountInfo().getAccountId());
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().stOptionalProdList(map), new BaseObserver<STOptionalBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onNext(STOptionalBean bean) {
                fragment.hideLoadingDialog();
                // Any code other than "200" shows the message and stops. A null data list stops
                // silently, after the dialog has already been hidden.
                if ("200".equals(bean.getCode())) {
                    List<String> data = bean.getData();
                    if (data == null) return;

                    if (myProdDataList != null) {
                        myProdDataList.clear();
                    } else {
                        myProdDataList = new ArrayList<>();
                    }

                    myProdDataList.addAll(data);

                    updMyProduct(doing, sop, searchResultsPos);

                } else {
                    fragment.showMsgShort(bean.getMsgInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                fragment.showMsgShort(e.toString());
            }
        });
    }

    private void updMyProduct(String doing, ShareGoodsBean.DataBean sop, int searchResultsPos) {
        fragment.showLoadingDialog();

        // Adding checks contains first, so a symbol appears only once; removing an absent symbol
        // changes nothing.
        if (doing.equals("add")) {
            if (!myProdDataList.contains(sop.getNameEn()))
                myProdDataList.add(sop.getNameEn());
        } else if (doing.equals("del")) {
            myProdDataList.remove(sop.getNameEn());
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("accountId", DbManager.getInstance().getStAccountInfo().getAccountId());
        // StringJoiner puts commas only between items, so [A, B] becomes "A,B" and an empty list
        // becomes "".
        StringJoiner stringJoiner = new StringJoiner(",");
        for (int i = 0; i < myProdDataList.size(); i++) {
            stringJoiner.add(myProdDataList.get(i));
        }
        jsonObject.addProperty("symbols", stringJoiner.toString());

        // The JSON body has the shape {"accountId":…,"symbols":"A,B"}.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().updSTOptionalProd(requestBody), new BaseObserver<BaseBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean bean) {
                if (!fragment.isDestroyed()) {
                    fragment.hideLoadingDialog();
                    if ("200".equals(bean.getCode())) {
                        // Saved as List.toString text such as "[A, B]".
                        fragment.spUtils.put("optional_prod", myProdDataList.toString());
                        if (doing.equals("add")) {
                            sop.setAddOptional(true);
                        } else {
                            sop.setAddOptional(false);
                        }
                        ToastUtils.showToast(bean.getMsg());
                        fragment.refreshResult(searchResultsPos);
                    } else {
                        ToastUtils.showToast(bean.getMsg());
                    }
                }

                // Posted whether or not the activity still exists, so other listeners stay in step
                // with the saved list.
                if ("200".equals(bean.getCode())) {
                    EventBus.getDefault().post("change_prod_my_optional");
                    EventBus.getDefault().post(sop);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!fragment.isDestroyed()) {
                    fragment.hideLoadingDialog();
                    ToastUtils.showToast(e.toString());
                }
            }
        });
    }

}
