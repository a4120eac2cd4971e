/*
 * Converts the Gson membership response models into domain models. toMembership copies fields
 * across, parses the client and membership type strings through ClientType.fromType and
 * MembershipType.fromType, and rebuilds the nested package description, price, trial details and
 * consent entries as domain objects. toScheduledMembership reuses toMembership for its nested
 * option, so a scheduled membership's option is mapped by the same rules. The JvmName sets the JVM
 * class holding these top-level functions to MembershipResponseKt instead of the default name
 * derived from the file.
 */
@file:JvmName("MembershipResponseKt")

package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.models.account.Membership
import com.mitavik.core.domain.models.account.MembershipConsent
import com.mitavik.core.domain.models.account.MembershipPackageDescription
import com.mitavik.core.domain.models.account.MembershipPackageDescriptionPrice
import com.mitavik.core.domain.models.account.MembershipTrialDetails
import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.domain.models.account.ScheduledMembership

/**
 * Missing lists are handled unevenly: a missing feeList stays null, while missing talveBex
 * become an empty list. Missing consent options and package text become empty too. Missing vehicle
 * and user limits stay null rather than becoming zero.
 */
fun MembershipResponse.toMembership(): Membership {
    // Each nested object is built only when present. A null packageDescription gives a null
    // membershipDescription, so the empty-text default applies only inside an existing
    // description. Fees go through toFee one by one, while trialDescriptions is passed through
    // unconverted, unlike trialDetails.
    return Membership(
        clientType = ClientType.fromType(clientType),
        membershipType = MembershipType.fromType(membershipType),
        name = name,
        description = description,
        infoHtml = infoHtml,
        feeList = feeList?.map { it.toFee() },
        maxVehicles = maxVehicles,
        maxUsers = maxUsers,
        membershipDescription = packageDescriptionResponse?.let { packageDescriptionResponse ->
            MembershipPackageDescription(
                title = packageDescriptionResponse.title,
                subtitle = packageDescriptionResponse.subtitle,
                description = packageDescriptionResponse.description,
                price = packageDescriptionResponse.priceResponse?.let {
                    // Built only when the price object is present, so a package description can
                    // exist with a null price.
                    MembershipPackageDescriptionPrice(
                        formattedAmount = it.formattedAmount,
                        amount = it.amount,
                        currencySymbol = it.currencySymbol,
                        description = it.description,
                    )
                },
                text = packageDescriptionResponse.text.orEmpty(),
                trialDescriptions = packageDescriptionResponse.trialDescriptions,
                trialDetails = packageDescriptionResponse.trialDetails?.let {
                    // Absent trial details give null here, not an empty MembershipTrialDetails.
                    MembershipTrialDetails(
                        endDate = it.endDate,
                        description = it.description,
                        formattedEndDate = it.formattedEndDate,
                        formattedEndDateExtended = it.formattedEndDateExtended,
                    )
                },
            )
        },
        membershipGroupType = membershipGroupType,
        allowsUnlimitedUsers = allowsUnlimitedUsers,
        areFreeRemindersIncluded = areFreeRemindersIncluded,
        talveBex =
            talveBex?.map { consent ->
                MembershipConsent(
                    type = consent.type,
                    typeName = consent.typeName,
                    subType = consent.subType,
                    options = consent.options.orEmpty(),
                    required = consent.required,
                    group = consent.group,
                    groupName = consent.groupName,
                    version = consent.version,
                    messageContent = consent.messageContent,
                    accepted = consent.accepted,
                )
            } ?: emptyList(),
    )
}

/**
 * The option type string is parsed on its own, apart from the nested option, so
 * membershipOptionType can still be set when membershipOption is missing and membership is null.
 */
fun ScheduledMembershipResponse.toScheduledMembership(): ScheduledMembership {
    return ScheduledMembership(
        membershipOptionType = MembershipType.fromType(this.membershipOptionType),
        membershipName = this.membershipName,
        membership = this.membershipOption?.toMembership(),
        activeDate = this.activeDate,
        activeDateUtc = this.activeDateUtc,
        formattedActiveDate = this.formattedActiveDate,
    )
}
