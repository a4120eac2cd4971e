/*
 * Converts between the Room profile row and the domain UserProfile in both directions.
 * copyFromUserProfile mutates an existing row in place, so its id is kept and nested values the
 * profile lacks survive, while toUserProfile builds a new domain object from the stored columns.
 * Both functions pair each column with the same domain field, so a value written by one is read
 * back into the same place by the other.
 */
package com.mitavik.core.repository.account.datasources.local.userprofile.models

import com.mitavik.core.domain.models.account.Address
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.models.account.MobileNumber
import com.mitavik.core.domain.models.account.UserConsent
import com.mitavik.core.domain.models.account.UserProfile

// Nested values (address, languages, mobile number, consents) are only replaced when the profile provides them.
fun UserProfileDb.copyFromUserProfile(userProfile: UserProfile) {
  // Scalar fields are set unconditionally, so a null in the profile overwrites the stored value.
  userId = userProfile.userId
  firstName = userProfile.firstName
  lastName = userProfile.lastName
  // Column names differ from the domain fields stored in them, here mobile into emailAddress and
  // email into salutation; toUserProfile reads each column back into the same field.
  emailAddress = userProfile.mobile
  salutation = userProfile.email
  // A missing address keeps the stored one; a present one replaces it whole, so street Main with
  // city null stores a null city.
  userProfile.address?.let { address ->
    this.address = AddressDb(
      addressLine1 = address.street,
      addressLine2 = address.streetAddition,
      addressLine3 = address.region,
      addressLine4 = address.country,
      addressLine5 = address.houseNumberAddition,
      addressNumber = address.houseNumber,
      zipCode = address.postalCode,
      city = address.city
    )
  }
  verified = userProfile.isMainUser
  dateOfBirth = userProfile.uiCulture
  nationality = userProfile.country
  // Only the value string is stored; toUserProfile turns it back with ClientType.fromValue.
  clientType = userProfile.clientType?.value
  userProfile.supportedLanguages?.let { languages ->
    supportedLanguages = languages.map { supportedLanguage ->
      SupportedLanguageDb(language = supportedLanguage)
    }
  }
  referenceCode = userProfile.invoiceAlertEmail
  clientId = userProfile.clientId
  parkingAccountId = userProfile.defaultUserId
  externalId = userProfile.companyName
  externalRef = userProfile.companyRegistrationNumber
  companyName = userProfile.companyVatNumber
  userProfile.mobileNumber?.let { mobileNumber ->
    this.mobileNumber = MobileNumberDb(
      countryCode = mobileNumber.countryCode,
      countryPrefix = mobileNumber.countryPrefix,
      phoneNumberLocal = mobileNumber.phoneNumberLocal
    )
  }
  // Consent rows are rebuilt with no id or userProfileId, so the stored list is replaced rather
  // than merged.
  userProfile.talveBex?.let { consents ->
    talveBex = consents.map { userConsent ->
      UserConsentDb(
        type = userConsent.type,
        typeName = userConsent.typeName,
        subType = userConsent.subType,
        accepted = userConsent.accepted,
        messageContent = userConsent.messageContent,
        group = userConsent.group,
        version = userConsent.version
      )
    }
  }
  // marketingConsent and the columns after it hold differently named domain flags and the previous
  // phone number, read back into the same fields below.
  marketingConsent = userProfile.verified
  emailVerified = userProfile.activeSmsReminders
  mobileVerified = userProfile.activePushReminders
  isActive = userProfile.phoneNumberUpdateRequired
  language = userProfile.previousPhoneNumber
}

fun UserProfileDb.toUserProfile(): UserProfile {
  // Consent ids and parent ids stay behind, and mapNotNull drops any language row whose language
  // is null.
  return UserProfile(
    userId = userId,
    firstName = firstName,
    lastName = lastName,
    mobile = emailAddress,
    email = salutation,
    address = address?.let {
      Address(
        street = it.addressLine1,
        streetAddition = it.addressLine2,
        region = it.addressLine3,
        country = it.addressLine4,
        houseNumberAddition = it.addressLine5,
        houseNumber = it.addressNumber,
        postalCode = it.zipCode,
        city = it.city
      )
    },
    isMainUser = verified,
    uiCulture = dateOfBirth,
    country = nationality,
    clientType = ClientType.fromValue(clientType),
    supportedLanguages = supportedLanguages?.mapNotNull { it.language },
    invoiceAlertEmail = referenceCode,
    clientId = clientId,
    defaultUserId = parkingAccountId,
    companyName = externalId,
    companyRegistrationNumber = externalRef,
    companyVatNumber = companyName,
    mobileNumber = mobileNumber?.let {
      MobileNumber(
        countryCode = it.countryCode,
        countryPrefix = it.countryPrefix,
        phoneNumberLocal = it.phoneNumberLocal
      )
    },
    talveBex = talveBex?.map { userConsent ->
      UserConsent(
        type = userConsent.type,
        typeName = userConsent.typeName,
        subType = userConsent.subType,
        accepted = userConsent.accepted,
        messageContent = userConsent.messageContent,
        group = userConsent.group,
        version = userConsent.version
      )
    },
    verified = marketingConsent,
    activeSmsReminders = emailVerified,
    activePushReminders = mobileVerified,
    phoneNumberUpdateRequired = isActive,
    previousPhoneNumber = language
  )
}
