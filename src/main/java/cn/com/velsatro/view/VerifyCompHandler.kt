/*
 * Enables a submit button only when every registered VerifyComponent passes. add hooks a callback
 * into each view, and each callback writes its result into resultArray at that view's index and
 * runs check, which rebinds the button's click action and background. add calls reset, which
 * clears the button, listener and state, so it must be called before with, to and submit.
 */
package cn.com.velsatro.view

import android.view.View
import cn.com.velsatro.R
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils

/**
 * <p>
 * describe : 校验组件处理
 * </p>
 */
class VerifyCompHandler {

    private val viewList = mutableListOf<VerifyComponent>()
    private var commitView: View? = null
    /**
     * One slot per registered view, in the same order. A slot stays null until its view first
     * reports, and a null slot keeps the button disabled.
     */
    private var resultArray: Array<Boolean?>? = null
    /**
     * Fallback enable flag, used only when no views are registered.
     */
    private var state = false

    private var listener: (() -> Unit)? = null

    /**
     * 添加目标VerifyComponent
     */
    fun add(vararg views: VerifyComponent): VerifyCompHandler {
        // Removes the callbacks from the previous views and clears the button, listener and state
        // set earlier.
        reset()
        viewList.clear()
        viewList.addAll(views)
        return handle()
    }

    /**
     * 添加目标VerifyComponent
     */
    fun add(views: List<VerifyComponent>): VerifyCompHandler {
        reset()
        viewList.clear()
        viewList.addAll(views)
        return handle()
    }

    /**
     * 配置初始化提交按钮的状态
     */
    fun with(initState: Boolean = false): VerifyCompHandler {
        this.state = initState
        return this
    }

    /**
     * 改变按钮状态的监听
     */
    fun change(changeState: Boolean) {
        this.state = changeState
        immediatelyCheck()
    }

    /**
     * 目标提交按钮设置为绑定
     */
    fun to(next: View): VerifyCompHandler {
        commitView = next
        return this
    }

    /**
     * 提交操作
     */
    fun submit(listener: (() -> Unit)? = null) {
        this.listener = listener
        immediatelyCheck()
    }

    /**
     * 处理viewList的回调
     */
    private fun handle(): VerifyCompHandler {
        if (viewList.size > 0) {
            resultArray = Array(viewList.size) { null }
            viewList.forEachIndexed { index, verifyComponent ->
                verifyComponent.setCallbacks(object : VerifyCallBack {
                    override fun verify(pass: Boolean) {
                        // Skips a report equal to the stored one, so repeated identical results
                        // don't rebind the button.
                        if (resultArray == null || pass != resultArray!![index]) {
                            resultArray?.set(index, pass)
                            check()
                        }
                    }
                })
            }
        }
        return this
    }

    private fun reset() {
        viewList.forEach { it.setCallbacks(null) }
        viewList.clear()
        commitView = null
        resultArray = null
        state = false
        listener = null
    }

    /**
     * 检查校验是否通过
     */
    private fun check() {
        val result = resultArray ?: return
        commitView?.apply {
            // The button is enabled only when TypeValueUtils.ifNull gives true for every slot;
            // with [true, null, true] it stays disabled.
            val checkResult = result.all { TypeValueUtils.ifNull(it, false) }
            setOnClickListener {
                // checkResult is fixed when the listener is set, but listener is read at click
                // time, so an action passed to submit later still runs.
                if (checkResult) {
                    listener?.invoke()
                }
            }
            setBackgroundResource(if (checkResult) R.drawable.draw_shape_c0051ff_c00f0ff_r25 else R.drawable.draw_shape_caaaaaf_r25)
        }
    }

    /**
     * 立即检查校验是否通过
     */
    private fun immediatelyCheck() {
        if (viewList.size > 0 && !resultArray.isNullOrEmpty()) {
            // Overwrites every slot with each view's current verify value, replacing whatever the
            // callbacks recorded.
            viewList.forEachIndexed { index, verifyComponent ->
                resultArray!![index] = verifyComponent.verify
            }
            check()
        } else {
            commitView?.apply {
                setOnClickListener {
                    if (state) {
                        listener?.invoke()
                    }
                }
                setBackgroundResource(if (state) R.drawable.draw_shape_c0051ff_c00f0ff_r25 else R.drawable.draw_shape_caaaaaf_r25)
            }
        }
    }
}
