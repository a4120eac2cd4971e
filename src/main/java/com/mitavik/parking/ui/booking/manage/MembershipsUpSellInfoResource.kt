/*
 * Asks the up-sell use case for membership info for the reservation banner type, returning its
 * Resource unchanged.
 */
package com.mitavik.parking.ui.booking.manage

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.upsell.MembershipBannerType
import com.mitavik.core.domain.models.upsell.MembershipsUpSellInfo

fun BookingManageViewModel.membershipsUpSellInfoResource(): Resource<MembershipsUpSellInfo> =
    getMembershipsUpSellInfoUseCase(MembershipBannerType.RESERVATION)
