/*
 * Remote identification status, each constant bound to its PascalCase JSON string through
 * @SerializedName, for example "PendingApproval" to PENDING_APPROVAL.
 */
package com.mitavik.onboarding.repository.datasource.remote.models.responses

import com.google.gson.annotations.SerializedName

enum class IdentificationStatusResponse {
    @SerializedName("NotFound")
    NOT_FOUND,

    @SerializedName("PendingApproval")
    PENDING_APPROVAL,

    @SerializedName("Attached")
    ATTACHED,

    @SerializedName("Unattached")
    UNATTACHED,

    @SerializedName("Unknown")
    UNKNOWN
}
