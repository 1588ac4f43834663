package cn.com.velsatro.page.mine.activity

import android.os.Bundle
import android.view.View
import cn.com.velsatro.R
import cn.com.velsatro.bean.models.responsemodels.ResMyJourneyModel
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.common.BaseActivity
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.databinding.ActivityMyJourneyBinding
import cn.com.velsatro.util.DateUtils
import io.reactivex.disposables.Disposable

/**
 * @description: 我的交易旅程 (account summary of all closed trades)
 */
class MyJourneyActivity : BaseActivity() {

    private val binding by lazy { ActivityMyJourneyBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView() {
        super.initView()
        binding.titleLayout.tvTitle.text = getString(R.string.account_summary)
        binding.titleLayout.ivLeft.visibility = View.VISIBLE
        binding.titleLayout.ivLeft.setOnClickListener { finish() }
        // Uses the device clock at view setup, formatted as day/month/year.
        binding.tvNowTime.text = DateUtils.formatDateTime(System.currentTimeMillis(), "dd/MM/yyyy")
        binding.tvTransactionPenNumberTitle.setText(R.string.journey_trades)
        binding.tvProfitTradingTitle.setText(R.string.journey_profitable_trades)
        binding.tvTotalIncomeTitle.setText(R.string.journey_total_profit)
        binding.tvProfitAndLossPointsTitle.setText(R.string.journey_points)
        binding.tvAverageProfitAndLossTitle.setText(R.string.journey_average_points)
        binding.tvNumberOfTradersTitle.setText(R.string.journey_volume)
        binding.tvTradingCycleTitle.setText(R.string.journey_days)
        binding.tvLeverageRatioTitle.setText(R.string.leverage_ratio)
    }

    override fun initData() {
        super.initData()
        showNetProgressDialog()
        // The same saved token is sent under both keys.
        val map = hashMapOf<String, Any?>("token" to spUtils.getString("token"), "userToken" to spUtils.getString("token"))
        HttpUtils.loadData(RetrofitHelper.getHttpService().queryMyJourney(map), object : BaseObserver<ResMyJourneyModel>() {
            override fun onHandleSubscribe(d: Disposable) {}
            override fun onNext(model: ResMyJourneyModel) {
                hideNetProgressDialog()
                val obj = model.data?.obj
                // A missing obj shows the server message and leaves every field unchanged.
                if (obj == null) {
                    showMsgShort(model.msgInfo)
                    return
                }
                binding.apply {
                    tvComeTime.text = obj.createTime
                    tvFirstTransaction.text = obj.firstBusinessTime
                    tvFirstProfit.text = obj.firstProfitTime
                    tvFirstVantage.text = obj.productName
                    // toLong drops any fraction, so counts show as whole numbers.
                    tvTransactionPenNumber.text = obj.transactionsNum.toLong().toString()
                    // Count and rate are shown together. For example, 7 trades at a rate of 58.3
                    // show as 7 (58.3%).
                    tvProfitTrading.text = "${obj.profitableTrading.toLong()} (${obj.profitRate}%)"
                    tvTotalIncome.text = obj.totalRevenue.toString()
                    tvProfitAndLossPoints.text = obj.profitPoint.toString()
                    tvAverageProfitAndLoss.text = obj.profitPointAvg.toString()
                    tvNumberOfTraders.text = obj.tradingVolume.toString()
                    tvTradingCycle.text = obj.dayNum.toString()
                    // Zero or negative leverage shows "-" instead of a ratio such as 1:0.
                    tvLeverageRatio.text = if (obj.leverage > 0) "1:${obj.leverage}" else "-"
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                hideNetProgressDialog()
            }
        })
    }
}
