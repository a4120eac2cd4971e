package com.mitavik.parking.domain.usecase.map

import com.mitavik.core.domain.repository.ServiceRepository

/**
 * Returns true exactly when the service repository reports the membership upsell map banner as
 * not dismissed.
 */
class CheckMembershipUpsellMapBannerDismissedUseCase(
  private val serviceRepository: ServiceRepository
) {

  fun isMembershipUpsellBannerNotDismissed(): Boolean {
    return !serviceRepository.isMembershipUpsellMapBannerDismissed()
  }
}
