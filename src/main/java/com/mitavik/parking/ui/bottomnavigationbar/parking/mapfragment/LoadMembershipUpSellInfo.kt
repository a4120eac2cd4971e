/*
 * Fetches the parking membership upsell banner from the view model's upsell repository.
 */
package com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment

import com.mitavik.core.domain.models.upsell.MembershipBannerType

internal suspend fun ParkingMapViewModel.loadMembershipUpSellInfo() =
    upSellRepository.getBanner(MembershipBannerType.PARKING)
