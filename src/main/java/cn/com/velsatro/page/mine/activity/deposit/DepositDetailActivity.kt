package cn.com.velsatro.page.mine.activity.deposit

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseActivity
import cn.com.velsatro.databinding.ActivityDepositDetailBinding
import cn.com.velsatro.page.mine.viewModel.DepositDetailViewModel
import java.lang.ref.WeakReference

/**
 * @description: 入金详情; a deposit that did not complete can be started again
 */
class DepositDetailActivity : BaseActivity() {

    private val binding by lazy { ActivityDepositDetailBinding.inflate(layoutInflater) }

    private val viewModel: DepositDetailViewModel.VM by lazy {
        // The factory gets this activity's intent, so the detail comes from its extras. The
        // context is held only weakly.
        ViewModelProvider(this, DepositDetailViewModel.ViewModelFactory(WeakReference(context), intent)).get(DepositDetailViewModel.VM::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initTitleLeft(getString(R.string.deposit_detail), R.drawable.ic_back)
        binding.tvDepositAgain.setOnClickListener { viewModel.btnDepositAgainOnClicked() }
        viewModel.depositDetail.observe(this) {
            binding.tvAccount.text = it.accountId
            binding.tvUsername.text = it.userName
            // A null currency leaves just the amount followed by a trailing space.
            binding.tvAmount.text = "${it.amount} ${it.currency ?: ""}"
            binding.tvOrderNumber.text = it.orderNo
            binding.tvPaymentMethod.text = it.payType
            binding.tvPaymentStatus.text = it.tranStatus
            // applyTime is preferred. createdTime fills in only when applyTime is null.
            binding.tvPaymentTime.text = it.applyTime ?: it.createdTime
            binding.tvPaymentDesc.text = it.failReason
            // 入金未完成（非"2"）时可重新入金
            binding.tvDepositAgain.visibility = if (it.statusCode == "2") View.GONE else View.VISIBLE
        }
        viewModel.showLoadingView.observe(this) { if (it) showLoadingDialog() else hideLoadingDialog() }
        // Null or empty messages are dropped instead of showing a blank toast.
        viewModel.toastMessage.observe(this) { if (!TextUtils.isEmpty(it)) showMsgShort(it) }
        viewModel.routingDataBean.observe(this) {
            showSkipActivity(it.activityClass, it.bundle)
            // This screen closes once routing fires, so going back skips the detail page.
            finish()
        }
    }
}
