/*
 * Shows a vertical list of AccountTradeBean rows in a RecyclerView through a MultiTypeAdapter,
 * whose row binder is built from the hosting AccountManagerActivity. The host either pushes a
 * whole new list with refreshData or marks one row with updateData. Both keep the adapter pointed
 * at mListData, so the rows on screen match that list.
 */
package cn.com.velsatro.page.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.velsatro.bean.page.common.AccountTradeBean
import cn.com.velsatro.common.mvpframe.base.BaseFrameFragment
import cn.com.velsatro.databinding.FragmentLiveAccountBinding
import cn.com.velsatro.page.common.fm.AcountManager.AccountManagerActivity
import cn.com.velsatro.page.common.fm.AcountManager.CommonAccountManager
import cn.com.velsatro.page.common.model.AccountListModel
import com.wenld.multitypeadapter.MultiTypeAdapter

class LiveAccountListFragment : BaseFrameFragment<AccountListPresenter, AccountListModel>(), AccountListContract.View {

    /**
     * Inflated lazily on first access, so onCreateView and initView work on the same view tree.
     */
    private val binding: FragmentLiveAccountBinding by lazy {
        FragmentLiveAccountBinding.inflate(layoutInflater)
    }

    var adapter: MultiTypeAdapter? = null
    private var mListData: List<AccountTradeBean> = ArrayList()
    private var mIsFrom = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun initView() {
        super.initView()
        if (arguments != null) {
            mIsFrom = requireArguments().getInt("isFrom")
        }
        adapter = MultiTypeAdapter()
        // The cast requires the fragment to be hosted by AccountManagerActivity; any other host
        // throws ClassCastException here.
        adapter!!.register(AccountTradeBean::class.java, CommonAccountManager(activity as AccountManagerActivity))
        adapter?.setItems(mListData)
        binding.rcyListData.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rcyListData.adapter = adapter
    }

    fun refreshData(listData: List<AccountTradeBean>) {
        this.mListData = listData
        adapter?.setItems(mListData)
        adapter?.notifyDataSetChanged()
    }

    fun updateData(clickPos: Int) {
        mListData.getOrNull(clickPos)?.apply {
            // Changes the bean in place. The adapter holds this same list, so notifying only this
            // position redraws the row, and a clickPos outside the list does nothing.
            this.showEcnUpgrade = 2
            adapter?.notifyItemChanged(clickPos)
        }
    }
}
