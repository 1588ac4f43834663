/*
 * Empty-data page for MultiStateContainer, inflated from its own layout, whose tv_content view
 * shows the message.
 */
package cn.com.velsatro.view.multistate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.com.velsatro.R
import com.zy.multistatepage.MultiState
import com.zy.multistatepage.MultiStateContainer

class StateEmpty : MultiState() {


    private  var tvErrorMsg: TextView?  = null

    override fun onCreateMultiStateView(
        context: Context,
        inflater: LayoutInflater,
        container: MultiStateContainer
    ): View {
        return inflater.inflate(R.layout.st_layout_empty_data, container as ViewGroup, false)
    }

    override fun onMultiStateViewCreate(view: View) {
        // The reference exists only after this callback runs, so calling setEmptyMsg before it
        // does nothing.
        tvErrorMsg = view.findViewById<TextView>(R.id.tv_content)
    }

    /**
     * 设置空数据提示信息
     */
    fun setEmptyMsg(msg: String) {
        tvErrorMsg?.text = msg
    }

}
