/*
 * Lists the commission records the server returns for one IB account under status 0 within a date
 * range, and lets the user apply for them or open a record's details. The account id and currency
 * come from the fragment arguments, and the token comes from shared preferences. getCommission is
 * the single loader: it runs on view creation, on later visibility, after a date pick and after a
 * successful apply, each time with the stored startTime and endTime. mList is shared with the
 * adapter and also decides whether the apply button sends a request.
 */
package cn.com.velsatro.page.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseFragment;
import cn.com.velsatro.bean.models.responsemodels.ResBaseBean;
import cn.com.velsatro.bean.models.responsemodels.ResIBCommissionModel;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.databinding.FragmentIbnotappliedBinding;
import cn.com.velsatro.page.market.activity.DateSelectionActivity;
import cn.com.velsatro.page.mine.activity.IBCommissionDetailsActivity;
import cn.com.velsatro.page.mine.adapter.IBNotAppliedAdapter;
import cn.com.velsatro.util.ButtonUtils;
import cn.com.velsatro.util.SPUtils;
import cn.com.velsatro.util.VFXSdkUtils;
import cn.com.velsatro.view.CustomLinearLayoutManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class IBNotAppliedFragment extends BaseFragment implements View.OnClickListener {
    private FragmentIbnotappliedBinding binding;
    private ResIBCommissionModel resIBCommissionModel;
    /**
     * The same list instance is handed to every adapter built in getCommission, so clearing or
     * refilling it changes what the adapter shows; onClick reads its size to decide whether an
     * apply request is sent.
     */
    private List<ResIBCommissionModel.DataBean.ObjBean> mList = new ArrayList<>();
    String mIbAccountId;
    String mIbCurrency;
    private IBNotAppliedAdapter ibNotAppliedAdapter;

    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    Calendar calendar = Calendar.getInstance();
    /**
     * Request code passed to DateSelectionActivity; onActivityResult matches on it to read the
     * picked range.
     */
    public static final int REQUEST_CODE_SELECT = 0xa1;
    private SPUtils spUtils;
    private ResBaseBean resBaseModel;
    /**
     * Starts true so that the first visible hint only clears it, leaving the initial load to
     * onViewCreated; every later visible hint reloads the list.
     */
    private boolean isUpdate = true;
    private String startTime = "";
    private String endTime = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentIbnotappliedBinding.inflate(inflater, container, false);
        // requireArguments throws if the fragment was created without arguments, so callers must
        // supply ibAccountId and ibCurrency.
        mIbAccountId = requireArguments().getString("ibAccountId");
        mIbCurrency = requireArguments().getString("ibCurrency");
        spUtils = VFXSdkUtils.spUtils;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // The first load uses the range fields as initialized, before any date has been picked.
        getCommission(startTime,endTime);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (!isUpdate) {
                getCommission(startTime,endTime);
            }else {
                isUpdate = false;
            }
        }
    }

    private void initView() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_ApplyingCommission) {
            //申请返佣
            if (mList.size() > 0) {
                applyIBCommission();
            } else {
                showMsgShort(getString(R.string.no_pending_commission));
            }
        } else if (id == R.id.cl_select_date) {
            //选择日期
            if (!ButtonUtils.isFastDoubleClick(R.id.cl_select_date)) {
                showSkipActivityForResult(DateSelectionActivity.class, null, REQUEST_CODE_SELECT);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            Bundle bundle = data.getExtras();
            switch (requestCode) {
                case REQUEST_CODE_SELECT:
                    // The picked range is kept in fields so that later reloads from visibility or
                    // apply reuse it; it is also shown in the two labels and loaded at once.
                    startTime = bundle.getString("fromTimeStr");
                    endTime = bundle.getString("toTimeStr");
                    binding.tvStartTime.setText(startTime);
                    binding.tvEndTime.setText(endTime);
                    getCommission(startTime,endTime);
                    break;
            }
        }
    }

    /**
     * 申请返佣
     */
    private void applyIBCommission() {
        HashMap<String, String> map = new HashMap<>();
        // The apply request sends only the saved token and the account id, with no record ids or
        // dates.
        map.put("token", spUtils.getString("token"));
        map.put("mt4AccountId", mIbAccountId);
        HttpUtils.loadData(RetrofitHelper.getHttpService().applyIBCommission(map), new BaseObserver<ResBaseBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResBaseBean resBaseBean) {
                // On result code 00000000 the message is shown and the list is reloaded with the
                // current range; any other code only shows the server message.
                if (resBaseBean.getResultCode().equals("00000000")) {
                    showMsgShort(resBaseBean.getMsgInfo());
                    getCommission(startTime,endTime);
                }else {
                    showMsgShort(resBaseBean.getMsgInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                showMsgShort(e.toString());
            }
        });
    }

    /**
     * 获取返佣列表
     */
    private void getCommission(String queryFrom, String queryTo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", spUtils.getString("token"));
        map.put("queryFrom", queryFrom);
        map.put("queryTo", queryTo);
        // Fetches a single page of up to 1000 rows; pageNo is fixed at 1, so rows beyond that are
        // never requested.
        map.put("pageNo", "1");
        map.put("pageSize", "1000");
        map.put("status", "0");
        map.put("mt4AccountId", mIbAccountId);
        HttpUtils.loadData(RetrofitHelper.getHttpService().queryCommission(map), new BaseObserver<ResIBCommissionModel>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResIBCommissionModel resIBCommissionModel) {
                getDisposable().dispose();
                // Returns without touching the view when onDestroyView has already cleared the
                // binding, as happens when the response arrives after the view is gone.
                if (binding == null) {
                    return;
                }
                if (resIBCommissionModel.getResultCode().equals("00000000")) {
                    // Replaces the list contents, then builds a new layout manager and adapter for
                    // every response instead of notifying the existing adapter; llNoSearch is
                    // registered as the empty view for an empty result.
                    mList.clear();
                    mList.addAll(resIBCommissionModel.getData().getObj());
                    CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(getActivity());
                    layoutManager.setOrientation(RecyclerView.VERTICAL);
                    binding.recyclerCommission.setLayoutManager(layoutManager);
                    ibNotAppliedAdapter = new IBNotAppliedAdapter(getActivity(), mList, mIbCurrency);
                    binding.recyclerCommission.setAdapter(ibNotAppliedAdapter);
                    binding.recyclerCommission.setFocusable(false);
                    binding.recyclerCommission.setEmptyView(binding.llNoSearch);
                    ibNotAppliedAdapter.setOnItemClickLitener(new IBNotAppliedAdapter.OnItemClickLitener() {
                        @Override
                        public void onItemClick(View view, int position, IBNotAppliedAdapter.ItemHolder holder) {
                            //跳转到二级界面
                            Bundle b = new Bundle();
                            // The date passed to the details screen is read from the row's
                            // displayed text, not from the data record.
                            b.putString("date", holder.tv_Commission_DateTime.getText().toString());
                            b.putString("ibAccountId", mIbAccountId);
                            b.putString("ibCurrency", mIbCurrency);
                            showSkipActivity(IBCommissionDetailsActivity.class, b);
                        }
                    });
                } else if (resIBCommissionModel.getResultCode().equals("00000001")) {
                    // For 00000001 the list is emptied and the adapter refreshed, but only when an
                    // adapter exists from an earlier response; before that, nothing changes.
                    if (ibNotAppliedAdapter != null) {
                        mList.clear();
                        ibNotAppliedAdapter.notifyDataSetChanged();
                    }
                } else {
                    showMsgShort(resIBCommissionModel.getMsgInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getDisposable().dispose();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding with the view. Responses that arrive after this point skip the view
        // updates.
        binding = null;
    }
}
