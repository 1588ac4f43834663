/*
 * Shows a bottom sheet that lists strings under a title and reports the index of the tapped row.
 * Callers supply the rows through setData and the handler through selectListener. onCreate sets up
 * the list so that a tap closes the sheet and then passes the position to the stored handler,
 * which does nothing until one is set.
 */
package cn.com.velsatro.view.popup

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.velsatro.R
import cn.com.velsatro.databinding.PopupBaseListBottomBinding
import cn.com.velsatro.view.popup.adapter.AttachTextListAdapter
import com.lxj.xpopup.core.BottomPopupView

class AttachTextListPpw(mContext: Context) : BottomPopupView(mContext) {
    private val mBinding: PopupBaseListBottomBinding by lazy { PopupBaseListBottomBinding.bind(popupImplView) }
    private val mAdapter: AttachTextListAdapter by lazy { AttachTextListAdapter() }
    private var listener: (Int) -> Unit = {}

    override fun onCreate() {
        initRv()
    }

    private fun initRv() {
        mBinding.mRecyclerView.run {
            layoutManager = LinearLayoutManager(this@AttachTextListPpw.context)
            adapter = mAdapter
            // The sheet is dismissed before the handler runs, so the handler receives the clicked
            // adapter position after the sheet has started closing.
            mAdapter.setOnItemClickListener { _, _, i ->
                dismiss()
                listener(i)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_base_list_bottom
    }

    /**
     * pos defaults to -1, which is passed to the adapter unchanged when no preselected row is
     * given.
     */
    fun setData(title: String = "", list: List<String>, pos: Int = -1) {
        mBinding.tvTitle.text = title
        mAdapter.setList(list)
        mAdapter.setPos(pos)
    }

    fun selectListener(e: (Int) -> Unit) {
        this.listener = e
    }

}
