/*
 * Keeps the two tile lists of the custom attention screen up to date: a top list of selected
 * account metrics followed by hot product tiles, and a bottom list of the metrics not selected.
 * selectProdData loads the selected tags from the server, rebuilds both lists in place and flags
 * netBean to start updating. addProd, deleteProd and moveProd each build a value string through
 * ParamUtils and send it through updateProd, which applies the change locally only after the
 * server accepts it. updateProdData fills every tile of both lists from the account orders, symbol
 * quotes and account figures held in VFXSdkUtils. Every path ends in activity.refreshAdapter, and
 * the list objects passed to the constructor are changed in place.
 */
package cn.com.velsatro.page.home.model;

import android.text.TextUtils;

import cn.com.velsatro.R;
import cn.com.velsatro.http.HttpReqUrl;
import cn.com.velsatro.http.NetCallBack;
import cn.com.velsatro.http.OkHttpManager;
import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.page.home.activity.CustomAttentionActivity;
import cn.com.velsatro.bean.page.home.CustomAttentionNetBean;
import cn.com.velsatro.bean.page.home.CustomFollowDataBean;
import cn.com.velsatro.bean.page.home.SelectProdsBean;
import cn.com.velsatro.bean.page.home.UpdateProdsBean;
import cn.com.velsatro.page.home.bean.main.HotProdBean;
import cn.com.velsatro.data.init.PositionOrdersData;
import cn.com.velsatro.util.ParamUtils;
import cn.com.velsatro.util.VFXSdkUtils;
import cn.com.velsatro.view.MyLoadingView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class CustomAttentionModel {

    private final CustomAttentionNetBean netBean;
    private final CustomAttentionActivity activity;
    /**
     * Read only here: each entry becomes a tag 0 tile at the end of the top list when
     * selectProdData rebuilds it.
     */
    private final List<HotProdBean> hotProdNameList;
    /**
     * Same list object the caller passed in; it is cleared and refilled rather than replaced, so
     * allDataList and the activity keep seeing it.
     */
    private final List<CustomFollowDataBean> topDataList;
    /**
     * Holds the metric tiles, tags 1 to 6, that are not in the top list.
     */
    private final List<CustomFollowDataBean> bottomDataList;
    /**
     * Always holds exactly the top list then the bottom list, so updateProdData can walk both tile
     * lists with one nested loop.
     */
    private List<List<CustomFollowDataBean>> allDataList = new ArrayList<>();
    /**
     * Index i holds the label for tag i + 1; for example tag 3 maps to typeNameArray[2], the
     * highest profit label.
     */
    private String[] typeNameArray;
    /**
     * Parallel to selectTagList: entry i is the label for the tag at entry i there. Both lists are
     * cleared on each load.
     */
    private List<String> selectTypeList = new ArrayList<>();
    private List<String> selectTagList = new ArrayList<>();


    public CustomAttentionModel(CustomAttentionActivity activity, CustomAttentionNetBean netBean, List<HotProdBean> hotProdNameList
            , List<CustomFollowDataBean> topDataList, List<CustomFollowDataBean> bottomDataList) {
        this.activity = activity;
        this.netBean = netBean;
        this.hotProdNameList = hotProdNameList;
        this.topDataList = topDataList;
        this.bottomDataList = bottomDataList;
        // Order must match the tags 1 to 6 given to the bottom tiles in selectProdData, because
        // tags are turned into labels by index.
        typeNameArray = new String[]{
                activity.getString(R.string.prepayments_ratio),//预付款比例;
                activity.getString(R.string.highest_position),//持有最多仓位
                activity.getString(R.string.highest_profit),// 持有最多盈利;
                activity.getString(R.string.most_losses),//持有最多亏损;
                activity.getString(R.string.my_equity),//我的净值
                activity.getString(R.string.floating_profit)//浮动盈亏
        };
        allDataList.add(topDataList);
        allDataList.add(bottomDataList);
    }


    /**
     * Posts the saved token asynchronously; all list changes happen later in onSuccess.
     */
    public void selectProdData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", activity.spUtils.getString("token"));
        OkHttpManager.requestAsyn(HttpReqUrl.selectHomeProd, 2, map, new NetCallBack<SelectProdsBean>() {
            @Override
            public void onSuccess(SelectProdsBean selectProdsBean) {
                // Any result code other than 00000000 leaves the lists and netBean untouched; a
                // failed request does nothing either.
                if (!"00000000".equals(selectProdsBean.getResultCode())) {
                    return;
                }

                selectTypeList.clear();
                selectTagList.clear();

                // Cleared in place, not reassigned, so allDataList still points at these same two
                // lists.
                topDataList.clear();
                bottomDataList.clear();

                // The bottom list starts again from all six metrics, tags 1 to 6; the selected
                // ones are removed below.
                bottomDataList.add(new CustomFollowDataBean(activity.getString(R.string.prepayments_ratio),//预付款比例;
                        1));
                bottomDataList.add(new CustomFollowDataBean(activity.getString(R.string.highest_position),//持有最多仓位
                        2));
                bottomDataList.add(new CustomFollowDataBean(activity.getString(R.string.highest_profit),// 持有最多盈利;
                        3));
                bottomDataList.add(new CustomFollowDataBean(activity.getString(R.string.most_losses),//持有最多亏损;
                        4));
                bottomDataList.add(new CustomFollowDataBean(activity.getString(R.string.my_equity),//我的净值
                        5));
                bottomDataList.add(new CustomFollowDataBean(activity.getString(R.string.floating_profit),//浮动盈亏
                        6));

                String value = selectProdsBean.getData().getObj().getValue();
                // An empty value or "0" means no metric is selected, so only hot product tiles end
                // up on top.
                if (value.length() > 0 && !"0".equals(value)) {
                    // Collapsing ",," and dropping empty pieces turns "3,,1" into the tags "3" and
                    // "1".
                    value = value.replace(",,", ",");
                    String[] spliteS = value.split(",") ;
                    for (int i = 0; i < spliteS.length; i++) {
                        if (!TextUtils.isEmpty(spliteS[i])) {
                            selectTagList.add(spliteS[i]);
                        }
                    }


                    // Each tag must parse to 1..6: "3" gives index 2. A non-numeric tag throws
                    // NumberFormatException, and a number outside 1..6 throws
                    // ArrayIndexOutOfBoundsException.
                    for (int i = 0; i < selectTagList.size(); i++) {
                        selectTypeList.add(typeNameArray[Integer.valueOf(selectTagList.get(i)) - 1]);
                    }

                }

                // Tags "3,1" give a top list of highest profit then prepayments ratio, in server
                // order, and a bottom list holding tags 2, 4, 5 and 6.
                for (int i = 0; i < selectTypeList.size(); i++) {
                    topDataList.add(new CustomFollowDataBean(selectTypeList.get(i), Integer.valueOf(selectTagList.get(i))));
                    for (int j = 0; j < bottomDataList.size(); j++) {
                        if (bottomDataList.get(j).getType().equals(selectTypeList.get(i))) {
                            bottomDataList.remove(j);
                        }
                    }
                }

                // Hot product tiles get tag 0 and placeholder price and rate strings;
                // updateProdData later fills them from the symbol quotes.
                for (int i = 0; i < hotProdNameList.size(); i++) {
                    topDataList.add(new CustomFollowDataBean(activity.getString(R.string.hot_product), hotProdNameList.get(i).getNameEn(), hotProdNameList.get(i).getNameCn()
                            , "0.00", "0.00%", 0));
                }

                activity.refreshAdapter();
                // The start flag is set only after the lists are rebuilt and redrawn. This is the
                // only place here that sets it back to true after addProd or deleteProd clear it.
                netBean.setStartUpdateData(true);

            }

            @Override
            public void onFailure(String desc) {

            }
        });
    }

    /**
     * Pauses both netBean flags, then sends the tag of the bottom tile at updatePosition, a comma
     * and ParamUtils' string for the top list, so the new tag comes first. This matches updateProd
     * inserting the tile at index 0.
     */
    public void addProd() {
        netBean.setStartUpdateData(false);
        netBean.setItemRefresh(false);
        updateProd(bottomDataList.get(netBean.getUpdatePosition()).getTag() + "," + ParamUtils.getAddProdParam(topDataList));
    }

    /**
     * Sends the top list parameter built without updatePosition. Local lists change only if the
     * server accepts, in updateProd case 0.
     */
    public void deleteProd() {
        netBean.setStartUpdateData(false);
        netBean.setItemRefresh(false);
        updateProd(ParamUtils.getDeleteProdParam(topDataList, netBean.getUpdatePosition()));
    }

    /**
     * Leaves the netBean flags as they are and sends the top list in its current order. If the
     * server rejects the move, updateProd reloads the server's order.
     */
    public void moveProd() {
        updateProd(ParamUtils.getMoveProdParam(topDataList));
    }


    /**
     * Shows a loading dialog and posts the token and value. On success it acts on netBean's update
     * type: 0 moves the top tile at updatePosition to the end of the bottom list, 1 moves the
     * bottom tile at updatePosition to the front of the top list, and 2 only redraws. Both values
     * are read when the response arrives, so they must still hold then.
     */
    public void updateProd(String value) {
        MyLoadingView.showProgressDialog(activity, activity.getString(R.string.loading));
        HashMap<String, String> map = new HashMap<>();
        map.put("token", activity.spUtils.getString("token"));
        map.put("value", value);
        OkHttpManager.requestAsyn(HttpReqUrl.updateHomeProd, 2, map, new NetCallBack<UpdateProdsBean>() {
            @Override
            public void onSuccess(UpdateProdsBean updateProdsBean) {
                // The dialog is closed on this path too. For type 2 (move), the list order on the
                // server is reloaded so the local order goes back to it.
                if (!"00000000".equals(updateProdsBean.getResultCode())) {
                    MyLoadingView.closeProgressDialog();
                    if (netBean.getUpdateType() == 2) {
                        selectProdData();
                    }
                    return;
                }

                // Example: type 0 with updatePosition 2 and top list [A, B, C, D] ends with C
                // appended to the bottom list and top list [A, B, D].
                switch (netBean.getUpdateType()) {
                    case 0:
                        // The tile is added to the other list before it is removed, so it is read
                        // at updatePosition before the indices shift.
                        bottomDataList.add(topDataList.get(netBean.getUpdatePosition()));
                        topDataList.remove(netBean.getUpdatePosition());
                        activity.refreshAdapter();
                        break;
                    case 1:
                        topDataList.add(0, bottomDataList.get(netBean.getUpdatePosition()));
                        bottomDataList.remove(netBean.getUpdatePosition());
                        activity.refreshAdapter();
                        break;
                    case 2:
                        activity.refreshAdapter();
                        break;
                }
                // An update type other than 0, 1 or 2 changes nothing and only closes the dialog.
                MyLoadingView.closeProgressDialog();
            }

            @Override
            public void onFailure(String desc) {
                // A network failure only closes the dialog: the lists stay as they are, and a move
                // is not reloaded here, unlike the rejected-code path.
                MyLoadingView.closeProgressDialog();
            }
        });
    }

    /**
     * Fills every tile of both lists in five passes, then redraws once. The list returned by
     * getOrders is sorted in place twice: by total profit for tags 3, 4 and 1, then by volume for
     * tag 2. Each pass depends on the sort just before it, so the passes must keep this order.
     */
    public void updateProdData() {
        //交易记录
        List<PositionOrdersData.ObjBean> orders = VFXSdkUtils.shareAccountBean.getOrders();
        // A null list is treated as empty, so the later size checks need no null test.
        if (orders == null) {
            orders = new ArrayList<>();
        }
        // With orders, every tile's orderIsNull becomes false. Without orders, only tag 0 product
        // tiles stay false, and every metric tile becomes true.
        if (orders != null && orders.size() > 0) {
            // Sorts by total profit, highest first: profits 5, -2, 9 become 9, 5, -2, so index 0
            // holds the largest profit and the last index the largest loss.
            Collections.sort(orders, new Comparator<PositionOrdersData.ObjBean>() {
                @Override
                public int compare(PositionOrdersData.ObjBean objBean, PositionOrdersData.ObjBean o) {
                    if (objBean.getTotalProfit() < o.getTotalProfit()) {
                        return 1;
                    } else if (objBean.getTotalProfit() == o.getTotalProfit()) {
                        return 0;
                    } else {
                        return -1;
                    }
                }
            });
            for (int i = 0; i < allDataList.size(); i++) {
                List<CustomFollowDataBean> dataBeans = allDataList.get(i);
                for (int j = 0; j < dataBeans.size(); j++) {
                    dataBeans.get(j).setOrderIsNull(false);
                }
            }
        } else {
            for (int i = 0; i < allDataList.size(); i++) {
                List<CustomFollowDataBean> dataBeans = allDataList.get(i);
                for (int j = 0; j < dataBeans.size(); j++) {
                    CustomFollowDataBean customFollowDataBean = dataBeans.get(j);
                    if (customFollowDataBean.getTag() == 0) {
                        customFollowDataBean.setOrderIsNull(false);
                    } else {
                        customFollowDataBean.setOrderIsNull(true);
                    }
                }
            }
        }

        //仓位盈利，亏损也要按照已存在仓位显示
        for (int i = 0; i < allDataList.size(); i++) {
            List<CustomFollowDataBean> dataBeans = allDataList.get(i);
            for (int j = 0; j < dataBeans.size(); j++) {
                CustomFollowDataBean customFollowDataBean = dataBeans.get(j);
                // Covers tag 3 (highest profit), tag 4 (most losses) and tag 1 (prepayments
                // ratio). Tag 1 gets only its name here; its content is set in the last pass.
                if (customFollowDataBean.getTag() == 3 || customFollowDataBean.getTag() == 4 || customFollowDataBean.getTag() == 1) {
                    if (customFollowDataBean.getTag() == 3) {
                        if (orders.size() > 0) {
                            PositionOrdersData.ObjBean objBean = orders.get(0);
                            customFollowDataBean.setNameEn(objBean.getSymbol());
                            // Falls back to the symbol when the Chinese name is null or empty, so
                            // the tile never shows a blank name.
                            if (objBean.getNameCn() == null || objBean.getNameCn().equals("")) {
                                customFollowDataBean.setNameCn(objBean.getSymbol());
                            } else {
                                customFollowDataBean.setNameCn(objBean.getNameCn());
                            }
                            customFollowDataBean.setContent(ParamUtils.format(objBean.getTotalProfit(), 2, false));
                            customFollowDataBean.setPrice(objBean.getTotalProfit());
                            // priceType becomes 1 when the new value is above lastPrice and 2 when
                            // below; an equal value keeps the previous type. lastPrice is then
                            // overwritten, so the next call compares against this value.
                            if (customFollowDataBean.getPrice() > customFollowDataBean.getLastPrice()) {
                                customFollowDataBean.setPriceType(1);
                            } else if (customFollowDataBean.getPrice() < customFollowDataBean.getLastPrice()) {
                                customFollowDataBean.setPriceType(2);
                            }
                            customFollowDataBean.setLastPrice(customFollowDataBean.getPrice());
                        } else {
                            // With no orders the tile shows the no-positions label and 0.00, and
                            // priceType -1; price and lastPrice keep their old values.
                            customFollowDataBean.setNameEn(activity.getString(R.string.no_positions));
                            customFollowDataBean.setNameCn(activity.getString(R.string.no_positions));
                            customFollowDataBean.setContent("0.00");
                            customFollowDataBean.setPriceType(-1);
                        }
                    } else if (customFollowDataBean.getTag() == 4) {
                        if (orders.size() > 0) {
                            // The last order after the profit sort is the one with the lowest
                            // total profit.
                            PositionOrdersData.ObjBean objBean = orders.get(orders.size() - 1);
                            customFollowDataBean.setNameEn(objBean.getSymbol());
                            if (objBean.getNameCn() == null || objBean.getNameCn().equals("")) {
                                customFollowDataBean.setNameCn(objBean.getSymbol());
                            } else {
                                customFollowDataBean.setNameCn(objBean.getNameCn());
                            }
                            customFollowDataBean.setContent(ParamUtils.format(objBean.getTotalProfit(), 2, false));
                            customFollowDataBean.setPrice(objBean.getTotalProfit());
                            if (customFollowDataBean.getPrice() > customFollowDataBean.getLastPrice()) {
                                customFollowDataBean.setPriceType(1);
                            } else if (customFollowDataBean.getPrice() < customFollowDataBean.getLastPrice()) {
                                customFollowDataBean.setPriceType(2);
                            }
                            customFollowDataBean.setLastPrice(customFollowDataBean.getPrice());
                        } else {
                            customFollowDataBean.setNameEn(activity.getString(R.string.no_positions));
                            customFollowDataBean.setNameCn(activity.getString(R.string.no_positions));
                            customFollowDataBean.setContent("0.00");
                            customFollowDataBean.setPriceType(-1);
                        }
                    } else if (customFollowDataBean.getTag() == 1) {
                        if (orders.size() > 0) {
                            // Tag 1 also takes its name from the lowest-profit order.
                            PositionOrdersData.ObjBean objBean = orders.get(orders.size() - 1);
                            customFollowDataBean.setNameEn(objBean.getSymbol());
                            if (objBean.getNameCn() == null || objBean.getNameCn().equals("")) {
                                customFollowDataBean.setNameCn(objBean.getSymbol());
                            } else {
                                customFollowDataBean.setNameCn(objBean.getNameCn());
                            }
                        } else {
                            customFollowDataBean.setNameEn(activity.getString(R.string.no_positions));
                            customFollowDataBean.setNameCn(activity.getString(R.string.no_positions));
                        }


                    }
                }
            }
        }


        if (orders.size() > 0) {
            // Sorts again by volume, highest first; volumes are parsed from strings on every
            // comparison, so one that is not a number throws NumberFormatException.
            Collections.sort(orders, new Comparator<PositionOrdersData.ObjBean>() {
                @Override
                public int compare(PositionOrdersData.ObjBean objBean, PositionOrdersData.ObjBean o) {
                    if (Double.parseDouble(objBean.getVolume()) < Double.parseDouble(o.getVolume())) {
                        return 1;
                    } else if (Double.parseDouble(objBean.getVolume()) == Double.parseDouble(o.getVolume())) {
                        return 0;
                    } else {
                        return -1;
                    }
                }
            });
        }

        for (int i = 0; i < allDataList.size(); i++) {
            List<CustomFollowDataBean> dataBeans = allDataList.get(i);
            for (int j = 0; j < dataBeans.size(); j++) {
                CustomFollowDataBean customFollowDataBean = dataBeans.get(j);
                if (customFollowDataBean.getTag() == 2) {
                    if (orders.size() > 0) {
                        // Index 0 now holds the largest volume; for example volume "1.5" shows as
                        // "1.5" followed by the lot label.
                        PositionOrdersData.ObjBean objBean = orders.get(0);
                        customFollowDataBean.setNameEn(objBean.getSymbol());
                        if (objBean.getNameCn() == null || objBean.getNameCn().equals("")) {
                            customFollowDataBean.setNameCn(objBean.getSymbol());
                        } else {
                            customFollowDataBean.setNameCn(objBean.getNameCn());
                        }
                        customFollowDataBean.setContent(String.valueOf(objBean.getVolume()) + activity.getString(R.string.lot));
                    } else {
                        customFollowDataBean.setNameEn(activity.getString(R.string.no_positions));
                        customFollowDataBean.setNameCn(activity.getString(R.string.no_positions));
                        customFollowDataBean.setContent("0.00");
                        customFollowDataBean.setPriceType(-1);
                    }
                }
            }
        }

        //产品
        List<ShareGoodsBean.DataBean> symbolList = VFXSdkUtils.symbolList;
        for (int i = 0; i < allDataList.size(); i++) {
            List<CustomFollowDataBean> dataBeans = allDataList.get(i);
            for (int j = 0; j < dataBeans.size(); j++) {
                CustomFollowDataBean customFollowDataBean = dataBeans.get(j);
                int tag = customFollowDataBean.getTag();
                // Tags 0 to 4 take a quote from the first symbol whose English name contains the
                // tile's English name; this is a substring test, not an equality test.
                if (tag <= 4) {
                    for (int k = 0; k < symbolList.size(); k++) {
                        ShareGoodsBean.DataBean dataBean = symbolList.get(k);
                        if (dataBean.getNameEn().contains(customFollowDataBean.getNameEn())) {
                            // Only tag 0 product tiles take their name and bid price from the
                            // quote; metric tiles keep the values from the order passes.
                            if (tag == 0) {
                                if (dataBean.getNameCn() == null || dataBean.getNameCn().equals("")) {
                                    customFollowDataBean.setNameCn(dataBean.getNameEn());
                                } else {
                                    customFollowDataBean.setNameCn(dataBean.getNameCn());
                                }
                                customFollowDataBean.setContent(ParamUtils.format(dataBean.getBid(), dataBean.getDigits(), false));
                                customFollowDataBean.setPrice(dataBean.getBid());
                                if (customFollowDataBean.getPrice() > customFollowDataBean.getLastPrice()) {
                                    customFollowDataBean.setPriceType(1);
                                } else if (customFollowDataBean.getPrice() < customFollowDataBean.getLastPrice()) {
                                    customFollowDataBean.setPriceType(2);
                                }
                                customFollowDataBean.setLastPrice(customFollowDataBean.getPrice());
                            }
                            if (tag <= 4) {
                                // Percent change from the open price: bid 1.1 and open 1.0 give
                                // 10, which ends up shown as "10.0%". An open of 0 gives 0 and
                                // avoids dividing by zero.
                                Float rate = dataBean.getOpen() == 0 ? 0f : (dataBean.getBid() - dataBean.getOpen()) * 100 / dataBean.getOpen();
                                DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
                                // The value is rounded through the "0.00" pattern with a dot as
                                // decimal separator and no grouping, so Float.valueOf can read it.
                                rate = Float.valueOf(df.format(rate));
                                customFollowDataBean.setRate(rate + "%");
                            }
                            // Stops at the first match, so later symbols that also match are
                            // ignored.
                            break;
                        }
                    }
                }

            }
        }

        //保证金、净值、浮动盈亏
        for (int i = 0; i < allDataList.size(); i++) {
            List<CustomFollowDataBean> dataBeans = allDataList.get(i);
            for (int j = 0; j < dataBeans.size(); j++) {
                CustomFollowDataBean customFollowDataBean = dataBeans.get(j);
                int tag = customFollowDataBean.getTag();
                if (tag == 1) {
                    // Content is the margin level with two decimals and a percent sign; the name
                    // came from the profit pass.
                    customFollowDataBean.setContent(ParamUtils.format(VFXSdkUtils.shareAccountBean.getMarginLevel(), 2, false) + "%");
                } else if (tag == 5) {
                    customFollowDataBean.setNameCn(activity.getString(R.string.my_equity));
                    customFollowDataBean.setNameEn(activity.getString(R.string.my_equity));
                    customFollowDataBean.setContent(ParamUtils.format(VFXSdkUtils.shareAccountBean.getEquity(), 2, false));
                    customFollowDataBean.setPrice(VFXSdkUtils.shareAccountBean.getEquity());
                    if (customFollowDataBean.getPrice() > customFollowDataBean.getLastPrice()) {
                        customFollowDataBean.setPriceType(1);
                    } else if (customFollowDataBean.getPrice() < customFollowDataBean.getLastPrice()) {
                        customFollowDataBean.setPriceType(2);
                    }
                    // Percent change since the previous call: lastPrice 1000 and equity 1010 give
                    // 1.00%. A lastPrice of 0 gives 0.00% instead of dividing by zero.
                    customFollowDataBean.setRate(customFollowDataBean.getLastPrice() == 0 ? ParamUtils.format(0.0, 2, false) + "%" :
                            ParamUtils.format((customFollowDataBean.getPrice() - customFollowDataBean.getLastPrice()) / customFollowDataBean.getLastPrice() * 100, 2, false) + "%");
                    customFollowDataBean.setLastPrice(customFollowDataBean.getPrice());
                } else if (tag == 6) {
                    // Updates only while the tile still shows the loading text, or when profit
                    // moved more than 0.01 from the stored price. For example, a stored 12.30 and
                    // a profit of 12.305 are skipped, keeping the previous rate and priceType.
                    if ("加载中...".equals(customFollowDataBean.getContent()) ||
                            Math.abs(VFXSdkUtils.shareAccountBean.getProfit() - customFollowDataBean.getPrice()) > 0.01) {
                        customFollowDataBean.setNameCn(activity.getString(R.string.floating_profit));
                        customFollowDataBean.setNameEn(activity.getString(R.string.floating_profit));
                        customFollowDataBean.setContent(ParamUtils.format(VFXSdkUtils.shareAccountBean.getProfit(), 2, false));
                        customFollowDataBean.setPrice(VFXSdkUtils.shareAccountBean.getProfit());
                        if (customFollowDataBean.getPrice() > customFollowDataBean.getLastPrice()) {
                            customFollowDataBean.setPriceType(1);
                        } else if (customFollowDataBean.getPrice() < customFollowDataBean.getLastPrice()) {
                            customFollowDataBean.setPriceType(2);
                        }
                        customFollowDataBean.setRate(customFollowDataBean.getLastPrice() == 0 ? ParamUtils.format(0.0, 2, false) + "%" :
                                ParamUtils.format((customFollowDataBean.getPrice() - customFollowDataBean.getLastPrice()) / customFollowDataBean.getLastPrice() * 100, 2, false) + "%");
                        customFollowDataBean.setLastPrice(customFollowDataBean.getPrice());
                    }

                }
            }
        }

        // One redraw after all five passes, so the adapter never shows half-updated tiles.
        activity.refreshAdapter();

    }
}
