/*
 * Base activity that prepares each screen before the view-model framework's own setup and then
 * runs the subclass hooks. onCreate sets the window feature, orientation, keyboard mode and theme,
 * then calls super. It then registers the activity with ActivityManagerUtil and calls initParam,
 * initData, initView, initListener and initSystemBar in that order. onDestroy unregisters it. The
 * saved_theme preference in VFXSdkUtils.spUtils is read at creation and rewritten in
 * onConfigurationChanged, which recreates the activity so the new theme applies. One lazily built
 * dialog backs both showLoading and dismissLoading.
 */
package cn.com.velsatro.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import cn.com.velsatro.R
import cn.com.velsatro.common.Constants
import cn.com.velsatro.util.ActivityManagerUtil
import cn.com.velsatro.util.BarUtils
import cn.com.velsatro.util.LanguageUtils
import cn.com.velsatro.util.SPUtils
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.VFXSdkUtils
import com.blankj.utilcode.util.KeyboardUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.activity.BaseVmVbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import timber.log.Timber

/**
 * @Explain:基类activity
 */
abstract class BaseAct<VM : BaseViewModel, VB : ViewBinding> : BaseVmVbActivity<VM, VB>() {

    /**
     * Built on the first showLoading call and reused afterwards; it stays null until then.
     */
    private var loadNetDialog: Dialog? = null

    /**
     * Logs through Timber any exception that reaches it; it is added to every coroutine started by
     * launchWithHandler.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            //打印异常信息
            Timber.e("Error caught $exception in $context")
        }
    }

    /**
     * Starts block in this activity's lifecycleScope with exceptionHandler added to context.
     * Because the handler is on the right of +, it replaces any handler already in context.
     * Returns the launched Job.
     */
    fun CoroutineScope.launchWithHandler(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    )= lifecycleScope.launch(context + exceptionHandler, start) {
        block()
    }

    /**
     * Created on first access, under the name UserUID.
     */
    val spUtils: SPUtils by lazy {
        SPUtils.getInstance("UserUID")
    }

    /**
     * Left empty; subclasses use the no-argument hooks below, which onCreate calls.
     */
    override fun initView(savedInstanceState: Bundle?) {
    }

    open fun initParam() {}

    open fun initData() {}

    open fun initView() {}

    open fun initListener() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window feature, orientation, soft-input mode and theme are set before super.onCreate
        // so they are in place before any content view is attached.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // Any saved value other than THEME_DARK selects AppTheme, and so does a missing value,
        // which defaults to THEME_LIGHT.
        setTheme(if(VFXSdkUtils.spUtils.getInt("saved_theme", Constants.THEME_LIGHT) == Constants.THEME_DARK) R.style.AppThemeDark else R.style.AppTheme)
        super.onCreate(savedInstanceState)
        // Paired with removeActivity in onDestroy.
        ActivityManagerUtil.getInstance().addActivity(this)
        initParam()
        initData()
        initView()
        initListener()
        initSystemBar()
        // 创建自定义 OnBackPressedCallback
        val callback = object : OnBackPressedCallback(true) {
            // The callback is enabled from creation, so it takes every back press for this
            // activity and routes it to backPressed.
            override fun handleOnBackPressed() {
                // 在这里定义你的自定义行为
                backPressed()
            }
        }
        // 将 OnBackPressedCallback 注册到 OnBackPressedDispatcher 中
        onBackPressedDispatcher.addCallback(this, callback)
    }

    abstract override fun createObserver()

    /**
     * The default back behaviour just finishes the activity; override it to change that.
     */
    open fun backPressed(){
        finish()
    }


    override fun showLoading(message: String) {
        // The dialog is built only once and cannot be closed by touching outside it. It is shown
        // only if it is not already visible, so repeated calls leave one dialog on screen.
        if (loadNetDialog == null) {
            val view = LayoutInflater.from(this).inflate(R.layout.my_loading_dialog, null)
            loadNetDialog = Dialog(this, R.style.Dialog).apply {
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
        // Extras are copied from parameter only when it is non-null.
        var intent = Intent(this, toActivity)
        if (parameter != null) {
            intent.putExtras(parameter)
        }
        startActivity(intent)
    }


    /**
     * @param cls         目标页面
     * @param bundle      要传递的数据
     * @param requestCode 请求码
     */

    open fun openActivity(cls: Class<*>, bundle: Bundle?, requestCode: Int) {
        val intent = Intent()
        intent.setClass(this, cls)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        // The result returns to onActivityResult together with requestCode.
        startActivityForResult(intent, requestCode)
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

    override fun attachBaseContext(newBase: Context) {
        // The locale-adjusted context from LanguageUtils goes to super so this activity's
        // resources resolve in the chosen language.
        val langContext = LanguageUtils.setLocal(newBase)
        super.attachBaseContext(langContext)
    }

    override fun onResume() {
        super.onResume()
        LanguageUtils.setLocal(this)
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideSoftInput(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes a loading dialog that is still visible as the activity goes away.
        dismissLoading()
        ActivityManagerUtil.getInstance().removeActivity(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 检查是否需要更改主题
        if (VFXSdkUtils.spUtils.getBoolean("follow_system_theme", true)){
            val savedTheme = VFXSdkUtils.spUtils.getInt("saved_theme", Constants.THEME_LIGHT)
            var recreate = false
            // Maps the system night flag onto saved_theme; UI_MODE_NIGHT_UNDEFINED matches neither
            // branch and leaves it untouched. Example: with THEME_LIGHT saved and night mode YES,
            // THEME_DARK is stored and recreate is set. The new onCreate then reads THEME_DARK and
            // picks AppThemeDark.
            when (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO -> {
                    // 显示为浅色主题
                    if (savedTheme != Constants.THEME_LIGHT) {
                        VFXSdkUtils.spUtils.put("saved_theme", Constants.THEME_LIGHT) // 默认浅色主题
                        recreate = true
                    }
                }

                Configuration.UI_MODE_NIGHT_YES -> {
                    // 显示为深色主题
                    if (savedTheme != Constants.THEME_DARK) {
                        VFXSdkUtils.spUtils.put("saved_theme", Constants.THEME_DARK) // 默认深色主题
                        recreate = true
                    }
                }
            }
            // 重建Activity以应用新主题
            if (recreate) {
                recreate()
            }
        }
        
    }

    public fun showToast(msg: String?) {
        ToastUtils.showToast(msg)
    }

    public fun showToast(resId: Int) {
        ToastUtils.showToast(getString(resId))
    }

    /**
     * 初始化bar
     */
    private fun initSystemBar() {
        // Passes the binding's root view and the window to BarUtils.setContentOverlaySystemBar; it
        // runs last in onCreate, after the init hooks.
        BarUtils.setContentOverlaySystemBar(getMViewBind().root,getWindow(),this)
    }
}
