/*
 * Counts consecutive failed calls through the OkHttp chain and, once enough pile up, switches the
 * app to its other domain set; it never resends the request itself. intercept passes each failure
 * to reTryRequest, which owns the shared retryCount. After a switch it clears HttpUrl.shouldRetry,
 * so no further switch happens until that flag is set again. Network exceptions become a synthetic
 * 503 response.
 */
package cn.com.velsatro.common.http

import cn.com.velsatro.common.http.utils.RetrofitHelper

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus

/**
 * 重试拦截器
 * 支持两组域名切换
 */
class RetryInterceptor(
    private val maxFailed: Int = 4,
    private val retryDelayMillis: Long = 5000,
) : Interceptor {

    /**
     * Shared by every request through this instance; it starts at 1, and any successful response
     * resets it to 1.
     */
    private var retryCount = 1


    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return try {
            val response = chain.proceed(request)

            //重试机制
            if (!HttpUrl.shouldRetry ||
                request.url.toString().contains("common/baseUrl")
            ) {
                // 对于 baseUrl 请求，忽略，不做重试
            } else {
                if (response.isSuccessful) {
                    retryCount = 1
                } else {
                    reTryRequest(request)
                }
            }
            response
        } catch (e: Exception) {
            if (!HttpUrl.shouldRetry ||
                request.url.toString().contains("common/baseUrl")
            ) {
                // 对于 baseUrl 请求，忽略，不做重试
            } else {
                reTryRequest(request)
            }
            // Because the exception is swallowed, callers get an unsuccessful 503 response instead
            // of an IOException.
            Response.Builder()
                .request(chain.request()).protocol(Protocol.HTTP_1_1).code(503)
                .message("Invalid host name").body(
                    ResponseBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        "Invalid host name"
                    )
                ).build()
        }
    }


    /**
     * 失败重连机制
     * 连续失败达到 maxFailed 次后，切换为另外一组域名
     */
    private fun reTryRequest(request: Request) {
        // With maxFailed 4, failures move the count 1→2→3→4, and the fourth consecutive failure
        // finds 4 >= 4 and switches domains.
        if (retryCount >= maxFailed) {
            retryCount = 1
            HttpUrl.shouldRetry = false
            HttpUrl.refreshUrlInstance()
            RetrofitHelper.refreshInstance()
            EventBus.getDefault().post("refresh_dual_domain")
        } else {
            ++retryCount
        }
    }
}
