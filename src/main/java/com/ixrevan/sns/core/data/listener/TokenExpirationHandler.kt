package com.ixrevan.sns.core.data.listener

/** Called off the main thread when the server rejects the access token; returns a fresh one. */
interface TokenExpirationHandler {
    /**
     * The result may be null, so callers must handle having no token.
     */
    fun onTokenExpired(): String?
}
