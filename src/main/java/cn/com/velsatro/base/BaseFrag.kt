/*
 * Base fragment offering the same loading dialog, toast and navigation helpers as the base
 * activity. Its initData only calls initListener, while each subclass must write initView and
 * createObserver. One dialog, tied to the host activity, is built on the first showLoading call
 * and reused after that.
 */
package cn.com.velsatro.base

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import cn.com.torrovo.common.utils.ClickUtil
import cn.com.velsatro.R
import cn.com.velsatro.util.SPUtils
import cn.com.velsatro.util.ToastUtils
import me.hgj.jetpackmvvm.base.fragment.BaseVmVbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * @Explain: 基类 fragment
 */
abstract class BaseFrag<VM : BaseViewModel, VB : ViewBinding> : BaseVmVbFragment<VM, VB>() {

    private var loadNetDialog: Dialog? = null

    /**
     * Created when the fragment is constructed, under the name UserUID.
     */
    val spUtils: SPUtils = SPUtils.getInstance("UserUID")

    override fun initData() {
        initListener()
    }

    open fun initListener() {

    }

    abstract override fun initView(savedInstanceState: Bundle?)

    abstract override fun createObserver()

    override fun lazyLoadData() {

    }

    /**
     * Shorthand that passes an empty message.
     */
    fun showLoading() = showLoading("")

    override fun showLoading(message: String) {
        if (loadNetDialog == null) {
            // requireActivity throws if the fragment is not attached, so this must be called while
            // it is.
            val view = LayoutInflater.from(requireActivity()).inflate(R.layout.my_loading_dialog, null)
            loadNetDialog = Dialog(requireActivity(), R.style.Dialog).apply {
                setContentView(view)
            }
            loadNetDialog?.setCanceledOnTouchOutside(false)
        }

        if (loadNetDialog?.isShowing == false) {
            loadNetDialog?.show()
        }
    }

    open fun openActivity(toActivity: Class<out Activity>) {
        openActivity(toActivity, null)
    }

    open fun openActivity(toActivity: Class<out Activity>, parameter: Bundle?) {
        // Continues only when ClickUtil.isFastClick returns true, and stops when the fragment has
        // no context.
        if (!ClickUtil.isFastClick()) return
        if (null == context) return
        var intent = Intent(context, toActivity)
        if (parameter != null) {
            intent.putExtras(parameter)
        }
        startActivity(intent)
    }


    override fun dismissLoading() {
        // Does nothing when the dialog was never built or is already hidden.
        if (loadNetDialog?.isShowing == true) {
            loadNetDialog?.dismiss()
        }
    }

    fun hideLoading() {
        dismissLoading()
    }

    public fun showToast(msg: String?){
        ToastUtils.showToast(msg)
    }

    public fun showToast(resId: Int){
        ToastUtils.showToast(getString(resId))
    }

}
