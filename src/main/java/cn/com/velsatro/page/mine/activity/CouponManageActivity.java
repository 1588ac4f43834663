package cn.com.velsatro.page.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.bean.page.common.AccountTradeBean;
import cn.com.velsatro.bean.page.common.AuditStatusBean;
import cn.com.velsatro.bean.page.mine.coupon.CouponObjBean;
import cn.com.velsatro.databinding.ActivityCouponManageBinding;
import cn.com.velsatro.page.common.fm.AcountManager.AccountManagerActivity;
import cn.com.velsatro.page.common.fm.newOpenAccount.OpenAccountFirstActivity;
import cn.com.velsatro.page.discover.activity.DetailsPageActivity;
import cn.com.velsatro.page.mine.activity.deposit.DepositFirstActivity;
import cn.com.velsatro.page.mine.adapter.CouponListAdapter;
import cn.com.velsatro.page.mine.model.CouponManageModel;
import cn.com.velsatro.util.DateUtils;

/**
 * 优惠券: usable coupons of the current account; from the deposit screens a deposit coupon is
 * picked and returned with result 1002.
 */
public class CouponManageActivity extends BaseActivity implements View.OnClickListener {
    private ActivityCouponManageBinding binding;
    private CouponManageModel model;
    private CouponListAdapter adapter;
    private final List<CouponObjBean> dataList = new ArrayList<>();
    private boolean isFromDeposit;
    private AuditStatusBean.Data.Obj auditStatus;
    private List<AccountTradeBean> accounts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCouponManageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        // Accepts either key spelling. The snake_case key wins when both are present, and false is
        // used when neither is.
        isFromDeposit = intent.getBooleanExtra("is_from_deposit", intent.getBooleanExtra("isFromDeposit", false));
        // -1 means no preselected coupon, so a real id of -1 would read as none.
        long selected = intent.getLongExtra("user_coupon_id", intent.getLongExtra("userCouponId", -1));
        String currency = intent.getStringExtra("coupon_user_currency");
        String accountId = intent.getStringExtra("coupon_account_id");
        // Currency and account fall back to saved preferences only when the intent value is null.
        // An empty string is passed through as is.
        model = new CouponManageModel(this, dataList,
                currency != null ? currency : spUtils.getString("account_currency"),
                accountId != null ? accountId : spUtils.getString("accountCd"));

        initTitleLeft(getString(R.string.coupon_management), R.drawable.ic_back);
        // Boxes the id, so the adapter gets null rather than -1 when nothing was preselected.
        adapter = new CouponListAdapter(this, dataList, selected == -1 ? null : selected, isFromDeposit);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new CouponListAdapter.OnItemClickListener() {
            @Override
            public void onDetailBtnClick(String infoUrl) {
                // A null or empty URL does nothing rather than opening a blank page.
                if (TextUtils.isEmpty(infoUrl)) return;
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                bundle.putString("title", "");
                bundle.putString("url", infoUrl);
                showSkipActivity(DetailsPageActivity.class, bundle);
            }

            @Override
            public void onUseDepositTypeBtnClick(CouponObjBean coupon) {
                // a demo user switches to a live account, or opens one if there is none or it is not audited
                if (model.isDemoAccount || (auditStatus != null && auditStatus.getAccountAuditStatus() != 1)) {
                    // No accounts means opening one. Otherwise the account manager is shown so the
                    // user can switch.
                    showSkipActivity(accounts == null || accounts.isEmpty() ? OpenAccountFirstActivity.class : AccountManagerActivity.class);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("coupon_obj_bean", coupon);
                // The deposit uses the account saved in preferences, not the one passed in the
                // intent.
                bundle.putString("account_id", spUtils.getString("accountCd"));
                showSkipActivity(DepositFirstActivity.class, bundle);
            }

            @Override
            public void onUseFreeOrderWithdrawTypeBtnClick(CouponObjBean coupon) {
                showSkipActivity(WithdrawCouponActivity.class, couponBundle(coupon));
            }

            @Override
            public void onUseTradeLossTypeBtnClick(int position, String couponTitle) {
                // The position indexes dataList, so it must still match the adapter rows at click
                // time.
                Bundle bundle = couponBundle(dataList.get(position));
                bundle.putString("coupon_head", couponTitle);
                showSkipActivity(OrderLossListActivity.class, bundle);
            }

            @Override
            public void onProfitBoosterLossRescueTypeBtnClick(CouponObjBean coupon) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("coupon_obj_bean", coupon);
                showSkipActivity(RedeemFreeCouponActivity.class, bundle);
            }

            @Override
            public void onItemClick(CouponObjBean coupon) {
                // Outside the deposit flow a row tap does nothing. Inside it, the coupon goes back
                // to the caller.
                if (!isFromDeposit) return;
                Intent data = new Intent();
                data.putExtra("coupon_obj_bean", coupon);
                // The caller reads the coupon under coupon_obj_bean with result code 1002.
                setResult(1002, data);
                finish();
            }
        });
        // Pull to refresh passes false where the first load passes true.
        binding.refreshLayout.setOnRefreshListener(layout -> model.getCouponList(isFromDeposit, false));
        binding.tvRedeemBtn.setOnClickListener(this);
        binding.llCouponHistoryBtn.setOnClickListener(this);
        model.getCouponList(isFromDeposit, true);
    }

    private Bundle couponBundle(CouponObjBean coupon) {
        Bundle bundle = new Bundle();
        bundle.putString("moneyDesc", coupon.getAmountDes());
        // A null remaining-days value becomes an empty string instead of the text "null".
        bundle.putString("expire_day", coupon.getRemainDays() == null ? "" : String.valueOf(coupon.getRemainDays()));
        bundle.putString("coupon_title", coupon.getCouponTitle());
        bundle.putString("expire_date", coupon.getExpiredDate());
        bundle.putString("detail_url", coupon.getInfoUrl());
        bundle.putString("couponId", String.valueOf(coupon.getCouponId()));
        bundle.putString("userCouponId", String.valueOf(coupon.getUserCouponId()));
        bundle.putString("receiveTime", coupon.getReceiveTime());
        bundle.putLong("stime_stamp", DateUtils.getDateToStamp(coupon.getStime()));
        bundle.putLong("etime_stamp", DateUtils.getDateToStamp(coupon.getEtime()));
        return bundle;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_redeem_btn) {
            // Surrounding spaces are trimmed, and blank input sends no request.
            String code = binding.etRedeemCode.getText().toString().trim();
            if (!code.isEmpty()) model.fastRedeem(isFromDeposit, code);
        } else if (v.getId() == R.id.ll_coupon_history_btn) {
            showSkipActivity(CouponHistoryActivity.class);
        }
    }

    public void refreshDataSucceed() {
        binding.refreshLayout.finishRefresh(true);
    }

    public void refreshDataFail() {
        binding.refreshLayout.finishRefresh(false);
    }

    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
        // The empty view follows dataList, so call this after every change to the list.
        binding.llEmpty.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void setAccountData(List<AccountTradeBean> accounts) {
        this.accounts = accounts;
    }

    public void setAuditStatusBean(AuditStatusBean.Data.Obj auditStatus) {
        this.auditStatus = auditStatus;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the model's subscriptions so pending callbacks stop after the activity is gone.
        model.mCompositeSubscription.clear();
    }
}
