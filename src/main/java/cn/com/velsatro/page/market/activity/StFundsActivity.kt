/*
 * Shows the funds management screen: two card pages and two detail pages in two pagers that keep
 * each other on the same index, plus withdraw and deposit buttons. Tapping withdraw asks the view
 * model to check the identity proof status. The checkLiveData observer then calls goWithdraw,
 * sends the user to identity verification, or only shows the message. The goWithdrawLiveData
 * observer opens the withdrawal page as a native or web screen. Each pager's page callback shows
 * the bottom bar only on index 1.
 */
package cn.com.velsatro.page.market.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseAct
import cn.com.velsatro.databinding.StActivityFundsBinding
import cn.com.velsatro.page.discover.activity.DetailsPageActivity
import cn.com.velsatro.page.market.fragment.funds.StFundsCopyCardFrag
import cn.com.velsatro.page.market.fragment.funds.StFundsCopyDetailsFrag
import cn.com.velsatro.page.market.fragment.funds.StFundsManualCardFrag
import cn.com.velsatro.page.market.fragment.funds.StFundsManualDetailsFrag
import cn.com.velsatro.page.market.model.act.StFundsVM
import cn.com.velsatro.page.mine.activity.deposit.DepositFirstActivity
import cn.com.velsatro.page.sumsub.SumSubJumpHelper
import cn.com.velsatro.util.ext.clickNoRepeat
import cn.com.velsatro.util.ext.init
import me.hgj.jetpackmvvm.util.startActivity

/**
 * 资金管理
 */
class StFundsActivity : BaseAct<StFundsVM, StActivityFundsBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.titleBar.tvTitle.text = getString(R.string.manage_money)
        initCardTab()
        initDetailsTab()

    }

    override fun createObserver() {
        //提现需要身份验证
        mViewModel.checkLiveData.observe(this) {
            // The status is compared as a string; any value other than "0", "1", "3", "4" or "6"
            // only hides loading and shows the server message.
            when (it.data.obj.needUploadIdPoaProof) {
                "0" -> {//允许提现
                    // Unlike the other branches, this one leaves the loading indicator up;
                    // hideLoading is called in the goWithdrawLiveData observer.
                    mViewModel.goWithdraw()
                }

                "1", "3" -> {//跳转到sumsub
                    hideLoading()
                    showToast(it.msgInfo)
                    SumSubJumpHelper().isJumpSumSub(this, "2")
                }

                "4", "6" -> {//更新新的身份证明、地址证明（跳转到sumsub）
                    hideLoading()
                    showToast(it.msgInfo)
                    val bundle = Bundle()
                    bundle.putBoolean("isFromDeposit", true)//是否来自于入金界面
                    bundle.putBoolean("isUploadAddressOnly", false)//是否只上传地址证明文件,其他情况只需要传false
                    // Unlike the "1"/"3" branch, which passes "2" with no bundle, this passes "3"
                    // plus the two flags.
                    SumSubJumpHelper().isJumpSumSub(this, "3", bundle)
                }

                else -> {
                    hideLoading()
                    showToast(it.msgInfo)
                }
            }

        }
        //跳转到提现
        mViewModel.goWithdrawLiveData.observe(this) {
            hideLoading()
            // An isH5page of "0" opens the native withdraw page as type 14; any other value,
            // including null, opens type 15 with the h5Url.
            if ("0" == it.isH5page) {
                startActivity<DetailsPageActivity>("type" to 14)
            } else {
                startActivity<DetailsPageActivity>(
                    "type" to 15,
                    "title" to getString(R.string.withdraw),
                    "url" to it.h5Url
                )
            }
        }
    }

    override fun initListener() {
        mViewBind.titleBar.ivLeft.clickNoRepeat {
            finish()
        }
        //提现
        mViewBind.tvWithdraw.clickNoRepeat {
            mViewModel.checkUploadIdPoAProof()
        }
        //入金
        mViewBind.tvDeposit.clickNoRepeat {
            startActivity<DepositFirstActivity>()
        }
    }

    /**
     * 卡片页及指示器
     */
    private fun initCardTab() {
        val fragList: ArrayList<Fragment> = arrayListOf()
        fragList.add(StFundsCopyCardFrag.newInstance())
        fragList.add(StFundsManualCardFrag.newInstance())
        // Both pagers hold the copy fragment at index 0 and the manual one at index 1, so
        // mirroring the index keeps card and details matched. For example, swiping the card pager
        // to 1 moves viewPager2 to 1 and shows llBto.
        mViewBind.viewPagerCard.init(supportFragmentManager, this, fragList) {
            mViewBind.viewPager2.currentItem = it
            mViewBind.llBto.visibility = when (it) {
                1 -> View.VISIBLE
                else -> View.GONE
            }
        }
        // The empty tab configuration leaves every tab blank, so tabLayoutIndicator only marks the
        // current card page; attach creates one tab per card page.
        TabLayoutMediator(mViewBind.tabLayoutIndicator, mViewBind.viewPagerCard) { _, _ -> }.attach()
    }

    /**
     * 明细页
     */
    private fun initDetailsTab() {
        val fragList: ArrayList<Fragment> = arrayListOf()
        fragList.add(StFundsCopyDetailsFrag.newInstance())
        fragList.add(StFundsManualDetailsFrag.newInstance())
        // Mirrors initCardTab's callback in the other direction; no TabLayout is attached to this
        // pager.
        mViewBind.viewPager2.init(supportFragmentManager, this, fragList) {
            mViewBind.viewPagerCard.currentItem = it
            mViewBind.llBto.visibility = when (it) {
                1 -> View.VISIBLE
                else -> View.GONE
            }
        }
    }


}
