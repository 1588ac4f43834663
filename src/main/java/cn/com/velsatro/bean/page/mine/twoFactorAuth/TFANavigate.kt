/*
 * Declares shared navigation for two-factor pages through one NavController.
 */
package cn.com.velsatro.bean.page.mine.twoFactorAuth

import android.os.Bundle
import androidx.navigation.NavController
import kotlinx.coroutines.Job

/**
 * 双重验证统一页面跳转逻辑
 */
interface TFANavigate {
    val navigator: NavController
    /**
     * navigate passes the action and args on unchanged; implementers must define navigateBack.
     */
    fun navigate(navAction: Int, args: Bundle) = navigator.navigate(navAction, args)
    fun navigateBack(): Job
}
