/*
 * Lets a non-official build choose which of the test non-trade lines in HttpUrl to use. The index
 * saved under "switch_non_trade_index" is preselected in the adapter. Taps move the selection, and
 * only the confirm button saves it. Official builds close at once.
 */
package cn.com.velsatro.page.mine.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.velsatro.base.BaseActivity
import cn.com.velsatro.common.http.HttpUrl
import cn.com.velsatro.databinding.ActivitySwitchLineBinding
import com.blankj.utilcode.util.SPUtils

/**
 * 切换线路
 */
class SwitchLineActivity :  BaseActivity() {

    private val mBinding by lazy { ActivitySwitchLineBinding.inflate(layoutInflater) }

    /**
     * Lazy, so the list is only read when the non-official path attaches it.
     */
    private val adapter by lazy {
        SwitchLineAdapter(HttpUrl.testNonTradesUrl)
    }

    private var adapterSelectedIndex = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)

        if (HttpUrl.official) {
            finish()
            return
        }

        // A default of 0 selects the first line when nothing was saved.
        adapterSelectedIndex = SPUtils.getInstance().getInt("switch_non_trade_index", 0)
        mBinding.titleLayout.tvTitle.text = "切换线路"
        mBinding.titleLayout.ivLeft.setOnClickListener {
            finish()
        }

        mBinding.tvNext.setOnClickListener {
            // Leaving with the back arrow discards the tap, so the saved index changes only here.
            SPUtils.getInstance().put("switch_non_trade_index", adapterSelectedIndex)
            showMsgShort("切换成功\n杀死APP重启后生效！")
            finish()
        }

        mBinding.rvSwitchLine.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mBinding.rvSwitchLine.adapter = adapter

        adapter.selected(adapterSelectedIndex)
        adapter.setOnItemClickListener { _, _, pos ->
            adapterSelectedIndex = pos

            adapter.selected(adapterSelectedIndex)
            // A full refresh is needed so the old row loses its tick and the new row gains it.
            adapter.notifyDataSetChanged()
        }
    }
}
