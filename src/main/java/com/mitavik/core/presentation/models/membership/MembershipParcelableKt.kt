/*
 * Turns a MembershipParcelable back into the domain Membership, reversing
 * MembershipParcelable.fromMembership. An object rebuilt from a Parcel can then be used by code
 * that expects domain types.
 */
package com.mitavik.core.presentation.models.membership

import com.mitavik.core.domain.models.account.Membership
import com.mitavik.core.domain.models.account.MembershipConsent
import com.mitavik.core.domain.models.account.MembershipPackageDescription
import com.mitavik.core.domain.models.account.MembershipPackageDescriptionPrice
import com.mitavik.core.domain.models.account.MembershipTrialDetails

/**
 * Scalars, enums and feeList are copied as they are. Only the nested description, its price and
 * trial details, and the consent list are rebuilt as domain types. A null nested value stays null,
 * and consent order follows map.
 */
fun MembershipParcelable.toMembership(): Membership {
    return Membership(
        clientType = clientType,
        membershipType = membershipType,
        name = name,
        description = description,
        infoHtml = infoHtml,
        feeList = feeList,
        maxVehicles = maxVehicles,
        maxUsers = maxUsers,
        membershipDescription = membershipDescription?.let {
            // The nested domain objects are built from positional arguments. Each argument list
            // must therefore follow the parameter order of the domain constructor it calls, not
            // the order of the parcelable's fields.
            MembershipPackageDescription(
                it.title,
                it.subtitle,
                it.description,
                it.price?.let { price ->
                    MembershipPackageDescriptionPrice(
                        price.formattedAmount,
                        price.amount,
                        price.currencySymbol,
                        price.description
                    )
                },
                it.text,
                it.trialDescriptions,
                it.trialDetails?.let { details ->
                    MembershipTrialDetails(
                        details.endDate,
                        details.description,
                        details.formattedEndDate,
                        details.formattedEndDateExtended
                    )
                }
            )
        },
        membershipGroupType = membershipGroupType,
        allowsUnlimitedUsers = allowsUnlimitedUsers,
        areFreeRemindersIncluded = areFreeRemindersIncluded,
        talveBex = talveBex.map { consent ->
            MembershipConsent(
                consent.type,
                consent.typeName,
                consent.subType,
                consent.group,
                consent.groupName,
                consent.options,
                consent.accepted,
                consent.version,
                consent.messageContent,
                consent.required
            )
        }
    )
}
