/*
 * Holds a membership package's display texts with an optional price and trial details; text is the
 * only field that cannot be null.
 */
package com.mitavik.onboarding.domain.model

data class MembershipPackageDescription(
    val title: String?,
    val subtitle: String?,
    val description: List<String>?,
    val price: MembershipPackageDescriptionPrice?,
    val text: String,
    val trialDescriptions: List<String>?,
    val trialDetails: MembershipTrialDetails?
) {
    /**
     * Empty, but companion extensions can still be declared on it.
     */
    companion object
}
