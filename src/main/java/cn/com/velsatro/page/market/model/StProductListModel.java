/*
 * Toggles one symbol in the logged-in account's saved symbol list from a product list screen.
 * editProd picks "add" or "del" from the symbol's current flag, and userProductList fetches the
 * saved list from the service. Only after that reply does updMyProduct edit the fetched names and
 * send the full list back. On success the symbol's flag and the stored "optional_prod" value are
 * updated, and two EventBus events let other screens refresh. myProdDataList carries the fetched
 * names between the two steps.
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
import cn.com.velsatro.page.market.fragment.StSubProductListFragment;

import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.StringJoiner;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class StProductListModel {
    private final StSubProductListFragment fragment;
    /**
     * Null until a fetch returns data; created on first use, then cleared and refilled on each
     * later fetch.
     */
    private List<String> myProdDataList;
    private final List<ShareGoodsBean.DataBean> dataList;

    public StProductListModel(StSubProductListFragment fragment, List<ShareGoodsBean.DataBean> dataList) {
        this.fragment = fragment;
        this.dataList = dataList;
    }

    //编辑产品
    public void editProd(ShareGoodsBean.DataBean sop) {
        //如果未登录，直接跳转到登录界面
        if (!fragment.spUtils.contains("accountCd")) {
            // Only the presence of the "accountCd" key is checked, not its value.
            fragment.showSkipActivity(LoginActivity.class);
            return;
        }

        // A symbol already marked optional is removed; any other is added.
        if (sop.isAddOptional()) {
            userProductList("del", sop);
        } else {
            userProductList("add", sop);
        }
    }

    //更新产品 - 1
    public void userProductList(final String doing,  final ShareGoodsBean.DataBean clickedProd) {
        // Step 1 fetches the current server list so that step 2 edits that list rather than a
        // local copy; a non-200 code or null data stops here and nothing is sent.
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountId", DbManager.getInstance().getStAccountInfo().getAccountId());

        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().stOptionalProdList(map),
                new BaseObserver<STOptionalBean>() {

                    @Override
                    protected void onHandleSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(STOptionalBean bean) {
                        // Hidden on any reply; updMyProduct shows the dialog again for step 2.
                        fragment.hideNetProgressDialog();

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
                        updMyProduct(doing, clickedProd);
                    }

                    @Override
                    public void onError(Throwable t) {
                        fragment.showMsgShort(t.toString());
                    }
                });
    }

    //更新我的产品 - 2
    private void updMyProduct(final String doing, final ShareGoodsBean.DataBean clickedProd) {
        // Step 2 runs only from step 1's reply, so myProdDataList is non-null here.
        fragment.showNetProgressDialog();

        //更新我的产品数据源
        if (doing.equals("add")) {
            // Adding skips a name already present so repeated adds do not duplicate it; deleting
            // uses List.remove(Object), which drops only the first equal name.
            if (!myProdDataList.contains(clickedProd.getNameEn())) myProdDataList.add(clickedProd.getNameEn());
        } else if (doing.equals("del")) {
            myProdDataList.remove(clickedProd.getNameEn());
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("accountId", DbManager.getInstance().getStAccountInfo().getAccountId());

        // Commas go only between names, e.g. [A, B] gives "A,B" and an empty list gives an empty
        // string.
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
                        // UI work is skipped when the fragment has no activity or its activity is
                        // destroyed.
                        if (fragment.getActivity() != null && !fragment.getActivity().isDestroyed()) {
                            fragment.hideNetProgressDialog();

                            if (!"200".equals(bean.getCode())) {
                                fragment.showMsgShort(bean.getMsg());
                                return;
                            }

                            // Saved only on a 200 code, so the stored value and the bean's flag
                            // follow the list the server accepted.
                            fragment.spUtils.put("optional_prod", myProdDataList.toString());
                            if (doing.equals("add")) {
                                clickedProd.setAddOptional(true);
                            } else {
                                clickedProd.setAddOptional(false);
                            }

                            fragment.showMsgShort(bean.getMsg());
                        }

                        // These events fire on a 200 code even when the UI block above was
                        // skipped; listeners get the string event and then the clicked bean
                        // itself.
                        if("200".equals(bean.getCode())) {
                            //通知《我的产品》列表更新自选列表
                            EventBus.getDefault().post("change_prod_my_optional");

                            //通知自选状态变化
                            EventBus.getDefault().post(clickedProd);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (fragment.getActivity() != null && !fragment.getActivity().isDestroyed()) {
                            fragment.hideNetProgressDialog();
                            fragment.showMsgShort(t.toString());
                        }
                    }
                });
    }
}
