/*
 * Holds parking-action count and months-period thresholds for three app-rating cycles, and reduces
 * them to the single pair for one cycle through prepareForCycle.
 */
package com.mitavik.core.domain.models.apprating

data class AppRatingConfig(
  val initialStartStopParkingActionsCount: Int = 2,
  val initialStartStopParkingActionsMonthsPeriod: Int = 4,
  val followingStartStopParkingActionsCount: Int = 2,
  val followingStartStopParkingActionsMonthsPeriod: Int = 4,
  val unhappyParkingActionsCount: Int = 2,
  val unhappyParkingActionsMonthsPeriod: Int = 4,
) {
  /**
   * Picks the count and period pair for the given cycle; with the defaults, INITIAL yields
   * PreparedAppRatingConfig(2, 4). UNDEFINED is the only enum value without a branch, so it falls
   * to the else and throws IllegalArgumentException. Callers must therefore settle the cycle
   * before asking for its config.
   */
  fun prepareForCycle(appRatingCycle: AppRatingCycle) = when (appRatingCycle) {
    AppRatingCycle.INITIAL -> PreparedAppRatingConfig(
      parkingActionsCount = initialStartStopParkingActionsCount,
      parkingActionsMonthsPeriod = initialStartStopParkingActionsMonthsPeriod
    )
    AppRatingCycle.FOLLOWING -> PreparedAppRatingConfig(
      parkingActionsCount = followingStartStopParkingActionsCount,
      parkingActionsMonthsPeriod = followingStartStopParkingActionsMonthsPeriod
    )
    AppRatingCycle.UNHAPPY -> PreparedAppRatingConfig(
      parkingActionsCount = unhappyParkingActionsCount,
      parkingActionsMonthsPeriod = unhappyParkingActionsMonthsPeriod
    )
    else -> throw IllegalArgumentException("The AppRatingCycle.${appRatingCycle.name} is unsupported!")
  }
}
