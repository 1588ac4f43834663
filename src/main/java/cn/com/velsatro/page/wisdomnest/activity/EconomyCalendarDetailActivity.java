/*
 * Shows the detail of one economic-calendar entry and lets a logged-in user follow or unfollow it.
 * onCreate reads the entry id from the intent, binds the views, then requests the entry details. A
 * successful detail response fills the text fields, caches the unit and the follow flag, and
 * starts a second request for chart points that draws the line chart. The loading dialog opened
 * for the detail request stays up until the detail request fails or is rejected, or until the
 * chart request answers. Clicking the follow label sends a remind or cancel-remind request chosen
 * by the cached flag, then flips the label and flag and posts a DataIdEvent with the entry id.
 */
package cn.com.velsatro.page.wisdomnest.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.http.HttpReqUrl;
import cn.com.velsatro.http.NetCallBack;
import cn.com.velsatro.http.OkHttpManager;
import cn.com.velsatro.bean.models.eventbus.event.DataIdEvent;
import cn.com.velsatro.bean.models.responsemodels.ResEconomyCalendarDetailsModel;
import cn.com.velsatro.page.common.fm.login.LoginActivity;
import cn.com.velsatro.bean.page.home.CalendarRemindBean;
import cn.com.velsatro.bean.page.discover.EconomyCalendarChartDataBean;
import cn.com.velsatro.util.CommonUtil;
import cn.com.velsatro.util.DateUtils;
import cn.com.velsatro.util.GsonUtil;
import cn.com.velsatro.util.LanguageUtils;
import cn.com.velsatro.view.MyLoadingView;
import cn.com.velsatro.view.VFXLineChart;

