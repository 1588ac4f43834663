/*
 * Shows one tab of a signal provider's strategy list: public, delisted or draft. A list handed
 * over before the view exists is stored as a closure and replayed in initView after the adapter is
 * attached. Row buttons open a confirmation dialog, call the page view model to publish or create,
 * open the edit page through a result launcher, or open statement, follower and homepage screens.
 * Publish and delist results come back through view model LiveData. They report back by setting
 * the activity-scoped refreshStrategyListLiveData, so the code that owns the lists decides what to
 * reload.
 */
package cn.com.velsatro.signals.stSignal.center.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import cn.com.velsatro.R
import cn.com.velsatro.bean.view.popup.HintLocalData
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.HttpUrl
import cn.com.velsatro.common.mvpframe.common.BaseFragment
import cn.com.velsatro.common.view.dialog.GenericDialog
import cn.com.velsatro.data.trade.StrategyBean
import cn.com.velsatro.databinding.FragmentStSignalCenterStrategiesPublicBinding
import cn.com.velsatro.page.discover.activity.DetailsPageActivity
import cn.com.velsatro.page.market.activity.StCreateAndEditStrategyActivity
import cn.com.velsatro.page.market.activity.StFansListActivity
import cn.com.velsatro.page.market.activity.StStrategyDetailsActivity
import cn.com.velsatro.page.mine.adapter.SelectBean
import cn.com.velsatro.signals.bean.StrategiesType
import cn.com.velsatro.signals.stSignal.center.adapter.StStrategiesPublicAdapter
import cn.com.velsatro.signals.stSignal.center.vm.StSignalCenterModel
import cn.com.velsatro.signals.stSignal.center.vm.StStrategiesModel
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.ext.setNbOnItemChildClickListener
import cn.com.velsatro.view.popup.BottomSelectPopup
import cn.com.velsatro.view.popup.adapter.ArrowBottomAdapter
import cn.com.velsatro.view.popup.adapter.PlatAdapter

/**
 * The tab type is passed to the constructor, kept in the arguments so that a page the system
 * recreates gets it back, and also to the adapter, so each instance serves one list (public,
 * delisted or draft) and its click actions branch on it.
 */
class StStrategiesPublicFragment() : BaseFragment() {
    /**
     * Puts the type under "tabType", the same key the lazy mTabType reads. The no-argument primary
     * constructor stays available for the system to recreate the page.
     */
    constructor(tabType: StrategiesType) : this() {
        arguments = Bundle().apply { putSerializable("tabType", tabType) }
    }

    /**
     * Read on first use. If the page was built with the no-argument constructor and given no
     * arguments, requireArguments throws.
     */
    private val mTabType by lazy { requireArguments().getSerializable("tabType") as StrategiesType }
    /**
     * Lazy, so one binding is inflated per fragment instance and every onCreateView call returns
     * the same root.
     */
    private val mBinding by lazy { FragmentStSignalCenterStrategiesPublicBinding.inflate(layoutInflater) }

    /**
     * mViewModel is scoped to this page, while mActivityVM is shared by every fragment of the
     * hosting activity that asks for StSignalCenterModel.
     */
    internal val mViewModel by viewModels<StStrategiesModel>()
    internal val mActivityVM by activityViewModels<StSignalCenterModel>()

    /**
     * Created on first access with the same tab type as the page, so the adapter's rows can differ
     * per tab.
     */
    private val mAdapter by lazy { StStrategiesPublicAdapter(mTabType) }

