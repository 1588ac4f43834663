/*
 * Holds one tenant record; it is Serializable, and each property has an explicit Gson key equal to
 * its own name.
 */
package cn.com.velsatro.data.trade

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only id and active are non-nullable; name and description may be null.
 */
data class SignalDetailsTenantBean(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("active") val active: Int
) : Serializable
