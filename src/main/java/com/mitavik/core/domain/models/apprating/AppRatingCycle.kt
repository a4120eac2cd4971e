/*
 * Lists the app-rating cycles; AppRatingConfig.prepareForCycle rejects UNDEFINED with an
 * exception.
 */
package com.mitavik.core.domain.models.apprating

enum class AppRatingCycle {
  UNDEFINED, INITIAL, FOLLOWING, UNHAPPY
}
