/*
 * Shows a drill-down of commission account levels: each entry in the view model's mList is one
 * level, and the recycler view's adapter renders that same list. Adapter clicks record the level
 * index in currentClickItemLevel, show a loading dialog and ask the view model for the accounts
 * under a given login. The observer in addListener then replaces, trims or appends levels in mList
 * and refreshes the adapter. The order in onCreate matters: the observer is registered first,
 * intent extras fill the view model before initView reads them, and the adapter must exist before
 * initListener attaches its callbacks.
 */
package cn.com.velsatro.page.mine.activity.ib

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseActivity
import cn.com.velsatro.databinding.ActivityIbLevelBinding
import cn.com.velsatro.page.mine.activity.ib.adapter.IBLevelListAdapter
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.ToastUtils

class IBLevelActivity : BaseActivity(), View.OnClickListener {

    private val binding by lazy {
        ActivityIbLevelBinding.inflate(layoutInflater)
    }
    /**
     * Created in initView over the same mList instance the view model holds, so list edits made
     * here appear after a notify call; touching it before initView throws.
     */
    private lateinit var adapter: IBLevelListAdapter
    private val viewModel : IBLevelViewModel by lazy {
        ViewModelProvider(this)[IBLevelViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        addListener()
        initParam()
        initData()
        initView()
        initListener()
    }

    private fun addListener() {
        // With the activity as owner, results arrive only while it is started; the dialog is
        // hidden before the result is checked, and a failed Result is ignored without any message.
        this.viewModel.ibLevelLiveData.observe(this) {
            hideLoadingDialog()
            it.onSuccess { result ->
                if (result.resultCode == "00000000") {
                    // The clicked level gets the new data and deeper levels are dropped; an empty result drops the clicked level too
                    if (this.viewModel.mList.size - 1 >= this.viewModel.currentClickItemLevel) {
                        if (result?.data?.obj == null || result?.data?.obj?.size != 0) {
                            this.viewModel.mList[this.viewModel.currentClickItemLevel] = result.data
                            // Example: with four levels and a click at level 1, index 1 takes the
                            // new data and indexes 3 and then 2 are removed, leaving two levels.
                            for (index in this.viewModel.mList.size - 1 downTo this.viewModel.currentClickItemLevel + 1) {
                                this.viewModel.mList.removeAt(index)
                            }
                        } else {
                            for (index in this.viewModel.mList.size - 1 downTo this.viewModel.currentClickItemLevel) {
                                this.viewModel.mList.removeAt(index)
                            }
                        }
                    } else {
                        // A click past the last level appends; a null obj also passes this check
                        // and is appended, an empty one is not.
                        if (result?.data?.obj?.size != 0) {
                            this.viewModel.mList.add(result.data)
                        }
                    }
                    adapter.notifyDataSetChanged()
                } else {
                    ToastUtils.showToast(result.msgInfo)
                }
            }
        }
    }

    private fun initParam() {
        intent.extras?.let {
            // Missing keys default to empty strings, and with no extras at all the view model
            // keeps its current values.
            this.viewModel.ibAccount = it.getString("ibAccountId", "")
            this.viewModel.ibCurrency = it.getString("ibCurrency", "")
            this.viewModel.ibMyName = it.getString("ibMyName", "")
            this.viewModel.ibServerId = it.getString("ibServerId", "")
        }
    }

    private fun getIBLevel(mt4AccountId: String) {
        showLoadingDialog()
        this.viewModel.getIBLevel(mt4AccountId)
    }

    private fun initData() {

    }

    private fun initView() {
        binding.titleLayout.tvTitle.text = getString(R.string.ib_level)
        binding.titleLayout.ivLeft.visibility = View.VISIBLE
        binding.titleLayout.titleBar.setBackgroundColor(AttrResourceUtil.getInstance()
            .getColor(this, R.attr.bgColorFour))
        binding.tvIbAccountTitle.text = getString(R.string.comission_account) + " :"
        binding.tvIbAccount.text = this.viewModel.ibAccount
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = IBLevelListAdapter(
            this,
            viewModel.mList,
            this.viewModel.ibAccount,
            this.viewModel.ibMyName
        )
        supportFragmentManager
        binding.recyclerView.adapter = adapter
    }

    private fun initListener() {
        binding.titleLayout.ivLeft.setOnClickListener(this)
        adapter.setListener(object : IBLevelListAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                this@IBLevelActivity.viewModel.currentClickItemLevel = position
                // Requests the first account login of the level above; for position 0, or a level
                // with no obj, the call goes out with an empty id.
                getIBLevel(this@IBLevelActivity.viewModel.mList.getOrNull(position - 1)?.obj?.firstOrNull()?.mt4Users?.login?:"")
            }

            override fun onLevel1ItemClick(view: View?, position: Int) {
                this@IBLevelActivity.viewModel.currentClickItemLevel = 0
                getIBLevel(this@IBLevelActivity.viewModel.ibAccount)
            }

            override fun onMultiItemsScrolled(view: View?, position: Int, twoDimenPos: Int) {
                // Drops levels from position to the end, walking backward so indexes stay valid;
                // adapter positions are one above list indexes.
                for (index in this@IBLevelActivity.viewModel.mList.size - 1 downTo position) {
                    this@IBLevelActivity.viewModel.mList.removeAt(index)
                    adapter.notifyItemRemoved(index + 1)
                }
            }

            override fun onMultiItemsClick(
                view: View?,
                position: Int,
                ibAccount: String
            ) {
                this@IBLevelActivity.viewModel.currentClickItemLevel = position
                getIBLevel(ibAccount)
            }

        })
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_left -> finish()
        }
    }

}
