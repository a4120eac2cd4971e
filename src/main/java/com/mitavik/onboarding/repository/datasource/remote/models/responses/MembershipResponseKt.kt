/*
 * Converts the remote membership model into the core Membership: clientType and membershipType go
 * through each enum's fromType, the package description and its nested parts are rebuilt only when
 * present, and each consent entry is mapped in turn.
 */
package com.mitavik.onboarding.repository.datasource.remote.models.responses

import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.models.account.Membership
import com.mitavik.core.domain.models.account.MembershipConsent
import com.mitavik.core.domain.models.account.MembershipPackageDescription
import com.mitavik.core.domain.models.account.MembershipPackageDescriptionPrice
import com.mitavik.core.domain.models.account.MembershipTrialDetails
import com.mitavik.core.domain.models.account.MembershipType

/**
 * The registration plans, mapped as the account's MembershipResponse is.
 */
fun MembershipResponse.toMembership() = Membership(
    clientType = ClientType.fromType(clientType),
    membershipType = MembershipType.fromType(membershipType),
    name = name,
    description = description,
    infoHtml = infoHtml,
    feeList = feeList,
    maxVehicles = maxVehicles,
    maxUsers = maxUsers,
    membershipDescription = packageDescriptionResponse?.run {
        // Inside priceResponse?.run, description is the price's own String, not the outer
        // description list, because the innermost receiver wins; a null text becomes an empty
        // string.
        MembershipPackageDescription(
            title, subtitle, description,
            priceResponse?.run { MembershipPackageDescriptionPrice(formattedAmount, amount, currencySymbol, description) },
            text.orEmpty(), trialDescriptions,
            trialDetails?.run { MembershipTrialDetails(endDate, description, formattedEndDate, formattedEndDateExtended) }
        )
    },
    membershipGroupType = membershipGroupType,
    allowsUnlimitedUsers = allowsUnlimitedUsers,
    areFreeRemindersIncluded = areFreeRemindersIncluded,
    talveBex = talveBex.map {
        // Null type and groupName become empty strings, and required == true turns a null required
        // into false.
        MembershipConsent(
            it.type.orEmpty(), it.typeName, it.subType, it.group, it.groupName.orEmpty(), it.options, it.accepted,
            it.version, it.messageContent, it.required == true
        )
    }
)
