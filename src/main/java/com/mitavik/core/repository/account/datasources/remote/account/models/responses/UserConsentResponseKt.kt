/*
 * Maps decoded consent entries to domain consents, copying plain fields and resolving the type and
 * group strings to enum entries.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.mitavik.core.domain.models.account.UserConsent
import com.mitavik.core.domain.models.account.UserConsentGroup
import com.mitavik.core.domain.models.account.UserConsentType

fun List<UserConsentResponse>.toTalveBex(): List<UserConsent> {
    // Keeps order and size, so an empty list yields an empty list; a type or group string that
    // matches no entry's value becomes null instead of failing.
    return this.map { response ->
        UserConsent(
            type = UserConsentType.values().firstOrNull { it.value == response.type },
            typeName = response.typeName,
            subType = response.subType,
            accepted = response.accepted,
            messageContent = response.messageContent,
            group = UserConsentGroup.values().firstOrNull { it.value == response.group },
            version = response.version
        )
    }
}
