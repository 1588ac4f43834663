/*
 * Runs the same toggle flow for StAllProductListFragment. It checks login, fetches the saved
 * symbols, adds or removes the tapped one locally, and sends the full comma-joined list as JSON.
 * Unlike the activity versions, it uses the fragment's network progress dialog and showMsgShort
 * for feedback. On success it flips the item flag and rewrites "optional_prod" in spUtils without
 * redrawing a row. Whether the screen is still alive is judged through the host activity.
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
import cn.com.velsatro.page.market.fragment.StAllProductListFragment;

import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.StringJoiner;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class StAllProductModel {

    private final StAllProductListFragment fragment;
    private final List<ShareGoodsBean.DataBean> dataList;
    /**
     * Null until the first successful fetch creates it; later fetches clear and refill the same
     * list.
     */
    private List<String> myProdDataList;

    public StAllProductModel(StAllProductListFragment fragment, List<ShareGoodsBean.DataBean> dataList) {
        this.fragment = fragment;
        this.dataList = dataList;
    }

    /**
     * clickedData is the same object that is later flagged and posted on EventBus, so listeners
     * receive the updated item.
     */
    public void editProd(ShareGoodsBean.DataBean clickedData) {
        //如果没有登录状态,跳转到登录界面
        if (!fragment.spUtils.contains("accountCd")) {
            fragment.showSkipActivity(LoginActivity.class);
            return;
        }

        if (clickedData.isAddOptional()) {
            userProductList("del", clickedData);
        } else {
            userProductList("add", clickedData);
        }
    }

    /**
     * 获取用户组合列表
     */
    public void userProductList(String doing, ShareGoodsBean.DataBean clickedData) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountId", DbManager.getInstance().getStAccountInfo().getAccountId());
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().stOptionalProdList(map), new BaseObserver<STOptionalBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onNext(STOptionalBean bean) {
                // The dialog is hidden on every response, including error codes and a null data
                // list, before the result is checked.
                fragment.hideNetProgressDialog();
                if ("200".equals(bean.getCode())) {
                    List<String> data = bean.getData();
                    if (data == null) return;

                    if (myProdDataList != null) {
                        myProdDataList.clear();
                    } else {
                        myProdDataList = new ArrayList<>();
                    }

                    myProdDataList.addAll(data);

                    updMyProduct(doing, clickedData);

                } else {
                    fragment.showMsgShort(bean.getMsgInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                // On a failed fetch the message is shown and the dialog closed, and no update is
                // attempted.
                fragment.showMsgShort(e.toString());
                fragment.hideNetProgressDialog();
            }
        });
    }

    /**
     * Requires myProdDataList to have been filled by userProductList; it reopens the dialog for
     * the second call.
     */
    private void updMyProduct(String doing, ShareGoodsBean.DataBean clickedData) {
        fragment.showNetProgressDialog();

        // The contains check keeps a symbol from being listed twice, and removing an absent symbol
        // leaves the list unchanged.
        if (doing.equals("add")) {
            if (!myProdDataList.contains(clickedData.getNameEn()))
                myProdDataList.add(clickedData.getNameEn());
        } else if (doing.equals("del")) {
            myProdDataList.remove(clickedData.getNameEn());
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("accountId", DbManager.getInstance().getStAccountInfo().getAccountId());
        // Commas go only between items, so [A, B] is sent as "A,B" and an empty list as "".
        StringJoiner stringJoiner = new StringJoiner(",");
        for (int i = 0; i < myProdDataList.size(); i++) {
            stringJoiner.add(myProdDataList.get(i));
        }
        jsonObject.addProperty("symbols", stringJoiner.toString());

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().updSTOptionalProd(requestBody), new BaseObserver<BaseBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean bean) {
                // Checks the host activity; getActivity() returns null once the fragment is
                // detached, so that case is skipped as well.
                if (fragment.getActivity() != null && !fragment.getActivity().isDestroyed()) {
                    fragment.hideNetProgressDialog();
                    if ("200".equals(bean.getCode())) {
                        // Stored in List.toString form, for example "[A, B]".
                        fragment.spUtils.put("optional_prod", myProdDataList.toString());
                        if (doing.equals("add")) {
                            clickedData.setAddOptional(true);
                        } else {
                            clickedData.setAddOptional(false);
                        }
                        fragment.showMsgShort(bean.getMsg());
                    } else {
                        fragment.showMsgShort(bean.getMsg());
                    }
                }

                // Kept outside the activity check, so listeners still hear of a successful change
                // after the screen is gone.
                if ("200".equals(bean.getCode())) {
                    EventBus.getDefault().post("change_prod_my_optional");
                    EventBus.getDefault().post(clickedData);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Uses the same check as onNext, so an error arriving after the activity is
                // destroyed is dropped without a message.
                if (fragment.getActivity() != null && !fragment.getActivity().isDestroyed()) {
                    fragment.hideNetProgressDialog();
                    fragment.showMsgShort(e.toString());
                }
            }
        });
    }

}
