/*
 * Window and preference helpers for switching between a light and a dark status bar.
 * setStatusBarOnTheme sets the system UI flags, makes the bar transparent and shows or hides a
 * given image view. isLightTheme gives the flag from the saved theme value.
 */
package cn.com.velsatro.page.mine.view

import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView

import cn.com.velsatro.common.Constants
import cn.com.velsatro.util.SPUtils

fun Window.setStatusBarOnTheme(isLightTheme: Boolean, imageView: ImageView) {
    //取消透明状态
    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    if (isLightTheme) {
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        imageView.visibility = View.VISIBLE
    } else {
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        imageView.visibility = View.GONE
    }
    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    statusBarColor = Color.TRANSPARENT
}

/**
 * Reads the saved_theme int with Constants.THEME_LIGHT as the default, so a missing value counts
 * as light.
 */
fun SPUtils.isLightTheme(): Boolean {
    return getInt("saved_theme", Constants.THEME_LIGHT) == Constants.THEME_LIGHT;
}
