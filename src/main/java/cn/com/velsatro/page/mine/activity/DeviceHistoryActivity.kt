/*
 * Screen that lists device history: the view model's list, loading flag and toast text are
 * observed and pushed into a RecyclerView adapter, a loading indicator and toasts. initView wires
 * the title back button and a prompt link, and attaches the lazily built adapter.
 */
package cn.com.velsatro.page.mine.activity

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseAct
import cn.com.velsatro.databinding.ActivityDeviceHistoryBinding
import cn.com.velsatro.page.mine.adapter.DeviceHistoryAdapter
import cn.com.velsatro.page.mine.viewModel.DeviceHistoryViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class DeviceHistoryActivity : BaseAct<DeviceHistoryViewModel, ActivityDeviceHistoryBinding>() {
    /**
     * Built on first use, so the observer and initView share one instance.
     */
    private val adapter by lazy { DeviceHistoryAdapter() }

    override fun createObserver() {
        mViewModel.deviceHistoryList.observe(this) {
            // A null list leaves the adapter untouched; otherwise a mutable copy replaces the
            // shown data.
            if (it != null) {
                adapter.setNewInstance(it.toMutableList())
            }
        }
        mViewModel.isShowLoadingView().observe(this) {
            // Null is ignored; true shows loading with an empty message, false hides it.
            if (it != null) {
                if (it) {
                    showLoading("")
                } else {
                    hideLoading()
                }
            }
        }
        mViewModel.showToast.observe(this) {
            if (!TextUtils.isEmpty(it)) {
                showToast(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initView() {
        super.initView()
        mViewBind.titleLayout.ivLeft.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mViewBind.titleLayout.tvTitle.text = getString(R.string.device_history)
        // The prompt opens EditUserPasswordActivity and closes this screen afterwards.
        mViewBind.tvPrompt.set {
            openActivity(EditUserPasswordActivity::class.java)
            finish()
        }
        mViewBind.rvDeviceHistory.layoutManager = LinearLayoutManager(this)
        mViewBind.rvDeviceHistory.adapter = adapter
    }
}
