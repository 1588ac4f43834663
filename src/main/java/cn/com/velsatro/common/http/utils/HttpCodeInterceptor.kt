/*
 * Passes each request through unchanged and inspects the response body on the way back. If the
 * JSON carries the code "V50002" in either resultCode or code, it builds a force-logout payload
 * and posts it on the default EventBus under "force_logout". Any parsing failure is caught and
 * printed, so the original response is returned either way.
 */
package cn.com.velsatro.common.http.utils

import android.text.TextUtils
import cn.com.velsatro.bean.common.http.socket.SocketTokenErrorBean
import cn.com.velsatro.bean.common.http.socket.SocketTokenErrorDataBean
import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.bean.page.common.DataEvent
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.Response
import org.greenrobot.eventbus.EventBus

/**
 * 网络层拦截器
 *
 */

class HttpCodeInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        try {
            // peekBody copies the body without consuming it, so downstream code can still read the
            // response; Long.MAX_VALUE buffers the whole body in memory.
            val string = response.peekBody(Long.MAX_VALUE).string()
            val baseBean = Gson().fromJson(string, BaseBean::class.java)
            // The safe calls cover a null baseBean, which Gson returns for an empty body.
            if ("V50002" == baseBean?.resultCode || "V50002" == baseBean?.code) {
                //强制下线
                val itemBean = Gson().fromJson<SocketTokenErrorBean>(string, SocketTokenErrorBean::class.java)
                var forceLogoutBean: SocketTokenErrorDataBean? = null
                // When data.type is non-empty, the socket-style type and msg are used; otherwise
                // the payload carries a null type and the top-level msgInfo.
                if (!TextUtils.isEmpty(itemBean.data?.type)) {
                    //直接采用socket对应的格式
                    forceLogoutBean = SocketTokenErrorDataBean(itemBean.data?.type, itemBean.data?.msg)
                } else {
                    //返回错误信息即code+msg
                    forceLogoutBean = SocketTokenErrorDataBean(null, baseBean.msgInfo)
                }
                EventBus.getDefault().post(DataEvent("force_logout", forceLogoutBean))
            }
        } catch (e: Exception) {
            // A non-JSON body such as HTML makes Gson throw and ends up here; no event is posted.
            e.printStackTrace()
        }
        return response
    }
}
