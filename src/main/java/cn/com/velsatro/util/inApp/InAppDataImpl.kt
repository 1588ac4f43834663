/*
 * Declares the contract for an in-app message holder: a persisted show flag, storing incoming
 * items and view bindings, exposing one item for display, and clearing it.
 */
package cn.com.velsatro.util.inApp

import androidx.viewbinding.ViewBinding

import cn.com.velsatro.data.init.InAppBean

/**
 * 定义规范
 */
abstract class InAppDataImpl {

    /**
     * 是否可以显示 inApp
     */
    abstract var isCanShow:Boolean

    /**
     * 传入的数据
     */
    abstract fun saveData(list: List<InAppBean.Data>?)

    /**
     * 传入 viewBinding
     */
    abstract fun saveViewBinding(viewBinding: ViewBinding)

    /**
     * 提供给其他类使用的 data
     */
    protected abstract var data: InAppBean.Data?

    /**
     * viewList
     */
    protected abstract val viewList: List<ViewBinding>

    abstract fun showData():InAppBean.Data?

    abstract fun clearData()
}
