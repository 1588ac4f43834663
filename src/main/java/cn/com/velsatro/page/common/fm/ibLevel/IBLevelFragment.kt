/*
 * Shows a paged, pull-to-refresh list of level rows whose state lives in IBLevelPresenter.
 * onCreate copies the fragment arguments into presenter fields. initView then builds the adapter
 * over the presenter's dateList, wires the refresh and load-more listeners and requests the first
 * page. The presenter fills dateList in place with clear and addAll, then calls showLevelList and
 * endLoad when a page arrives, or only endLoad when the request fails.
 */
package cn.com.velsatro.page.common.fm.ibLevel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.velsatro.R
import cn.com.velsatro.common.mvpframe.base.BaseFrameFragment
import cn.com.velsatro.databinding.FragmentIblevelBinding
import cn.com.velsatro.page.common.fm.login.IBLevelModel
import cn.com.velsatro.page.mine.adapter.IBLevelAdapter
import cn.com.velsatro.util.ToastUtils

/**
 *@Description: ib 等级
 */
class IBLevelFragment :
    BaseFrameFragment<IBLevelPresenter, IBLevelModel>(),
    IBLevelContract.View {

    /**
     * Because the binding is lazy, one binding exists per fragment instance, and onCreateView
     * returns its root each time it is asked for a view.
     */
    private val binding by lazy { FragmentIblevelBinding.inflate(layoutInflater) }
    var adapter: IBLevelAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the presenter keeps its defaults: type 1, levelType 1 and a null
        // account.
        if (arguments != null) {
            mPresenter.type = requireArguments().getInt(TYPE)
            mPresenter.levelType = requireArguments().getInt(LEVEL_TYPE)
            mPresenter.mt4Acoount = requireArguments().getString(MT4_ACOOUNT)
        }
    }


    override fun initView() {
        super.initView()

        adapter = IBLevelAdapter(activity, mPresenter.dateList, mPresenter.type, object :
            IBLevelAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // A tap has an effect only when type is 1, and then only a row with
                // accountMt4SubCount of zero or less shows the ib_level_msg toast.
                if (mPresenter.type == 1) {
                    val bundle = Bundle()
                    bundle.putInt("levelType", 0)
                    val obj = mPresenter.dateList[position]
                    bundle.putString("mt4Acoount", obj.mt4Users?.login)
                    bundle.putString("agentName", obj.user?.real_name)
                    if (obj.accountMt4SubCount <= 0) {
                        ToastUtils.showToast(getString(R.string.ib_level_msg))
                    }
                }

            }

        })
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setEmptyView(binding.llNoSearch)
        // The listeners are attached before getLevelList(true) starts the first page, which is the
        // only call that shows the loading dialog.
        setPageLimit()
        mPresenter.getLevelList(true)
    }


    override fun showLevelList() {
        adapter?.notifyDataSetChanged()
    }

    override fun endLoad() {
        // isRefresh decides which spinner to stop. refreshData sets it true and rloadMoreData sets
        // it false. The first load leaves it at its default of true, so finishing page 1 calls
        // finishRefresh.
        if(mPresenter.isRefresh){
            binding.refreshLayout.finishRefresh()
        }else{
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun setPageLimit() {
        // Load-more stays enabled after a short or empty page. Each pull asks for the next pageNo,
        // and an empty page simply adds no rows.
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnRefreshListener {
            mPresenter.refreshData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            mPresenter.rloadMoreData()
        }
    }

    companion object {

        private const val TYPE = "type"
        private const val LEVEL_TYPE = "levelType"
        private const val MT4_ACOOUNT = "mt4Acoount"

        /**
         * @param param1 type 1：IB 2:ib下级标签列表页
         * @param param2 levelType
         * @param param3 mt4账号
         * @return A new instance of fragment IBLevelFragment.
         */
        fun newInstance(param1: Int, param2: Int, param3: String?): IBLevelFragment = IBLevelFragment().apply {
            arguments = Bundle().apply {
                putInt(TYPE, param1)
                putInt(LEVEL_TYPE, param2)
                // A null account is stored as an empty string, which the presenter treats as
                // missing and replaces with the saved accountCd.
                putString(MT4_ACOOUNT, param3 ?: "")
            }
        }

    }

}
