/*
 * Carries one cycle's parking-action count and months period, as produced by
 * AppRatingConfig.prepareForCycle.
 */
package com.mitavik.core.domain.models.apprating

data class PreparedAppRatingConfig(
  val parkingActionsCount: Int,
  val parkingActionsMonthsPeriod: Int
)
