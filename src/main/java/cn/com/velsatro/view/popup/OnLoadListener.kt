/*
 * Callbacks marking the start and end of a load.
 */
package cn.com.velsatro.view.popup

interface OnLoadListener {
    //开始加载
    fun onLoadStart()

    //加载完毕
    fun onLoadFinish()
}
