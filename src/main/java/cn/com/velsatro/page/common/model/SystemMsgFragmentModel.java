/*
 * Fetches system messages for SystemMsgFragment page by page, using the createTime of the last
 * item received as the cursor. refreshSystemMsgList and loadMoreSystemMsgList set the load-more
 * flag in the shared SystemMsgNetBean and then call querySystemMsgList. That method's callback
 * updates the ban flag, the stored cursor and the shared list, and then calls back into the
 * fragment.
 */
package cn.com.velsatro.page.common.model;

import cn.com.velsatro.bean.page.common.SystemMsgBean;
import cn.com.velsatro.bean.page.common.SystemMsgNetBean;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.page.common.fragment.SystemMsgFragment;
import cn.com.velsatro.util.CommonUtil;
import cn.com.velsatro.util.DateUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class SystemMsgFragmentModel {
    private final SystemMsgFragment fragment;
    private final SystemMsgNetBean netBean;
    private final List<SystemMsgBean.DataBean.ObjBean> dataList;

    public SystemMsgFragmentModel(SystemMsgFragment fragment, SystemMsgNetBean netBean, List<SystemMsgBean.DataBean.ObjBean> dataList) {
        this.fragment = fragment;
        this.netBean = netBean;
        this.dataList = dataList;
    }


    // 刷新系统消息
    public void refreshSystemMsgList() {
        // With the flag off, no cursor is sent, so the request fetches from the start. needClear
        // set to true replaces the list only once the response arrives, so a failed refresh keeps
        // the old items.
        netBean.setLoadmoreing(false);
        querySystemMsgList(true);
    }

    // 加载更多系统消息
    public void loadMoreSystemMsgList() {
        netBean.setLoadmoreing(true);
        querySystemMsgList(false);
    }

    // 获取系统消息
    public void querySystemMsgList(boolean needClear) {

        HashMap<String, String> map = new HashMap<>();
        map.put("token", fragment.spUtils.getString("token"));
        map.put("timeZone", CommonUtil.getTimeZone());

        // 请求更多时使用 创建时间随返回 截取最后一位
        if (netBean.isLoadmoreing() && !"".equals(netBean.getCreateTime())) {
            // The stored string is turned into a long by DateUtils.getDateToStamp and sent as a
            // decimal string. An empty stored time, as after an empty page, sends no cursor, the
            // same as a refresh.
            map.put("createTime", Long.toString(DateUtils.getDateToStamp(netBean.getCreateTime())));
        }

        HttpUtils.loadData(RetrofitHelper.getHttpService().getMsgList(map), new BaseObserver<SystemMsgBean>() {

            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SystemMsgBean bean) {
                if ("00000000".equals(bean.getResultCode())) {
                    // Example: a 15-item page leaves load-more open and stores the 15th item's
                    // createTime as the cursor, while a 6-item page bans further loads.
                    List<SystemMsgBean.DataBean.ObjBean> obj = bean.getData().getObj();

                    // 不够15个不再加载更多
                    netBean.setBanLoadMore(obj.size() < 15);

                    // 记录最后一条的创建时间
                    netBean.setCreateTime(obj.size() > 0 ? bean.getData().getObj().get(obj.size() - 1).getCreateTime() : "");

                    if (needClear) dataList.clear();
                    dataList.addAll(obj);

                    fragment.refreshAdapter(true);

                } else {
                    // Every code other than "00000000" ends the animations as failed; "00000001"
                    // is the only one that does so without showing msgInfo.
                    if (!"00000001".equals(bean.getResultCode())) {
                        fragment.showMsgShort(bean.getMsgInfo());
                    }

                    fragment.refreshAdapter(false);
                }
            }

            @Override
            public void onError(Throwable e) {


                // Network and parse errors leave dataList and the cursor unchanged and only stop
                // the animations.
                fragment.refreshAdapter(false);
            }
        });

    }

}
