/*
 * Maps the configured brand to its store market link, one constant per brand.
 */
package com.mitavik.core.domain.usecases.migration

import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.repository.configuration.Brand

class GetStoreMarketLinkUseCase(private val configurationRepository: ConfigurationRepository) {
    fun getStoreMarketLink(): String {
        // The when has no else branch and must cover every Brand value. A new Brand value
        // therefore stops this from compiling until a branch is added.
        return when (configurationRepository.getBrand()) {
            Brand.MITAVIK -> PM_MARKET_BASE_LINK
            Brand.PARK_LINE -> PL_MARKET_BASE_LINK
            Brand.QUAVEMEX -> PN_MARKET_BASE_LINK
            Brand.STADSPARKEREN -> SP_MARKET_BASE_LINK
        }
    }

    /**
     * These constants are public rather than private, so other code can reference them directly.
     */
    companion object {
        const val PM_MARKET_BASE_LINK: String = "market://details?id=com.mitavik"
        const val PL_MARKET_BASE_LINK: String = "market://details?id=YOUR_PL_APP_ID"
        const val PN_MARKET_BASE_LINK: String = "market://details?id=YOUR_PN_APP_ID"
        const val SP_MARKET_BASE_LINK: String = "market://details?id=YOUR_SP_APP_ID"
    }
}
