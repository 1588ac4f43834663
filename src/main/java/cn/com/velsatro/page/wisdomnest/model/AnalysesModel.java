/*
 * Fetches pages of analysis items using a createTime cursor, merges each page into the list shared
 * with the fragment, then asks the fragment to redraw. refreshNewsList clears the cursor and
 * replaces the list once the response arrives. loadMoreNewsList sends the cursor left by the
 * previous response and appends. The cursor and the ban-load-more flag both live in the shared net
 * bean, and each successful response updates them.
 */
package cn.com.velsatro.page.wisdomnest.model;

import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.bean.page.discover.AnalysesListBean;
import cn.com.velsatro.bean.page.discover.AnalysesNetBean;
import cn.com.velsatro.page.wisdomnest.fragment.AnalysesFragment;
import cn.com.velsatro.util.CommonUtil;
import cn.com.velsatro.util.LanguageUtils;
import cn.com.velsatro.view.TimeSelection.utils.TextUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class AnalysesModel {
    private final AnalysesFragment fragment;
    private final AnalysesNetBean netBean;
    /**
     * Same list instance the fragment passed in; it is only cleared and appended to in place,
     * never reassigned.
     */
    private final List<AnalysesListBean.DataBean.ObjBean> dataList;

    public AnalysesModel(AnalysesFragment fragment, AnalysesNetBean netBean, List<AnalysesListBean.DataBean.ObjBean> dataList) {
        this.fragment = fragment;
        this.netBean = netBean;
        this.dataList = dataList;
    }

    public void refreshNewsList() {
        // Emptying the date first makes the query send no createTime, which asks for the first
        // page.
        netBean.setDate("");
        queryAnalysesList(true);
    }

    public void loadMoreNewsList() {
        queryAnalysesList(false);
    }

    public void queryAnalysesList(boolean isRefresh) {
        //获取中转Observable（可观察）
        HashMap<String, Object> map = new HashMap<>();
        map.put("timeZone", CommonUtil.getTimeZone());
        map.put("language", LanguageUtils.getSetLanguageLocaleStr());
        // With an empty cursor the createTime key is left out entirely rather than sent empty.
        if (!TextUtil.isEmpty(netBean.getDate())) {
            map.put("createTime", netBean.getDate());
        }
        Observable<AnalysesListBean> observable = RetrofitHelper.getHttpService().queryAnalysesList(map);
        HttpUtils.getData(observable, new Observer<AnalysesListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(AnalysesListBean resp) {
                // Any other result code leaves the list, cursor and flag untouched and does not
                // redraw.
                if (!"00000000".equals(resp.getResultCode())) {
                    return;
                }
                List<AnalysesListBean.DataBean.ObjBean> list = resp.getData().getObj();
                // Example: 10 items keep load-more on and move the cursor to the tenth item's
                // createTime, while 7 items turn load-more off.
                netBean.setBanLoadMore(list.size() < 10);//当最后一页的数据小于10条时，禁止加载更多
                // An empty page turns load-more off and resets the cursor, so a later query goes
                // out without createTime.
                if (list.size() < 1) {//刷新数据条数为0时，记Createtime为""
                    netBean.setDate("");
                } else {
                    netBean.setDate(list.get(list.size() - 1).getCreateTime() + "");
                }
                // Clearing only after the response arrives keeps the old rows until the new ones
                // replace them.
                if (isRefresh) dataList.clear();
                dataList.addAll(list);
                fragment.refreshAdapter();
            }

            @Override
            public void onError(Throwable e) {
                // The fragment redraws on error too, with the list unchanged.
                fragment.refreshAdapter();
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
