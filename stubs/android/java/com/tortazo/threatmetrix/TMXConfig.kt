// Stand-in for the device-risk profiling SDK's configuration (the profiling service can't be had here).
package com.tortazo.threatmetrix

import android.content.Context

class TMXConfig {
    var context: Context? = null
        private set
    var orgId: String = ""
        private set
    var fpServer: String = ""
        private set

    fun setContext(context: Context?) = apply { this.context = context?.applicationContext }
    fun setOrgId(orgId: String) = apply { this.orgId = orgId }
    fun setFPServer(server: String) = apply { fpServer = server }
}
