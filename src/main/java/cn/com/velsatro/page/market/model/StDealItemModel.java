/*
 * Fills and orders the product list shown by StDealItemFragment, and opens the order screen for a
 * tapped product. initData copies the enabled symbols of one group from VFXSdkUtils.shareGoodList
 * into the shared dataList. switchRoseMode re-sorts that list by rise according to
 * Constants.ROSE_MODE. startNewOrderActivity then reads a product by its position in the list.
 * Each change sets fragment.allRefresh before calling refreshAdapter.
 */
package cn.com.velsatro.page.market.model;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.bean.page.market.OptionalIntentBean;
import cn.com.velsatro.common.Constants;
import cn.com.velsatro.common.SwitchAccountDialog;
import cn.com.velsatro.page.common.fm.AcountManager.AccountManagerActivity;
import cn.com.velsatro.page.common.fm.login.LoginActivity;
import cn.com.velsatro.page.market.activity.NewOrderActivity;
import cn.com.velsatro.page.market.fragment.deal.StDealItemFragment;
import cn.com.velsatro.util.VFXSdkUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class StDealItemModel {

    private final StDealItemFragment fragment;
    /**
     * The list object passed in by the fragment; this class clears, fills and sorts it in place
     * rather than replacing it.
     */
    private final List<ShareGoodsBean.DataBean> dataList;

    public StDealItemModel(StDealItemFragment fragment, List<ShareGoodsBean.DataBean> dataList) {
        this.fragment = fragment;
        this.dataList = dataList;
    }

    public void initData(int groupCheckedPos) {
        // Cleared and redrawn before the bounds check, so an out-of-range group shows an empty
        // list rather than the previous group's items.
        dataList.clear();
        fragment.allRefresh = true;
        fragment.refreshAdapter();

        if (VFXSdkUtils.shareGoodList.size() <= groupCheckedPos) return;

        List<ShareGoodsBean.DataBean> symbols = VFXSdkUtils.shareGoodList.get(groupCheckedPos).getSymbols();
        if (symbols != null && symbols.size() > 0) {
            for (int i = 0; i < symbols.size(); i++) {
                ShareGoodsBean.DataBean dataBean = symbols.get(i);
                // Only enable values 1 and 2 are kept; symbols with enable 0, 1 and 2 yield the
                // last two.
                if (dataBean.getEnable() == 2 || dataBean.getEnable() == 1) {
                    dataList.add(dataBean);
                }
            }
            fragment.allRefresh = true;
            fragment.refreshAdapter();
        } else {
            fragment.allRefresh = true;
            fragment.refreshAdapter();
        }
    }

    public void switchRoseMode() {
        // Sorts in descending order. With rises 0.8 and 1.5, compare(0.8, 1.5) returns 1, so 1.5
        // comes first. Mode 2 reverses this, and any other mode leaves the order as it is and only
        // redraws.
        if (Constants.ROSE_MODE == 1) {//按涨幅降序排序
            Collections.sort(dataList, new Comparator<ShareGoodsBean.DataBean>() {

                @Override
                public int compare(ShareGoodsBean.DataBean lhs, ShareGoodsBean.DataBean rhs) {
                    if (lhs.getRose() < rhs.getRose()) {
                        return 1;
                    } else if (lhs.getRose() == rhs.getRose()) {
                        return 0;
                    } else {
                        return -1;
                    }
                }
            });
        } else if (Constants.ROSE_MODE == 2) {//按涨幅升序排序
            Collections.sort(dataList, new Comparator<ShareGoodsBean.DataBean>() {

                @Override
                public int compare(ShareGoodsBean.DataBean lhs, ShareGoodsBean.DataBean rhs) {
                    if (lhs.getRose() > rhs.getRose()) {
                        return 1;
                    } else if (lhs.getRose() == rhs.getRose()) {
                        return 0;
                    } else {
                        return -1;
                    }
                }
            });
        }
        fragment.allRefresh = true;
        fragment.refreshAdapter();
    }

    /**
     * prodPos indexes the current dataList, so after switchRoseMode it refers to the sorted order.
     */
    public void startNewOrderActivity(int prodPos, int groupCheckedPos) {
        //如果没有登录状态,跳转到登录界面
        if (!fragment.spUtils.contains("accountCd")) {
            fragment.showSkipActivity(LoginActivity.class);
            return;
        }

        // An mt4State of "4" blocks the order screen and shows a dialog; its cancel button opens
        // the account manager instead.
        if ("4".equals(fragment.spUtils.getString("mt4State"))) {
            new SwitchAccountDialog(fragment.getContext())
                    .setButtonListener(new SwitchAccountDialog.ButtonListener() {
                        @Override
                        public void onCancelButtonListener() {
                            Bundle bundle = new Bundle();
                            // ibOrdinaryType is 2 for user_type "V10016" and 1 for any other
                            // value, including null, since TextUtils.equals treats null as
                            // unequal.
                            bundle.putInt("ibOrdinaryType", TextUtils.equals(fragment.spUtils.getString("user_type"), "V10016") ? 2 : 1);
                            bundle.putInt("isFrom", 2);
                            bundle.putString("userId", fragment.spUtils.getString("userId"));
                            fragment.startActivity(new Intent(fragment.getContext(), AccountManagerActivity.class).putExtras(bundle));
                        }
                    }).show();
            return;
        }

        Intent intent = new Intent(fragment.getContext(), NewOrderActivity.class);
        ShareGoodsBean.DataBean shareGoodsBean = dataList.get(prodPos);
        // Carries the product's getNameCn and getNameEn values and the group position to
        // NewOrderActivity.
        OptionalIntentBean bean = new OptionalIntentBean(shareGoodsBean.getNameCn(), shareGoodsBean.getNameEn()
                , "", 0.0F, groupCheckedPos, false);
        intent.putExtra("prod_param_optional", bean);
        fragment.startActivity(intent);
    }

}
