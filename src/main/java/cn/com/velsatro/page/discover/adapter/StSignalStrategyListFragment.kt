package cn.com.velsatro.page.discover.adapter

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.velsatro.base.BaseFrag
import cn.com.velsatro.data.trade.StrategyBean
import cn.com.velsatro.databinding.FragmentStSignalStrategyListBinding
import cn.com.velsatro.page.market.activity.StStrategyDetailsActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** The strategies of a signal provider, on the provider's page; the page hands them in through setList. */
class StSignalStrategyListFragment : BaseFrag<BaseViewModel, FragmentStSignalStrategyListBinding>() {
    private val adapter = StSignalStrategyListAdapter()
    private var list: List<StrategyBean>? = null

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.rv.layoutManager = LinearLayoutManager(requireContext())
        mViewBind.rv.adapter = adapter
        // The clicked row's strategyId is read from the adapter's current list at the moment of
        // the click.
        adapter.setOnItemClickListener { _, _, position ->
            StStrategyDetailsActivity.open(requireContext(), adapter.getItem(position).strategyId)
        }
        show()
    }

    override fun createObserver() {
    }

    /**
     * Safe to call before the view exists. The list is kept and shown by initView, or right away
     * once the view is there.
     */
    fun setList(strategies: List<StrategyBean>?) {
        list = strategies
        if (view != null) show()
    }

    private fun show() {
        adapter.setList(list)
        // A null or empty list shows the no-data view, and any other list hides it.
        mViewBind.noData.root.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
    }
}
