/*
 * Answers each token-expiry request by returning whatever tokenCallback produces.
 */
package cn.com.velsatro.util

import com.ixrevan.sns.core.data.listener.TokenExpirationHandler

class SumSubSdkUtilTokenExpirationHandler(private val tokenCallback: ()->String):
    TokenExpirationHandler {
    override fun onTokenExpired(): String {
        return tokenCallback.invoke()
    }
}
