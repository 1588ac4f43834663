package cn.com.velsatro.common.mvpframe.common

/**
 * A screen that can show and hide a loading dialog.
 */
interface ILoading {
    fun showLoadDialog()

    fun hideLoadDialog()
}
