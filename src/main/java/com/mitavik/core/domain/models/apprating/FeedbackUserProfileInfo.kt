/*
 * Holds a user's first and last name as mutable, non-null strings.
 */
package com.mitavik.core.domain.models.apprating

data class FeedbackUserProfileInfo(
  var firstName: String,
  var lastName: String
)
