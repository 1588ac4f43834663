/*
 * Builds the watchlist rows for WatchlistItemFragment and gates the buttons that lead to adding,
 * managing and ordering symbols. initMyProdList fills myProdList with product codes, either a
 * fixed default set or the server's list. initDataList then matches those codes against the
 * symbols of one category in VFXSdkUtils.shareGoodList to fill dataList, which the fragment shows.
 * Both lists come from the caller and are cleared here, and netBean's allRefresh flag is set
 * before the adapter refreshes. Each start method first sends users without accountCd to login,
 * then shows the switch-account dialog for mt4State "4".
 */
package cn.com.velsatro.page.market.model;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.bean.page.market.DealItemOptionalNetBean;
import cn.com.velsatro.bean.page.market.OptionalIntentBean;
import cn.com.velsatro.bean.page.market.UserProductBean;
import cn.com.velsatro.common.SwitchAccountDialog;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.page.common.fm.AcountManager.AccountManagerActivity;
import cn.com.velsatro.page.common.fm.login.LoginActivity;
import cn.com.velsatro.page.market.activity.AddSymbolActivity;
import cn.com.velsatro.page.market.activity.ManageOptionalActivity;
import cn.com.velsatro.page.market.activity.NewOrderActivity;
import cn.com.velsatro.page.market.fragment.deal.WatchlistItemFragment;
import cn.com.velsatro.util.VFXSdkUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class WatchlistItemModel {
    private WatchlistItemFragment fragment;
    private DealItemOptionalNetBean netBean;
    private List<ShareGoodsBean.DataBean> dataList;
    private List<UserProductBean.DataBean.ObjBean> myProdList;
    /**
     * Symbols of the category last read by initDataList; reassigned on every pass of its loop.
     */
    List<ShareGoodsBean.DataBean> symbolList;

    public WatchlistItemModel(WatchlistItemFragment fragment, DealItemOptionalNetBean netBean, List<UserProductBean.DataBean.ObjBean> myProdList, List<ShareGoodsBean.DataBean> dataList) {
        this.fragment = fragment;
        this.netBean = netBean;
        this.myProdList = myProdList;
        this.dataList = dataList;
    }

    /**
     * Both lists are cleared up front, so rows never mix with a previous load. type is forwarded
     * to the server query, and which selects the category used for matching.
     */
    public void initMyProdList(String type, int which) {
        myProdList.clear();
        dataList.clear();
        // 未登录或 mt4State 为 "4" 时使用默认自选商品
        if (!fragment.spUtils.contains("accountCd") || "4".equals(fragment.spUtils.getString("mt4State"))) {
            // These default codes are matched loosely in initDataList, so each may match any
            // symbol whose name merely contains it.
            myProdList.add(new UserProductBean.DataBean.ObjBean("XAUUSD"));
            myProdList.add(new UserProductBean.DataBean.ObjBean("EURUSD"));
            myProdList.add(new UserProductBean.DataBean.ObjBean("USDJPY"));
            myProdList.add(new UserProductBean.DataBean.ObjBean("CHINA50"));
            myProdList.add(new UserProductBean.DataBean.ObjBean("USOUSD"));
            initDataList(which);
            return;
        }
        // 查询自选商品数据
        HashMap<String, String> parmaMap = new HashMap<>();
        parmaMap.put("login", fragment.spUtils.getString("accountCd"));
        parmaMap.put("serverId", VFXSdkUtils.getServerId());
        parmaMap.put("type", type);
        HttpUtils.loadData(RetrofitHelper.getHttpService().userProdList(parmaMap), new BaseObserver<UserProductBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
            }

            @Override
            public void onNext(UserProductBean bean) {
                // Set before any branch, so whichever refresh follows redraws the whole list.
                netBean.setAllRefresh(true);
                if ("00000000".equals(bean.getResultCode()) || "00000001".equals(bean.getResultCode())) {
                    List<UserProductBean.DataBean.ObjBean> obj = bean.getData().getObj();
                    // An empty or null list still goes through initDataList, which with no codes
                    // refreshes the view and saves a lone comma as optional_prod.
                    if (obj == null || obj.isEmpty()) {
                        initDataList(which);
                        return;
                    }
                    // myProdList was cleared at the start, so a first response fills it. If the
                    // list already holds at least as many codes as the response, nothing is added
                    // and no refresh happens here.
                    if (myProdList.size() < obj.size()) {
                        myProdList.addAll(obj);
                        initDataList(which);
                    }
                } else {
                    // Other result codes only refresh the adapter over the now empty lists,
                    // without showing a message.
                    fragment.refreshAdapter();
                }
            }

            @Override
            public void onError(Throwable e) {
                netBean.setAllRefresh(true);
                fragment.refreshAdapter();
            }
        });
    }

    private void initDataList(int which) {
        if (myProdList.size() == 0) {
            netBean.setAllRefresh(true);
            fragment.refreshAdapter();
            fragment.spUtils.put("optional_prod", ",");
            return;
        }
        // An out-of-range category index returns without setting allRefresh or refreshing the
        // adapter.
        if (VFXSdkUtils.shareGoodList.size() <= which) return;
        for (int i = 0; i < myProdList.size(); i++) {
            UserProductBean.DataBean.ObjBean temp1 = myProdList.get(i);
            symbolList = VFXSdkUtils.shareGoodList.get(which).getSymbols();
            // When not logged in or when mt4State is "4", a symbol matches if its name contains
            // the code and its enable value is 1 or 2. A logged-in account needs an exact name
            // match and ignores enable. For example, code XAUUSD matches a name XAUUSDm only in
            // the first case.
            if (!fragment.spUtils.contains("accountCd") || "4".equals(fragment.spUtils.getString("mt4State"))) {
                for (int j = 0; j < symbolList.size(); j++) {
                    ShareGoodsBean.DataBean temp2 = symbolList.get(j);
                    if (temp2.getNameEn().contains(temp1.getProdCode())) {
                        if (temp2.getEnable() == 1 || temp2.getEnable() == 2) {
                            // Each code adds at most its first matching symbol, and dataList never
                            // grows beyond myProdList's size. A code with no match adds nothing,
                            // so dataList can be shorter than myProdList.
                            if (dataList.size() < myProdList.size())
                                dataList.add(temp2);
                            break;
                        }
                    }
                }
            } else {
                for (int j = 0; j < symbolList.size(); j++) {
                    ShareGoodsBean.DataBean temp2 = symbolList.get(j);
                    if (temp2.getNameEn().equals(temp1.getProdCode())) {
                        if (dataList.size() < myProdList.size())
                            dataList.add(temp2);
                        break;
                    }
                }
            }
        }
        netBean.setAllRefresh(true);
        fragment.refreshAdapter();
    }

    /**
     * Without accountCd the login screen opens. With mt4State "4" the switch-account dialog
     * appears instead. Only otherwise does AddSymbolActivity open.
     */
    public void startAddSymbolActivity() {
        if (!fragment.spUtils.contains("accountCd")) {
            fragment.showSkipActivity(LoginActivity.class);
            return;
        }
        if ("4".equals(fragment.spUtils.getString("mt4State"))) {
            new SwitchAccountDialog(fragment.getContext()).setButtonListener(new SwitchAccountDialog.ButtonListener() {
                @Override
                public void onCancelButtonListener() {
                    Bundle bundle = new Bundle();
                    // ibOrdinaryType is 2 only when user_type equals that one code and 1
                    // otherwise; isFrom is fixed at 2 and userId is copied from storage.
                    bundle.putInt("ibOrdinaryType", TextUtils.equals(fragment.spUtils.getString("user_type"), "V10016") ? 2 : 1);
                    bundle.putInt("isFrom", 2);
                    bundle.putString("userId", fragment.spUtils.getString("userId"));
                    fragment.startActivity(new Intent(fragment.getContext(), AccountManagerActivity.class).putExtras(bundle));
                }
            }).show();
            return;
        }
        fragment.showSkipActivity(AddSymbolActivity.class);
    }

    /**
     * Same two gates as startAddSymbolActivity before opening ManageOptionalActivity.
     */
    public void startManageOptionalActivity() {
        if (!fragment.spUtils.contains("accountCd")) {
            fragment.showSkipActivity(LoginActivity.class);
            return;
        }
        if ("4".equals(fragment.spUtils.getString("mt4State"))) {
            new SwitchAccountDialog(fragment.getContext()).setButtonListener(new SwitchAccountDialog.ButtonListener() {
                @Override
                public void onCancelButtonListener() {
                    Bundle bundle = new Bundle();
                    bundle.putInt("ibOrdinaryType", TextUtils.equals(fragment.spUtils.getString("user_type"), "V10016") ? 2 : 1);
                    bundle.putInt("isFrom", 2);
                    bundle.putString("userId", fragment.spUtils.getString("userId"));
                    fragment.startActivity(new Intent(fragment.getContext(), AccountManagerActivity.class).putExtras(bundle));
                }
            }).show();
            return;
        }
        fragment.showSkipActivity(ManageOptionalActivity.class);
    }

    /**
     * Same two gates again. Index i must lie within dataList, whose row passes nameCn, nameEn and
     * the buy/sell choice to NewOrderActivity.
     */
    public void startNewOrderActivity(int i, int selectBySellOrBuy) {
        if (!fragment.spUtils.contains("accountCd")) {
            fragment.showSkipActivity(LoginActivity.class);
            return;
        }
        if ("4".equals(fragment.spUtils.getString("mt4State"))) {
            new SwitchAccountDialog(fragment.getContext()).setButtonListener(new SwitchAccountDialog.ButtonListener() {
                @Override
                public void onCancelButtonListener() {
                    Bundle bundle = new Bundle();
                    bundle.putInt("ibOrdinaryType", TextUtils.equals(fragment.spUtils.getString("user_type"), "V10016") ? 2 : 1);
                    bundle.putInt("isFrom", 2);
                    bundle.putString("userId", fragment.spUtils.getString("userId"));
                    fragment.startActivity(new Intent(fragment.getContext(), AccountManagerActivity.class).putExtras(bundle));
                }
            }).show();
            return;
        }
        Intent intent = new Intent(fragment.getContext(), NewOrderActivity.class);
        OptionalIntentBean prod_param_optional = new OptionalIntentBean(dataList.get(i).getNameCn(), dataList.get(i).getNameEn(), "", 0.0f, selectBySellOrBuy, false);
        intent.putExtra("prod_param_optional", prod_param_optional);
        fragment.startActivity(intent);
    }
}
