/*
 * Storable copy of the domain rating cycle, with a fixed integer id per constant and one-to-one
 * conversions both ways.
 */
package com.mitavik.core.repository.apprating.datasources.local.models

import com.mitavik.core.domain.models.apprating.AppRatingCycle

enum class AppRatingCycleLocal(val id: Int) {
    /**
     * The id -1 sits outside the 1 to 3 range used by the other constants.
     */
    UNDEFINED(-1),
    INITIAL(1),
    FOLLOWING(2),
    UNHAPPY(3);

    companion object {
        /**
         * Neither when has an else branch, so adding a constant to either enum breaks compilation
         * until it is mapped here.
         */
        fun fromDomainModel(value: AppRatingCycle): AppRatingCycleLocal {
            return when (value) {
                AppRatingCycle.UNDEFINED -> UNDEFINED
                AppRatingCycle.INITIAL -> INITIAL
                AppRatingCycle.FOLLOWING -> FOLLOWING
                AppRatingCycle.UNHAPPY -> UNHAPPY
            }
        }
    }

    fun toDomainModel(): AppRatingCycle {
        return when (this) {
            UNDEFINED -> AppRatingCycle.UNDEFINED
            INITIAL -> AppRatingCycle.INITIAL
            FOLLOWING -> AppRatingCycle.FOLLOWING
            UNHAPPY -> AppRatingCycle.UNHAPPY
        }
    }
}
