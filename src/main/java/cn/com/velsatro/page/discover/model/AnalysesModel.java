/*
 * Fetches pages of market-analysis articles for an AnalysesFragment and attaches the price changes
 * of matching symbols to each article. refreshNewsList clears the createTime cursor held in the
 * shared AnalysesNetBean and requests again, while loadMoreNewsList reuses whatever cursor the
 * previous response left there. Results land in the list handed to the constructor, which the
 * fragment also holds, and refreshAdapter(true) then tells the fragment to redraw.
 */
package cn.com.velsatro.page.discover.model;

import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.bean.page.discover.AnalysesListBean;
import cn.com.velsatro.bean.page.discover.AnalysesNetBean;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.page.discover.fragment.AnalysesFragment;
import cn.com.velsatro.util.CommonUtil;
import cn.com.velsatro.util.LanguageUtils;
import cn.com.velsatro.util.ParamUtils;
import cn.com.velsatro.util.VFXSdkUtils;
import cn.com.velsatro.view.TimeSelection.utils.TextUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class AnalysesModel {
    /**
     * This is the same list instance the fragment's adapter uses; this class only clears and
     * appends to it and never replaces it.
     */
    private List<AnalysesListBean.DataBean.ObjBean> dataList;
    private AnalysesFragment fragment;
    private AnalysesNetBean netBean;

    public AnalysesModel(AnalysesFragment fragment, AnalysesNetBean netBean, List<AnalysesListBean.DataBean.ObjBean> dataList) {
        this.fragment = fragment;
        this.netBean = netBean;
        this.dataList = dataList;
    }

    public void refreshNewsList() {
        // Clearing the date first means the request goes out without createTime, unlike a
        // load-more, which passes the last item's time.
        this.netBean.setDate("");
        queryAnalysesList(true);
    }

    public void loadMoreNewsList() {
        queryAnalysesList(false);
    }

    /**
     * 请求资讯分析列表
     */
    public void queryAnalysesList(boolean isRefresh) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("timeZone", CommonUtil.getTimeZone());
        map.put("language", LanguageUtils.getSetLanguageLocaleStr());
        // createTime is sent only when the cursor holds a value; an empty cursor sends just
        // timeZone and language.
        if (!TextUtil.isEmpty(netBean.getDate()))
            map.put("createTime", netBean.getDate());

        HttpUtils.getData(RetrofitHelper.getHttpService().queryAnalysesList(map), new Observer<AnalysesListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(AnalysesListBean bean) {

                // Any result code other than "00000000" drops the response silently, so the list,
                // cursor and load-more flag stay as they were.
                if (!"00000000".equals(bean.getResultCode()))
                    return;


                List<AnalysesListBean.DataBean.ObjBean> obj = bean.getData().getObj();

                // Fewer than 10 items is taken as the last page: 7 items bans load-more, while 10
                // items keeps it allowed.
                netBean.setBanLoadMore(obj.size() < 10);
                if (obj.size() < 1) {
                    netBean.setDate("");
                } else {
                    // The last item's createTime becomes the cursor for the next load-more
                    // request; an empty page resets the cursor to "" instead.
                    netBean.setDate(obj.get(obj.size() - 1).getCreateTime() + "");

                }

                // A refresh replaces the list, and a load-more appends after the existing items.
                if (isRefresh)
                    dataList.clear();

                dataList.addAll(obj);
                // Rates are recomputed over the whole list, not just the new page, so earlier
                // articles also pick up the current values from VFXSdkUtils.symbolList.
                setPerChangeData();

                fragment.refreshAdapter(true);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }


    /**
     * For each article, rebuilds its PerChangeData list and its H5 JSON string from every enabled
     * symbol whose English name starts with the article's product. For example, product "EUR"
     * matches "EURUSD" and "EURGBP" but not "GBPEUR". Each JSON entry holds the symbol name and
     * the rose value passed through ParamUtils.format with 2, followed by "%". Clearing the list
     * first keeps repeated calls from duplicating entries.
     */
    private void setPerChangeData() {
        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).getPerChangeData().clear();

            JsonArray jsonArray = new JsonArray();
            for (ShareGoodsBean.DataBean dataBean : VFXSdkUtils.symbolList) {
                // 0:无效货币对；1：价格数据；2：价格和交易数据
                if (dataBean.getEnable() == 2 || dataBean.getEnable() == 1) {
                    if (dataBean.getNameEn().indexOf(dataList.get(i).getProduct()) == 0) {
                        AnalysesListBean.PerChangeData perChangeData = new AnalysesListBean.PerChangeData();
                        perChangeData.setSymbolEn(dataBean.getNameEn());
                        perChangeData.setSymbolCn(dataBean.getNameCn());
                        perChangeData.setRate(dataBean.getRose());

                        dataList.get(i).getPerChangeData().add(perChangeData);

                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("symbol", dataBean.getNameEn());
                        jsonObject.addProperty("rate", ParamUtils.format(dataBean.getRose(), 2, false) + "%");
                        jsonArray.add(jsonObject);

                        // The string is set again after each match, so it holds every entry
                        // gathered so far; an article with no match keeps the string it already
                        // had.
                        dataList.get(i).setH5JsonArrayStr(jsonArray.toString());
                    }

                }
            }
        }
    }
}
