package cn.com.velsatro.data.init

/**
 * All fields are nullable, so any of them may be absent after parsing.
 */
class AppVersionObjBean {
    var id: Int? = null
    var forceFlag: Int? = null
    var versionName: String? = null
    var dlPath: String? = null
    var introduction: String? = null
}
