package cn.com.velsatro.page.mine.activity.idPoaVerificationStatus

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseActivity
import cn.com.velsatro.databinding.ActivityVerificationStatusBinding
import cn.com.velsatro.page.common.fm.newOpenAccount.OpenAccountFirstActivity
import cn.com.velsatro.page.common.fm.newOpenAccount.OpenAccountSecondActivity
import cn.com.velsatro.page.sumsub.SumSubJumpHelper

/**
 * @description: 认证状态: Lv1 account information, Lv2 identity (POI), Lv3 address (POA)
 */
class VerificationStatusActivity : BaseActivity() {

    private val binding by lazy { ActivityVerificationStatusBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<VerificationStatusViewModel>()
    /**
     * Stays -1 until the audit status loads. basicInfo 1 sends Lv1 to the second open-account
     * step, and anything else to the first.
     */
    private var basicInfo = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initTitleLeft(getString(R.string.verification), R.drawable.ic_back)
        binding.apply {
            tvVerifyLv1Now.setOnClickListener {
                showSkipActivity(if (basicInfo == 1) OpenAccountSecondActivity::class.java else OpenAccountFirstActivity::class.java)
            }
            // Lv2 and Lv3 both go through SumSubJumpHelper, passing "2" and "3" to match their
            // level.
            tvVerifyLv2Now.setOnClickListener { SumSubJumpHelper().isJumpSumSub(this@VerificationStatusActivity, "2") }
            tvVerifyLv3Now.setOnClickListener { SumSubJumpHelper().isJumpSumSub(this@VerificationStatusActivity, "3") }
            ivArrowExpand1.setOnClickListener { toggle(llLv1Content) }
            ivArrowExpand2.setOnClickListener { toggle(llLv2Content) }
            ivArrowExpand3.setOnClickListener { toggle(llLv3Content) }
        }
        viewModel.auditStatusLiveData.observe(this) { result ->
            hideLoadingDialog()
            result.onSuccess { bean ->
                val obj = bean.data?.obj ?: return@onSuccess showMsgShort(bean.msgInfo)
                basicInfo = obj.basicInfo
                // account: -1 not submitted; POI/POA: 2 approved, 1 under review
                status(binding.llLv1Permission.tvVerificationStatus, binding.tvVerifyLv1Now, if (obj.accountAuditStatus == -1) -1 else 2)
                status(binding.llLv2Permission.tvVerificationStatus, binding.tvVerifyLv2Now, obj.poiAuditStatus)
                status(binding.llLv3Permission.tvVerificationStatus, binding.tvVerifyLv3Now, obj.poaAuditStatus)
            }.onFailure { showMsgShort(it.message) }
        }
    }

    override fun onResume() {
        super.onResume()
        // The status is reloaded on every resume, so returning from a verification step refreshes
        // it.
        showLoadingDialog()
        viewModel.getAuditStatus()
    }

    private fun toggle(v: View) {
        v.visibility = if (v.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    private fun status(tv: TextView, verifyNow: TextView, code: Int) {
        tv.setText(when (code) { 2 -> R.string.verified; 1 -> R.string.pending_review; else -> R.string.unverified })
        // Verify Now shows only when the level is neither approved (2) nor under review (1), for
        // example -1 or 0.
        verifyNow.visibility = if (code == 2 || code == 1) View.GONE else View.VISIBLE
    }
}
