/*
 * Loads the economic calendar's index entries for the date, area and star filter held in the net
 * bean. A loading dialog stays up while the request runs, and the result replaces the fragment's
 * list. Each call refetches the whole list, with no paging cursor.
 */
package cn.com.velsatro.page.wisdomnest.model;

import android.text.TextUtils;

import cn.com.velsatro.R;
import cn.com.velsatro.http.HttpReqUrl;
import cn.com.velsatro.http.NetCallBack;
import cn.com.velsatro.http.OkHttpManager;
import cn.com.velsatro.bean.page.discover.EconomyCalendarListBean;
import cn.com.velsatro.bean.page.discover.EconomyCalendarListNetBean;
import cn.com.velsatro.page.wisdomnest.fragment.EconomyCalendarFragment;
import cn.com.velsatro.util.GsonUtil;
import cn.com.velsatro.view.MyLoadingView;

import java.util.HashMap;
import java.util.List;

public class EconomyCalendarListModel {
    private final EconomyCalendarFragment fragment;
    private final EconomyCalendarListNetBean netBean;
    private final List<EconomyCalendarListBean.DataBean.ObjBean.FinIndexsBean> finIndexList;

    public EconomyCalendarListModel(EconomyCalendarFragment fragment, EconomyCalendarListNetBean netBean, List<EconomyCalendarListBean.DataBean.ObjBean.FinIndexsBean> finIndexList) {
        this.fragment = fragment;
        this.netBean = netBean;
        this.finIndexList = finIndexList;
    }

    /**
     * 财经日历---日历数据
     */
    public void finCalendarList() {
        MyLoadingView.showProgressDialog(fragment.getContext(), fragment.getString(R.string.loading));
        HashMap<String, String> params = new HashMap<>();
        // queryDate is sent only when set; an empty value leaves the key out.
        if (!TextUtils.isEmpty(netBean.getQueryDate())) {
            params.put("queryDate", netBean.getQueryDate());
        }
        // The area code is left out only when it equals the literal "nill"; any other value,
        // including empty, is sent.
        if (!"nill".equals(netBean.getAreaCode())) {
            params.put("areaCode", netBean.getAreaCode());
        }
        // star is always sent, turned into a string by concatenation.
        params.put("star", netBean.getStar() + "");
        OkHttpManager.requestAsyn(HttpReqUrl.getEconomyCalendarList, 2, params, new NetCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The dialog closes first in both callbacks, so it also closes when the result
                // code reports an error.
                MyLoadingView.closeProgressDialog();
                // The untyped payload is serialized back to JSON and parsed again into the typed
                // bean.
                EconomyCalendarListBean resp = GsonUtil.GsonToBean(GsonUtil.GsonString(data), EconomyCalendarListBean.class);
                // On a non-success code the server's message is shown and the old list stays as it
                // was.
                if (!resp.getResultCode().equals("00000000")) {
                    fragment.showMsgShort(resp.getMsgInfo());
                    return;
                }
                List<EconomyCalendarListBean.DataBean.ObjBean.FinIndexsBean> data1 = resp.getData().getObj().getFinIndexs();
                // Clear then addAll replaces the contents in place, keeping the list instance the
                // fragment supplied.
                finIndexList.clear();
                finIndexList.addAll(data1);
                fragment.refreshAdapter();
            }

            @Override
            public void onFailure(String msg) {
                MyLoadingView.closeProgressDialog();
                // Failure text from the HTTP layer is shown as is, and the list is not touched.
                fragment.showMsgShort(msg);
            }
        });
    }
}
