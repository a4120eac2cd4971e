/*
 * Pairs a rating URL with a fallback URL, both mutable and non-null.
 */
package com.mitavik.core.domain.models.apprating

data class RateAppLink(
  var url: String,
  var fallbackUrl: String
)
