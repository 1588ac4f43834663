package com.ixrevan.sns.internal.ff

import org.json.JSONObject

/** Switches the server sends in the configuration's extra "featureFlags" object. */
object FeatureFlags {
    class RemoteConfig(val enabled: Boolean, val rawJson: String?, val isReasonsEnabled: Boolean)

    class Flag(private val enabled: Boolean) {
        fun isEnabled() = enabled
    }

    class TextSource(private val value: String?) {
        fun text() = value
    }

    @Volatile
    var remoteConfig = RemoteConfig(false, null, false)
        private set
    private var reasons = TextSource(null)
    private var badPhotosEnhanced = Flag(false)

    fun remoteConfig() = remoteConfig

    fun reasonsSource() = reasons

    fun badPhotosEnhancedModel() = badPhotosEnhanced

    /** Reads {"remoteConfig": {...}, "reasons": {...}, "badPhotosEnhancedModel": bool}. */
    fun update(json: JSONObject) {
        val remote = json.optJSONObject("remoteConfig")
        // enabled only when "remoteConfig" is a JSON object. isReasonsEnabled is true whenever the
        // "reasons" key exists, even if it is not an object and the reasons text is null.
        remoteConfig = RemoteConfig(remote != null, remote?.toString(), json.has("reasons"))
        reasons = TextSource(json.optJSONObject("reasons")?.toString())
        // Missing gives false. The string "true" also counts as true.
        badPhotosEnhanced = Flag(json.optBoolean("badPhotosEnhancedModel"))
    }
}
