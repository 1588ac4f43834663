/*
 * Fetches pages of news for a NewsFragment and attaches price changes for the symbols each item
 * names, with the same matching as the analysis list but over a per-item list of products. Paging
 * works through a createTime cursor kept in the shared NewsNetBean: refresh clears it, and
 * load-more reuses the value the last response stored. addRecord separately reports that a news
 * item was viewed and ignores every outcome.
 */
package cn.com.velsatro.page.discover.model;

import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.bean.page.discover.AnalysesListBean;
import cn.com.velsatro.bean.page.discover.NewsListBean;
import cn.com.velsatro.bean.page.discover.NewsNetBean;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.page.discover.fragment.NewsFragment;
import cn.com.velsatro.util.CommonUtil;
import cn.com.velsatro.util.ParamUtils;
import cn.com.velsatro.util.VFXSdkUtils;
import cn.com.velsatro.view.TimeSelection.utils.TextUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class NewsModel {
    private List<NewsListBean.DataBean.ObjBean> dataList;
    private NewsFragment fragment;
    private NewsNetBean netBean;
    private String createTime;

    public NewsModel(NewsFragment fragment, NewsNetBean netBean, List<NewsListBean.DataBean.ObjBean> dataList) {
        this.fragment = fragment;
        this.netBean = netBean;
        this.dataList = dataList;
    }

    public void refreshNewsList() {
        // With the cursor cleared, the request goes out without createTime, unlike a load-more.
        netBean.setDate("");
        queryNewsList(true);
    }

    public void loadMoreNewsList() {
        queryNewsList(false);
    }

    /**
     * 请求资讯列表
     */
    public void queryNewsList(boolean isRefresh) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("timeZone", CommonUtil.getTimeZone());
        // Only timeZone and, when present, the cursor are sent; this request has no language
        // parameter.
        if (!TextUtil.isEmpty(netBean.getDate()))
            map.put("createTime", netBean.getDate());

        HttpUtils.getData(RetrofitHelper.getHttpService().queryNewsList(map), new Observer<NewsListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(NewsListBean bean) {
                // Other result codes leave the list and cursor untouched and skip the adapter
                // refresh, while a transport error calls refreshAdapter(false).
                if (!"00000000".equals(bean.getResultCode()))
                    return;

                List<NewsListBean.DataBean.ObjBean> obj = bean.getData().getObj();

                // Fewer than 10 items bans load-more, so 9 items bans it and 10 allows it. The
                // last item's createTime then becomes the next cursor, or "" on an empty page.
                netBean.setBanLoadMore(obj.size() < 10);
                if (obj.size() < 1) {
                    netBean.setDate("");
                } else {
                    netBean.setDate(obj.get(obj.size() - 1).getCreateTime() + "");

                }

                // A refresh clears the shared list first, and a load-more appends to it.
                if (isRefresh)
                    dataList.clear();

                dataList.addAll(obj);
                // Rates are rebuilt for every item in the list, old and new.
                setPerChangeData();

                fragment.refreshAdapter(true);
            }

            @Override
            public void onError(Throwable e) {
                fragment.refreshAdapter(false);
            }

            @Override
            public void onComplete() {
            }
        });
    }


    /**
     * For each news item, rebuilds its PerChangeData list and its H5 JSON string from enabled
     * symbols whose English name starts with one of its newsProduct entries. For products ["EUR",
     * "USD"], "EURUSD" matches through "EUR" only, because "USD" sits at index 3, while "USDJPY"
     * matches through "USD". An item with a null newsProduct ends with an empty list and keeps the
     * JSON string it had. Entries reuse AnalysesListBean.PerChangeData, the type the analysis list
     * also uses.
     */
    private void setPerChangeData() {
        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).getPerChangeData().clear();

            JsonArray jsonArray = new JsonArray();
            if (dataList.get(i).getNewsProduct() != null) {
                for (int j = 0; j < dataList.get(i).getNewsProduct().size(); j++) {
                    for (ShareGoodsBean.DataBean dataBean : VFXSdkUtils.symbolList) {
                        // 0:无效货币对；1：价格数据；2：价格和交易数据
                        if (dataBean.getEnable() == 2 || dataBean.getEnable() == 1) {
                            if (dataBean.getNameEn().indexOf(dataList.get(i).getNewsProduct().get(j)) == 0) {
                                AnalysesListBean.PerChangeData perChangeData = new AnalysesListBean.PerChangeData();
                                perChangeData.setSymbolEn(dataBean.getNameEn());
                                perChangeData.setSymbolCn(dataBean.getNameCn());
                                perChangeData.setRate(dataBean.getRose());
                                dataList.get(i).getPerChangeData().add(perChangeData);
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("symbol", dataBean.getNameEn());
                                jsonObject.addProperty("rate", ParamUtils.format(dataBean.getRose(), 2, false) + "%");
                                jsonArray.add(jsonObject);

                                // The string is set again after each match, so it holds every
                                // entry gathered for this item so far.
                                dataList.get(i).setH5JsonArrayStr(jsonArray.toString());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 行情新闻数进行查看上报
     * */
    public void addRecord(String newsId) {
        // Sends only the newsId; the response and any error are discarded.
        HashMap<String, Object> map = new HashMap<>();
        map.put("newsId", newsId);

        HttpUtils.getData(RetrofitHelper.getHttpService().addRecord(map), new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


}
