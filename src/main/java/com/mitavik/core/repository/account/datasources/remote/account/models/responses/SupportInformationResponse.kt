/*
 * Holds support and legal links, contact emails, SMS cost text and a call center number that Gson
 * reads from one JSON object. Every field is a val starting at null, so after construction only
 * reflective deserialization can give it a value, and any key missing from the JSON stays null.
 * equals, hashCode and toString each walk all sixteen fields in declaration order, and a field
 * added to the class must be added to all three to keep them consistent.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.SerializedName

class SupportInformationResponse {
    /**
     * URL and email strings are held exactly as received; nothing here checks their format.
     */
    @SerializedName("termsAndConditionsUrl")
    val termsAndConditionsUrl: String? = null

    @SerializedName("privacyStatementUrl")
    val privacyStatementUrl: String? = null

    @SerializedName("howItWorksUrl")
    val howItWorksUrl: String? = null

    @SerializedName("citiesUrl")
    val citiesUrl: String? = null

    @SerializedName("manualInfoUrl")
    val manualInfoUrl: String? = null

    @SerializedName("faqUrl")
    val faqUrl: String? = null

    @SerializedName("announcementUrl")
    val announcementUrl: String? = null

    @SerializedName("disclaimerUrl")
    val disclaimerUrl: String? = null

    @SerializedName("thirdPartyLicenseUrl")
    val thirdPartyLicenseUrl: String? = null

    @SerializedName("helpdeskUrl")
    val helpdeskUrl: String? = null

    @SerializedName("helpdeskEmail")
    val helpdeskEmail: String? = null

    @SerializedName("customerPanelEmail")
    val customerPanelEmail: String? = null

    @SerializedName("personalPageUrl")
    val personalPageUrl: String? = null

    /**
     * smsCost and smsCostRange are text, not numbers, so any arithmetic on them needs parsing
     * first.
     */
    @SerializedName("smsCost")
    val smsCost: String? = null

    @SerializedName("smsCostRange")
    val smsCostRange: String? = null

    /**
     * Kept as a string, so leading zeros or a plus sign in the number survive.
     */
    @SerializedName("callCenterNumber")
    val callCenterNumber: String? = null

    /**
     * Returns false at the first differing field; String equality here is case-sensitive and
     * treats two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SupportInformationResponse) return false

        if (termsAndConditionsUrl != other.termsAndConditionsUrl) return false
        if (privacyStatementUrl != other.privacyStatementUrl) return false
        if (howItWorksUrl != other.howItWorksUrl) return false
        if (citiesUrl != other.citiesUrl) return false
        if (manualInfoUrl != other.manualInfoUrl) return false
        if (faqUrl != other.faqUrl) return false
        if (announcementUrl != other.announcementUrl) return false
        if (disclaimerUrl != other.disclaimerUrl) return false
        if (thirdPartyLicenseUrl != other.thirdPartyLicenseUrl) return false
        if (helpdeskUrl != other.helpdeskUrl) return false
        if (helpdeskEmail != other.helpdeskEmail) return false
        if (customerPanelEmail != other.customerPanelEmail) return false
        if (personalPageUrl != other.personalPageUrl) return false
        if (smsCost != other.smsCost) return false
        if (smsCostRange != other.smsCostRange) return false
        return callCenterNumber == other.callCenterNumber
    }

    override fun hashCode(): Int {
        // Starts from the first field's hash, 0 if null, and folds in each next field as 31 times
        // the running value plus that field's hash, so an object with every field null hashes to
        // 0.
        var result = termsAndConditionsUrl?.hashCode() ?: 0
        result = 31 * result + (privacyStatementUrl?.hashCode() ?: 0)
        result = 31 * result + (howItWorksUrl?.hashCode() ?: 0)
        result = 31 * result + (citiesUrl?.hashCode() ?: 0)
        result = 31 * result + (manualInfoUrl?.hashCode() ?: 0)
        result = 31 * result + (faqUrl?.hashCode() ?: 0)
        result = 31 * result + (announcementUrl?.hashCode() ?: 0)
        result = 31 * result + (disclaimerUrl?.hashCode() ?: 0)
        result = 31 * result + (thirdPartyLicenseUrl?.hashCode() ?: 0)
        result = 31 * result + (helpdeskUrl?.hashCode() ?: 0)
        result = 31 * result + (helpdeskEmail?.hashCode() ?: 0)
        result = 31 * result + (customerPanelEmail?.hashCode() ?: 0)
        result = 31 * result + (personalPageUrl?.hashCode() ?: 0)
        result = 31 * result + (smsCost?.hashCode() ?: 0)
        result = 31 * result + (smsCostRange?.hashCode() ?: 0)
        result = 31 * result + (callCenterNumber?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, including the email addresses and phone number, so logging the object
     * writes them out.
     */
    override fun toString(): String {
        return "SupportInformationResponse(termsAndConditionsUrl=$termsAndConditionsUrl, privacyStatementUrl=$privacyStatementUrl, howItWorksUrl=$howItWorksUrl, citiesUrl=$citiesUrl, manualInfoUrl=$manualInfoUrl, faqUrl=$faqUrl, announcementUrl=$announcementUrl, disclaimerUrl=$disclaimerUrl, thirdPartyLicenseUrl=$thirdPartyLicenseUrl, helpdeskUrl=$helpdeskUrl, helpdeskEmail=$helpdeskEmail, customerPanelEmail=$customerPanelEmail, personalPageUrl=$personalPageUrl, smsCost=$smsCost, smsCostRange=$smsCostRange, callCenterNumber=$callCenterNumber)"
    }
}
