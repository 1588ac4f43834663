/*
 * Shows an IB commission report for one account over a date range, with totals at the top and a
 * table of rows below. The account and currency come from the launching intent. The range starts
 * as the first of the current month through today, and the date picker screen can replace it. Each
 * load shows a progress dialog and calls the view model, and the observer set in onCreate turns
 * the LiveData result into list, total and font-size updates. The code needs initParam to run
 * before initView and initData, and the adapter from initView to exist before any result arrives.
 */
package cn.com.velsatro.page.mine.activity.ib

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.velsatro.R
import cn.com.velsatro.bean.page.mine.ib.IBReportDataBean
import cn.com.velsatro.bean.page.mine.ib.IbReportListData
import cn.com.velsatro.common.mvpframe.common.BaseActivity
import cn.com.velsatro.databinding.ActivityIbReportBinding
import cn.com.velsatro.page.market.activity.DateSelectionActivity
import cn.com.velsatro.page.mine.activity.ib.adapter.TableAdapter
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.ButtonUtils
import cn.com.velsatro.util.LanguageUtils
import cn.com.velsatro.util.ParamUtils
import cn.com.velsatro.util.ToastUtils
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * IB报告
 */
class IBReportActivity : BaseActivity() {

    private val binding by lazy { ActivityIbReportBinding.inflate(layoutInflater) }
    private val viewModel by lazy { ViewModelProvider(this).get(IbReportViewModel::class.java) }
    /**
     * Assigned in initView, but the observer registered in onCreate uses it, so a result delivered
     * before initView would throw UninitializedPropertyAccessException.
     */
    private lateinit var adapter: TableAdapter<IbReportListData>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initObserve()
    }

    private fun initObserve() {
        // Every load, whether it succeeds or fails, ends the progress dialog shown in getIBReport.
        viewModel.ibReportLiveData.observe(this) {
            hideNetProgressDialog()
            // A failed request clears the list and totals so they do not show the previous
            // range's data; no message is shown.
            if (it.isFailure) {
                viewModel.ibReportListVoList.clear()
                adapter.notifyDataSetChanged()
                binding.tvTotalRebate.text = ""
                binding.tvTotalLots.text = ""
                return@observe
            }
            // A success holding null returns here, leaving the list and totals at their earlier
            // values.
            val base: IBReportDataBean = it.getOrNull() ?: return@observe
            // Only this result code counts as success; any other shows the server's msgInfo as a
            // toast and leaves the table and totals as they were.
            if (base.resultCode == "00000000") {
                // The list is cleared and refilled in place because the adapter holds this same
                // ArrayList; a missing data, obj or list leaves it empty.
                viewModel.ibReportListVoList.clear()
                base.data?.obj?.ibReportListVoList?.let { list ->
                    viewModel.ibReportListVoList.addAll(list)
                }
                adapter.notifyDataSetChanged()

                val totalCommission = base.data?.obj?.totalCommission
                binding.tvTotalRebate.text = ParamUtils.pricePrecisionFormat(totalCommission, 2, viewModel.ibCurrency)
                binding.tvTotalRebateCurrency.text = viewModel.ibCurrency
                // Font size steps down by the length of the raw string, not the formatted text:
                // "1234567.89" has 10 characters, fails the >12 check, passes >9 and gets 18dp; 8
                // or 9 characters give 20dp and 7 or fewer give 22dp. A null total keeps whatever
                // size was set last.
                if (totalCommission != null) {
                    when {
                        totalCommission.length > 12 -> {
                            binding.tvTotalRebate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                        }
                        totalCommission.length > 9 -> {
                            binding.tvTotalRebate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                        }
                        totalCommission.length > 7 -> {
                            binding.tvTotalRebate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                        }
                        else -> {
                            binding.tvTotalRebate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f)
                        }
                    }
                }
                binding.tvTotalLots.text = base.data?.obj?.totalVolume.toString()
            } else {
                ToastUtils.showToast(base.msgInfo)
            }
        }
    }

    override fun initParam() {
        super.initParam()
        val bundle = intent.extras
        if (bundle != null) {
            // Missing keys fall back to empty strings, which are then shown as the account and
            // sent as mt4AccountId.
            viewModel.ibAccount = bundle.getString("ibAccountId", "")
            viewModel.ibCurrency = bundle.getString("ibCurrency", "")
        }
        //yyyy-MM-dd 格式的时间传给后台
        val sdf = SimpleDateFormat("yyyy-MM-dd", LanguageUtils.getSetLanguageLocale())
        val sDateDisplay = SimpleDateFormat("dd/MM/yyyy", LanguageUtils.getSetLanguageLocale())
        val calendar = Calendar.getInstance()
        //开始时间为本月1号
        calendar[Calendar.DAY_OF_MONTH] = 1
        viewModel.startTime = sdf.format(calendar.time)
        viewModel.startTimeDisplay = sDateDisplay.format(calendar.time)

        val now = Calendar.getInstance().time
        viewModel.endTime = sdf.format(now)
        viewModel.endTimeDisplay = sDateDisplay.format(now)
    }

    override fun initData() {
        super.initData()
        getIBReport()
    }

    //获取IB报告
    private fun getIBReport() {
        showNetProgressDialog()
        viewModel.getIBReport()
    }

    override fun initView() {
        binding.titleLayout.tvTitle.text = getString(R.string.ib_reports)
        binding.titleLayout.ivLeft.visibility = View.VISIBLE
        binding.titleLayout.titleBar.setBackgroundColor(AttrResourceUtil.getInstance().getColor(this, R.attr.bgColorFour))
        // Reads the display dates set in initParam, so initParam must run first.
        binding.tvDate.text = "${viewModel.startTimeDisplay} - ${viewModel.endTimeDisplay}"
        binding.tvIbAccountTitle.text = "${getString(R.string.comission_account)} :"
        binding.tvIbAccount.text = viewModel.ibAccount
        binding.recyclerView.layoutManager = LinearLayoutManager(this@IBReportActivity, LinearLayoutManager.VERTICAL, false)
        // The adapter shares viewModel.ibReportListVoList by reference, which is why the observer
        // changes that list and then calls notifyDataSetChanged.
        adapter = TableAdapter(this, viewModel.ibReportListVoList, 4, viewModel.ibCurrency)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setEmptyView(binding.tvNoData)
    }

    override fun initListener() {
        super.initListener()
        binding.titleLayout.ivLeft.setOnClickListener(this)
        binding.rlDate.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // A click that comes too soon after the last one is dropped, so a double tap cannot open
        // two date pickers.
        if (ButtonUtils.isFastDoubleClick()) {
            return
        }
        when (v.id) {
            R.id.iv_left -> {
                finish()
            }

            R.id.rl_date -> {
                startActivityForResult(Intent(this, DateSelectionActivity::class.java), REQUEST_CODE)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When the picker returns no intent, the range, the label and the table stay unchanged.
        if (data == null) {
            return
        }
        if (requestCode == REQUEST_CODE) {
            val bundle = data.extras
            if (bundle != null) {
                // Keys missing from the result become empty strings and are still sent as
                // queryFrom and queryTo on the reload below.
                viewModel.startTime = bundle.getString("fromTimeStr", "")
                viewModel.endTime = bundle.getString("toTimeStr", "")
                viewModel.startTimeDisplay = bundle.getString("fromTimeDisplay", "")
                viewModel.endTimeDisplay = bundle.getString("toTimeDisplay", "")
                binding.tvDate.text = "${viewModel.startTimeDisplay} - ${viewModel.endTimeDisplay}"
                getIBReport()
            }
        }
    }

    companion object {
        /**
         * Matches the date picker's result in onActivityResult.
         */
        private const val REQUEST_CODE = 0xa1
    }
}
