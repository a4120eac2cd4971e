/*
 * Turns a parking search's context into guest user properties and sends them to the Mixpanel
 * provider held by the analytics manager. The two Boolean flags are mapped to text labels by
 * private extension helpers before the properties object is built. No state is kept between calls,
 * and each call sends one set of properties.
 */
package com.mitavik.core.service

import com.mitavik.core.domain.models.parking.MapOverlayButtonTextsOption
import com.mitavik.core.domain.models.parking.BriveZoSegmentTitleOption
import com.mitavik.core.domain.service.AnalyticsService
import com.mitavik.core.presentation.analytics.AnalyticsManager
import com.mitavik.core.presentation.analytics.GuestUserProperties
import com.mitavik.core.presentation.analytics.account.OnboardingFlowType
import com.mitavik.core.presentation.analytics.account.UserState
import com.mitavik.core.utils.type.capitalize

class AnalyticsServiceImpl(
    private val analyticsManager: AnalyticsManager
) : AnalyticsService {

    override fun trackParkingSearch(
        country: String?,
        language: String?,
        accountsNumber: Int?,
        mapOverlayButtonTextsOption: MapOverlayButtonTextsOption?,
        briveZoSegmentTitleOption: BriveZoSegmentTitleOption,
        isCustomer: Boolean,
        onboardingFlowOption: Boolean
    ) {
        // The brand is always the capitalized literal. Because accountsNumber is nullable,
        // Kotlin's toString gives the text "null" when it is absent, so that text is what gets
        // tracked.
        val guestUserProperties = GuestUserProperties(
            country = with(AnalyticsManager) { country.normalizeCountryName() },
            brand = "mitavik".capitalize(),
            language = language,
            accountsNumber = accountsNumber.toString(),
            mapOverlayButtonTextsOption = mapOverlayButtonTextsOption,
            briveZoSegmentTitleOption = briveZoSegmentTitleOption,
            onboardingFlow = onboardingFlowOption.flowOption(),
            userState = isCustomer.userState()
        )

        analyticsManager.mixpanelAnalyticsProvider.trackGuestUserProperties(guestUserProperties)
    }

    /**
     * Maps true to the customer label and false to the guest label.
     */
    private fun Boolean.userState(): String {
        return if (this) {
            UserState.CUSTOMER.label
        } else {
            UserState.GUEST.label
        }
    }

    /**
     * Maps true to the new onboarding flow label and false to the old one.
     */
    private fun Boolean.flowOption(): String {
        return if (this) {
            OnboardingFlowType.NEW.label
        } else {
            OnboardingFlowType.OLD.label
        }
    }
}
