/*
 * Shortcut extensions switch a MultiStateContainer to the loading, success or empty state, passing
 * true to show and then running the caller's callback, which does nothing by default.
 */
package cn.com.velsatro.view.multistate

import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.state.SuccessState

/**
 * 显示loading
 */
fun MultiStateContainer.showLoading(callBack: () -> Unit = {}) {
    show(StateLoading::class.java, true) { callBack() }
}

/**
 * 显示成功
 */
fun MultiStateContainer.showSuccess(callBack: () -> Unit = {}) {
    show(SuccessState::class.java, true) { callBack() }
}

/**
 * 显示空数据
 */
fun MultiStateContainer.showEmpty(callBack: () -> Unit = {}) {
    show(StateEmpty::class.java, true){
        callBack()
    }
}
