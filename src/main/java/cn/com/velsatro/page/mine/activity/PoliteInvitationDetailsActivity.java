/*
 * Loads the list of users invited by the current user and shows them in a non-scrolling vertical
 * list, or a no-data image when there are none. queryDetails runs once from onCreate with the
 * stored userId. On success with a non-zero invite count, it appends the returned details to mList
 * and only then creates the layout manager and adapter.
 */
package cn.com.velsatro.page.mine.activity;

import android.os.Bundle;
import android.view.View;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.bean.models.responsemodels.ResPoliteInvitationDetailsModel;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.databinding.ActivityPoliteInvitationDetailsBinding;
import cn.com.velsatro.page.mine.adapter.PoliteInvitationDetailsAdapter;
import cn.com.velsatro.view.CustomLinearLayoutManager;
import cn.com.velsatro.view.MyLoadingView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PoliteInvitationDetailsActivity extends BaseActivity {

    private ActivityPoliteInvitationDetailsBinding binding;
    /**
     * This list is filled only from the response, and the adapter is given this same list
     * instance.
     */
    private List<ResPoliteInvitationDetailsModel.DataBean.ObjBean.InviteDetailBean> mList = new ArrayList<>();
    private PoliteInvitationDetailsAdapter politeInvitationDetailsAdapter;
    private ResPoliteInvitationDetailsModel resPoliteInvitationDetailsModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPoliteInvitationDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTitleLeft(getString(R.string.invitation_details), R.drawable.ic_back);
        queryDetails();
    }

    private void queryDetails() {
        MyLoadingView.showProgressDialog(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("inviteUserId", spUtils.getString("userId"));
        HttpUtils.loadData(RetrofitHelper.getHttpService().getPoliteInvitationDetails(map), new BaseObserver<ResPoliteInvitationDetailsModel>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResPoliteInvitationDetailsModel resPoliteInvitationDetailsModel) {
                MyLoadingView.closeProgressDialog();
                // A non-matching result code and a zero invite count both lead to the empty state;
                // the detail list is read only when the count is non-zero.
                if (resPoliteInvitationDetailsModel.getResultCode().equals("00000000") && resPoliteInvitationDetailsModel.getData().getObj().getInviteCount() != 0) {
                    mList.addAll(resPoliteInvitationDetailsModel.getData().getObj().getInviteDetail());
                    CustomLinearLayoutManager manager = new CustomLinearLayoutManager(PoliteInvitationDetailsActivity.this);
                    // Scrolling is switched off on this manager, so the RecyclerView does not
                    // scroll its rows itself.
                    manager.setScrollEnabled(false);
                    manager.setOrientation(CustomLinearLayoutManager.VERTICAL);//垂直显示
                    binding.recyclerInvitationDetails.setLayoutManager(manager);
                    politeInvitationDetailsAdapter = new PoliteInvitationDetailsAdapter(PoliteInvitationDetailsActivity.this, mList);
                    binding.recyclerInvitationDetails.setAdapter(politeInvitationDetailsAdapter);
                } else {
                    binding.imgNoData.setVisibility(View.VISIBLE);
                    binding.recyclerInvitationDetails.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The error path closes the dialog and shows the message, but does not switch to
                // the no-data image.
                MyLoadingView.closeProgressDialog();
                showMsgShort(e.toString());
            }
        });
    }

    @Override
    protected void leftBtnClick() {
        finish();
    }
}
