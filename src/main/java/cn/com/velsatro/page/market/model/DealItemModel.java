/*
 * Fills and orders the symbol list of one trading category for DealItemFragment, and opens the
 * order screen for a chosen row. initData copies the enabled symbols of the selected category from
 * the shared VFXSdkUtils.shareGoodList into the fragment's list. switchRoseMode re-sorts that same
 * list by rise. Each change ends with allRefresh set and the adapter refreshed.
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
import cn.com.velsatro.page.market.fragment.deal.DealItemFragment;
import cn.com.velsatro.util.VFXSdkUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DealItemModel {
    private final DealItemFragment fragment;
    private final List<ShareGoodsBean.DataBean> dataList;

    public DealItemModel(DealItemFragment fragment, List<ShareGoodsBean.DataBean> dataList) {
        this.fragment = fragment;
        this.dataList = dataList;
    }

    /**
     * 刷新板块数据
     */
    public void initData(int positionDeal) {
        // The list is emptied and the adapter refreshed first, so the view drops old rows even
        // when the index is out of range and the method returns early.
        dataList.clear();
        fragment.allRefresh = true;
        fragment.refreshAdapter();
        if (VFXSdkUtils.shareGoodList.size() <= positionDeal) return;
        List<ShareGoodsBean.DataBean> temp = VFXSdkUtils.shareGoodList.get(positionDeal).getSymbols();
        if (temp != null && temp.size() > 0) {
            for (int i = 0; i < temp.size(); i++) {
                ShareGoodsBean.DataBean dop = temp.get(i);
                // Only symbols whose enable value is 1 or 2 are listed; all others are skipped.
                if (dop.getEnable() == 2 || dop.getEnable() == 1) {
                    dataList.add(dop);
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
        // ROSE_MODE 1 sorts by rise descending and 2 ascending. For example, rises 0.5, -1.2, 2.0
        // become 2.0, 0.5, -1.2 in mode 1 or -1.2, 0.5, 2.0 in mode 2. Any other mode keeps the
        // current order but still refreshes.
        if (Constants.ROSE_MODE == 1) {
            Collections.sort(dataList, new Comparator<ShareGoodsBean.DataBean>() {
                @Override
                public int compare(ShareGoodsBean.DataBean item1, ShareGoodsBean.DataBean item2) {
                    if (item1.getRose() < item2.getRose()) {
                        return 1;
                    } else {
                        if (item1.getRose() == item2.getRose()) {
                            return 0;
                        }
                    }
                    return -1;
                }
            });
        } else if (Constants.ROSE_MODE == 2) {
            Collections.sort(dataList, new Comparator<ShareGoodsBean.DataBean>() {
                @Override
                public int compare(ShareGoodsBean.DataBean item1, ShareGoodsBean.DataBean item2) {
                    if (item1.getRose() > item2.getRose()) {
                        return 1;
                    } else {
                        if (item1.getRose() == item2.getRose()) {
                            return 0;
                        }
                    }
                    return -1;
                }
            });
        }
        fragment.allRefresh = true;
        fragment.refreshAdapter();
    }

    /**
     * Index i must be a valid position in dataList; selectBySellOrBuy is passed unchanged to the
     * order screen.
     */
    public void startNewOrderActivity(int i, int selectBySellOrBuy) {
        if (!fragment.spUtils.contains("accountCd")) {
            fragment.showSkipActivity(LoginActivity.class);
            return;
        }
        // When mt4State is "4" no order screen opens. The dialog's cancel button instead opens
        // account management, with ibOrdinaryType 2 when user_type equals that one code and 1
        // otherwise.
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
        // Only nameCn, nameEn and the buy/sell choice come from the row; the remaining constructor
        // arguments are fixed.
        OptionalIntentBean prod_param_optional = new OptionalIntentBean(dataList.get(i).getNameCn(), dataList.get(i).getNameEn(), "", 0.0f, selectBySellOrBuy, false);
        intent.putExtra("prod_param_optional", prod_param_optional);
        fragment.startActivity(intent);
    }
}
