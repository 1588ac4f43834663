/*
 * Shows one ranking tab (hot, rise, fall or new) for one product category, and lets the user open
 * a product's detail page or start a buy or sell order from a row. The ranking data sits in static
 * fields shared by every instance. updateData fetches all categories for a ranking type over the
 * network, keeps the whole map and picks the filter category. updateFilterData switches category
 * from the stored map without a new request. Both post the "refresh_ranking_data" string on
 * EventBus, and each registered fragment redraws in refreshAdapter on the main thread. initParam
 * registers the fragment and creates the views and adapter that refreshAdapter uses, so it must
 * run first.
 */
package cn.com.velsatro.page.market.fragment.rankings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseFragment;
import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.bean.page.market.OptionalIntentBean;
import cn.com.velsatro.bean.page.market.RankingBean;
import cn.com.velsatro.bean.page.market.RankingItemBean;
import cn.com.velsatro.common.SwitchAccountDialog;
import cn.com.velsatro.common.http.HttpUrl;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil;
import cn.com.velsatro.page.common.fm.AcountManager.AccountManagerActivity;
import cn.com.velsatro.page.common.fm.login.LoginActivity;
import cn.com.velsatro.page.market.activity.NewOrderActivity;
import cn.com.velsatro.page.market.activity.ProductDetailsActivity;
import cn.com.velsatro.page.market.adapter.RankingsItemAdapter;
import cn.com.velsatro.util.ButtonUtils;
import cn.com.velsatro.util.SPUtils;
import cn.com.velsatro.util.ToastUtils;
import cn.com.velsatro.util.VFXSdkUtils;
import cn.com.velsatro.util.tracking.SensorsDataUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class RankingItemFragement extends BaseFragment {

    private RecyclerView recyclerview;
    private RankingsItemAdapter adapter;
    private LinearLayout layout_sellbuy,layout_listingdate;
    private LinearLayout ll_empty;
    /**
     * Static, so every instance and the static request callback see the same current rows. The
     * reference is swapped, not copied, when the category changes.
     */
    private static List<RankingItemBean> rankingDataList = new ArrayList<>();
    /**
     * The last ranking index given to updateData. Index 3 (the "new" ranking) switches the header
     * to the listing-date layout.
     */
    private static int pagePosition;
    /**
     * Set in initParam and read by the static initData, so initParam must have run on some
     * instance before updateData is called.
     */
    private static SPUtils spUtils = null;
    /**
     * Maps each category name to its ranking rows, taken from the response's obj. It stays null
     * until the first successful response.
     */
    private static Map<String, List<RankingItemBean>> rankingList;   //当前排行榜的所有数据



    /**
     * Clears the shown rows and the stored map before requesting, so the old ranking is not shown
     * under the new tab. The position maps to the request type through getRankingType; for
     * example, 2 sends "fall".
     */
    public static void updateData(int position, String filterType) {
        if (null != rankingList) {
            rankingDataList.clear();
            rankingList.clear();
        }
        pagePosition = position;
        initData(getRankingType(position), filterType);
    }

    // 更新数据,根据产品类型
    public static void updateFilterData(String type) {
        if (null != rankingList) {
            // A category with no entry gets a new empty list, which refreshAdapter shows as the
            // empty view.
            if (rankingList.containsKey(type)) {
                rankingDataList = rankingList.get(type);
            } else {
                // 不能清空当前列表，它仍是 rankingList 中其他类型的数据
                rankingDataList = new ArrayList<>();
            }
            // Nothing is posted before any ranking has loaded, so the screen stays as it is.
            EventBus.getDefault().post("refresh_ranking_data");
        }
    }

    /**
     * Returns the same string for each of the eight known category names and an empty string for
     * any other name.
     */
    private static String getSymbolType(String position) {
        String rankingType = "";
        switch (position) {
            case "Crypto":
                rankingType = "Crypto";
                break;
            case "Forex":
                rankingType = "Forex";
                break;
            case "Metals":
                rankingType = "Metals";
                break;
            case "Commodities":
                rankingType = "Commodities";
                break;
            case "Indices":
                rankingType = "Indices";
                break;
            case "Bond":
                rankingType = "Bond";
                break;
            case "Share CFDs":
                rankingType = "Share CFDs";
                break;
            case "Overall":
                rankingType = "Overall";
                break;

        }
        return rankingType;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setMyContentView(R.layout.fragment_ranking_item);

        initParam();

        return getMyContentView();
    }

    public void initParam() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        spUtils = SPUtils.getInstance("UserUID");
        layout_sellbuy = getMyContentView().findViewById(R.id.layout_sellbuy);
        layout_listingdate = getMyContentView().findViewById(R.id.layout_listingdate);
        ll_empty = getMyContentView().findViewById(R.id.ll_empty);
        recyclerview = getMyContentView().findViewById(R.id.recyclerview);
        // The adapter gets the list and position current at creation. Later changes reach it only
        // through refreshAdapter's updateData call.
        adapter = new RankingsItemAdapter(getActivity(), rankingDataList, pagePosition);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setHasFixedSize(false);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new RankingsItemAdapter.OnItemClickListener() {
            @Override
            public void onItemSellClick(int position) {
                // Empty-list or out-of-range taps do nothing, and a product missing from
                // VFXSdkUtils.symbolList shows the not-found toast. Otherwise the order screen
                // opens with type 1 and the tap is logged.
                if (!ButtonUtils.isFastDoubleClick()) {
                    if (rankingDataList.size() != 0 &&
                            position < rankingDataList.size()) {
                        if (!checkProductExist(rankingDataList.get(position).getProduct())) {
                            ToastUtils.showToast(getString(R.string.product_not_found));
                            return;
                        }
                        startNewOrderActivity(position, 1);  //卖出
                        appsFlyEvent(position);
                    }
                }
            }

            @Override
            public void onItemBuyClick(int position) {
              if (position >= rankingDataList.size())return;

                if (!ButtonUtils.isFastDoubleClick()) {
                    // A row whose product is null skips the existence check and goes straight to
                    // the order screen with type 0.
                    if (rankingDataList != null && !rankingDataList.isEmpty() && (rankingDataList.get(position).getProduct() != null && !checkProductExist(rankingDataList.get(position).getProduct()))) {
                        ToastUtils.showToast(getString(R.string.product_not_found));
                        return;
                    }
                    startNewOrderActivity(position, 0);  //买入
                    appsFlyEvent(position);
                }
            }

           @Override
            public void onItemClick(int position) {
              if (position >= rankingDataList.size())return;

                if (!ButtonUtils.isFastDoubleClick()) {
                    // The detail page opens only for a product found in the symbol list; an empty
                    // list or an unknown product shows the not-found toast.
                    if (rankingDataList.size() != 0 &&
                            position < rankingDataList.size() &&
                            checkProductExist(rankingDataList.get(position).getProduct())) {
                        Intent intent = new Intent(getContext(), ProductDetailsActivity.class);
                        intent.putExtra("product_name_en", rankingDataList.get(position).getProduct());
                        intent.putExtra("product_name_cn", rankingDataList.get(position).getProductCN());
                        intent.putExtra("isRankingTade", true);
                        startActivity(intent);

                        appsFlyEvent(position);

                        sensorsTrack(rankingDataList.get(position).getProduct(), position, "");
                    } else {
                        ToastUtils.showToast(getString(R.string.product_not_found));
                    }
                }
            }
        });

    }

    private void sensorsTrack(String symbol_name, int position, String symbol_instrument) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("module_id", "");
            properties.put("module_name", "");
            properties.put("module_rank", "");
            properties.put("symbol_id", symbol_name);
            properties.put("symbol_name", symbol_name);
            // The rank sent is one-based: the row at position 0 is sent as 1.
            properties.put("symbol_rank", position + 1);
            properties.put("button_name", symbol_instrument);
            SensorsDataUtils.INSTANCE.track("App_TradesProduct_Click", properties);
        } catch (JSONException ex) {
        }
    }

    private void appsFlyEvent(int position) {
        try {
            // Defaults to not_registered. With an account code, mt4State 2, 3 and 4 map to live,
            // demo and rebate, and any other state keeps not_registered.
            String user_type = "not_registered";
            if (!TextUtils.isEmpty(spUtils.getString("accountCd"))) {
                if (spUtils.getString("mt4State").equals("2")) {
                    user_type = "live";
                } else if (spUtils.getString("mt4State").equals("3")) {
                    user_type = "demo";
                } else if (spUtils.getString("mt4State").equals("4")) {
                    user_type = "rebate";
                }
            }

            String accountCd = spUtils.getString("accountCd");
            Map map = new HashMap();
            if (!TextUtils.isEmpty(accountCd)) {
                map.put("accountId", spUtils.getString("accountCd"));
            }
            map.put("instrument_name", rankingDataList.get(position).getProduct());
            map.put("account_type", user_type);
            // Any exception, including an out-of-range position, is swallowed, so logging cannot
            // interrupt tap handling.
            AppsFlyerEventUtil.getInstance().logEvent("ranking ", map);
        } catch (Exception ex) {
        }
    }

    /**
     * Linear scan by English name over VFXSdkUtils.symbolList. It returns false for an empty list
     * or a code that matches no entry.
     */
    private boolean checkProductExist(String code) {
        boolean isExist = false;
        List<ShareGoodsBean.DataBean> symbolList = VFXSdkUtils.symbolList;
        for (int i = 0; i < symbolList.size(); i++) {
            if (symbolList.get(i).getNameEn().equals(code)) {
                isExist = true;
                break;
            }
        }
        return isExist;
    }

    public void startNewOrderActivity(int position, int type) {
        // With no stored account code the user goes to login. With mt4State 4, SwitchAccountDialog
        // opens instead of an order, and its cancel button opens account management with
        // ibOrdinaryType 2 for user_type V10016 and 1 otherwise. Any other state opens the order
        // screen, where type 0 is buy and 1 is sell.
        if (!spUtils.contains("accountCd")) {
            showSkipActivity(LoginActivity.class);
        } else {
            if ("4".equals(spUtils.getString("mt4State"))) {

                new SwitchAccountDialog(getContext())
                        .setButtonListener(new SwitchAccountDialog.ButtonListener() {
                            @Override
                            public void onCancelButtonListener() {
                                Bundle bundle = new Bundle();
                                bundle.putInt("ibOrdinaryType", TextUtils.equals(spUtils.getString("user_type"), "V10016") ? 2 : 1);
                                bundle.putInt("isFrom", 2);
                                bundle.putString("userId", spUtils.getString("userId"));
                                startActivity(new Intent(getContext(), AccountManagerActivity.class).putExtras(bundle));
                            }
                        }).show();
                return;
            }

            Intent intent = new Intent(getContext(), NewOrderActivity.class);
            intent.putExtra("prod_param_optional", new OptionalIntentBean(rankingDataList.get(position).getProductCN(),
                    rankingDataList.get(position).getProduct(), "", 0.0f, type, true));
            startActivity(intent);
        }
    }

    /**
     * 获取请求数据
     *
     * @param rankingType          排行榜类型
     * @param filterType 产品类型
     */
    public static void initData(String rankingType, String filterType) {
        Gson gson = new Gson();
        Map map = new HashMap();
        // Accounts with a code and an mt4State other than 4 query their own server and login. With
        // no account code, or with mt4State 4, only the demo server id is sent.
        if (!TextUtils.isEmpty(spUtils.getString("accountCd")) && !"4".equals(spUtils.getString("mt4State"))) {
            map.put("serverId", VFXSdkUtils.getServerId());
            map.put("login", spUtils.getString("accountCd"));
        } else {
            map.put("serverId", HttpUrl.INSTANCE.getDEMO_SERVER_ID());
        }
        map.put("rankingType", rankingType);
        JsonObject jsonObjectData = new JsonObject();
        // The parameters are serialized to a JSON string and placed as the string value of "data",
        // so the body is an object holding JSON text rather than a nested object.
        jsonObjectData.addProperty("data", gson.toJson(map));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                gson.toJson(jsonObjectData));
        HttpUtils.getData(RetrofitHelper.getHttpServiceBaseTrading().marketsRanking(body), new Observer<RankingBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RankingBean entity) {
                // Only code 200 with a non-null obj replaces rankingList. Other codes show the
                // info toast, and request errors are ignored, so the data already held stays.
                if (entity.getCode() == 200) {
                    if (entity.getObj() != null) {
                        // 获取到当前排行榜的所有数据
                        rankingList = entity.getObj();
                        // 显示所选产品类型的数据
                        for (int i = 0; i < rankingList.size(); i++) {
                            // The check does not depend on i, so the filter category's list is
                            // taken at most once. If that key is absent, rankingDataList keeps
                            // whatever list it held before.
                            if (rankingList.containsKey(filterType)) {
                                rankingDataList = rankingList.get(filterType);
                                break;
                            }
                        }

                        // The callback posts an event instead of touching views, so every
                        // registered fragment redraws on the main thread.
                        EventBus.getDefault().post("refresh_ranking_data");
                    }
                } else {
                    ToastUtils.showToast(entity.getInfo());
                }
            }


            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }


        });

    }

    public void refreshAdapter() {
        // Index 3 is the "new" ranking in getRankingType, which shows a listing date instead of
        // the sell/buy columns.
        if (pagePosition == 3) {
            layout_sellbuy.setVisibility(View.GONE);
            layout_listingdate.setVisibility(View.VISIBLE);
        } else {
            layout_sellbuy.setVisibility(View.VISIBLE);
            layout_listingdate.setVisibility(View.GONE);
        }
        if (rankingDataList.size() == 0) {
            ll_empty.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        } else {
            ll_empty.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
        }
        // The current reference is passed because rankingDataList may now be a different list
        // object from the one the adapter was created with.
        adapter.updateData(getActivity(), rankingDataList, pagePosition);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initParam.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String goradher) {
        // "refresh_data_goods" rebuilds the views and adapter through initParam,
        // "refresh_ranking_data" only redraws, and any other string is ignored.
        if ("refresh_data_goods".equals(goradher)) {
            initParam();
        }
        if (goradher.equals("refresh_ranking_data")) {
            refreshAdapter();
        }
    }

    /**
     * Positions outside 0 to 3 fall back to "hot".
     */
    private static String getRankingType(int rankingType) {
        String rankingNo = "hot";
        switch (rankingType) {
            case 0:
                rankingNo = "hot";
                break;
            case 1:
                rankingNo = "rise";
                break;
            case 2:
                rankingNo = "fall";
                break;
            case 3:
                rankingNo = "new";
                break;
        }
        return rankingNo;
    }

}
