package com.mitavik.parking.domain.usecase.map

import com.mitavik.core.domain.repository.ServiceRepository

class SetMembershipUpsellBannerAsDismissedUseCase(
  private val serviceRepository: ServiceRepository
) {

  /**
   * Marks the membership upsell banner as dismissed
   */
  fun markMembershipUpsellBannerDismissed() {
    // setMembershipUpsellMapBannerDismissed must return Unit, since the function returns its result.
    return serviceRepository.setMembershipUpsellMapBannerDismissed()
  }
}
