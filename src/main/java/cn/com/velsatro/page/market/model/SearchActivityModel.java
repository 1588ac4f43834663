/*
 * Toggles a product in the user's saved product list from the search screen. editProd picks "add"
 * or "del" from the item's current flag. userProductList fetches the saved list and rebuilds
 * myProdDataList from it. updMyProduct then applies the change and sends the whole list back. On
 * success the item's flag is flipped, the list is written to spUtils under "optional_prod", the
 * search row is redrawn and two EventBus events are posted.
 */
package cn.com.velsatro.page.market.model;

import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.bean.page.market.EditProdListBean;
import cn.com.velsatro.bean.page.market.UserProductBean;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.page.market.activity.SearchActivity;
import cn.com.velsatro.util.ToastUtils;
import cn.com.velsatro.util.VFXSdkUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchActivityModel {

    private final SearchActivity fragment;
    /**
     * Replaced on every fetch and shared by both calls, so the update is always built from the
     * most recently fetched list.
     */
    private List<String> myProdDataList = new ArrayList<>();

    public SearchActivityModel(SearchActivity fragment) {
        this.fragment = fragment;
    }

    /**
     * An item already flagged as added is removed and any other item is added; searchResultsPos is
     * only carried through so the matching search row can be redrawn after success.
     */
    public void editProd(ShareGoodsBean.DataBean sop, int searchResultsPos) {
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
        HashMap<String, String> map = new HashMap<>();
        map.put("login", fragment.spUtils.getString("accountCd"));
        map.put("serverId", VFXSdkUtils.getServerId());
        map.put("type", "");

        HttpUtils.loadData(RetrofitHelper.getHttpService().userProdList(map), new BaseObserver<UserProductBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserProductBean bean) {
                fragment.hideLoadingDialog();
                // Either result code leads on to the update; any other code shows the server
                // message and stops. A null obj list also stops here, with no message.
                if ("00000000".equals(bean.getResultCode()) || "00000001".equals(bean.getResultCode())) {
                    List<UserProductBean.DataBean.ObjBean> obj = bean.getData().getObj();
                    if (obj == null) return;

                    if (myProdDataList != null) {
                        myProdDataList.clear();
                    }

                    // Only product codes are kept; for example, entries with codes A and B leave
                    // the list as [A, B].
                    for (int i = 0; i < obj.size(); i++) {
                        myProdDataList.add(obj.get(i).getProdCode());
                    }

                    updMyProduct(doing, sop, searchResultsPos);

                } else {
                    ToastUtils.showToast(bean.getMsgInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(e.toString());
            }
        });
    }

    /**
     * Must run after userProductList has refilled the shared list, which it edits in place before
     * sending.
     */
    private void updMyProduct(String doing, ShareGoodsBean.DataBean sop, int searchResultsPos) {
        fragment.showLoadingDialog();
        HashMap<String, String> param = new HashMap<>();
        param.put("login", fragment.spUtils.getString("accountCd"));
        param.put("serverId", VFXSdkUtils.getServerId());
        param.put("token", fragment.spUtils.getString("mt4Token"));

        // The contains check keeps a repeated add from duplicating a code, and remove(Object) on a
        // missing code leaves the list unchanged.
        if (doing.equals("add")) {
            if (!myProdDataList.contains(sop.getNameEn()))
                myProdDataList.add(sop.getNameEn());
        } else if (doing.equals("del")) {
            myProdDataList.remove(sop.getNameEn());
        }
        // A comma follows each code, so [A, B] is sent as "A,B," and an empty list as an empty
        // string.
        StringBuilder symbolsBuilder = new StringBuilder();
        for (int i = 0; i < myProdDataList.size(); i++) {
            symbolsBuilder.append(myProdDataList.get(i));
            symbolsBuilder.append(",");
        }
        param.put("symbols", symbolsBuilder.toString());

        HttpUtils.loadData(RetrofitHelper.getHttpService().updMyProduct(param), new BaseObserver<EditProdListBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
            }

            @Override
            public void onNext(EditProdListBean bean) {
                // UI work is skipped once the activity is destroyed.
                if (!fragment.isDestroyed()) {
                    fragment.hideLoadingDialog();
                    if ("00000000".equals(bean.getResultCode())) {
                        // Stored in List.toString form, for example "[A, B]", not in the
                        // comma-joined form that is sent.
                        fragment.spUtils.put("optional_prod", myProdDataList.toString());
                        if (doing.equals("add")) {
                            sop.setAddOptional(true);
                        } else {
                            sop.setAddOptional(false);
                        }
                        ToastUtils.showToast(bean.getMsgInfo());
                        fragment.refreshResult(searchResultsPos);
                    } else {
                        ToastUtils.showToast(bean.getMsgInfo());
                    }
                }

                // Posted outside the destroyed check, so other subscribers learn of a successful
                // change even after this screen has closed.
                if ("00000000".equals(bean.getResultCode())) {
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
