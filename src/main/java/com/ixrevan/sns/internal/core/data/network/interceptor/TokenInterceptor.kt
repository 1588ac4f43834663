package com.ixrevan.sns.internal.core.data.network.interceptor

import com.ixrevan.sns.internal.core.common.CoreServices
import com.ixrevan.sns.internal.log.AppLogs
import okhttp3.Interceptor
import okhttp3.Response

/** Sends the session token; on 401 asks the host app for a fresh token once and retries. */
internal class TokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val sent = CoreServices.accessToken
        val response = chain.proceed(chain.request().withToken(sent))
        if (response.code != 401) return response
        // If another request replaced the token while this one waited, that token is reused
        // instead of asking the host app again.
        val fresh = synchronized(this) {
            if (CoreServices.accessToken != sent) CoreServices.accessToken
            else CoreServices.tokenExpirationHandler?.onTokenExpired()?.also { CoreServices.accessToken = it }
        } ?: return response
        AppLogs.i(TokenInterceptorConstants.TAG, "token refreshed")
        // The 401 response is closed before the retry, since only the new response is returned.
        response.close()
        return chain.proceed(chain.request().withToken(fresh))
    }

    private fun okhttp3.Request.withToken(token: String?) =
        if (token == null) this else newBuilder().header("X-Access-Token", token).build()
}
