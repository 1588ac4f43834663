package com.ixrevan.sns.core

/** Options of the host app for the core steps, given to SNSMobileSDK.Builder.withModules. */
open class SNSCoreModule(private val skipGeolocationForm: Boolean = false) {
    /** Whether the geolocation step sends the detected address without showing it for editing. */
    fun isSkipGeolocationForm() = skipGeolocationForm
}
