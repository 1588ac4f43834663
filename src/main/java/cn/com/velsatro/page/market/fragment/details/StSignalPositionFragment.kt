/*
 * Shows the follow position list. initView attaches the adapter to the RecyclerView, initData asks
 * the view model to load the data, and createObserver fills the adapter from reqLiveData or clears
 * it. newInstance stores the portfolio id in the fragment arguments.
 */
package cn.com.velsatro.page.market.fragment.details

import android.os.Bundle
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseFrag
import cn.com.velsatro.databinding.StFragmentSignalPositionBinding
import cn.com.velsatro.page.market.adapter.StSignalDetailPositionAdapter
import cn.com.velsatro.page.market.model.frag.StSignalPositionVM

/**
 * 跟单-持仓列表
 */
class StSignalPositionFragment : BaseFrag<StSignalPositionVM, StFragmentSignalPositionBinding>() {

    /**
     * Created on first access, then shared by initRv and the observer.
     */
    private val mAdapter by lazy { StSignalDetailPositionAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        initRv()
    }

    override fun initData() {
        super.initData()
        mViewModel.getInvestData()
    }

    override fun createObserver() {
        mViewModel.reqLiveData.observe(this) {
            // A null or empty result clears the old rows and shows the empty-data layout instead.
            if (it.isNullOrEmpty()) {
                mAdapter.setList(null)
                mAdapter.setEmptyView(R.layout.st_layout_empty_data)
            } else {
                mAdapter.setList(it)
            }
        }
    }

    private fun initRv() {
        mViewBind.rv.run {
            // A fixed size lets RecyclerView skip measuring itself again when only item content
            // changes.
            setHasFixedSize(true)
            adapter = mAdapter
        }
    }


    companion object {

        fun newInstance(portfolioId: String?): StSignalPositionFragment {
            val args = Bundle()
            // Saved under the key portfolioId, and the value may be null.
            args.putString("portfolioId", portfolioId)
            val fragment = StSignalPositionFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
