package com.mitavik.onboarding.repository.datasource.remote.models.requests

/**
 * Serialized as {"talveBex": [...]}; the list defaults to empty.
 */
data class TalveBexRequest(private var talveBex: List<UserConsentRequest> = emptyList()) {
    companion object
}
