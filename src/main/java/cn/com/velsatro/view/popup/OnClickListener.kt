/*
 * Callback pair for a prompt the user may either agree to or reject.
 */
package cn.com.velsatro.view.popup

interface OnClickListener {
    /**
     * 同意
     */
    fun onAgreeClick()

    /**
     * 拒绝
     */
    fun onRejectClick()
}
