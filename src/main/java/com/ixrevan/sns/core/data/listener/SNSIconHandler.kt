package com.ixrevan.sns.core.data.listener

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

interface SNSIconHandler {
    fun onResolveIcon(context: Context, key: String): Drawable?

    enum class SNSCommonIcons(val imageName: String) {
        MAIL("default/mail"), MORE("default/more"), DISCLOSURE("default/disclosure"), NOTIFY("default/notify"),
        WARNING("default/warning"), ICON_LAUNCH("default/launch"), LOCATION_OFF("default/location_off"),
    }

    enum class SNSResultIcons(@JvmField val imageName: String) {
        SUCCESS("default/success"), FAILURE("default/failure");

        fun getImageName() = imageName
    }

    enum class SNSEidIcons(val imageName: String) { SCAN("eid/scan"), PIN("eid/pin") }

    /** Looks the key up as a drawable named sns_ic_<last path segment>, e.g. "default/mail" -> sns_ic_mail. */
    object Default : SNSIconHandler {
        override fun onResolveIcon(context: Context, key: String): Drawable? {
            // Only the last path segment counts, so "default/mail" and "eid/mail" resolve to the
            // same drawable.
            val name = "sns_ic_" + key.substringAfterLast('/').lowercase()
            val id = context.resources.getIdentifier(name, "drawable", context.packageName)
            // getIdentifier returns 0 when no drawable has that name, and that case yields null.
            return if (id == 0) null else ContextCompat.getDrawable(context, id)
        }
    }
}
