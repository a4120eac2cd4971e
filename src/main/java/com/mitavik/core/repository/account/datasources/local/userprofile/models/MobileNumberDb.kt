/*
 * Holds mobile number parts embedded as columns of UserProfileDb.
 */
package com.mitavik.core.repository.account.datasources.local.userprofile.models

data class MobileNumberDb(
  val countryCode: String? = null,
  val countryPrefix: String? = null,
  val phoneNumberLocal: String? = null
)
