package cn.com.velsatro.util.inApp

import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

import cn.com.velsatro.data.init.InAppBean
import cn.com.velsatro.util.SPUtils

import com.blankj.utilcode.util.ActivityUtils

/**
 * Process-wide singleton: data and the binding list live as long as the process and are shared by
 * every caller.
 */
object InAppDataUtil : InAppDataImpl() {

    override var data: InAppBean.Data? = null

    override val viewList: MutableList<ViewBinding> = mutableListOf()

    /**
     * Backed by SPUtils under "message_in_app_is_show", so the flag survives restarts and defaults
     * to false when never set.
     */
    override var isCanShow: Boolean
        get() {
            return SPUtils.getInstance().getBoolean("message_in_app_is_show", false)
        }
        set(value) {
            SPUtils.getInstance().put("message_in_app_is_show",value)
        }

    /**
     * Keeps only the first element; a null or empty list sets data to null.
     */
    override fun saveData(list: List<InAppBean.Data>?) {
        //只取拿到的第一个数据
        data = list?.getOrNull(0)
    }

    override fun saveViewBinding(viewBinding: ViewBinding) {
        // The same binding added twice is kept twice; each is removed when the screen whose views
        // it holds is destroyed, so the list does not keep a closed screen alive.
        viewList.add(viewBinding)
        (ActivityUtils.getActivityByContext(viewBinding.root.context) as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                viewList.remove(viewBinding)
            }
        })
    }

    override fun showData(): InAppBean.Data? {
        return data
    }

    /**
     * Hides every registered binding's root but keeps the bindings in the list; a binding leaves
     * the list when its screen is destroyed.
     */
    override fun clearData() {
        data = null
        viewList.forEach {
            it?.root?.isVisible = false
        }
    }

}
