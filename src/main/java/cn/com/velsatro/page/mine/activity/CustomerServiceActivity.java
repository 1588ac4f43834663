/*
 * Shows a customer-support screen built from two lists. The top list is filled once by the
 * consult-items request made in onCreate. The bottom list is rebuilt each time a
 * CustomerServiceEvent arrives on the main thread. An event either picks a section (frequent
 * questions, contact details, the Zendesk support view, or a direct-display section) or, when its
 * total is non-zero, asks for the answer to one question. The question, answer and contact lists
 * are shared by reference with both adapters, so each fetch fills a list in place and then
 * notifies the current bottom adapter.
 */
package cn.com.velsatro.page.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.bean.models.eventbus.event.CustomerServiceEvent;
import cn.com.velsatro.bean.models.responsemodels.CustomerServiceBean;
import cn.com.velsatro.bean.models.responsemodels.CustomerServiceDetail;
import cn.com.velsatro.bean.models.responsemodels.ResBaseBean;
import cn.com.velsatro.bean.models.responsemodels.ResCustomerServiceAnswerModel;
import cn.com.velsatro.bean.models.responsemodels.ResCustomerServiceContactusModel;
import cn.com.velsatro.bean.models.responsemodels.ResCustomerServiceQuestsModel;
import cn.com.velsatro.common.ZenDeskCustomerService;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil;
import cn.com.velsatro.databinding.ActivityCustomerServiceBinding;
import cn.com.velsatro.page.mine.adapter.CustomerServiceHelpAdapter;
import cn.com.velsatro.page.mine.adapter.CustormerServiceMainAdapter;
import cn.com.velsatro.view.CustomLinearLayoutManager;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
* 客服帮助
*/

public class CustomerServiceActivity extends BaseActivity {

