package cn.com.velsatro.page.market.fragment.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseFragment;
import cn.com.velsatro.bean.page.market.HedgeCloseBean;
import cn.com.velsatro.bean.page.market.PositionNetBean;
import cn.com.velsatro.common.view.dialog.VFXDialog;
import cn.com.velsatro.data.init.PositionOrdersData;
import cn.com.velsatro.databinding.FragmentPositionBinding;
import cn.com.velsatro.page.market.activity.OrderPositionDetailActivity;
import cn.com.velsatro.page.market.adapter.PositionRecyclerAdapter;
import cn.com.velsatro.page.market.model.PositionFragmentModel;
import cn.com.velsatro.util.ButtonUtils;
import cn.com.velsatro.util.VFXSdkUtils;
import cn.com.velsatro.view.popup.DeleteShareSuccessPopup;
import cn.com.velsatro.view.popup.LiquidationPopup;

/**
 * 持仓列表 (MT4/MT5 account): floating profit follows the quotes; the delete button closes the position.
 */
public class HoldPositionFragment extends BaseFragment {
    private FragmentPositionBinding binding;
    private final PositionNetBean netBean = new PositionNetBean();
    /**
     * This is the shared VFXSdkUtils.shareOrderList itself, not a copy. The model, the adapter and
     * this fragment all read one list.
     */
    private final List<PositionOrdersData.ObjBean> ordersList = VFXSdkUtils.shareOrderList;
    private PositionFragmentModel model;
    private PositionRecyclerAdapter adapter;
    private LiquidationPopup liquidationPopup;
    private DeleteShareSuccessPopup deleteShareSuccessPopup;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPositionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView. A recreated view therefore registers
        // only once, since EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this);
        model = new PositionFragmentModel(this, netBean, ordersList);
        liquidationPopup = new LiquidationPopup(getContext());
        // The lambda reads the field when clicked, which is after the assignment has finished.
        deleteShareSuccessPopup = new DeleteShareSuccessPopup(getContext(), v -> {
            if (v.getId() == R.id.img_Delete) deleteShareSuccessPopup.dismiss();
        }, getString(R.string.close_order_success));
        binding.refreshlayout.setEnableLoadMore(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PositionRecyclerAdapter(getContext(), ordersList);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setEmptyView(binding.llEmpty);
        // A pull only starts the reload. The spinner stops when "refresh_order_data" or
        // "refresh_order_data_fail" arrives in onRefreshPosition.
        binding.refreshlayout.setOnRefreshListener(layout -> {
            VFXSdkUtils.initAccountInfo();
            VFXSdkUtils.initPositionList();
        });
        adapter.setOnItemClickLitener(new PositionRecyclerAdapter.OnItemClickLitener() {
            @Override
            public void onDeleteClick(View deleteView, int position) {
                if (ButtonUtils.isFastDoubleClick()) return;
                // The model takes the clicked row from netBean, so the position must be stored
                // before the check.
                netBean.setClickPosition(position);
                model.checkFastCloseOrder();
            }

            @Override
            public void onItemClick(View view, int position) {
                // The bound check keeps get() from throwing when the position is past the current
                // end of the shared list.
                if (ButtonUtils.isFastDoubleClick() || position >= ordersList.size()) return;
                Intent intent = new Intent(getActivity(), OrderPositionDetailActivity.class);
                intent.putExtra("selectedOrderId", ordersList.get(position).getOrder());
                startActivity(intent);
            }
        });
        liquidationPopup.setOnPopClickLitener(new LiquidationPopup.OnPopClickLitener() {
            @Override
            public void onConfirmButtonListener() {
                // "0" is stored on confirm and "1" on cancel. The cancel path asks once more in a
                // dialog before running the same hedge-close check.
                model.userSetItemset("0");
                model.checkHedgeCloseAvailable();
            }

            @Override
            public void onCancelButtonListener() {
                model.userSetItemset("1");
                new VFXDialog(requireContext()).setMsg(getString(R.string.close_all_order))
                        .setButtonListener(() -> model.checkHedgeCloseAvailable()).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Quote-driven "refresh_order_market_fragment" updates redraw only while resumed.
        // "refresh_order_data" still applies while paused.
        netBean.setRefreshOrderData(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        netBean.setRefreshOrderData(false);
    }

    public void showDisclaimerPop() {
        liquidationPopup.showAtLocation(binding.llParent, Gravity.CENTER, 0, 0);
    }

    public void updateAdapterData() {
        // A full refresh wins with a single notifyDataSetChanged. Otherwise only rows flagged
        // isRefresh are redrawn, and each flag is cleared after its row.
        if (netBean.isRefreshAll()) {
            adapter.notifyDataSetChanged();
            netBean.setRefreshAll(false);
            return;
        }
        for (int i = 0; i < ordersList.size(); i++) {
            if (ordersList.get(i).isRefresh()) {
                adapter.notifyItemChanged(i);
                ordersList.get(i).setRefresh(false);
            }
        }
    }

    public void showShareSuccessPopup() {
        deleteShareSuccessPopup.setSucceedIconShow(true);
        deleteShareSuccessPopup.setImageCloseButton(false);
        deleteShareSuccessPopup.setDescTextShow(false);
        deleteShareSuccessPopup.setTitleText(getString(R.string.close_order_success));
        deleteShareSuccessPopup.showAtLocation(binding.llParent, Gravity.CENTER, 0, 0);
    }

    public void autoDismissSuccessPopup() {
        // Posted to the main looper so the dismiss runs on the UI thread, one second after the
        // popup is shown.
        new Handler(Looper.getMainLooper()).postDelayed(deleteShareSuccessPopup::dismiss, 1000);
    }

    public void onHedgeCloseResult(HedgeCloseBean bean) {
        // Account and positions are reloaded first. The list then updates through the
        // "refresh_order_data" event.
        VFXSdkUtils.initAccountInfo();
        VFXSdkUtils.initPositionList();
        showShareSuccessPopup();
        autoDismissSuccessPopup();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPosition(String tag) {
        if ("refresh_order_data".equals(tag)) {
            netBean.setRefreshAll(true);
            updateAdapterData();
            // The spinner is held for 800 ms after the full redraw.
            binding.refreshlayout.finishRefresh(800);
        } else if ("refresh_order_data_fail".equals(tag)) {
            binding.refreshlayout.finishRefresh(false);
        } else if ("refresh_order_market_fragment".equals(tag) && netBean.isRefreshOrderData()) {
            updateAdapterData();
        } else if ("show_pop_partial_warehouse".equals(tag)) {
            showShareSuccessPopup();
            autoDismissSuccessPopup();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Clearing cancels the model's pending requests so replies no longer reach this view. The
        // container stays reusable.
        model.mCompositeSubscription.clear();
    }
}
