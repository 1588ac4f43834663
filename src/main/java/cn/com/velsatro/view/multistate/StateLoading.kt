/*
 * Loading page for MultiStateContainer that only inflates its layout and keeps no view references,
 * so its create callback is empty.
 */
package cn.com.velsatro.view.multistate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.com.velsatro.R
import com.zy.multistatepage.MultiState
import com.zy.multistatepage.MultiStateContainer

class StateLoading : MultiState() {
    override fun onCreateMultiStateView(
        context: Context,
        inflater: LayoutInflater,
        container: MultiStateContainer
    ): View {
        // With false, the container supplies only layout parameters and does not attach the view.
        return inflater.inflate(R.layout.my_loading_dialog, container as ViewGroup, false)
    }

    override fun onMultiStateViewCreate(view: View) {
    }

}
