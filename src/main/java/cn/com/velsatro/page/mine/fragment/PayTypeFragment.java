package cn.com.velsatro.page.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseFragment;
import cn.com.velsatro.page.mine.adapter.DepositPayTypeAdapter;
import cn.com.velsatro.bean.page.mine.deposit.DepositPayTypesBean;

import java.util.List;

public class PayTypeFragment extends BaseFragment {

    private List<DepositPayTypesBean.DataBean.ObjBean> mDataList;
    private int currentPage;
    RecyclerView recyclerView_payType;
    private DepositPayTypeAdapter adapter;

    /**
     * Used when the system recreates the page; the list then comes back from the arguments.
     */
    public PayTypeFragment() {
    }

    /**
     * The list is kept by reference, so the selection flags set here are seen by every page
     * sharing it (a recreated page reads its own copy from the arguments).
     */
    public PayTypeFragment(List<DepositPayTypesBean.DataBean.ObjBean> dataBeans) {
        this.mDataList = dataBeans;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setMyContentView(R.layout.fragment_paytype);

        initParam();
        initView(getMyContentView());
        initData();
        initListener();

        return getMyContentView();
    }

    private void initParam() {
        // currentPage is 1-based and must be supplied in the arguments; a missing bundle or key
        // fails here. A recreated page takes its list from "payTypeList" there.
        currentPage = (int) getArguments().get("currentPage");
        if (mDataList == null) {
            mDataList = (List<DepositPayTypesBean.DataBean.ObjBean>) getArguments().getSerializable("payTypeList");
        }
    }

    private void initView(View view) {
        GridLayoutManager manager = new GridLayoutManager(requireContext(), 2);
        // Every item takes one of the two spans, so the grid always shows two items per row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });

        // Each page shows up to 6 pay types
        List<DepositPayTypesBean.DataBean.ObjBean> items;
        // Pages hold six items: with 14 items page 2 shows indices 6 to 11 and page 3 shows 12 to
        // 13. subList is a view backed by mDataList.
        if (mDataList.size() >= 6 * currentPage) {
            items = mDataList.subList(6 * (currentPage - 1), currentPage * 6);
        } else {
            items = mDataList.subList(6 * (currentPage - 1), mDataList.size());
        }

        recyclerView_payType = (RecyclerView) view.findViewById(R.id.recyclerView_payType);
        recyclerView_payType.setLayoutManager(manager);
        adapter = new DepositPayTypeAdapter(requireContext(), items, recyclerView_payType);

        recyclerView_payType.setAdapter(adapter);
    }

    private void initData() {

    }

    private void initListener() {
        adapter.setOnItemClickListener(new DepositPayTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, DepositPayTypeAdapter.ViewHolder viewHolder) {
                // Clears the flag on the whole list, not just this page, so only one pay type
                // across all pages stays selected.
                for (DepositPayTypesBean.DataBean.ObjBean objBean : mDataList) {
                    objBean.setClicked(false);
                }

                // position is relative to this page; page 2, position 1 maps to index 7 in the
                // full list.
                mDataList.get((currentPage - 1) * 6 + position).setClicked(true);
                Bundle bundle = new Bundle();
                bundle.putInt("payTypeSelectedPos", (currentPage - 1) * 6 + position);
                // Passes the index into the full list to whichever parent listener is registered
                // under this key.
                getParentFragmentManager().setFragmentResult("payType_selectPos_Key", bundle);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
