/*
 * Loads client records from the queryActiveSilentCustomers endpoint and shows them in a vertical
 * RecyclerView. onCreateView sets the content view, binds recycler_ActiveCustomers with
 * ButterKnife, then starts a query with an empty condition. queryViewClients builds the request
 * from values stored under "userId" and "accountCd" and shows a progress dialog. On success with
 * the matching result code it refills mList and attaches a new layout manager and adapter. Any
 * other result code, or a failure, shows a short message instead. The dialog is closed on both
 * paths.
 */
package cn.com.velsatro.page.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseFragment;
import cn.com.velsatro.http.HttpReqUrl;
import cn.com.velsatro.http.NetCallBack;
import cn.com.velsatro.http.OkHttpManager;
import cn.com.velsatro.bean.models.responsemodels.ResIBViewClientsModel;
import cn.com.velsatro.page.mine.adapter.IBActiveCustomersAdapter;
import cn.com.velsatro.util.GsonUtil;
import cn.com.velsatro.view.CustomLinearLayoutManager;
import cn.com.velsatro.view.MyLoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IBActiveCustomersFragment extends BaseFragment {

    @BindView(R.id.recycler_ActiveCustomers)
    RecyclerView recycler_ActiveCustomers;

    private ResIBViewClientsModel resIBViewClientsModel;
    private IBActiveCustomersAdapter ibActiveCustomersAdapter;
    private List<ResIBViewClientsModel.DataBean.ObjBean> mList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding has to follow setMyContentView and come before queryViewClients, because the
        // success callback writes to recycler_ActiveCustomers.
        setMyContentView(R.layout.fragment_ibactivecustomers);
        ButterKnife.bind(this, getMyContentView());
        queryViewClients("");
        return getMyContentView();
    }

    /**
     * Condition is sent exactly as given, and an empty string comes from onCreateView. Each call
     * repeats the whole request and rebuilds the list view.
     */
    public void queryViewClients(String condition) {
        MyLoadingView.showProgressDialog(activity,"");
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", spUtils.getString("userId"));
        map.put("status", "1");
        map.put("condition", condition);
        // Asks for page 1 with a page size of 1000, so at most 1000 rows are requested in one
        // call.
        map.put("pageNo", "1");
        map.put("pageSize", "1000");
        map.put("mt4AccountId", spUtils.getString("accountCd"));
        OkHttpManager.requestAsyn(HttpReqUrl.queryActiveSilentCustomers, 2, map, new NetCallBack<Object>() {
            @Override
            public void onSuccess(Object res) {
                MyLoadingView.closeProgressDialog();
                // The callback's Object is turned back into JSON and then parsed, which converts
                // the untyped response into ResIBViewClientsModel.
                resIBViewClientsModel = GsonUtil.GsonToBean(GsonUtil.GsonString(res), ResIBViewClientsModel.class);
                if (resIBViewClientsModel.getResultCode().equals("00000000")) {
                    // Clearing first means a repeated query replaces the earlier rows instead of
                    // appending duplicates.
                    mList.clear();
                    mList.addAll(resIBViewClientsModel.getData().getObj());
                    // A fresh layout manager and adapter are created on every successful response
                    // rather than notifying an existing adapter; the adapter is handed mList
                    // itself.
                    CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(activity);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    recycler_ActiveCustomers.setLayoutManager(linearLayoutManager);
                    ibActiveCustomersAdapter = new IBActiveCustomersAdapter(activity, mList);
                    recycler_ActiveCustomers.setAdapter(ibActiveCustomersAdapter);
                    recycler_ActiveCustomers.setFocusable(false);
                }else {
                    // Shows the server's message; mList and the displayed rows keep their previous
                    // contents.
                    showMsgShort(resIBViewClientsModel.getMsgInfo());
                }
            }

            @Override
            public void onFailure(String error_msg) {
                MyLoadingView.closeProgressDialog();
                showMsgShort(error_msg);
            }
        });
    }

}
