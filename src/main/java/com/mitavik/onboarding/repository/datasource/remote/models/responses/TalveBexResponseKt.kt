package com.mitavik.onboarding.repository.datasource.remote.models.responses

import com.mitavik.onboarding.domain.model.ConsentGroup
import com.mitavik.onboarding.domain.model.ConsentType
import com.mitavik.onboarding.domain.model.UserConsent

/**
 * Map from [TalveBexResponse] to list the of [UserConsent]
 */
fun TalveBexResponse.toTalveBex(): ArrayList<UserConsent> =
    this.talveBex.map { userConsent ->
        userConsent.toUserConsent()
    }.toCollection(ArrayList())

/**
 * Map from [ConsentResponse] to [UserConsent]
 */
internal fun ConsentResponse.toUserConsent() = UserConsent(
    type = ConsentType.values().find { it.value.equals(type, ignoreCase = true) },
    typeName = typeName,
    subType = subType,
    group = ConsentGroup.values().find { it.value.equals(group, ignoreCase = true) },
    groupName = groupName,
    options = options,
    accepted = accepted,
    version = version,
    messageContent = messageContent,
    required = required ?: false
)