    private ActivityCustomerServiceBinding binding;
    private CustomerServiceHelpAdapter customerServiceHelpAdapter;//顶部问题
    private ResBaseBean resBaseModel;//CS模块
    private String serviceTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomerServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registering here lets update receive CustomerServiceEvent; the matching unregister is in
        // onDestroy, without which the bus would keep a reference to the finished activity.
        EventBus.getDefault().register(this);
        initTitleLeft(getString(R.string.customer_support), R.drawable.ic_back);
        getConsultItems();
    }

    /**
     * Top help items; each successful consult-items response appends to it rather than replacing
     * it, and the same list is also handed to every bottom adapter.
     */
    private List<CustomerServiceDetail> mList = new ArrayList<>();

    //客服帮助
    private void getConsultItems() {
        HashMap<String, String> maps = new HashMap<>();
        // The stored login token is sent as userToken, the same key used by all four requests in
        // this class.
        maps.put("userToken", spUtils.getString("token"));
        HttpUtils.loadData(RetrofitHelper.getHttpService().consultItems(maps), new BaseObserver<CustomerServiceBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CustomerServiceBean customerServiceBeanData) {
                // Only result code 00000000 takes the success path; any other code shows the
                // server's msgInfo and leaves the top list without an adapter.
                if (customerServiceBeanData.getResultCode().equals("00000000")) {
                    mList.addAll(customerServiceBeanData.getData().getObj().getItems());
                    CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(CustomerServiceActivity.this);
                    linearLayoutManager.setOrientation(CustomLinearLayoutManager.VERTICAL);
                    binding.recyclerCustomerService.setLayoutManager(linearLayoutManager);
                    binding.recyclerCustomerService.setNestedScrollingEnabled(false);
                    // The contact-hours text from extInfo is read once per response and passed to
                    // the top adapter.
                    serviceTime = customerServiceBeanData.getData().getObj().getExtInfo().getContactUsTime();
                    // The question, answer and contact lists are passed while still empty; later
                    // fetches fill these same list objects in place.
                    customerServiceHelpAdapter = new CustomerServiceHelpAdapter(CustomerServiceActivity.this, mList,mListQuests,mListAnswer,mListContactus,serviceTime);
                    binding.recyclerCustomerService.setAdapter(customerServiceHelpAdapter);
                } else {
                    showMsgShort(customerServiceBeanData.getMsgInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                showMsgShort(e.toString());
            }
        });
    }

    //底部RecyclerView展示
    private CustormerServiceMainAdapter customerServiceMainAdapter;
    private ResCustomerServiceQuestsModel resCustomerServiceQuestsModel;//问题模块，ID-问题
    /**
     * Frequent questions, fetched by getQuests and then reused for later cs01 events.
     */
    private List<ResCustomerServiceQuestsModel.DataBean.ObjBean>  mListQuests= new ArrayList<>();
    private ResCustomerServiceAnswerModel resCustomerServiceAnswerModel;//答案模块，问题ID-答案
    /**
     * Holds the latest answer object; each successful getAnswer replaces it.
     */
    private ResCustomerServiceAnswerModel.DataBean.ObjBean mBeanAnswer = new ResCustomerServiceAnswerModel.DataBean.ObjBean();
    /**
     * Holds at most one element, because getAnswer clears it before adding the new answer.
     */
    private List<ResCustomerServiceAnswerModel.DataBean.ObjBean> mListAnswer = new ArrayList<>();
    private ResCustomerServiceContactusModel resCustomerServiceContactusModel;//电话模块
    private List<ResCustomerServiceContactusModel.DataBean.ObjBean> mListContactus = new ArrayList<>();
    /**
     * Records the last cs02 or cs05 count; it starts empty.
     */
    private String type = "";
    /**
     * Every event first builds a fresh layout manager and bottom adapter over the shared lists,
     * using the event's type state. The fetch callbacks below read the field, so they notify
     * whichever adapter is current when their response arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(CustomerServiceEvent customerServiceEvent) {
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(CustomerServiceActivity.this);
        linearLayoutManager.setOrientation(CustomLinearLayoutManager.VERTICAL);
        binding.recyclerBelow.setLayoutManager(linearLayoutManager);
        binding.recyclerBelow.setNestedScrollingEnabled(false);
        customerServiceMainAdapter = new CustormerServiceMainAdapter(CustomerServiceActivity.this, mList,mListQuests,mListAnswer,mListContactus,customerServiceEvent.getmTypeState());
        binding.recyclerBelow.setAdapter(customerServiceMainAdapter);
        // A total of 0 means count is a section code; any other total means count is a question ID
        // that goes to getAnswer.
        if (customerServiceEvent.getTotal() == 0) {
            binding.recyclerBelow.setVisibility(View.VISIBLE);
            if (customerServiceEvent.getCount().equals("cs01")) { //频繁提问
                // cs01 loads frequent questions; getQuests returns at once if they were already
                // fetched.
                getQuests();
            } else if (customerServiceEvent.getCount().equals("cs02") || customerServiceEvent.getCount().equals("cs05")) { //VT社区客服--直接展示
                // For cs05 only, the top adapter's type count becomes its item count plus one, and
                // that position is refreshed with the payload "vt". For example, with 4 items the
                // type count becomes 5 and position 5 is notified. cs02 only records the type.
                if(!customerServiceEvent.getCount().equals("cs02")){
                    customerServiceHelpAdapter.setmTypeCount(customerServiceHelpAdapter.getItemCount() + 1);
                    customerServiceHelpAdapter.notifyItemChanged(customerServiceHelpAdapter.getmTypeCount(), "vt");
                }
                type = customerServiceEvent.getCount();
            }else if(customerServiceEvent.getCount().equals("cs03")){
                getContactus();//联系我们
            }else if (customerServiceEvent.getCount().equals("cs04")) {
                // cs04 hides the bottom list and opens the Zendesk support view on this activity's
                // root view, then logs a cs_button event. Any exception from logging is swallowed
                // so it cannot interrupt opening support.
                binding.recyclerBelow.setVisibility(View.GONE);
                ZenDeskCustomerService.INSTANCE.goCustomerService(this, this.binding.getRoot());
                try {
                    Map<String, Object> map = new HashMap<>();
                    map.put("process_name", "Registered");
                    AppsFlyerEventUtil.getInstance().logEvent("cs_button",map);
                } catch (Exception e) {
                }
            }
        }else{ //点击问题
            // Here count is the tapped question's ID, sent as questId.
            getAnswer(customerServiceEvent.getCount());
        }
    }

    private void getQuests() {
        // Works as a cache: a non-empty list skips the request. Questions are therefore fetched
        // once per activity instance, unless the first response was empty.
        if(mListQuests.size()>0)return;
        HashMap<String, String> maps = new HashMap<>();
        maps.put("userToken", spUtils.getString("token"));
        HttpUtils.loadData(RetrofitHelper.getHttpService().consultQuests(maps), new BaseObserver<ResCustomerServiceQuestsModel>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResCustomerServiceQuestsModel resCustomerServiceQuestsModel) {
                if (resCustomerServiceQuestsModel.getResultCode().equals("00000000")) {
                    // Cleared before filling, so a response replaces the list instead of adding
                    // duplicates.
                    mListQuests.clear();
                    mListQuests.addAll(resCustomerServiceQuestsModel.getData().getObj());
                    customerServiceMainAdapter.notifyDataSetChanged();
                } else {
                    showMsgShort(resCustomerServiceQuestsModel.getMsgInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                showMsgShort(e.toString());
            }
        });
    }

    /**
     * Not cached: each question tap sends a new request, and the reply replaces the single answer
     * held in mListAnswer.
     */
    private void getAnswer(String count) {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("userToken", spUtils.getString("token"));
        maps.put("questId", count);
        HttpUtils.loadData(RetrofitHelper.getHttpService().consultAnswer(maps), new BaseObserver<ResCustomerServiceAnswerModel>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResCustomerServiceAnswerModel resCustomerServiceAnswerModel) {
                if (resCustomerServiceAnswerModel.getResultCode().equals("00000000")) {
                    mListAnswer.clear();
                    mBeanAnswer = resCustomerServiceAnswerModel.getData().getObj();
                    mListAnswer.add(mBeanAnswer);
                    customerServiceMainAdapter.notifyDataSetChanged();
                } else {
                    showMsgShort(resCustomerServiceAnswerModel.getMsgInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                showMsgShort(e.toString());
            }
        });
    }

    private void getContactus() {
        // Follows the same cache rule as getQuests: contact details are requested only while the
        // list is empty.
        if(mListContactus.size()>0)return;
        HashMap<String, String> maps = new HashMap<>();
        maps.put("userToken", spUtils.getString("token"));
        HttpUtils.loadData(RetrofitHelper.getHttpService().consultContactus(maps), new BaseObserver<ResCustomerServiceContactusModel>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResCustomerServiceContactusModel resCustomerServiceContactusModel) {
                if (resCustomerServiceContactusModel.getResultCode().equals("00000000")) {
                    mListContactus.clear();
                    mListContactus.addAll(resCustomerServiceContactusModel.getData().getObj());
                    customerServiceMainAdapter.notifyDataSetChanged();
                } else {
                    showMsgShort(resCustomerServiceContactusModel.getMsgInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                showMsgShort(e.toString());
            }
        });
    }

    @Override
    protected void leftBtnClick() {
        super.leftBtnClick();
        closeKeyboard();
        finish();
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and the soft keyboard is hidden afterwards.
        super.onBackPressed();
        closeKeyboard();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void closeKeyboard() {
        Window window = getWindow();
        //得到当前界面的装饰视图
        View view = window.peekDecorView();
        if (view != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