    // Refreshes the strategy list according to the "type" returned by the edit page
    private val editResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // A missing result intent or extra counts as 0. Types 0 and 1 pass through
                // unchanged, type 2 is posted as 3, and any other number posts nothing; for
                // example, a returned type 2 sets the shared value to 3.
                when (result.data?.getIntExtra("type", 0) ?: 0) {
                    0 -> {
                        mActivityVM.refreshStrategyListLiveData.value = 0
                    }

                    1 -> {
                        mActivityVM.refreshStrategyListLiveData.value = 1
                    }

                    2 -> {
                        mActivityVM.refreshStrategyListLiveData.value = 3
                    }
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = mBinding.root

    // A list given before the pager created this page's view, shown once the view exists
    private var listBeforeView: (() -> Unit)? = null

    /**
     * The adapter is attached before the pending list is replayed, and the closure is cleared so a
     * later initView does not reapply an older list.
     */
    override fun initView() {
        initRv()
        listBeforeView?.invoke()
        listBeforeView = null
    }

    override fun initListener() {
        // Observed with the fragment as owner. Code "200" shows a success dialog, "10585" an
        // explanatory dialog, and anything else toasts the server message. Each branch ends by
        // hiding the progress dialog.
        mViewModel.publishStrategyLiveData.observe(this) {
            when (it.code) {
                "200" -> {
                    GenericDialog.Builder()
                        .setTitle(getString(R.string.publish_successful))
                        .setTitleTextColor(
                            AttrResourceUtil.getInstance()
                                .getColor(requireContext(), R.attr.color_252525_f5f5f5)
                        )
                        .setDetail(getString(R.string.your_strategy_is_by_others))
                        .setIsOneButton(true)
                        .setOneButtonText(getString(R.string.ok))
                        .setOneButtonClick(StStrategiesPublicFragmentPublishedOkCallback(this))
                        .setIconRes(
                            AttrResourceUtil.getInstance()
                                .getDrawable(requireContext(), R.attr.ic_tfa_success_submit)
                        )
                        .show(requireContext())
                }

                "10585" -> {
                    GenericDialog.Builder()
                        .setDetail(getString(R.string.you_have_a_strategies_same_time))
                        .setIsOneButton(true)
                        .setOneButtonText(getString(R.string.ok))
                        .show(requireContext())
                }

                else -> {
                    ToastUtils.showToast(it.msg)
                }
            }
            hideNetProgressDialog()
        }
        // A successful delist posts 2 to the shared refresh value; a failure only toasts. The
        // progress dialog is hidden in both cases.
        mViewModel.delistStrategyLiveData.observe(this) {
            if (it.code == "200") {
                mActivityVM.refreshStrategyListLiveData.value = 2
            } else {
                ToastUtils.showToast(it.msg)
            }
            hideNetProgressDialog()
        }
    }

    private fun initRv() {
        mBinding.rv.adapter = mAdapter
        // Only taps on these five ids reach the child click listener below.
        mAdapter.addChildClickViewIds(
            R.id.llEdit,
            R.id.llDelistOrPublic,
            R.id.llMore,
            R.id.tvKey4,
            R.id.tvKey5
        )
        mAdapter.setNbOnItemChildClickListener { _, view, position ->
            val bean = mAdapter.data[position]
            when (view.id) {
                R.id.llDelistOrPublic -> {
                    // Public rows ask for confirmation first and hand the bean to the dialog's
                    // right-button callback. Delisted rows publish straight away by strategyId.
                    // Draft rows must pass draftDataCheck before createStrategy. Any other type
                    // does nothing.
                    when (mTabType) {
                        StrategiesType.PUBLIC -> {
                            GenericDialog.Builder()
                                .setTitle(getString(R.string.confirm_delist))
                                .setDetail(getString(R.string.all_copiers_pending_be_rejected))
                                .setLeftButtonText(getString(R.string.cancel))
                                .setRightButtonText(getString(R.string.confirm))
                                .setRightClick(StStrategiesPublicFragmentDelistConfirmCallback(this, bean))
                                .show(requireContext())
                        }

                        StrategiesType.DELISTED -> {
                            showNetProgressDialog()
                            mViewModel.stPublishStrategy(bean.strategyId)
                        }

                        StrategiesType.DRAFT -> {
                            if (draftDataCheck(bean)) {
                                showNetProgressDialog()
                                mViewModel.createStrategy(bean)
                            }
                        }
                        else -> {}
                    }
                }

                R.id.llEdit -> {
                    // Public and delisted rows open the editor in "open_edit" mode, and every
                    // other tab uses "edit". In both cases the editor's result is handled by
                    // editResultLauncher.
                    if (mTabType == StrategiesType.PUBLIC || mTabType == StrategiesType.DELISTED) {
                        editResultLauncher.launch(
                            StCreateAndEditStrategyActivity.createIntent(
                                requireContext(), "open_edit", bean
                            )
                        )
                    } else {
                        editResultLauncher.launch(
                            StCreateAndEditStrategyActivity.createIntent(
                                requireContext(), "edit", bean
                            )
                        )
                    }
                }

                R.id.llMore -> {
                    showMorePopup(bean)
                }

                R.id.tvKey4 -> {
                    // Opens a glossary popup of five term and explanation pairs under the signal
                    // provider center title.
                    showBtoPpw(
                        arrayListOf(
                            HintLocalData(
                                getString(R.string.active_copiers),
                                getString(R.string.the_amount_of_copiers_the_strategy)
                            ),
                            HintLocalData(
                                getString(R.string.settlement),
                                getString(R.string.the_profit_sharing_amount_settlement_cycle)
                            ),
                            HintLocalData(
                                getString(R.string.profit_sharing),
                                getString(R.string.glossary_signal_provider_2)
                            ),
                            HintLocalData(
                                getString(R.string.aum),
                                getString(R.string.the_sum_of_equities_this_strategy)
                            ),
                            HintLocalData(
                                getString(R.string.total_historical_payout),
                                getString(R.string.glossary_signal_provider_3)
                            ),
                        ), getString(R.string.signal_provider_center)
                    )
                }

                R.id.tvKey5 -> {
                    // Draft rows have no statement, so the tap returns from the lambda without
                    // opening anything.
                    if (mTabType == StrategiesType.DRAFT) {
                        return@setNbOnItemChildClickListener
                    }
                    val bundle = Bundle()
                    // Appends token, accountId, userId and strategyId as query parameters. Each
                    // null becomes an empty string, so a null strategyId still ends the URL with
                    // "&strategyId=".
                    bundle.putString(
                        "url",
                        HttpUrl.getBaseHtmlUrl() + "vt-h5/noTitle/active/socialTrading/profitShareStmt/signalStmt" +
                                "?token=" + (DbManager.getInstance().userInfo.loginToken
                            ?: "") +
                                "&accountId=" + (DbManager.getInstance().stAccountInfo.accountId ?: "") +
                                "&userId=" + (DbManager.getInstance().userInfo.userId ?: "") +
                                "&strategyId=" + (bean.strategyId ?: "")
                    )
                    // Passes the same type 2 as the More menu's statement entry.
                    bundle.putInt("type", 2)
                    openActivity(DetailsPageActivity::class.java, bundle)
                }
            }
        }
    }

    private fun showMorePopup(bean: StrategyBean) {
        // Holds a label for the chosen menu entry; an unknown position leaves it empty.
        var str = ""
        val popup = BottomSelectPopup.build(requireContext())
        val adapter = ArrowBottomAdapter().apply {
            setNewInstance(
                arrayListOf(
                    SelectBean(getString(R.string.profit_sharing_statement)),
                    SelectBean(getString(R.string.follower_list)),
                    SelectBean(getString(R.string.strategy_homepage)),
                )
            )
            setOnItemClickListener { _, _, position ->
                popup?.dismiss()
                // Positions follow the order the three entries were added: 0 statement, 1 follower
                // list, 2 strategy homepage.
                str = when (position) {
                    0 -> {
                        // Builds the same statement URL as the tvKey5 branch, so a change to one
                        // should be made to both.
                        val bundle = Bundle()
                        bundle.putString(
                            "url", HttpUrl.getBaseHtmlUrl()
                                    + "vt-h5/noTitle/active/socialTrading/profitShareStmt/signalStmt" +
                                    "?token=" + (DbManager.getInstance().userInfo.loginToken
                                ?: "") +
                                    "&accountId=" + (DbManager.getInstance().stAccountInfo.accountId
                                ?: "") +
                                    "&userId=" + (DbManager.getInstance().userInfo.userId ?: "") +
                                    "&strategyId=" + (bean.strategyId ?: "")
                        )
                        bundle.putInt("type", 2)
                        openActivity(DetailsPageActivity::class.java, bundle)
                        "Profit_sharing_statement"
                    }

                    1 -> {
                        StFansListActivity.open(requireContext(), bean.strategyId)
                        "Follower_list"
                    }

                    2 -> {
                        StStrategyDetailsActivity.open(requireContext(), bean.strategyId)
                        "Strategy_homepage"
                    }

                    else -> {
                        ""
                    }
                }
                val bundle = Bundle()
                bundle.putString("Menu", str)
            }
        }
        // build may return null; then the safe calls skip the title, adapter and show, and no menu
        // appears.
        popup?.setTitle(requireContext().getString(R.string.manage_strategy))
        popup?.setIntervalViewShow(true)
        popup?.setAdapter(adapter)
        popup?.show()
    }

    /**
     * A null or empty list hides the list and shows the no-records view; in that case the adapter
     * keeps its previous data. Before the page has its view (a recreated screen hands the kept
     * list over before the pager creates the page) the list waits for the view.
     */
    fun updateList(list: List<StrategyBean>?) {
        // Without a view the call is stored as a closure that re-enters updateList with the same
        // list; a later call overwrites an earlier pending one.
        if (view == null) {
            listBeforeView = { updateList(list) }
            return
        }
        if (list.isNullOrEmpty()) {
            mBinding.rv.visibility = View.GONE
            mBinding.noData.slNoData.visibility = View.VISIBLE
            mBinding.noData.tvMsgNd.text = getString(R.string.no_records_found)
        } else {
            mBinding.rv.visibility = View.VISIBLE
            mBinding.noData.slNoData.visibility = View.GONE
            // setList replaces the adapter's whole data set, so the rows always match the latest
            // non-empty list.
            mAdapter.setList(list)
        }
    }

    /**
     * Publishing a draft needs all seven fields non-blank. For example, a minLotsPerOrder of " "
     * fails the check, shows the toast and returns false, so no create call is made.
     */
    private fun draftDataCheck(data: StrategyBean): Boolean {
        if (!data.strategyName.isNullOrBlank()
            && !data.sourceAccount.isNullOrBlank()
            && !data.paymentAccount.isNullOrBlank()
            && !data.profitShareRatio.isNullOrBlank()
            && !data.minInvestmentPerCopy.isNullOrBlank()
            && !data.minLotsPerOrder.isNullOrBlank()
            && !data.minLotsMultiplePerOrder.isNullOrBlank()
        ) {
            return true
        }
        ToastUtils.showToast(
            getString(R.string.please_complete_all_before_publishing)
        )
        return false
    }


    /**
     * The title is optional and defaults to null. Rows come from PlatAdapter filled with the given
     * hint pairs, and a null popup from build shows nothing.
     */
    private fun showBtoPpw(list: List<HintLocalData>, title: String? = null) {
        val adapter = PlatAdapter().apply { this.setList(list) }
        val popup = BottomSelectPopup.build(requireContext())
        popup?.setTitle(title)
        popup?.setAdapter(adapter)
        popup?.show()
    }

}
