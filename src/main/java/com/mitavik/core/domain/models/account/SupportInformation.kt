/*
 * Holds support links, contact emails, a call center number and SMS cost text, each nullable and
 * defaulting to null. manualInfoUrl and helpdeskUrl are private, so only code inside this class
 * can read them.
 */
package com.mitavik.core.domain.models.account

data class SupportInformation(
    val termsAndConditionsUrl: String? = null,
    val privacyStatementUrl: String? = null,
    val howItWorksUrl: String? = null,
    val citiesUrl: String? = null,
    private val manualInfoUrl: String? = null,
    val faqUrl: String? = null,
    val announcementUrl: String? = null,
    val disclaimerUrl: String? = null,
    val thirdPartyLicenseUrl: String? = null,
    private val helpdeskUrl: String? = null,
    val helpdeskEmail: String? = null,
    val customerPanelEmail: String? = null,
    val personalPageUrl: String? = null,
    val smsCost: String? = null,
    val smsCostRange: String? = null,
    val callCenterNumber: String? = null
)
