/*
 * Keeps an account's chosen symbols and the remaining pickable symbols in two lists passed in by
 * the caller, and syncs the chosen list with the trading service. userProductList loads the saved
 * symbol names and resolves them to entries of VFXSdkUtils.symbolList. It then calls
 * initAddOptionalData to rebuild the pickable list from the current tab's symbol group. The update
 * methods send the whole chosen list as one comma-separated string, so local edits must be made
 * before the request body is built. netBean's running flag is raised while an update is in flight
 * and lowered on either reply or error.
 */
package cn.com.velsatro.page.market.model;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;
import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.bean.page.market.ManageOptionalNetBean;
import cn.com.velsatro.bean.page.market.STOptionalBean;
import cn.com.velsatro.common.greendao.dbUtils.DbManager;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.page.market.activity.StManageOptionalActivity;
import cn.com.velsatro.util.VFXSdkUtils;

import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StManageOptionalModel {

    private final StManageOptionalActivity activity;
    private final ManageOptionalNetBean netBean;
    /**
     * Passed in by the caller and only mutated in place (cleared, appended, removed), never
     * reassigned, so every holder of the same reference sees the changes.
     */
    private final List<ShareGoodsBean.DataBean> selectedDataList;
    private final List<ShareGoodsBean.DataBean> unselectedDataList;

    public StManageOptionalModel(StManageOptionalActivity activity, ManageOptionalNetBean netBean, List<ShareGoodsBean.DataBean> selectedDataList, List<ShareGoodsBean.DataBean> unselectedDataList) {
        this.activity = activity;
        this.netBean = netBean;
        this.selectedDataList = selectedDataList;
        this.unselectedDataList = unselectedDataList;
    }

    /**
     * Loads the account's saved symbol names and rebuilds both lists; the loading dialog shown
     * here is hidden on every reply and on error.
     */
    public void userProductList() {
        activity.showLoadingDialog();

        HashMap<String, Object> map = new HashMap<>();
        map.put("accountId", DbManager.getInstance().getStAccountInfo().getAccountId());

        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().stOptionalProdList(map),
                new BaseObserver<STOptionalBean>() {
                    @Override
                    protected void onHandleSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(STOptionalBean bean) {
                        activity.hideLoadingDialog();

                        // On a non-200 code the chosen list keeps its old contents and only the
                        // pickable list is rebuilt.
                        if (!"200".equals(bean.getCode())) {
                            activity.showMsgShort(bean.getMsgInfo());
                            initAddOptionalData();

                            return;
                        }

                        // Cleared before the null check, so a 200 reply with null data leaves the
                        // chosen list empty and nothing is refreshed.
                        selectedDataList.clear();
                        List<String> data = bean.getData();
                        if (data != null) {
                            //更新我的产品数据源
                            for (int i = 0; i < data.size(); i++) {
                                // Each saved name is matched by getNameEn against symbolList and
                                // only the first match is added; e.g. data ["A","Z"] with only A
                                // known yields one entry, and Z is dropped.
                                for (int aa = 0; aa < VFXSdkUtils.symbolList.size(); aa++) {
                                    if (data.get(i).equals(VFXSdkUtils.symbolList.get(aa).getNameEn())) {
                                        selectedDataList.add(VFXSdkUtils.symbolList.get(aa));

                                        break;
                                    }
                                }
                            }
                            //更新界面
                            activity.refreshAdapter();
                            //更新我的产品数据源
                            initAddOptionalData();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        activity.hideLoadingDialog();
                        activity.showMsgShort(t.toString());
                    }
                });
    }

    /**
     * Sends the current chosen list to the service as it stands; neither list is changed here.
     */
    public void updMyProductList1(int pos, String doing, String symbols) {
        netBean.setNetRunning(true);
        JsonObject jsonObject = new JsonObject();
        StringBuilder symbolsSB = new StringBuilder();
        jsonObject.addProperty("accountId", DbManager.getInstance().getStAccountInfo().getAccountId());
        for (int j = 0; j < selectedDataList.size(); j++) {
            // Every name gets a trailing comma, e.g. [A, B] becomes "A,B," and an empty list
            // becomes an empty string.
            symbolsSB.append(selectedDataList.get(j).getNameEn() + ",");
        }

        jsonObject.addProperty("symbols", symbolsSB.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().updSTOptionalProd(body),
                new BaseObserver<BaseBean>() {
                    @Override
                    protected void onHandleSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        netBean.setNetRunning(false);

                        if (!"200".equals(bean.getCode())) {
                            activity.showMsgShort(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        netBean.setNetRunning(false);
                        activity.showMsgShort(t.toString());
                    }
                });
    }

    /**
     * Applies one edit locally, then pushes the whole resulting chosen list: "add" moves the
     * pickable item at pos into the chosen list, "del" drops chosen entries whose nameEn equals
     * symbols, "delAll" empties it, and any other value sends the list unchanged.
     */
    public void updMyProductList(int pos, String doing, String symbols) {
        netBean.setNetRunning(true);

        //更新我的产品数据源
        if (doing.equals("add")) {
            // The added entry is a new bean holding only nameEn and nameCn copied from the
            // pickable item; pos must be a valid index into unselectedDataList.
            ShareGoodsBean.DataBean newSelectedProd = new ShareGoodsBean.DataBean("", "");
            newSelectedProd.setNameEn(unselectedDataList.get(pos).getNameEn());
            newSelectedProd.setNameCn(unselectedDataList.get(pos).getNameCn());
            selectedDataList.add(newSelectedProd);

            // Removed by index only after its names were copied, so pos still pointed at the right
            // item when it was read.
            unselectedDataList.remove(pos);
            activity.refreshAdapter();
        } else if (doing.equals("del")) {
            for (int j = 0; j < selectedDataList.size(); j++) {
                if (symbols.equals(selectedDataList.get(j).getNameEn())) {
                    selectedDataList.remove(j);
                }
            }
            // A removed symbol can become pickable again, so the pickable list is rebuilt, which
            // also refreshes the adapter.
            initAddOptionalData();
        } else if (doing.equals("delAll")) {
            selectedDataList.clear();
            initAddOptionalData();
        }

        // Built after the local edit so the request carries the edited list; the service gets the
        // full list, not a change.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("accountId", DbManager.getInstance().getStAccountInfo().getAccountId());
        StringBuilder symbolsSB = new StringBuilder();
        for (int j = 0; j < selectedDataList.size(); j++) {
            symbolsSB.append(selectedDataList.get(j).getNameEn() + ",");
        }

        jsonObject.addProperty("symbols", symbolsSB.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().updSTOptionalProd(body),
                new BaseObserver<BaseBean>() {
                    @Override
                    protected void onHandleSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        netBean.setNetRunning(false);

                        if (!"200".equals(bean.getCode())) {
                            activity.showMsgShort(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        netBean.setNetRunning(false);
                        activity.showMsgShort(t.toString());
                    }
                });
    }

    /**
     * Rebuilds the pickable list from the group at netBean.getrBtnIndex() in
     * VFXSdkUtils.shareGoodList, adding a symbol only if getEnable() returns 2 and its nameEn is
     * not already in the chosen list.
     */
    public void initAddOptionalData() {
        //更新数据源 - 判断是否需要新的产品数据源
        unselectedDataList.clear();
        // With no groups loaded the pickable list stays empty and the adapter is not refreshed.
        if (VFXSdkUtils.shareGoodList.size() == 0) return;

        List<ShareGoodsBean.DataBean> list = VFXSdkUtils.shareGoodList.get(netBean.getrBtnIndex()).getSymbols();
        A:
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getEnable() == 2) {
                ShareGoodsBean.DataBean unselectedProd = list.get(i);

                for (int j = 0; j < selectedDataList.size(); j++) {
                    if (unselectedProd.getNameEn().equals(selectedDataList.get(j).getNameEn())) {
                        // Moves to the next candidate of the outer loop, skipping a symbol that is
                        // already chosen.
                        continue A;
                    }
                }

                // Stores the chosen list's toString() under "optional_prod" each time a pickable
                // symbol is about to be added.
                activity.spUtils.put("optional_prod", selectedDataList.toString());
                unselectedDataList.add(unselectedProd);
            }
        }
        //更新数据
        activity.refreshAdapter();
    }
}
