/*
 * Builds the watchlist shown by DealItemOptionalFragment and routes taps on it to other screens.
 * initMyProdList fills myProdList in one of two ways. With a stored account whose mt4State is not
 * "4", it asks the server for the codes. Otherwise it uses five built-in codes. initDataList then
 * resolves each code against the groups in VFXSdkUtils.shareGoodList into dataList, saves the
 * comma-joined names under "optional_prod" and asks the fragment to redraw. The three start
 * methods share one gate: no account opens login, mt4State "4" offers a switch-account dialog, and
 * anything else opens the target screen.
 */
package cn.com.velsatro.page.market.model;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.bean.page.market.DealItemOptionalNetBean;
import cn.com.velsatro.bean.page.market.OptionalIntentBean;
import cn.com.velsatro.bean.page.market.UserProductBean;
import cn.com.velsatro.common.Constants;
import cn.com.velsatro.common.SwitchAccountDialog;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.page.common.fm.AcountManager.AccountManagerActivity;
import cn.com.velsatro.page.common.fm.login.LoginActivity;
import cn.com.velsatro.page.market.activity.AddSymbolActivity;
import cn.com.velsatro.page.market.activity.ManageOptionalActivity;
import cn.com.velsatro.page.market.activity.NewOrderActivity;
import cn.com.velsatro.page.market.fragment.deal.DealItemOptionalFragment;
import cn.com.velsatro.util.VFXSdkUtils;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class DealItemOptionalModel {

    private DealItemOptionalFragment fragment;
    private DealItemOptionalNetBean netBean;
    /**
     * Codes the user watches; dataList holds the quote entries resolved from them and is never
     * grown past myProdList's size.
     */
    private List<UserProductBean.DataBean.ObjBean> myProdList;
    private List<ShareGoodsBean.DataBean> dataList;

    /**
     * Keeps references to the caller's lists, not copies, so every clear and add made here is seen
     * by the fragment that passed them in.
     */
    public DealItemOptionalModel(DealItemOptionalFragment fragment, DealItemOptionalNetBean netBean, List<UserProductBean.DataBean.ObjBean> myProdList, List<ShareGoodsBean.DataBean> dataList) {
        this.fragment = fragment;
        this.netBean = netBean;
        this.myProdList = myProdList;
        this.dataList = dataList;
    }

    /**
     * type goes to the server unchanged; initDataList passes "rematch" when a stored code matches
     * no known symbol. Both lists are cleared first, so a reply or the fallback always rebuilds
     * from empty.
     */
    public void initMyProdList(String type) {
        myProdList.clear();
        dataList.clear();

        if (fragment.spUtils.contains("accountCd") && !"4".equals(fragment.spUtils.getString("mt4State"))) {
            HashMap<String, String> param = new HashMap<>();
            param.put("login", fragment.spUtils.getString("accountCd"));
            param.put("serverId", VFXSdkUtils.getServerId());
            param.put("type", type);

            HttpUtils.loadData(RetrofitHelper.getHttpService().userProdList(param), new BaseObserver<UserProductBean>() {
                @Override
                public void onNext(UserProductBean data) {
                    netBean.setAllRefresh(true);
                    // Both "00000000" and "00000001" count as success; any other code just redraws
                    // the lists, which were already cleared above.
                    if ("00000000".equals(data.getResultCode()) || "00000001".equals(data.getResultCode())) {
                        List<UserProductBean.DataBean.ObjBean> list = data.getData().getObj();
                        // An empty or missing list still goes through initDataList, which redraws
                        // the emptied list and saves "," as the watchlist.
                        if (list == null || list.isEmpty()) {
                            initDataList();
                            return;
                        }
                        if (list != null) {
                            // Appends only while myProdList is shorter than the reply. The list
                            // was cleared before the request, so this normally holds, but a later
                            // reply is dropped if an equal or longer one has already filled it.
                            if (myProdList.size() < list.size()) {
                                myProdList.addAll(list);
                                initDataList();
                            }
                        }
                    } else {
                        fragment.refreshAdapter();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A failed request leaves both lists empty and only redraws.
                    netBean.setAllRefresh(true);
                    fragment.refreshAdapter();
                }

                @Override
                protected void onHandleSubscribe(Disposable d) {

                }


            });
        } else {
            //自选合约1
            myProdList.add(new UserProductBean.DataBean.ObjBean("XAUUSD"));
            //自选合约2
            myProdList.add(new UserProductBean.DataBean.ObjBean("EURUSD"));
            //自选合约3
            myProdList.add(new UserProductBean.DataBean.ObjBean("USDJPY"));
            //自选合约4
            myProdList.add(new UserProductBean.DataBean.ObjBean("CHINA50"));
            //自选合约5
            myProdList.add(new UserProductBean.DataBean.ObjBean("USOUSD"));

            // The defaults go through the same resolving step, which in this branch uses substring
            // matching and never triggers a rematch.
            initDataList();
        }
    }

    /**
     * Every group's symbol list is scanned for each code. A match is added only while dataList is
     * shorter than myProdList. The inner break ends the scan of that group once a match is added,
     * but later groups are still scanned.
     */
    private void initDataList() {
        StringBuilder optionalProd = new StringBuilder();
        if (myProdList.size() == 0) {
            netBean.setAllRefresh(true);
            fragment.refreshAdapter();
            optionalProd.append(",");

            fragment.spUtils.put("optional_prod", optionalProd.toString());
        } else {
            for (int i = 0; i < myProdList.size(); i++) {
                boolean isRightProd = true;
                UserProductBean.DataBean.ObjBean objBean = myProdList.get(i);
                if (fragment.spUtils.contains("accountCd") && !"4".equals(fragment.spUtils.getString("mt4State"))) {
                    for (int j = 0; j < VFXSdkUtils.shareGoodList.size(); j++) {
                        List<ShareGoodsBean.DataBean> symlist = VFXSdkUtils.shareGoodList.get(j).getSymbols();
                        if (symlist != null && symlist.size() > 0) {
                            for (int k = 0; k < symlist.size(); k++) {
                                ShareGoodsBean.DataBean shareGoods = symlist.get(k);
                                // For code "EURUSD" only an entry named exactly "EURUSD" counts.
                                // isRightProd is cleared on any match, even one not added because
                                // dataList is already full.
                                if (shareGoods.getNameEn().equals(objBean.getProdCode())) {
                                    isRightProd = false;
                                    if (dataList.size() < myProdList.size()) {
                                        dataList.add(shareGoods);
                                        optionalProd.append(shareGoods.getNameEn());
                                        optionalProd.append(",");
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // A code found in no group restarts the whole load with type "rematch":
                    // initMyProdList clears both lists and sends a new request, and this pass
                    // returns without saving "optional_prod". With no groups loaded nothing
                    // matches, yet no rematch is sent and dataList stays empty.
                    if (isRightProd && VFXSdkUtils.shareGoodList.size() != 0) {
                        initMyProdList("rematch");
                        return;
                    }
                } else {
                    for (int j = 0; j < VFXSdkUtils.shareGoodList.size(); j++) {
                        List<ShareGoodsBean.DataBean> symlist = VFXSdkUtils.shareGoodList.get(j).getSymbols();
                        if (symlist != null && symlist.size() > 0) {
                            for (int k = 0; k < symlist.size(); k++) {
                                ShareGoodsBean.DataBean shareGoods = symlist.get(k);
                                // Substring match: code "XAUUSD" would also accept an entry named,
                                // say, "XAUUSD.x", and needs enable 1 or 2. The first such entry
                                // in each group's list is taken.
                                if (shareGoods.getNameEn().contains(objBean.getProdCode())
                                        && (shareGoods.getEnable() == 1 || shareGoods.getEnable() == 2)) {
                                    if (dataList.size() < myProdList.size()) {
                                        dataList.add(shareGoods);
                                        optionalProd.append(shareGoods.getNameEn());
                                        optionalProd.append(",");
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Saved text ends with a comma; codes XAUUSD and EURUSD give "XAUUSD,EURUSD,".
            fragment.spUtils.put("optional_prod", optionalProd.toString());
            netBean.setAllRefresh(true);
            fragment.refreshAdapter();
        }
    }

    /**
     * 跳转到添加自选商品界面
     */
    public void startAddSymbolActivity() {
        // Same gate as startManageOptionalActivity and startNewOrderActivity; only the screen
        // opened in the last branch differs.
        if (!fragment.spUtils.contains("accountCd")) {
            fragment.showSkipActivity(LoginActivity.class);
        } else if ("4".equals(fragment.spUtils.getString("mt4State"))) {
            new SwitchAccountDialog(fragment.getContext()).setButtonListener(new SwitchAccountDialog.ButtonListener() {
                @Override
                public void onCancelButtonListener() {
                    // Only the dialog's cancel button opens the account manager. It passes
                    // ibOrdinaryType 2 for user_type "V10016" and 1 otherwise, along with isFrom 2
                    // and the stored userId.
                    Bundle bundle = new Bundle();
                    int ibOrdinaryType = TextUtils.equals(fragment.spUtils.getString("user_type"), "V10016") ? 2 : 1;
                    bundle.putInt("ibOrdinaryType", ibOrdinaryType);
                    bundle.putInt("isFrom", 2);
                    bundle.putString("userId", fragment.spUtils.getString("userId"));
                    fragment.startActivity(
                            new Intent(fragment.getContext(), AccountManagerActivity.class).putExtras(bundle)
                    );
                }
            }).show();
        } else {
            fragment.showSkipActivity(AddSymbolActivity.class);
        }
    }


    /**
     * 跳转到管理中的自选商品界面
     */
    public void startManageOptionalActivity() {
        if (!fragment.spUtils.contains("accountCd")) {
            fragment.showSkipActivity(LoginActivity.class);
        } else if ("4".equals(fragment.spUtils.getString("mt4State"))) {
            new SwitchAccountDialog(fragment.getContext()).setButtonListener(new SwitchAccountDialog.ButtonListener() {
                @Override
                public void onCancelButtonListener() {
                    Bundle bundle = new Bundle();
                    int ibOrdinaryType = TextUtils.equals(fragment.spUtils.getString("user_type"), "V10016") ? 2 : 1;
                    bundle.putInt("ibOrdinaryType", ibOrdinaryType);
                    bundle.putInt("isFrom", 2);
                    bundle.putString("userId", fragment.spUtils.getString("userId"));
                    fragment.startActivity(
                            new Intent(fragment.getContext(), AccountManagerActivity.class).putExtras(bundle)
                    );
                }
            }).show();
        } else {
            fragment.showSkipActivity(ManageOptionalActivity.class);
        }
    }


    /**
     * 按涨跌幅排序：ROSE_MODE 为 1 时降序，为 2 时升序
     */
    public void switchRoseMode() {
        // Mode 1 returns 1 when o1 has the lower rose, so larger values come first: roses 0.5,
        // -1.2, 2.0 become 2.0, 0.5, -1.2. Any other mode value leaves the order as is but still
        // redraws. Collections.sort is stable, so equal roses keep their current order.
        if (Constants.ROSE_MODE == 1) {
            Collections.sort(this.dataList, new Comparator<ShareGoodsBean.DataBean>() {
                @Override
                public int compare(ShareGoodsBean.DataBean o1, ShareGoodsBean.DataBean o2) {
                    if (o1.getRose() < o2.getRose()) {
                        return 1;
                    }
                    if (o1.getRose() == o2.getRose()) {
                        return 0;
                    }
                    return -1;
                }
            });
        } else if (Constants.ROSE_MODE == 2) {
            Collections.sort(this.dataList, new Comparator<ShareGoodsBean.DataBean>() {
                @Override
                public int compare(ShareGoodsBean.DataBean o1, ShareGoodsBean.DataBean o2) {
                    if (o1.getRose() > o2.getRose()) {
                        return 1;
                    }
                    if (o1.getRose() == o2.getRose()) {
                        return 0;
                    }
                    return -1;
                }
            });
        }
        netBean.setAllRefresh(true);
        fragment.refreshAdapter();
    }

    public void startNewOrderActivity(int position, int enable) {
        if (!fragment.spUtils.contains("accountCd")) {
            fragment.showSkipActivity(LoginActivity.class);
        } else if ("4".equals(fragment.spUtils.getString("mt4State"))) {
            new SwitchAccountDialog(fragment.getContext()).setButtonListener(new SwitchAccountDialog.ButtonListener() {
                @Override
                public void onCancelButtonListener() {
                    Bundle bundle = new Bundle();
                    int ibOrdinaryType = TextUtils.equals(fragment.spUtils.getString("user_type"), "V10016") ? 2 : 1;
                    bundle.putInt("ibOrdinaryType", ibOrdinaryType);
                    bundle.putInt("isFrom", 2);
                    bundle.putString("userId", fragment.spUtils.getString("userId"));
                    fragment.startActivity(
                            new Intent(fragment.getContext(), AccountManagerActivity.class).putExtras(bundle)
                    );
                }
            }).show();
        } else {
            // position indexes dataList, so it has to refer to the list the fragment is showing;
            // an out-of-range value throws IndexOutOfBoundsException. The order screen receives
            // the entry's two names, the given enable and fixed values for the other fields.
            Intent intent = new Intent(fragment.getContext(), NewOrderActivity.class);
            OptionalIntentBean item = new OptionalIntentBean(
                    dataList.get(position).getNameCn(),
                    dataList.get(position).getNameEn(),
                    "",
                    0.0F,
                    enable,
                    false
            );
            intent.putExtra("prod_param_optional", item);
            fragment.startActivity(intent);
        }
    }


}
