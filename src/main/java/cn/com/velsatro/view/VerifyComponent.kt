/*
 * Contract for a checkable view: a current verify flag plus a stored callback for result changes.
 */
package cn.com.velsatro.view

/**
 * 需要校验的组件
 */
interface VerifyComponent {

    /**
     * 校验标准
     */
    val verify: Boolean

    /**
     * 校验结果回调
     */
    fun setCallbacks(callback: VerifyCallBack?) {
        this.callback = callback
    }

    /**
     * 校验结果回调
     */
    var callback: VerifyCallBack?
}
