/*
 * Shows the two conditions for becoming a signal provider, a deposit task and an authority task,
 * and lets the upgrade request go through only once both pass. The condition comes from the
 * launching intent or, when that is absent, from the presenter, which reports back through
 * updateCondition. Either path ends in rander, which redraws the task states and the submit
 * button. initData fills in the deposit amount for the account's currency. onClick sends the task
 * buttons to the deposit screen or to the presenter.
 */
package cn.com.velsatro.page.market.activity

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import cn.com.velsatro.R
import cn.com.velsatro.bean.page.mine.PublicTradeCondition
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.mvpframe.base.BaseFrameActivity
import cn.com.velsatro.databinding.ActivityStProviderToPublicTradeBinding
import cn.com.velsatro.page.market.model.StProviderToPublicModel
import cn.com.velsatro.page.market.presenter.StProviderToPublicPresenter
import cn.com.velsatro.page.mine.activity.deposit.DepositFirstActivity
import cn.com.velsatro.util.ext.clickNoRepeat
import cn.com.velsatro.util.ext.noRepeat
import cn.com.velsatro.page.market.presenter.StSignalProviderContract

class StProviderToPublicTradeActivity :
    BaseFrameActivity<StProviderToPublicPresenter, StProviderToPublicModel>(),
    StSignalProviderContract.ConditionView {
    private val binding: ActivityStProviderToPublicTradeBinding by lazy {
        ActivityStProviderToPublicTradeBinding.inflate(layoutInflater)
    }
    /**
     * Null until the intent or the presenter supplies a condition; rander then treats every task
     * as not passed.
     */
    private var bean: PublicTradeCondition? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Registration is paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun initParam() {
        super.initParam()
        // The safe cast yields null for a missing or differently typed extra, which triggers the
        // presenter request instead of an immediate render.
        bean = intent?.extras?.getSerializable("bean") as? PublicTradeCondition
        if (bean == null) {
            mPresenter?.publicTradeCondition()
        } else {
            rander()
        }
    }

    override fun initView() {
        super.initView()
        with(binding.layoutTitle) {
            tvTitle.text = getString(R.string.become_a_signal_provider)
            ivLeft.setOnClickListener { finish() }
        }
    }

    override fun initData() {
        super.initData()
        // The currency comes from the st account when isStLogin is set, otherwise from the user
        // info.
        val currency = if (DbManager.getInstance().userInfo.isStLogin) {
            DbManager.getInstance().stAccountInfo.currencyType
        } else {
            DbManager.getInstance().userInfo.accountCurrency
        }
        // Maps the currency to the deposit amount text, e.g. "EUR" gives "EUR 500"; any unlisted
        // currency, including null, falls back to "USD 500".
        val space = when (currency) {
            "JPY" -> {
                "JPY 70000"
            }

            "USC" -> {
                "USC 50000"
            }

            "EUR" -> {
                "EUR 500"
            }

            "INR" -> {
                "INR 40000"
            }

            "HKD" -> {
                "HKD 4000"
            }

            else -> {
                "USD 500"
            }
        }
        binding.tvTask1.text = getString(R.string.single_deposit_of_x_trading_account, space)
    }

    override fun initListener() {
        super.initListener()
        with(binding) {
            layoutTitle.ivLeft.setOnClickListener(this@StProviderToPublicTradeActivity)
            tvTask1Commit.setOnClickListener(this@StProviderToPublicTradeActivity)
            tvTask2Commit.setOnClickListener(this@StProviderToPublicTradeActivity)
        }
    }

    private fun rander() {
        with(binding) {
            val task1Pass = "1" == bean?.depositAccepted
            val task2Pass = "1" == bean?.authorityAccepted
            // isInvisible keeps the layout space, so a passed task swaps its commit button for the
            // complete icon without shifting the row.
            tvTask1Commit.isInvisible = task1Pass
            tvTask2Commit.isInvisible = task2Pass
            ivTask1Complete.isInvisible = !task1Pass
            ivTask2Complete.isInvisible = !task2Pass
            val enable = task1Pass && task2Pass
            tvSubmit.setBackgroundResource(if (enable) R.drawable.draw_shape_c0051ff_c00f0ff_r25 else R.drawable.draw_shape_caaaaaf_r25)
            // The listener is set on every render whatever the state and calls stSignalUpgrade
            // only when both tasks passed. Each re-render replaces it with the current enable
            // value.
            tvSubmit.clickNoRepeat {
                if (enable) {
                    mPresenter?.stSignalUpgrade()
                }
            }
        }
    }

    override fun updateCondition(condition: PublicTradeCondition) {
        bean = condition
        rander()
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            R.id.iv_left -> {
                finish()
            }

            R.id.tv_task1_commit -> {
                openActivity(DepositFirstActivity::class.java)
            }

            R.id.tv_task2_commit -> {
                // Only the accept request is wrapped in noRepeat; the deposit shortcut above opens
                // directly.
                noRepeat { mPresenter.conditionAccepted() }
            }
        }
        // Reports the click to Sensors Data analytics for every view, after the branch has run.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(tag: String) {
    }
}
