/*
 * Shows the first page of the user's transfer records in a list and opens a details screen for a
 * tapped record. onCreate inflates the view binding and sets the title, then calls
 * QueryTransferRecord. The response observer builds the list, the layout manager and the adapter
 * only when the server reports success. A tap hands the chosen record to
 * TransferRecordDetailsActivity as a Serializable extra under the key "TransferRecord". The
 * loading dialog opens before the request and closes in both onNext and onError.
 */
package cn.com.velsatro.page.mine.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.bean.models.responsemodels.ResTransferRecordModel;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.databinding.ActivityTransferRecordBinding;
import cn.com.velsatro.page.mine.adapter.TransferRecordAdapter;
import cn.com.velsatro.view.CustomLinearLayoutManager;
import cn.com.velsatro.view.MyLoadingView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TransferRecordActivity extends BaseActivity {
    private ActivityTransferRecordBinding binding;
    private TransferRecordAdapter transferRecordAdapter;
    /**
     * Rebuilt on each successful response and passed to the adapter; the item-click handler
     * indexes into it by adapter position, so it must stay the same list the adapter shows.
     */
    private List<ResTransferRecordModel.DataBean.ObjBean> mList;
    private ResTransferRecordModel resTransferRecordModel;

    //********************************************生命周期*************************************************
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTransferRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTitleLeft(getString(R.string.transfer_record), R.drawable.ic_back);
        // Runs after setContentView because the success handler writes into
        // binding.recyclerTransferRecord.
        QueryTransferRecord();
    }

    private void QueryTransferRecord() {
        // Closed again in onNext and in onError, so the dialog never outlives the request on
        // either path.
        MyLoadingView.showProgressDialog(TransferRecordActivity.this);
        HashMap<String, String> map = new HashMap<>();
        // The token and userId come from spUtils, which is inherited from BaseActivity.
        map.put("token", spUtils.getString("token"));
        // pageNo is fixed at 1 and pageSize at 10, so at most the first ten records are requested
        // and no further pages are loaded.
        map.put("pageNo", "1");
        map.put("pageSize", "10");
        map.put("loginUserId", spUtils.getString("userId"));

        HttpUtils.loadData(RetrofitHelper.getHttpService().queryTransferAccountsRecord(map), new BaseObserver<ResTransferRecordModel>() {
            @Override
            public void onNext(ResTransferRecordModel resObj) {
                MyLoadingView.closeProgressDialog();
                // "V00000" is the success code; any other code shows the server's message, and the
                // RecyclerView is left without a layout manager or adapter.
                if (resObj.getResultCode().equals("V00000")){
                    // A new list is filled from getObj() on each success, so a repeated call
                    // replaces the rows rather than appending to them.
                    mList = new ArrayList<ResTransferRecordModel.DataBean.ObjBean>();
                    mList.addAll(resObj.getData().getObj());
                    // The layout manager and adapter are created only here, so the list stays
                    // empty until the first successful response.
                    CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(TransferRecordActivity.this);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    binding.recyclerTransferRecord.setLayoutManager(layoutManager);
                    transferRecordAdapter = new TransferRecordAdapter(TransferRecordActivity.this,mList);
                    binding.recyclerTransferRecord.setAdapter(transferRecordAdapter);
                    //为adapter添加接口
                    transferRecordAdapter.setOnItemClickLitener((view, position, holder) -> {
                        Bundle bundle = new Bundle();
                        // The key "TransferRecord" must match the key that
                        // TransferRecordDetailsActivity reads, and ObjBean must be Serializable
                        // for putSerializable to accept it.
                        bundle.putSerializable("TransferRecord",mList.get(position));
                        showSkipActivity(TransferRecordDetailsActivity.class, bundle);
                    });
                }else{
                    showMsgShort(resObj.getMsgInfo());
                }
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                MyLoadingView.closeProgressDialog();
                // Shows the throwable's toString(), meaning its class name plus its message.
                showMsgShort(e.toString());
            }
        });
    }

    @Override
    protected void leftBtnClick() {
        super.leftBtnClick();
        this.finish();
    }
}
