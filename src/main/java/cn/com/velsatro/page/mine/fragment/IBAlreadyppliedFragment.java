package cn.com.velsatro.page.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseFragment;
import cn.com.velsatro.bean.models.responsemodels.ResIBCommissionModel;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.page.market.activity.DateSelectionActivity;
import cn.com.velsatro.page.mine.adapter.IBNotAppliedAdapter;
import cn.com.velsatro.util.VFXSdkUtils;
import io.reactivex.disposables.Disposable;

/**
 * IB commissions already applied for (status "2"); IBInApplicationFragment lists those still in
 * application. The arguments carry "ibAccountId" and "ibCurrency".
 */
public class IBAlreadyppliedFragment extends BaseFragment {
    @BindView(R.id.recycler_Commission)
    RecyclerView recycler_Commission;
    @BindView(R.id.et_StartTime)
    EditText et_StartTime;
    @BindView(R.id.et_EndTime)
    EditText et_EndTime;
    @BindView(R.id.img_Query)
    ImageView img_Query;
    @BindView(R.id.tv_settlement_time_title)
    TextView tv_settlement_time_title;
    @BindView(R.id.tv_lots_title)
    TextView tv_lots_title;
    @BindView(R.id.tv_commissions_title)
    TextView tv_commissions_title;

    private static final int REQUEST_CODE_SELECT = 0xa1;
    private final List<ResIBCommissionModel.DataBean.ObjBean> mList = new ArrayList<>();
    private Unbinder unbinder;
    private String mIbAccountId;

    /**
     * Status sent with the query; IBInApplicationFragment overrides it with "1".
     */
    protected String status() {
        return "2";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ib_applied, container, false);
        unbinder = ButterKnife.bind(this, view);
        // requireArguments throws when the fragment was created without arguments.
        mIbAccountId = requireArguments().getString("ibAccountId");
        recycler_Commission.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter shares mList, so every update is made in place and followed by
        // notifyDataSetChanged.
        recycler_Commission.setAdapter(new IBNotAppliedAdapter(getActivity(), mList, requireArguments().getString("ibCurrency")));
        getCommission();
        return view;
    }

    @OnClick({R.id.et_StartTime, R.id.et_EndTime, R.id.img_Query})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_Query) {
            getCommission();
        } else {
            // Both date fields open the same picker, and its result fills the start and the end
            // together.
            showSkipActivityForResult(DateSelectionActivity.class, null, REQUEST_CODE_SELECT);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SELECT && data != null && data.getExtras() != null) {
            et_StartTime.setText(data.getExtras().getString("fromTimeStr"));
            et_EndTime.setText(data.getExtras().getString("toTimeStr"));
            // The list is queried again at once with the new dates.
            getCommission();
        }
    }

    /**
     * Loads a single page of up to 1000 rows, and empty date fields are sent as empty strings.
     */
    private void getCommission() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", VFXSdkUtils.spUtils.getString("token"));
        map.put("queryFrom", et_StartTime.getText().toString());
        map.put("queryTo", et_EndTime.getText().toString());
        map.put("pageNo", "1");
        map.put("pageSize", "1000");
        map.put("status", status());
        map.put("mt4AccountId", mIbAccountId);
        HttpUtils.loadData(RetrofitHelper.getHttpService().queryCommission(map), new BaseObserver<ResIBCommissionModel>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResIBCommissionModel model) {
                // The list is cleared before the code check, so a failed query leaves an empty
                // list on screen.
                mList.clear();
                if ("00000000".equals(model.getResultCode())) mList.addAll(model.getData().getObj());
                else if (!"00000001".equals(model.getResultCode())) showMsgShort(model.getMsgInfo());
                // After unbind, ButterKnife sets the bound views to null, so a response arriving
                // after onDestroyView skips the refresh.
                if (recycler_Commission != null) recycler_Commission.getAdapter().notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