import com.example.xlhratingbar_lib.XLHRatingBar;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EconomyCalendarDetailActivity extends BaseActivity implements View.OnClickListener {
    TextView tv_title;
    RelativeLayout rl_titleBar;
    TextView tvDate;
    TextView tvCountry;
    TextView tvName;
    XLHRatingBar ratingBar;
    TextView tvPrevious;
    TextView tvConsensus;
    TextView tvActualVal;
    VFXLineChart vfxLineChart;
    TextView tvAttentionReminding;


    TextView tvDateTitle;
    TextView tvCountryTitle;
    TextView tvNameTitle;
    TextView tvImportanceTitle;
    TextView tvPreviousTitle;
    TextView tvConsensusTitle;
    TextView tvActualValTitle;

    /**
     * Entry id from the "dataId" intent extra, sent with the detail and follow requests; it stays
     * 0 when the intent has no extras or the key is absent, because Bundle.getInt defaults to 0.
     */
    private int dataId = 0;

    /**
     * Latest detail response, replaced by every successful callback of the detail request.
     */
    private ResEconomyCalendarDetailsModel resEconomyCalendarDetailsModel;
    /**
     * Unit from the detail response; it is set before the chart request is sent, because the chart
     * callback passes it to the chart view.
     */
    private String unit;
    /**
     * Read from the detail response and flipped after each successful toggle; SetConcerns picks
     * its endpoint from this value.
     */
    private int isRemind = 0; //1.已关注提醒 0.未关注

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_economy_calendar_detail);

        // Order matters: initParam sets dataId before initData sends it, and initView must bind
        // the views before the detail callback writes into them or initListener attaches the click
        // handler.
        initParam();
        initView();
        initData();
        initListener();
    }

    private void initParam() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            dataId = bundle.getInt("dataId");
        }
    }

    private void initView() {
        initTitleLeft(getString(R.string.economy_calendar), R.mipmap.detail_nav_black_icon);
        tv_title = findViewById(R.id.tv_title);
        rl_titleBar = findViewById(R.id.rl_titleBar);
        rl_titleBar.setBackgroundColor(getColor(R.color.gray_bgColor));

        tvDate = findViewById(R.id.tv_date);
        tvCountry = findViewById(R.id.tv_country);
        tvName = findViewById(R.id.tv_name);
        ratingBar = findViewById(R.id.ratingbar);
        tvPrevious = findViewById(R.id.tv_previous);
        tvConsensus = findViewById(R.id.tv_consensus);
        tvActualVal = findViewById(R.id.tv_actual_val);

        tvDateTitle = findViewById(R.id.tv_date_title);
        tvCountryTitle = findViewById(R.id.tv_country_title);
        tvNameTitle = findViewById(R.id.tv_name_title);
        tvImportanceTitle = findViewById(R.id.tv_importance_title);
        tvPreviousTitle = findViewById(R.id.tv_previous_title);
        tvConsensusTitle = findViewById(R.id.tv_consensus_title);
        tvActualValTitle = findViewById(R.id.tv_actual_val_title);

        vfxLineChart = findViewById(R.id.vfxlinechart);
        tvAttentionReminding = findViewById(R.id.tv_attention_reminding);

        // Runs after every findViewById above, since it dereferences each bound view.
        setFontStyle();
    }

    /**
     * Gives every value view, every title view, the title bar text and the follow label the same
     * "medium" typeface from LanguageUtils.
     */
    private void setFontStyle() {
        tv_title.setTypeface(LanguageUtils.setTextFontStyle(context, "medium"));
        tvDate.setTypeface(LanguageUtils.setTextFontStyle(context, "medium"));
        tvCountry.setTypeface(LanguageUtils.setTextFontStyle(context, "medium"));
        tvName.setTypeface(LanguageUtils.setTextFontStyle(context, "medium"));
        tvPrevious.setTypeface(LanguageUtils.setTextFontStyle(context, "medium"));
        tvConsensus.setTypeface(LanguageUtils.setTextFontStyle(context, "medium"));
        tvActualVal.setTypeface(LanguageUtils.setTextFontStyle(context, "medium"));

        tvDateTitle.setTypeface(LanguageUtils.setTextFontStyle(context, "medium"));
        tvCountryTitle.setTypeface(LanguageUtils.setTextFontStyle(context, "medium"));
        tvNameTitle.setTypeface(LanguageUtils.setTextFontStyle(context, "medium"));
        tvImportanceTitle.setTypeface(LanguageUtils.setTextFontStyle(context, "medium"));
        tvPreviousTitle.setTypeface(LanguageUtils.setTextFontStyle(context, "medium"));
        tvConsensusTitle.setTypeface(LanguageUtils.setTextFontStyle(context, "medium"));
        tvActualValTitle.setTypeface(LanguageUtils.setTextFontStyle(context, "medium"));
        tvAttentionReminding.setTypeface(LanguageUtils.setTextFontStyle(context, "medium"));
    }

    private void initData() {
        QueryEconomyCalendarDetails();
    }

    private void initListener() {
        tvAttentionReminding.setOnClickListener(this);
    }

    /**
     * 经济日历详情
     */
    private void QueryEconomyCalendarDetails() {
        // The dialog opened here is closed by this request's failure paths or, on success, by the
        // chart request's callbacks.
        MyLoadingView.showProgressDialog(this, getString(R.string.loading));
        HashMap<String, String> params = new HashMap<>();
        // Sent as a string, so with no intent extra the server receives "0".
        params.put("dataId", dataId + "");
        params.put("userToken", spUtils.getString("token"));

        OkHttpManager.requestAsyn(HttpReqUrl.getEconomyCalendarDetails,
                2, params, new NetCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        resEconomyCalendarDetailsModel = GsonUtil.GsonToBean(GsonUtil.GsonString(o),ResEconomyCalendarDetailsModel.class);
                        // Any result code other than "00000000" closes the dialog, shows the
                        // server message and leaves the views empty and the chart unrequested.
                        if (!resEconomyCalendarDetailsModel.getResultCode().equals("00000000")) {
                            MyLoadingView.closeProgressDialog();
                            showMsgShort(resEconomyCalendarDetailsModel.getMsgInfo());
                            return;
                        }
                        ResEconomyCalendarDetailsModel.DataBean.ObjBean objBean = resEconomyCalendarDetailsModel.getData().getObj();
                        unit = objBean.getUnit();
                        tvDate.setText(objBean.getPublishTime());
                        tvCountry.setText(objBean.getCountry());
                        tvName.setText(objBean.getTitle());
                        // Caps the star count at 5 before it reaches the rating bar, so 7 becomes
                        // 5 while 3 stays 3.
                        int star = objBean.getStar() > 5 ? 5 : objBean.getStar();
                        ratingBar.setCountSelected(star);
                        tvPrevious.setText(objBean.getPrevious());
                        tvConsensus.setText(objBean.getConsensus());
                        tvActualVal.setText(objBean.getActualVal());
                        long publishTime = DateUtils.getDifferenceByString(objBean.getPublishTime());
                        // The follow label is visible only when DateUtils.getDifferenceByString
                        // gives a positive value for the publish time; zero or a negative value
                        // hides it.
                        tvAttentionReminding.setVisibility(publishTime > 0 ? View.VISIBLE : View.GONE);
                        isRemind = objBean.getIsRemind();
                        // A flag of 1 shows the followed text; any other value shows the
                        // follow-and-remind text.
                        tvAttentionReminding.setText((isRemind == 1) ? getString(R.string.followed) : getString(R.string.followed_and_remind));

                        // The chart request uses the id carried in the response, not the dataId
                        // field.
                        initVFXLineChartData(objBean.getDataId());
                    }

                    @Override
                    public void onFailure(String error) {
                        MyLoadingView.closeProgressDialog();
                        showMsgShort(error);
                    }
                });
    }

    /**
     * chart
     * 请求图表数据
     */
    private void initVFXLineChartData(int datatId) {
        HashMap<String, Object> params = new HashMap<>();
        // The chart request carries the app's locale and time zone strings alongside the id.
        params.put("locale", LanguageUtils.getSetLanguageLocaleStr());
        params.put("dataId", datatId);
        params.put("timeZone", CommonUtil.getTimeZone());
        HttpUtils.getData(RetrofitHelper.getHttpService().getEconomyChartData(params), new Observer<EconomyCalendarChartDataBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(EconomyCalendarChartDataBean baseModel) {
                // A response that arrives once the activity is finishing touches no views and no
                // dialog.
                if (isFinishing()) {
                    return;
                }
                // Closed before the result code check, so a rejected chart response still
                // dismisses the dialog but leaves the chart unchanged.
                MyLoadingView.closeProgressDialog();
                if ("00000000".equals(baseModel.getResultCode())) {
                    List<Float> yVals = new ArrayList<>();
                    List<String> xVals = new ArrayList<>(); //需要展示的时间轴
                    List<EconomyCalendarChartDataBean.DataBean.ObjBean> listDatas = baseModel.getData().getObj();
                    for (int i = 0; i < listDatas.size(); i++) {
                        // Entries without an actual value yet, or with a non-numeric one, are
                        // skipped, so they do not abort the whole chart build.
                        String actualVal = listDatas.get(i).getActualVal();
                        if (actualVal == null || actualVal.trim().isEmpty()) {
                            continue;
                        }
                        try {
                            yVals.add(Float.valueOf(actualVal));
                        } catch (NumberFormatException e) {
                            continue;
                        }
                        // The time is added only after its value has parsed, which keeps xVals and
                        // yVals the same length and index-aligned; actual values "1.5", "", "x",
                        // "2" give two points, carrying the first and fourth entries' times.
                        xVals.add(listDatas.get(i).getPubTime());
                    }

                    // Empty lists reach the chart when no entry has a numeric value.
                    vfxLineChart.setDataView(xVals, yVals,unit);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isFinishing()) {
                    return;
                }
                MyLoadingView.closeProgressDialog();
                // The throwable's toString text is shown directly as the toast.
                showMsgShort(e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_attention_reminding: //关注并提醒

                // A missing "accountCd" preference counts as not logged in and opens the login
                // screen instead of sending a request.
                if (!spUtils.contains("accountCd")) {
                    showSkipActivity(LoginActivity.class);
                    return;
                }
                SetConcerns();
                break;
        }
    }

    /**
     * 关注并提醒/取消关注
     */
    private void SetConcerns() {
        MyLoadingView.showProgressDialog(this, getString(R.string.loading));
        HashMap<String, String> params = new HashMap<>();
        params.put("userToken", spUtils.getString("token"));
        params.put("dataId", dataId + "");
        String requestUrl = "";
        // The endpoint follows the cached flag: 1 sends cancelRemind, anything else sends remind;
        // both carry the dataId field.
        if (isRemind == 1) {
            requestUrl =  "/finCalendar/cancelRemind";
        } else {
            requestUrl = "/finCalendar/remind";
        }

        OkHttpManager.requestAsyn(HttpReqUrl.REQUEST_IP + requestUrl,
                2, params, new NetCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // The dialog closes before parsing, so every branch below, including the
                        // silent returns, leaves it dismissed.
                        MyLoadingView.closeProgressDialog();
                        CalendarRemindBean baseModel = GsonUtil.GsonToBean(GsonUtil.GsonString(o),CalendarRemindBean.class);
                        // A result code other than "00000000" returns with no message and changes
                        // neither the label nor the flag.
                        if (!"00000000".equals(baseModel.getResultCode())) {
                            return;
                        }
                        if ("1".equals(baseModel.getResultType())) { //需要提示消息
                            showMsgShort(baseModel.getMsgInfo());
                            return;
                        }
                        if ("2".equals(baseModel.getResultType())) { //令牌失效 ，跳登录页
                            showSkipActivity(LoginActivity.class);
                            return;
                        }
                        if ("3".equals(baseModel.getResultType())) { //账号被冻结
                            // Returns with no message and leaves the toggle state untouched.
                            return;
                        }

                        // The label flips by comparing its current text with the followed string,
                        // while the next line flips isRemind separately; both must change
                        // together, because the next click picks its endpoint from isRemind.
                        tvAttentionReminding.setText(getString(R.string.followed).equals(tvAttentionReminding.getText()) ? getString(R.string.followed_and_remind) : getString(R.string.followed));

                        isRemind = isRemind == 1 ? 0 : 1;
                        //回传修改状态到上一页
                        EventBus.getDefault().post(new DataIdEvent(dataId));

                        // Reached only after a toggle, so the server message follows the state
                        // change.
                        showMsgShort(baseModel.getMsgInfo());
                    }

                    @Override
                    public void onFailure(String error) {
                        MyLoadingView.closeProgressDialog();
                        showMsgShort(error);
                    }
                });
    }

    @Override
    protected void leftBtnClick() {
        super.leftBtnClick();
        // Closes this screen after the base class's own handling of the back button.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
