/*
 * Describes a page route: either an Activity class with an optional Bundle, or a prepared Intent,
 * plus an optional route status code and a flag for starting with a result.
 */
package cn.com.velsatro.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class RoutingDataBean {

    var activityClass: Class<out Activity?>? = null
    var intent: Intent? = null
    var bundle: Bundle? = null
    var status: Int? = null//页面路由状态码
    var isActivityWithResult: Boolean? = null

    constructor(activityClass: Class<out Activity?>?, bundle: Bundle?, status: Int? = null, isActivityWithResult: Boolean? = null) {
        this.activityClass = activityClass
        this.bundle = bundle
        this.status = status
        this.isActivityWithResult = isActivityWithResult
    }

    /**
     * This constructor leaves activityClass and bundle null, while the other leaves intent null,
     * so a consumer must check which form is set.
     */
    constructor(intent: Intent, status: Int? = null, isActivityWithResult: Boolean? = null) {
        this.intent = intent
        this.status = status
        this.isActivityWithResult = isActivityWithResult
    }

}
