/*
 * Lets activity content draw under transparent system bars, then pads the root view by the
 * measured bar sizes. setContentOverlaySystemBar sets the bar colors, icon appearance and inset
 * listeners, then calls setSystemBarHeight. That waits for the first global layout of the content
 * view, reads the visible display frame, and zeroes the heights according to which list holds the
 * activity's class.
 */
package cn.com.velsatro.util

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window

import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import cn.com.velsatro.MainActivity
import cn.com.velsatro.MyApplication
import cn.com.velsatro.common.Constants
import cn.com.velsatro.login.SplashADActivity
import cn.com.velsatro.login.WelcomeActivity
import cn.com.velsatro.page.common.activity.MaintenanceActivity
import cn.com.velsatro.page.common.fm.newOpenAccount.OpenAccountSucceedActivity
import cn.com.velsatro.page.common.fm.newOpenAccount.idPoaVerifiedResult.IdPoaVerifiedResultActivity
import cn.com.velsatro.page.common.fm.register.RegisterByMobileSucceedActivity
import cn.com.velsatro.page.mine.activity.twoFactorAuth.bind.TFABindActivity
import cn.com.velsatro.page.mine.activity.twoFactorAuth.unbind.TFAUnBindActivity

object BarUtils {

    /**
     * Activities of these classes keep navigation-bar padding but get no status-bar padding.
     */
    private val fullScreenWithNavBarList: ArrayList<Class<*>> = arrayListOf(
            MainActivity::class.java,
            MaintenanceActivity::class.java,
            TFABindActivity::class.java,
            TFAUnBindActivity::class.java,
            RegisterByMobileSucceedActivity::class.java,
            OpenAccountSucceedActivity::class.java,
            IdPoaVerifiedResultActivity::class.java
    )

    /**
     * Activities of these classes get neither status-bar nor navigation-bar padding; this list is
     * checked first.
     */
    private val fullScreenList: ArrayList<Class<*>> = arrayListOf(
            WelcomeActivity::class.java,
            SplashADActivity::class.java
    )

    /**
     * Read once, on first use of BarUtils, and reused by every later portrait call that deducts
     * the bottom height.
     */
    private val initNavBarHeight = ScreenUtils.getNavBarHeight(MyApplication.context)

    fun setContentOverlaySystemBar(root: View?, window: Window, context: Context) {
        // 设置状态栏和导航栏为透明
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        // 设置状态栏和导航栏图标颜色
        val isLight: Boolean =
                SPUtils.getInstance("UserUID").getInt("saved_theme") == Constants.THEME_LIGHT
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = isLight
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars =
                isLight

        // Rebuilds system-bar insets from the status-bar insets, with the top set to zero.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            WindowInsetsCompat.Builder(windowInsets).setInsets(
                    WindowInsetsCompat.Type.systemBars(), Insets.of(
                            insets.left,
                            0,
                            insets.right,
                            insets.bottom
                    )
            ).build()
        }

        // Rebuilds system-bar insets from the navigation-bar insets, with the bottom set to zero.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            WindowInsetsCompat.Builder(windowInsets).setInsets(
                    WindowInsetsCompat.Type.systemBars(), Insets.of(
                            insets.left,
                            insets.top,
                            insets.right,
                            0
                    )
            ).build()
        }

        setSystemBarHeight(root, window, context)
    }

    /**
     * isDeductBottomHeight only matters in portrait, and null counts as false. Example: a measured
     * navBarHeight of 130 and an initNavBarHeight of 130 give a bottom padding of 0 when deducting
     * and 130 otherwise.
     */
    fun setSystemBarHeight(root: View?, window: Window, context: Context, isDeductBottomHeight: Boolean? = false) {
        // Turns off framework inset padding, so only the padding set below applies.
        root?.fitsSystemWindows = false
        getSystemBarHeightWithListener(window, context) { statusBarHeight, navBarHeight ->
            if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                root?.setPadding(
                        0, statusBarHeight, navBarHeight, 0
                )
            } else {
                if (isDeductBottomHeight == true) {
                    root?.setPadding(
                            0, statusBarHeight, 0, navBarHeight - initNavBarHeight
                    )
                } else {
                    root?.setPadding(
                            0, statusBarHeight, 0, navBarHeight
                    )
                }
            }
        }
    }

    /**
     * Measuring waits for the content view's next global layout, when its size and the visible
     * frame are known.
     */
    private fun getSystemBarHeightWithListener(
            window: Window,
            context: Context,
            callback: (Int, Int) -> Unit,
    ) {
        val view = window.decorView.findViewById<View>(android.R.id.content)

        view.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val rect = Rect()
                // The frame's top is taken as the status bar height. The gap below its bottom is
                // taken as the navigation height. Example: view height 2400 and frame bottom 2270
                // give 130.
                window.decorView.getWindowVisibleDisplayFrame(rect)
                var statusBarHeight = rect.top
                var navBarHeight = view.height - rect.bottom
                if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    navBarHeight = view.width - rect.right
                }

                if (isShowFullScreen(context)) {
                    statusBarHeight = 0
                    navBarHeight = 0
                } else if (isShowFullScreenWithNavBar(context)) {
                    statusBarHeight = 0
                }

                callback(statusBarHeight, navBarHeight)
                // Removing the listener makes it one-shot, so later layouts do not re-pad; each
                // call adds a fresh listener.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * This is an exact class match, so a subclass or a wrapping context matches neither list.
     */
    private fun isShowFullScreenWithNavBar(context: Context): Boolean {
        return context.javaClass in fullScreenWithNavBarList
    }

    private fun isShowFullScreen(context: Context): Boolean {
        return context.javaClass in fullScreenList
    }
}
