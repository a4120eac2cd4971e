/*
 * Converts membership data between the core account model and the onboarding model, in both
 * directions. fromAccountMembership in the companion builds the onboarding Membership. It rebuilds
 * the nested package description, price and trial details as this module's own classes and turns
 * each consent's type and group strings into enum constants. toAccountMembership does the reverse
 * and writes those constants back as their value strings. Fees, client type and membership type
 * pass through unchanged, since both models use the core types for them, and a round trip does not
 * always give back the input.
 */
package com.mitavik.onboarding.domain.model

import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.models.account.Fee
import com.mitavik.core.domain.models.account.MembershipConsent
import com.mitavik.core.domain.models.account.MembershipType

/**
 * Onboarding-side view of a membership. Only allowsUnlimitedUsers and areFreeRemindersIncluded are
 * non-null; every other field may be null, lists included, so callers must tell a missing list
 * apart from an empty one. talveBex holds consents whose type and group are already resolved to
 * enum constants, and either can be null when no constant matched. fromAccountMembership fills
 * supportedIdentifications with an empty list, so any entries there come from code that builds or
 * copies the instance itself.
 */
data class Membership(
    val clientType: ClientType?,
    val membershipType: MembershipType?,
    val name: String?,
    val description: String?,
    val infoHtml: String?,
    val feeList: List<Fee>?,
    val maxVehicles: Int?,
    val maxUsers: Int?,
    val membershipDescription: MembershipPackageDescription?,
    val membershipGroupType: String?,
    val allowsUnlimitedUsers: Boolean,
    val areFreeRemindersIncluded: Boolean,
    val supportedIdentifications: List<SupportedIdentification>?,
    val talveBex: List<UserConsent>?
) {
    /**
     * Holds the factory from the core account model; the reverse conversion sits outside as the
     * extension toAccountMembership.
     */
    companion object {
        /**
         * Copies scalar fields straight across and rebuilds the nested description, price and
         * trial details only when present, so a null at any level stays null. Each consent in
         * item.talveBex becomes one UserConsent, in the same order. Its type and group strings are
         * compared with each enum constant's value, ignoring case, and the first match is used, or
         * null if none matches. For example, if a constant's value is "abc" and the consent's type
         * is "ABC", it resolves to that constant, and toAccountMembership later writes back "abc",
         * not the original casing. supportedIdentifications is always set to an empty list,
         * whatever the input.
         */
        fun fromAccountMembership(item: com.mitavik.core.domain.models.account.Membership): Membership =
            Membership(
                clientType = item.clientType,
                membershipType = item.membershipType,
                name = item.name,
                description = item.description,
                infoHtml = item.infoHtml,
                feeList = item.feeList,
                maxVehicles = item.maxVehicles,
                maxUsers = item.maxUsers,
                membershipDescription =
                    item.membershipDescription?.let { desc ->
                        MembershipPackageDescription(
                            title = desc.title,
                            subtitle = desc.subtitle,
                            description = desc.description,
                            price =
                                desc.price?.let { price ->
                                    MembershipPackageDescriptionPrice(
                                        formattedAmount = price.formattedAmount,
                                        amount = price.amount,
                                        currencySymbol = price.currencySymbol,
                                        description = price.description
                                    )
                                },
                            text = desc.text,
                            trialDescriptions = desc.trialDescriptions,
                            trialDetails =
                                desc.trialDetails?.let { details ->
                                    MembershipTrialDetails(
                                        endDate = details.endDate,
                                        formattedEndDate = details.formattedEndDate,
                                        formattedEndDateExtended = details.formattedEndDateExtended,
                                        description = details.description
                                    )
                                }
                        )
                    },
                membershipGroupType = item.membershipGroupType,
                allowsUnlimitedUsers = item.allowsUnlimitedUsers,
                areFreeRemindersIncluded = item.areFreeRemindersIncluded,
                supportedIdentifications = emptyList(),
                talveBex =
                    item.talveBex.map { consent ->
                        UserConsent(
                            type = ConsentType.values().find { it.value.equals(consent.type, ignoreCase = true) },
                            typeName = consent.typeName,
                            subType = consent.subType,
                            group = ConsentGroup.values().find { it.value.equals(consent.group, ignoreCase = true) },
                            groupName = consent.groupName,
                            options = consent.options,
                            accepted = consent.accepted,
                            version = consent.version,
                            messageContent = consent.messageContent,
                            required = consent.required
                        )
                    }
            )
    }
}

/**
 * This mapping loses information on consents. A null type or null groupName becomes "", while a
 * null group stays null, and a null talveBex list becomes an empty list. So a consent whose
 * type string matched no ConsentType in fromAccountMembership comes back with type "" and not its
 * original string. supportedIdentifications is not passed on, so converting in and out never
 * preserves it.
 */
fun Membership.toAccountMembership(): com.mitavik.core.domain.models.account.Membership = com.mitavik.core.domain.models.account.Membership(
    clientType = clientType,
    membershipType = membershipType,
    name = name,
    description = description,
    infoHtml = infoHtml,
    feeList = feeList,
    maxVehicles = maxVehicles,
    maxUsers = maxUsers,
    membershipDescription =
        membershipDescription?.let { desc ->
            com.mitavik.core.domain.models.account.MembershipPackageDescription(
                title = desc.title,
                subtitle = desc.subtitle,
                description = desc.description,
                price =
                    desc.price?.let { price ->
                        com.mitavik.core.domain.models.account.MembershipPackageDescriptionPrice(
                            amount = price.amount,
                            currencySymbol = price.currencySymbol,
                            description = price.description,
                            formattedAmount = price.formattedAmount
                        )
                    },
                text = desc.text,
                trialDescriptions = desc.trialDescriptions,
                trialDetails =
                    desc.trialDetails?.let { details ->
                        com.mitavik.core.domain.models.account.MembershipTrialDetails(
                            endDate = details.endDate,
                            description = details.description,
                            formattedEndDate = details.formattedEndDate,
                            formattedEndDateExtended = details.formattedEndDateExtended
                        )
                    }
            )
        },
    membershipGroupType = membershipGroupType,
    allowsUnlimitedUsers = allowsUnlimitedUsers,
    areFreeRemindersIncluded = areFreeRemindersIncluded,
    talveBex =
        talveBex?.map { consent ->
            MembershipConsent(
                type = consent.type?.value ?: "",
                typeName = consent.typeName,
                subType = consent.subType,
                group = consent.group?.value,
                groupName = consent.groupName ?: "",
                options = consent.options,
                accepted = consent.accepted,
                version = consent.version,
                messageContent = consent.messageContent,
                required = consent.required
            )
        } ?: listOf()
)
