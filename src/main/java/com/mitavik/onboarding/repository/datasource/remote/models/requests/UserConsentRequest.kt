/*
 * One consent entry with a nullable accepted flag, type and version. With no @SerializedName, Gson
 * writes the property names as keys.
 */
package com.mitavik.onboarding.repository.datasource.remote.models.requests

data class UserConsentRequest(
    private var accepted: Boolean?,
    private var type: String?,
    private var version: String?
) {
    // hashCode and toString list type first, then accepted and version
    override fun hashCode(): Int {
        // Any null field adds 0, so an all-null entry hashes to 0.
        var result = type?.hashCode() ?: 0
        result = result * 31 + (accepted?.hashCode() ?: 0)
        result = result * 31 + (version?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "UserConsentRequest(type=$type, accepted=$accepted, version=$version)"
}
