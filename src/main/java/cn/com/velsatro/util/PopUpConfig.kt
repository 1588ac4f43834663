/*
 * Adds an XPopup builder extension that picks the popup's navigation bar color from the saved
 * theme and returns the same builder for chaining.
 */
package cn.com.velsatro.util

import cn.com.velsatro.common.Constants
import com.lxj.xpopup.XPopup

/**
 * 弹框扩展方法
 */

/**
 * 根据不同主题动态设置弹框底部导航栏颜色
 */
fun XPopup.Builder.navigationConfig(lightColor: Int, darkColor:Int): XPopup.Builder {
    when(VFXSdkUtils.spUtils.getInt("saved_theme", Constants.THEME_LIGHT)){
        Constants.THEME_LIGHT ->{
            navigationBarColor(lightColor)
        }
        else ->{
            navigationBarColor(darkColor)
        }
    }
    return this
}
