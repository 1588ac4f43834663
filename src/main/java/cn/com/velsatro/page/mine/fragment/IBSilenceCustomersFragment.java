/*
 * Loads client records from the queryActiveSilentCustomers endpoint and lists them in a vertical
 * RecyclerView. The flow matches IBActiveCustomersFragment, but this fragment sends status "0" and
 * shows no progress dialog. onCreateView sets the content view, binds the RecyclerView, and then
 * queries with an empty condition. A response with the matching result code replaces mList and
 * attaches a new layout manager and adapter. Any other code, or a failure, shows a short message.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IBSilenceCustomersFragment extends BaseFragment {
    @BindView(R.id.recycler_ActiveCustomers)
    RecyclerView recycler_ActiveCustomers;

    private ResIBViewClientsModel resIBViewClientsModel;
    private IBActiveCustomersAdapter ibActiveCustomersAdapter;
    private List<ResIBViewClientsModel.DataBean.ObjBean> mList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the same fragment_ibactivecustomers layout as the active fragment, which is why the
        // bound RecyclerView id is recycler_ActiveCustomers.
        setMyContentView(R.layout.fragment_ibactivecustomers);
        ButterKnife.bind(this, getMyContentView());
        queryViewClients("");
        return getMyContentView();
    }

    /**
     * Sends the condition unchanged, with page 1 and a page size of 1000. No progress dialog opens
     * or closes around this request.
     */
    public void queryViewClients(String condition) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", spUtils.getString("userId"));
        // This is the only entry that differs from the request IBActiveCustomersFragment sends,
        // which uses "1".
        map.put("status", "0");
        map.put("condition", condition);
        map.put("pageNo", "1");
        map.put("pageSize", "1000");
        map.put("mt4AccountId", spUtils.getString("accountCd"));
        OkHttpManager.requestAsyn(HttpReqUrl.queryActiveSilentCustomers, 2, map, new NetCallBack<Object>() {
            @Override
            public void onSuccess(Object res) {
                // Converts the untyped response to JSON and parses it into ResIBViewClientsModel
                // before the result code is checked.
                resIBViewClientsModel = GsonUtil.GsonToBean(GsonUtil.GsonString(res), ResIBViewClientsModel.class);
                if (resIBViewClientsModel.getResultCode().equals("00000000")) {
                    // Clearing before adding keeps repeated queries from stacking duplicate rows.
                    mList.clear();
                    mList.addAll(resIBViewClientsModel.getData().getObj());
                    CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(activity);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    recycler_ActiveCustomers.setLayoutManager(linearLayoutManager);
                    // Reuses IBActiveCustomersAdapter with mList, and a new adapter is built on
                    // each successful response.
                    ibActiveCustomersAdapter = new IBActiveCustomersAdapter(activity, mList);
                    recycler_ActiveCustomers.setAdapter(ibActiveCustomersAdapter);
                    recycler_ActiveCustomers.setFocusable(false);
                }else {
                    showMsgShort(resIBViewClientsModel.getMsgInfo());
                }
            }

            @Override
            public void onFailure(String error_msg) {
                // Only a message is shown, and any rows already on screen stay as they were.
                showMsgShort(error_msg);
            }
        });
    }

}
