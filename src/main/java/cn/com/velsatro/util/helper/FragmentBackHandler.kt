/*
 * Declares one back-press callback whose Boolean result reports the outcome to its caller.
 */
package cn.com.velsatro.util.helper

interface FragmentBackHandler {

    //点击返回按钮的监听
    fun onBackPressed(): Boolean

}
