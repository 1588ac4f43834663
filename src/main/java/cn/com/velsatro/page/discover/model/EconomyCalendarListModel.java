/*
 * Loads the economic calendar's financial indicators for an EconomyCalendarFragment, using filters
 * from the shared EconomyCalendarListNetBean. A single call shows a loading dialog and sends the
 * query. The dialog closes on either outcome, and on a good result the call replaces the
 * fragment's list wholesale and asks the fragment to redraw.
 */
package cn.com.velsatro.page.discover.model;

import android.text.TextUtils;

import cn.com.velsatro.bean.page.discover.EconomyCalendarListBean;
import cn.com.velsatro.bean.page.discover.EconomyCalendarListNetBean;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.page.discover.fragment.EconomyCalendarFragment;
import cn.com.velsatro.view.MyLoadingView;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class EconomyCalendarListModel {
    private List<EconomyCalendarListBean.DataBean.ObjBean.FinIndexsBean> finIndexList;
    private EconomyCalendarFragment fragment;
    private EconomyCalendarListNetBean netBean;

    public EconomyCalendarListModel(EconomyCalendarFragment fragment, EconomyCalendarListNetBean netBean, List<EconomyCalendarListBean.DataBean.ObjBean.FinIndexsBean> finIndexList) {
        this.fragment = fragment;
        this.netBean = netBean;
        this.finIndexList = finIndexList;
    }

    /**
     * 金融日历列表
     */
    public void finCalendarList() {
        MyLoadingView.showProgressDialog(fragment.getContext());
        HashMap<String, Object> map = new HashMap<>();

        // queryDate is optional; when it is empty the request carries no date filter.
        if (!TextUtils.isEmpty(netBean.getQueryDate()))
            map.put("queryDate", netBean.getQueryDate());

        // The literal "nill" in areaCode means no area filter is sent; any other value, including
        // an empty one, is passed on.
        if (!"nill".equals(netBean.getAreaCode()))
            map.put("areaCode", netBean.getAreaCode());

        // star is always sent, converted to a string.
        map.put("star", netBean.getStar() + "");

        HttpUtils.loadData(RetrofitHelper.getHttpService().getEconomyCalendarList(map), new BaseObserver<EconomyCalendarListBean>() {

            @Override
            protected void onHandleSubscribe(Disposable d) {
            }

            @Override
            public void onNext(EconomyCalendarListBean bean) {
                // The dialog is closed before the result check, so it also disappears when the
                // response carries another code.
                MyLoadingView.closeProgressDialog();

                if (!bean.getResultCode().equals("00000000")) {
                    fragment.showMsgShort(bean.getMsgInfo());
                    return;
                }
                List<EconomyCalendarListBean.DataBean.ObjBean.FinIndexsBean> finIndexs = bean.getData().getObj().getFinIndexs();

                // There is no paging: each response replaces the whole list, which the fragment's
                // adapter shares.
                finIndexList.clear();
                finIndexList.addAll(finIndexs);
                fragment.refreshAdapter();

            }


            @Override
            public void onError(Throwable e) {
                MyLoadingView.closeProgressDialog();
                // The error text shown is the throwable's toString, as a short message.
                fragment.showMsgShort(e.toString());
            }
        });

    }

}
