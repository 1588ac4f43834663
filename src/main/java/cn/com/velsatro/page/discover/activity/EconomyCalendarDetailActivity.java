/*
 * Shows one economic calendar entry, picked by the "dataId" intent extra. It loads the entry's
 * details and fills the text fields and rating, then loads a history series for the line chart,
 * and lets a logged-in user toggle a reminder. On success the loading dialog opened for the
 * details request is closed only by the chart request's callbacks, so the two requests run one
 * after the other. isRemind mirrors the server's reminder state and decides which endpoint
 * SetConcerns calls; a successful toggle flips it and posts a DataIdEvent.
 */
package cn.com.velsatro.page.discover.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.bean.models.eventbus.event.DataIdEvent;
import cn.com.velsatro.bean.models.responsemodels.ResEconomyCalendarDetailsModel;
import cn.com.velsatro.bean.page.discover.EconomyCalendarChartDataBean;
import cn.com.velsatro.bean.page.home.CalendarRemindBean;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.kchart.DataUtils;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.page.common.fm.login.LoginActivity;
import cn.com.velsatro.util.CommonUtil;
import cn.com.velsatro.util.DateUtils;
import cn.com.velsatro.util.LanguageUtils;
import cn.com.velsatro.view.MyLoadingView;
import cn.com.velsatro.view.VFXLineChart;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class EconomyCalendarDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Stays 0 when the intent has no extras.
     */
    private int dataId = 0;
    /**
     * Only the value 1 is treated as a reminder already set; any other value means not set.
     */
    private int isRemind = 0;//是否已提醒  1：是
    /**
     * Taken from the details response and passed to the chart, so it must be set before the chart
     * request returns.
     */
    private String unit;
    TextView tv_title;
    TextView tvDate;
    TextView tvCountry;
    TextView tvName;
    XLHRatingBar ratingBar;
    TextView tvPrevious;
    TextView tvConsensus;
    TextView tvActualVal;
    TextView tvDateTitle;
    TextView tvCountryTitle;
    TextView tvNameTitle;
    TextView tvImportanceTitle;
    TextView tvInfluenceActual;
    TextView tvPreviousTitle;
    TextView tvConsensusTitle;
    TextView tvActualValTitle;
    VFXLineChart vfxLineChart;
    TextView tvAttentionReminding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_economy_calendar_detail);
        initParam();
        initView();
        initData();
        initListener();
    }

    private void initParam() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt returns 0 when the key is missing.
            dataId = extras.getInt("dataId");
        }
    }

    private void initView() {
        initTitleLeft(getString(R.string.economy_calendar), R.drawable.ic_back);
        tv_title = findViewById(R.id.tv_title);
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
        tvInfluenceActual = findViewById(R.id.tv_influence_actual);
        tvPreviousTitle = findViewById(R.id.tv_previous_title);
        tvConsensusTitle = findViewById(R.id.tv_consensus_title);
        tvActualValTitle = findViewById(R.id.tv_actual_val_title);
        vfxLineChart = findViewById(R.id.vfxlinechart);
        tvAttentionReminding = findViewById(R.id.tv_attention_reminding);

    }

    private void initData() {
        QueryEconomyCalendarDetails();
    }

    private void initListener() {
        tvAttentionReminding.setOnClickListener(this);
    }

    /**
     * 查询经济日历详情
     */
    private void QueryEconomyCalendarDetails() {
        // The dialog is closed here only on error or a non-success code; on success it stays open
        // until the chart request finishes.
        MyLoadingView.showProgressDialog(this);
        HashMap<String, Object> map = new HashMap<>();
        // The id is sent as a string here but as an int in the chart request.
        map.put("dataId", dataId + "");
        map.put("userToken", spUtils.getString("token"));
        BaseObserver<ResEconomyCalendarDetailsModel> resEconomyCalendarDetailsModelBaseObserver = new BaseObserver<ResEconomyCalendarDetailsModel>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResEconomyCalendarDetailsModel resModel) {
                // "00000000" marks success; any other code shows the server's message and stops,
                // so no chart is loaded.
                if (!resModel.getResultCode().equals("00000000")) {
                    MyLoadingView.closeProgressDialog();
                    showMsgShort(resModel.getMsgInfo());
                    return;
                }
                ResEconomyCalendarDetailsModel.DataBean.ObjBean objBean = resModel.getData().getObj();
                unit = objBean.getUnit();
                tvDate.setText(objBean.getPublishTime());
                tvCountry.setText(objBean.getCountry());
                tvName.setText(objBean.getTitle());
                // The star count is capped at 5; for example, 7 shows as 5 selected.
                ratingBar.setCountSelected(objBean.getStar() <= 5 ? objBean.getStar() : 5);
                tvPrevious.setText(objBean.getPrevious());
                tvConsensus.setText(objBean.getConsensus());
                tvActualVal.setText(objBean.getActualVal());
                tvInfluenceActual.setText("---");
                long differenceByString = DateUtils.getDifferenceByString(objBean.getPublishTime());
                // The reminder button is shown only when the time difference for the publish time
                // is positive.
                tvAttentionReminding.setVisibility(differenceByString > 0 ? View.VISIBLE : View.GONE);
                isRemind = objBean.getIsRemind();
                // The same two label strings are swapped in SetConcerns when a toggle succeeds.
                tvAttentionReminding.setText(isRemind == 1 ? getString(R.string.followed) : getString(R.string.followed_and_remind));

                // The chart request uses the id from the response, not the field read from the
                // intent.
                initVFXLineChartData(objBean.getDataId());
            }

            @Override
            public void onError(Throwable e) {
                MyLoadingView.closeProgressDialog();
                showMsgShort(e.toString());
            }
        };
        HttpUtils.loadData(RetrofitHelper.getHttpService().getEconomyCalendarDetails(map), resEconomyCalendarDetailsModelBaseObserver);
    }

    private void initVFXLineChartData(int dataId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("locale", LanguageUtils.getSetLanguageLocaleStr());
        map.put("dataId", dataId);
        map.put("timeZone", CommonUtil.getTimeZone());
        HttpUtils.getData(RetrofitHelper.getHttpService().getEconomyChartData(map), new Observer<EconomyCalendarChartDataBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(EconomyCalendarChartDataBean bean) {
                // Once the activity is finishing, the response is ignored, so views and the dialog
                // are not touched.
                if (isFinishing())
                    return;
                MyLoadingView.closeProgressDialog();
                // A non-success code closes the dialog but leaves the chart without data.
                if (!"00000000".equals(bean.getResultCode()))
                    return;
                List<Float> floatList = new ArrayList<>();
                List<String> pubTimeList = new ArrayList<>();
                List<EconomyCalendarChartDataBean.DataBean.ObjBean> objBeanList = bean.getData().getObj();
                for (int i = 0; i < objBeanList.size(); i++) {
                    // Values and publish times are added at the same index, so the two lists stay
                    // aligned point for point.
                    floatList.add(DataUtils.parseString2Float(objBeanList.get(i).getActualVal()));
                    pubTimeList.add(objBeanList.get(i).getPubTime());
                }
                vfxLineChart.setDataView(pubTimeList, floatList, unit);
            }

            @Override
            public void onError(Throwable e) {
                if (isFinishing())
                    return;
                MyLoadingView.closeProgressDialog();
                showMsgShort(e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_attention_reminding) {
            // Only the presence of "accountCd" is checked here, so a stored empty value still
            // counts as logged in.
            if (!spUtils.contains("accountCd")) {
                showSkipActivity(LoginActivity.class);
                // The click is tracked before returning because the tracking call at the end is
                // skipped by this return.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            SetConcerns();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 设置提醒
     */
    private void SetConcerns() {
        // The dialog is closed in either callback below.
        MyLoadingView.showProgressDialog(this);
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", spUtils.getString("token"));
        map.put("dataId", dataId + "");
        BaseObserver<CalendarRemindBean> baseObserver = new BaseObserver<CalendarRemindBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CalendarRemindBean bean) {
                MyLoadingView.closeProgressDialog();
                if (!Objects.equals(bean.getResultCode(), "00000000"))
                    return;
                // Result type "1" shows the server message, "2" opens login and "3" does nothing;
                // any other value counts as a successful toggle.
                switch (bean.getResultType()) {
                    case "1":
                        showMsgShort(bean.getMsgInfo());
                        break;
                    case "2":
                        showSkipActivity(LoginActivity.class);
                        break;
                    case "3":
                        break;
                    default:
                        // The label is flipped by comparing the current text with the "followed"
                        // string, not by reading isRemind.
                        tvAttentionReminding.setText(getString(R.string.followed).contentEquals(tvAttentionReminding.getText()) ? getString(R.string.followed_and_remind) : getString(R.string.followed));
                        // 1 becomes 0 and any other value becomes 1, so the next click calls the
                        // opposite endpoint.
                        isRemind = isRemind == 1 ? 0 : 1;
                        // Announces this entry's id so that subscribers can refresh its reminder
                        // state.
                        EventBus.getDefault().post(new DataIdEvent(dataId));
                        showMsgShort(bean.getMsgInfo());
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base observer's error handling runs before the dialog is closed and the
                // message is shown.
                super.onError(e);
                MyLoadingView.closeProgressDialog();
                showMsgShort(e.getMessage());
            }
        };
        Observable<CalendarRemindBean> CalendarRemind;
        // The current state decides the request: cancel the reminder when it is set, otherwise set
        // it.
        if (isRemind == 1) {
            CalendarRemind = RetrofitHelper.getHttpService().getEconomyCalendarCancelRemind(map);
        } else {
            CalendarRemind = RetrofitHelper.getHttpService().getEconomyCalendarRemind(map);
        }
        HttpUtils.loadData(CalendarRemind, baseObserver);
    }

    @Override
    protected void leftBtnClick() {
        super.leftBtnClick();
        // Ends the activity after the base back-button handling.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
