/*
 * Keeps app-wide device-profiling state. The object's first use configures the profiling library
 * and opens the "UserUID" preferences. generateSessionID starts a run whose callback stores the
 * session id; getSessionID returns "" until then. sendBehaviorSecDataWithUrl uses that run's
 * handle, so it does nothing before generateSessionID.
 */
package cn.com.velsatro.util

import cn.com.velsatro.MyApplication
import cn.com.velsatro.common.http.HttpUrl
import com.tortazo.threatmetrix.TMXConfig
import com.tortazo.threatmetrix.TMXProfiling
import com.tortazo.threatmetrix.TMXProfilingHandle

/**
 * @Description: 设备指纹
 */
object TMXHelper {

    private var profileHandle: TMXProfilingHandle? = null
    private var sessionID: String? = null
    private var spUtils: SPUtils? = null

    init {
        // 初始化TMXProfiling对象
        val config = TMXConfig()
            .setContext(MyApplication.context)
            .setOrgId(HttpUrl.tmxOrgId)
            .setFPServer("h-sdk.online-metrix.net")
        TMXProfiling.getInstance().init(config)
        spUtils = SPUtils.getInstance("UserUID")
    }

    /**
     * 生成设备指纹
     */
    fun generateSessionID(type: String) {
        profileHandle= TMXProfiling.getInstance().profile { result ->
            //result 执行结果
            sessionID = result.sessionID
            // A blank id is kept in memory but not persisted, so the stored value keeps the last
            // non-blank id.
            if (!sessionID.isNullOrBlank()) {
                spUtils?.put("tmx_session_id", sessionID ?: "")
            }
        }
    }

    /**
     * 获取设备指纹
     */
    fun getSessionID(): String {
        return sessionID?:""
    }




    fun sendBehaviorSecDataWithUrl(url: String) {
        // Matching is by substring, so any URL containing "process" anywhere triggers a send.
        if (url.contains("registerNew")||url.contains("loginNew")||url.contains("process")||url.contains("bindingEmail")){
            profileHandle?.sendLandaLioData()
        }
    }
}
