/*
 * Adds a searched symbol to the user's watchlist on the server, or removes it, using two chained
 * requests. editProd requires a stored account and picks the action from the item's current flag.
 * userProductList fetches the server's current list into myProdDataList, and only then does
 * updMyProduct edit that list and send the whole list back. On success the item's flag is flipped,
 * the activity row is refreshed and EventBus events are posted so other screens can update.
 */
package cn.com.velsatro.page.market.model;

import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.bean.page.market.EditProdListBean;
import cn.com.velsatro.bean.page.market.UserProductBean;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.page.common.fm.login.LoginActivity;
import cn.com.velsatro.page.market.activity.AddSymbolActivity;
import cn.com.velsatro.util.ToastUtils;
import cn.com.velsatro.util.VFXSdkUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddSymbolActivityModel {
    private final AddSymbolActivity fragment;
    /**
     * Product codes from the latest fetch, then edited by updMyProduct. It is null until the first
     * successful fetch that returns data.
     */
    private List<String> myProdDataList;

    public AddSymbolActivityModel(AddSymbolActivity fragment) {
        this.fragment = fragment;
    }

    public void editProd(ShareGoodsBean.DataBean sop, int searchResultsPos) {
        // Without a stored accountCd there is no login to send, so the user is sent to the login
        // screen and no request is made.
        if (!fragment.spUtils.contains("accountCd")) {
            fragment.showSkipActivity(LoginActivity.class);
            return;
        }
        // An item already in the watchlist is removed, and any other item is added.
        if (sop.isAddOptional()) {
            userProductList("del", sop, searchResultsPos);
        } else {
            userProductList("add", sop, searchResultsPos);
        }
    }

    /**
     * 查询用户自选列表
     */
    public void userProductList(String doing, ShareGoodsBean.DataBean sop, int searchResultsPos) {

        HashMap<String, String> map = new HashMap<>();

        map.put("login", fragment.spUtils.getString("accountCd"));
        map.put("serverId", VFXSdkUtils.getServerId());
        map.put("type", "");

        HttpUtils.loadData(RetrofitHelper.getHttpService().userProdList(map), new BaseObserver<UserProductBean>() {
            @Override
            public void onNext(UserProductBean userProductBean) {

                fragment.hideLoadingDialog();

                // Both result codes count as success for the fetch. Any other code shows the
                // server message and stops before the update.
                if ("00000000".equals(userProductBean.getResultCode())
                        || "00000001".equals(userProductBean.getResultCode())) {

                    List<UserProductBean.DataBean.ObjBean> data = userProductBean.getData().getObj();
                    // A null list ends the flow with no update sent and no message shown.
                    if (data == null) {
                        return;
                    }

                    // The list is cleared rather than appended to, so each toggle starts from the
                    // server's list as it is now.
                    if (myProdDataList != null) {
                        myProdDataList.clear();
                    } else {
                        myProdDataList = new ArrayList<>();
                    }

                    for (int i = 0; i < data.size(); i++) {
                        myProdDataList.add(data.get(i).getProdCode());
                    }

                    // The update runs only after a successful fetch, so it always edits the
                    // server's current list.
                    updMyProduct(doing, sop, searchResultsPos);

                } else {
                    fragment.showMsgShort(userProductBean.getMsgInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                fragment.showMsgShort(e.toString());
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {
            }
        });
    }

    /**
     * 更新自选品种
     */
    private void updMyProduct(String doing, ShareGoodsBean.DataBean sop, int searchResultsPos) {

        // Shown here and hidden in the update callbacks when the activity still exists.
        fragment.showLoadingDialog();

        HashMap<String, String> map = new HashMap<>();
        map.put("login", fragment.spUtils.getString("accountCd"));
        map.put("serverId", VFXSdkUtils.getServerId());
        map.put("token", fragment.spUtils.getString("mt4Token"));

        if (doing.equals("add")) {
            // Adding skips a duplicate, and removing a name that is not in the list leaves the
            // list unchanged.
            if (!myProdDataList.contains(sop.getNameEn())) {
                myProdDataList.add(sop.getNameEn());
            }
        } else if (doing.equals("del")) {
            myProdDataList.remove(sop.getNameEn());
        }

        StringBuilder symbols = new StringBuilder();
        // Every code is followed by a comma, so the list EURUSD, GOLD is sent as EURUSD,GOLD, and
        // an empty list is sent as an empty string.
        for (int i = 0; i < myProdDataList.size(); i++) {
            symbols.append(myProdDataList.get(i));
            symbols.append(",");
        }

        map.put("symbols", symbols.toString());

        HttpUtils.loadData(RetrofitHelper.getHttpService().updMyProduct(map), new BaseObserver<EditProdListBean>() {
            @Override
            public void onNext(EditProdListBean editProdListBean) {
                // UI work is skipped if the activity was destroyed while the request was running.
                if (!fragment.isDestroyed()) {
                    fragment.hideLoadingDialog();

                    if (!"00000000".equals(editProdListBean.getResultCode())) {
                        ToastUtils.showToast(editProdListBean.getMsgInfo());
                        return;
                    }

                    // Stored in List.toString form, for example [EURUSD, GOLD], not in the
                    // comma-separated form sent to the server.
                    fragment.spUtils.put("optional_prod", myProdDataList.toString());

                    if (doing.equals("add")) {
                        sop.setAddOptional(true);
                    } else {
                        sop.setAddOptional(false);
                    }
                    ToastUtils.showToast(editProdListBean.getMsgInfo());
                    //刷新本地数据
                    fragment.refreshResult(searchResultsPos);
                }

                // Events are posted on success even when the activity is gone, so listeners
                // elsewhere still learn of the change.
                if ("00000000".equals(editProdListBean.getResultCode())){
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


            @Override
            protected void onHandleSubscribe(Disposable d) {
            }
        });
    }

}
