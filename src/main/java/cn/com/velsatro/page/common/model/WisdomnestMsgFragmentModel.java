/*
 * refreshReplyList and loadmoreReplyList set the load-more flag in the WisdomnestMsgNetBean shared
 * with the fragment and then delegate to queryReplylist. That method sends the token, the time
 * zone and an optional cursor, and handles the reply in a BaseObserver. Each onNext or onError
 * path ends in fragment.refreshAdapter, which is passed true only for a "00000000" response.
 */
package cn.com.velsatro.page.common.model;

import cn.com.velsatro.bean.page.common.ReplyListBean;
import cn.com.velsatro.bean.page.common.WisdomnestMsgNetBean;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.page.common.fragment.WisdomnestMsgFragment;
import cn.com.velsatro.util.CommonUtil;
import cn.com.velsatro.util.DateUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

/**
 * Loads replies page by page, using the last item's createTime as a cursor, as system messages do,
 * into the list shared with the fragment.
 */
public class WisdomnestMsgFragmentModel {
    private final WisdomnestMsgFragment fragment;
    private final WisdomnestMsgNetBean netBean;
    private final List<ReplyListBean.DataBean.ObjBean> dataList;

    public WisdomnestMsgFragmentModel(WisdomnestMsgFragment fragment, WisdomnestMsgNetBean netBean, List<ReplyListBean.DataBean.ObjBean> dataList) {
        this.fragment = fragment;
        this.netBean = netBean;
        this.dataList = dataList;
    }




    // 刷新回复
    public void refreshReplyList() {
        // Refresh clears the flag so no cursor is sent, and passes needClear so the new first page
        // replaces the list, but only once it arrives.
        netBean.setLoadmore(false);
        queryReplylist(true);
    }

    // 加载更多回复
    public void loadmoreReplyList() {
        // Load-more appends without clearing, and its cursor comes from the last item of the
        // previous response.
        netBean.setLoadmore(true);
        queryReplylist(false);
    }

    // 获取回复
    public void queryReplylist(boolean needClear) {

        HashMap<String, String> map = new HashMap<>();
        map.put("token", fragment.spUtils.getString("token"));
        map.put("timeZone", CommonUtil.getTimeZone());

        // 请求更多时使用 创建时间随返回 截取最后一位
        if (netBean.isLoadmore() && !"".equals(netBean.getCreateTime())) {
            // Example: after a page of 15 replies, the 15th reply's createTime is stored, turned
            // into a long stamp here and sent with the next request.
            map.put("createTime", Long.toString(DateUtils.getDateToStamp(netBean.getCreateTime())));
        }

        HttpUtils.loadData(RetrofitHelper.getHttpService().getReplyList(map), new BaseObserver<ReplyListBean>() {

            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ReplyListBean bean) {
                if ("00000000".equals(bean.getResultCode())) {
                    // A page shorter than 15 bans load-more. An empty page also stores an empty
                    // createTime, so a later load-more request carries no cursor.
                    List<ReplyListBean.DataBean.ObjBean> obj = bean.getData().getObj();

                    // 不够15个不再加载更多
                    netBean.setBanLoadMore(obj.size() < 15);

                    // 记录最后一条的创建时间
                    netBean.setCreateTime(obj.size() > 0 ? bean.getData().getObj().get(obj.size() - 1).getCreateTime() : "");

                    if (needClear) dataList.clear();
                    dataList.addAll(obj);

                    fragment.refreshAdapter(true);

                } else {
                    // Among the codes other than "00000000", only "00000001" skips the msgInfo
                    // toast, and every one of them reports failure to the fragment.
                    if (!"00000001".equals(bean.getResultCode())) {
                        fragment.showMsgShort(bean.getMsgInfo());
                    }

                    fragment.refreshAdapter(false);
                }
            }

            @Override
            public void onError(Throwable e) {


                // Errors change neither the list nor the stored cursor.
                fragment.refreshAdapter(false);
            }
        });

    }
}
