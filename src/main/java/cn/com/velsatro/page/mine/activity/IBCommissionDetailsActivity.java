/*
 * Shows one IB account's commission details for a single date. onCreate reads the date, account ID
 * and currency from the intent extras, and only when extras exist does it set the title and
 * request the details. The request uses that date as both start and end and asks for one page of
 * up to 1000 rows. A successful reply is appended to the list and shown through an adapter that
 * also receives the currency, and a loading dialog covers the request until success or error.
 */
package cn.com.velsatro.page.mine.activity;

import android.os.Bundle;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.bean.models.responsemodels.ResCommissionDetailsModel;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.databinding.ActivityIbcommissionDetailsBinding;
import cn.com.velsatro.page.mine.adapter.IBCommissionDetailsAdapter;
import cn.com.velsatro.view.CustomLinearLayoutManager;
import cn.com.velsatro.view.MyLoadingView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**佣金明细
 *
 */

public class IBCommissionDetailsActivity extends BaseActivity {

    private ActivityIbcommissionDetailsBinding binding;
    /**
     * Defaults to an empty string so the date label has text even when no extras were passed.
     */
    private String dateStr="";
    private IBCommissionDetailsAdapter ibCommissionDetailsAdapter;
    private ResCommissionDetailsModel resCommissionDetailsModel;
    private String mIbAccountId;
    private String mIbCurrency;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIbcommissionDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle bundle = getIntent().getExtras();
        // Without extras neither the title nor the request is set up, and the screen shows only
        // the empty date.
        if (bundle != null) {
            dateStr = bundle.getString("date");
            mIbAccountId = bundle.getString("ibAccountId");
            mIbCurrency = bundle.getString("ibCurrency");
            initTitleLeft(getString(R.string.commission_detail), R.drawable.ic_back);
            getCommissionDetails();
        }
        binding.tvDate.setText(dateStr);
    }
    /**
     * Rows are appended on each success and never cleared; onCreate makes the only call, so the
     * list fills once.
     */
    private List<ResCommissionDetailsModel.DataBean.ObjBean.ResultListBean> mList = new ArrayList<>();

    //获取佣金明细数据
    private void getCommissionDetails() {
        MyLoadingView.showProgressDialog(IBCommissionDetailsActivity.this);
        HashMap<String, String> maps = new HashMap<>();
        maps.put("token", spUtils.getString("token"));
        // Sending the same date as queryFrom and queryTo limits the query to that one day.
        maps.put("queryFrom", dateStr);
        maps.put("queryTo", dateStr);
        // Only page 1 is requested, with a page size of 1000, so rows beyond the first 1000 are
        // not loaded.
        maps.put("pageNo", "1");
        maps.put("pageSize", "1000");
        // The IB account ID from the extras is sent under the key mt4AccountId.
        maps.put("mt4AccountId", mIbAccountId);
        HttpUtils.loadData(RetrofitHelper.getHttpService().queryCommissionDetails(maps), new BaseObserver<ResCommissionDetailsModel>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResCommissionDetailsModel resCommissionDetailsModels) {
                // The dialog closes before the result code is checked, so it disappears on both
                // success and server-side failure; onError also closes it.
                MyLoadingView.closeProgressDialog();
                if (resCommissionDetailsModels.getResultCode().equals("00000000")) {
                    mList.addAll(resCommissionDetailsModels.getData().getObj().getResultList());
                    CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(IBCommissionDetailsActivity.this);
                    linearLayoutManager.setOrientation(CustomLinearLayoutManager.VERTICAL);
                    binding.recyclerCommissionDetails.setLayoutManager(linearLayoutManager);
                    ibCommissionDetailsAdapter = new IBCommissionDetailsAdapter(IBCommissionDetailsActivity.this, mList, mIbCurrency);
                    binding.recyclerCommissionDetails.setAdapter(ibCommissionDetailsAdapter);
                } else {
                    showMsgShort(resCommissionDetailsModels.getMsgInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                MyLoadingView.closeProgressDialog();
                showMsgShort(e.toString());
            }
        });
    }

    @Override
    protected void leftBtnClick() {
        super.leftBtnClick();
        finish();
    }
}
