/*
 * Toggles one symbol in the account's saved symbol list from a search screen and then redraws that
 * result row. editProd chooses "add" or "del", userProductList fetches the current server list,
 * and updMyProduct edits it and sends it back whole. On success it saves the list under
 * "optional_prod", flips the bean's flag and posts two EventBus events. It makes no login check,
 * and it reports several messages through ToastUtils rather than through the screen.
 */
package cn.com.velsatro.page.market.model;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;
import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.bean.page.market.STOptionalBean;
import cn.com.velsatro.common.greendao.dbUtils.DbManager;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.page.market.activity.StSearchActivity;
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

public class StSearchActivityModel {
    private final StSearchActivity fragment;
    /**
     * Null until a fetch returns data; created on first use, then cleared and refilled on later
     * fetches.
     */
    private List<String> myProdDataList;

    public StSearchActivityModel(StSearchActivity fragment) {
        this.fragment = fragment;
    }

    //编辑产品
    public void editProd(ShareGoodsBean.DataBean sop, int searchResultsPos) {
        // searchResultsPos is passed through both requests unchanged and is used only to redraw
        // that row after a successful update.
        if (sop.isAddOptional()) {
            userProductList("del", sop, searchResultsPos);
        } else {
            userProductList("add", sop, searchResultsPos);
        }
    }

    //更新产品 - 1
    public void userProductList(final String doing, final ShareGoodsBean.DataBean sop, final int searchResultsPos) {
        // Step 1 reads the server list first so the update starts from it; a non-200 code or null
        // data ends the flow with nothing sent.
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountId", DbManager.getInstance().getStAccountInfo().getAccountId());

        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().stOptionalProdList(map),
                new BaseObserver<STOptionalBean>() {

                    @Override
                    protected void onHandleSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(STOptionalBean bean) {
                        // Hidden on any reply; step 2 shows it again before sending.
                        fragment.hideLoadingDialog();

                        if (!"200".equals(bean.getCode())) {
                            fragment.showMsgShort(bean.getMsgInfo());
                            return;
                        }

                        List<String> data = bean.getData();
                        if (data == null) return;

                        //更新我的产品数据源
                        if (myProdDataList != null) {
                            myProdDataList.clear();
                        } else {
                            myProdDataList = new ArrayList<>();
                        }

                        myProdDataList.addAll(data);

                        //获取我的产品列表成功后，添加或删除自选
                        updMyProduct(doing, sop, searchResultsPos);
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showToast(t.toString());
                    }
                });
    }

    //更新我的产品 - 2
    private void updMyProduct(final String doing, final ShareGoodsBean.DataBean sop, final int searchResultsPos) {
        // Reached only from step 1's reply, so myProdDataList has already been filled.
        fragment.showLoadingDialog();

        //更新我的产品数据源
        if (doing.equals("add")) {
            // Adding does not duplicate a name; deleting removes only its first occurrence.
            if (!myProdDataList.contains(sop.getNameEn())) myProdDataList.add(sop.getNameEn());
        } else if (doing.equals("del")) {
            myProdDataList.remove(sop.getNameEn());
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("accountId", DbManager.getInstance().getStAccountInfo().getAccountId());

        // Joins with commas between names only, e.g. [A, B, C] gives "A,B,C".
        StringJoiner symbolsSJ = new StringJoiner(",");
        for (int i = 0; i < myProdDataList.size(); i++) {
            symbolsSJ.add(myProdDataList.get(i));
        }

        jsonObject.addProperty("symbols", symbolsSJ.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().updSTOptionalProd(body),
                new BaseObserver<BaseBean>() {
                    @Override
                    protected void onHandleSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        // The dialog, stored value, flag and row are touched only while the
                        // activity is alive.
                        if (!fragment.isDestroyed()) {
                            fragment.hideLoadingDialog();

                            if (!"200".equals(bean.getCode())) {
                                fragment.showMsgShort(bean.getMsg());
                                return;
                            }

                            fragment.spUtils.put("optional_prod", myProdDataList.toString());
                            if (doing.equals("add")) {
                                sop.setAddOptional(true);
                            } else {
                                sop.setAddOptional(false);
                            }

                            ToastUtils.showToast(bean.getMsg());
                            // Runs after the flag is changed, so the redrawn row shows the new
                            // state.
                            fragment.refreshResult(searchResultsPos);
                        }

                        // Posted on a 200 code even when the activity is already destroyed.
                        if ("200".equals(bean.getCode())) {
                            //通知《我的产品》列表更新自选列表
                            EventBus.getDefault().post("change_prod_my_optional");

                            //通知自选状态变化
                            EventBus.getDefault().post(sop);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // An error after the activity is destroyed is dropped without a message.
                        if (!fragment.isDestroyed()) {
                            fragment.hideLoadingDialog();
                            ToastUtils.showToast(t.toString());
                        }
                    }
                });
    }
}
