/*
 * Backs the watchlist editing screen. userProductList loads the user's codes into
 * selectedDataList, filling in display names from VFXSdkUtils.symbolList. initAddOptionalData
 * rebuilds unselectedDataList from the enable-2 symbols of the group at netBean.getrBtnIndex()
 * that are not already selected. updMyProductList first applies an add, delete or delete-all to
 * the local lists. It then uploads the whole selected list as comma-joined codes, with netBean's
 * running flag set until the request ends.
 */
package cn.com.velsatro.page.market.model;

import android.text.TextUtils;

import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.bean.page.market.EditProdListBean;
import cn.com.velsatro.bean.page.market.ManageOptionalNetBean;
import cn.com.velsatro.bean.page.market.UserProductBean;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.page.market.activity.ManageOptionalActivity;
import cn.com.velsatro.util.VFXSdkUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class ManageOptionalModel {

    private final ManageOptionalActivity activity;
    private final ManageOptionalNetBean netBean;
    private final List<UserProductBean.DataBean.ObjBean> selectedDataList;
    private final List<ShareGoodsBean.DataBean> unselectedDataList;



    public ManageOptionalModel(ManageOptionalActivity activity, ManageOptionalNetBean netBean, List<UserProductBean.DataBean.ObjBean> selectedDataList, List<ShareGoodsBean.DataBean> unselectedDataList) {
        this.activity = activity;
        this.netBean = netBean;
        this.selectedDataList = selectedDataList;
        this.unselectedDataList = unselectedDataList;
    }


    /**
     * 获取用户自选产品列表
     */
    public void userProductList() {

        activity.showLoadingDialog();
        HashMap<String, String> param = new HashMap<>();
        param.put("login", activity.spUtils.getString("accountCd"));
        param.put("serverId", VFXSdkUtils.getServerId());
        param.put("type", "");

        HttpUtils.loadData(RetrofitHelper.getHttpService().userProdList(param), new BaseObserver<UserProductBean>() {
            @Override
            public void onNext(UserProductBean data) {
                activity.hideLoadingDialog();
                // Only "00000000" replaces selectedDataList. "00000001" leaves it as it was
                // without a message, and any other code shows the server's message. In all three
                // cases initAddOptionalData then rebuilds the candidates; an error does not.
                if ("00000000".equals(data.getResultCode())) {
                    selectedDataList.clear();
                    List<UserProductBean.DataBean.ObjBean> obj = data.getData().getObj();
                    for (int i = 0; i < obj.size(); i++) {
                        UserProductBean.DataBean.ObjBean myProd = obj.get(i);
                        //STEP 通过code码 获取 name的关系
                        for (int j = 0; j < VFXSdkUtils.symbolList.size(); j++) {
                            ShareGoodsBean.DataBean shareGoods = VFXSdkUtils.symbolList.get(j);
                            if (myProd.getProdCode().equals(shareGoods.getNameEn())) {
                                myProd.setNameCn(shareGoods.getNameCn());
                                break;
                            }
                        }
                        // Fallback when no name matches exactly: the first symbol whose name
                        // starts with the code, so "XAUUSD" could take the name of an entry such
                        // as "XAUUSD.x".
                        if (TextUtils.isEmpty(myProd.getNameCn())) {
                            for (int j = 0; j < VFXSdkUtils.symbolList.size(); j++) {
                                ShareGoodsBean.DataBean shareGoods = VFXSdkUtils.symbolList.get(j);
                                if (shareGoods.getNameEn().startsWith(myProd.getProdCode())) {
                                    myProd.setNameCn(shareGoods.getNameCn());
                                    break;
                                }
                            }
                        }
                    }
                    //STEP 将网络请求的 list 放如 全局的 list 中
                    selectedDataList.addAll(obj);
                    //STEP 通知Adapter刷新
                    activity.refreshAdapter();
                } else if (!"00000001".equals(data.getResultCode())) {
                    activity.showMsgShort(data.getMsgInfo());
                }
                //STEP 通知Adapter刷新
                initAddOptionalData();
            }

            @Override
            public void onError(Throwable e) {
                activity.hideLoadingDialog();
                activity.showMsgShort(e.toString());
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {

            }
        });
    }


    /**
     * 修改自选商品列表
     */
    public void updMyProductList1(int flag, String operation, String prodCode) {

        // Uploads selectedDataList as it stands. flag, operation and prodCode have no effect on
        // the request, and the local lists are left untouched.
        netBean.setNetRunning(true);
        HashMap<String, String> param = new HashMap<>();
        param.put("login", activity.spUtils.getString("accountCd"));
        param.put("serverId", VFXSdkUtils.getServerId());
        param.put("token", activity.spUtils.getString("mt4Token"));

        String symbols = "";
        for (int i = 0; i < selectedDataList.size(); i++) {
            symbols = symbols + selectedDataList.get(i).getProdCode() + ",";
        }
        param.put("symbols", symbols);

        HttpUtils.loadData(RetrofitHelper.getHttpService().updMyProduct(param), new BaseObserver<EditProdListBean>() {
            @Override
            public void onNext(EditProdListBean data) {
                // The running flag is cleared on both reply and error, so it is true only while a
                // request is outstanding.
                netBean.setNetRunning(false);

                if (!"00000000".equals(data.getResultCode())) {
                    activity.showMsgShort(data.getMsgInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                netBean.setNetRunning(false);
                activity.showMsgShort(e.toString());
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {

            }
        });
    }


    /**
     * 修改自选商品列表
     */
    public void updMyProductList(int flag, String operation, String prodCode) {

        netBean.setNetRunning(true);
        HashMap<String, String> param = new HashMap<>();
        param.put("login", activity.spUtils.getString("accountCd"));
        param.put("serverId", VFXSdkUtils.getServerId());
        param.put("token", activity.spUtils.getString("mt4Token"));

        // For "add", flag indexes unselectedDataList. The entry moves to the end of
        // selectedDataList, with its nameEn as the code and its nameCn as the name.
        if (operation.equals("add")) {
            UserProductBean.DataBean.ObjBean objBean = new UserProductBean.DataBean.ObjBean("");
            objBean.setProdCode(unselectedDataList.get(flag).getNameEn());
            objBean.setNameCn(unselectedDataList.get(flag).getNameCn());
            selectedDataList.add(objBean);
            unselectedDataList.remove(flag);
            activity.refreshAdapter();
        } else if (operation.equals("del")) {
            // For "del", entries whose code equals prodCode are removed, then the candidates are
            // rebuilt so that code can show up there again if it qualifies.
            for (int i = 0; i < selectedDataList.size(); i++) {
                if (prodCode.equals(selectedDataList.get(i).getProdCode())) {
                    selectedDataList.remove(i);
                }
            }
            initAddOptionalData();
        } else if (operation.equals("delAll")) {
            selectedDataList.clear();
            initAddOptionalData();
        }

        // The local change is made before the upload and is kept even if the server rejects it; a
        // failure only shows a message. Selected XAUUSD and EURUSD are sent as "XAUUSD,EURUSD,".
        String symbols = "";
        for (int i = 0; i < selectedDataList.size(); i++) {
            symbols = symbols + selectedDataList.get(i).getProdCode() + ",";
        }
        param.put("symbols", symbols);

        HttpUtils.loadData(RetrofitHelper.getHttpService().updMyProduct(param), new BaseObserver<EditProdListBean>() {
            @Override
            public void onNext(EditProdListBean data) {
                netBean.setNetRunning(false);

                if (!"00000000".equals(data.getResultCode())) {
                    activity.showMsgShort(data.getMsgInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                netBean.setNetRunning(false);
                activity.showMsgShort(e.toString());
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {

            }
        });
    }


    /**
     * 全部产品对给定的自选产品列表进行过滤
     */
    public void initAddOptionalData() {
        // Cleared before the empty check, so with no groups loaded the candidate list stays empty
        // and no redraw is requested.
        unselectedDataList.clear();

        if (VFXSdkUtils.shareGoodList.size() == 0) {
            return;
        }

        // getrBtnIndex() must be a valid index into shareGoodList. Only entries with enable 2 are
        // offered here, while DealItemOptionalModel's logged-out matching accepts 1 or 2.
        List<ShareGoodsBean.DataBean> symlist = VFXSdkUtils.shareGoodList.get(netBean.getrBtnIndex()).getSymbols();

        for (int j = 0; j < symlist.size(); j++) {
            if (symlist.get(j).getEnable() == 2) {
                ShareGoodsBean.DataBean shareGoods = symlist.get(j);
                int k = 0;
                for (; k < selectedDataList.size(); k++) {
                    if (shareGoods.getNameEn().equals(selectedDataList.get(k).getProdCode())) {
                        break;
                    }
                }
                // k reaching the list size means no selected code equals this symbol's name
                // exactly.
                if (k >= selectedDataList.size()) {
                    //未被选中的商品加入待添加列表
                    activity.spUtils.put("optional_prod", selectedDataList.toString());
                    unselectedDataList.add(shareGoods);
                }
            }
        }

        activity.refreshAdapter();
    }
}
