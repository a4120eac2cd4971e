/*
 * Bundles what a feedback email draws on: the option type, country, language, app name and
 * version, and support addresses, with only the four user identity fields allowed to be null.
 */
package com.mitavik.core.domain.models.apprating

import com.mitavik.core.domain.CountryConfiguration

data class FeedbackEmailInfo(
  val feedbackOptionType: FeedbackOptionType,
  val countryConfiguration: CountryConfiguration,
  val language: String,
  val appName: String,
  val appNameAbbreviation: String,
  val appVersionName: String,
  val appVersionCode: String,
  val firstName: String?,
  val lastName: String?,
  val userName: String?,
  val userClientId: String?,
  val supportEmailsInfo: SupportEmailsInfo
)
