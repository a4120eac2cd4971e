package com.mitavik.core.domain.models.account

/**
 * Represents details about a membership package.
 *
 * @property title Title of the membership package.
 * @property subtitle Subtitle.
 * @property description A collection of membership package descriptions.
 * @property price Details for the package price.
 * @property text Text of the package.
 * @property trialDescriptions Trial description texts.
 * @property trialDetails Details for the trial period.
 */
data class MembershipPackageDescription(
    val title: String?,
    val subtitle: String?,
    val description: List<String>?,
    val price: MembershipPackageDescriptionPrice?,
    val text: String,
    val trialDescriptions: List<String>?,
    val trialDetails: MembershipTrialDetails?
)
