/*
 * Fetches the event list from the server and keeps only events that have an image URL. The kept
 * events go into the list the fragment passed in, and then the fragment is told to refill its
 * views. The request parameters depend on whether an account code is stored: with one, the user,
 * account and server ids are sent; without one, only the demo server id is sent. The fragment's
 * refresh is finished on error or on completion. eventAddClicksCount indexes the same filtered
 * list, so it relies on a prior initData having filled that list.
 */
package cn.com.velsatro.page.home.model;

import android.text.TextUtils;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;
import cn.com.velsatro.bean.page.home.main.HomeNetBean;
import cn.com.velsatro.bean.page.mine.EventDataBean;
import cn.com.velsatro.common.http.HttpUrl;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.page.home.HomeFragment;
import cn.com.velsatro.util.VFXSdkUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class HomeModel {
    private static String DEBUGTAG = "DEBUGLOG";
    private final HomeFragment fragment;
    private final HomeNetBean netBean;

    private String[] typeNameArray;
    /**
     * This is the fragment's own list object. It is cleared and refilled in place, so the
     * fragment's reference sees the new contents.
     */
    private List<EventDataBean.DataBean.ObjBean> eventsList;

    public HomeModel(HomeFragment homeFragment, HomeNetBean netBean, List<EventDataBean.DataBean.ObjBean> eventsList) {
        this.fragment = homeFragment;
        this.netBean = netBean;
        this.eventsList = eventsList;
    }


    public void initData() {

        HashMap<String, Object> map = new HashMap<>();
        // A non-empty stored account code selects the logged-in parameters; otherwise only the
        // demo server id is sent.
        if(!TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))){
            map.put("userId", VFXSdkUtils.spUtils.getString("userId"));
            map.put("mt4AccountId", VFXSdkUtils.spUtils.getString("accountCd"));
            map.put("serverId", VFXSdkUtils.getServerId());
        }else {
            map.put("serverId", HttpUrl.INSTANCE.getDEMO_SERVER_ID());
        }

        HttpUtils.loadData(RetrofitHelper.getHttpService().eventsGetList(map), new BaseObserver<EventDataBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(EventDataBean eventDataBean) {
                // The loading flag is set before the result code is checked, so it is set even for
                // a failed response.
                VFXSdkUtils.spUtils.put("isLoadingHomeDataFinish",true);
                // Any code other than the success string returns early, leaving the previously
                // loaded events untouched.
                if (!"00000000".equals(eventDataBean.getResultCode())) {
                    return;
                }
                VFXSdkUtils.spUtils.put("isLoadingHomeDataFinish",true);
                List<EventDataBean.DataBean.ObjBean> obj = eventDataBean.getData().getObj();
                splitData(obj);
            }

            @Override
            public void onError(Throwable e) {
                fragment.finishRefresh();
            }

            @Override
            public void onComplete() {
                fragment.finishRefresh();
            }
        });

    }

    /**
     * 过滤获取的数据
     */
    private void splitData(List<EventDataBean.DataBean.ObjBean> data) {
        // The list is cleared first, so null data leaves it empty and fillingData still runs. For
        // example, three events where one has an empty image URL leave two entries.
        eventsList.clear();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                if (!TextUtils.isEmpty(data.get(i).getImgUrl())) {
                    eventsList.add(data.get(i));
                }
            }
        }
        fragment.fillingData();
    }

    /**
     * Reports a click on the event at the given position.
     */
    public void eventAddClicksCount(int position){
        HashMap<String, Object> map = new HashMap<>();
        // The token is only sent when an account code is stored.
        if(!TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))){
            map.put("token", VFXSdkUtils.spUtils.getString("token"));
        }
        // The position indexes the filtered list, so it must match the list as last filled; an
        // index outside the list throws.
        map.put("eventsId", eventsList.get(position).getEventId());

        // Neither the response nor an error changes any state here.
        HttpUtils.loadData(RetrofitHelper.getHttpService().addClicksCount(map), new BaseObserver<BaseBean>() {
                    @Override
                    protected void onHandleSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(BaseBean baseBean) {
                    }
                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }
}
