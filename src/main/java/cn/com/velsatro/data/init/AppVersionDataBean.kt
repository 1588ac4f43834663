/*
 * Middle wrapper whose nullable obj holds the AppVersionObjBean payload.
 */
package cn.com.velsatro.data.init

class AppVersionDataBean {
    var obj: AppVersionObjBean? = null
}
