package com.mitavik.onboarding.ui.registration.countryselection

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.presentation.utils.LabelText

/**
 * Closed set of instructions for the country selection screen: toggle loading, show a dialog or
 * fee, report a membership load failure, or navigate, with some navigation cases carrying
 * removeFromStack. Being sealed, a when over it can be exhaustive.
 */
sealed class CountrySelectionEvent {
    object ShowLoading : CountrySelectionEvent()
    object HideLoading : CountrySelectionEvent()
    object ShowNoCountryAvailableForSignUpDialog : CountrySelectionEvent()
    object GoToForceUpdate : CountrySelectionEvent()
    object GoToEasyParkObveNex : CountrySelectionEvent()
    class CountrySelectedAndGoToFrontDesk(
        val countryConfiguration: CountryConfiguration,
        val removeFromStack: Boolean
    ) : CountrySelectionEvent()

    class CountrySelectedAndGoToGuestMode(
        val removeFromStack: Boolean
    ) : CountrySelectionEvent()

    /**
     * Only this case is a data class, so two instances with the same flag are equal; the others
     * compare by identity.
     */
    data class GoToPreRegistration(
        val removeFromStack: Boolean
    ) : CountrySelectionEvent()
    class ShowCountryConfigurationFee(
        val feeLabel: LabelText
    ) : CountrySelectionEvent()

    class MembershipsLoadingFailed(
        val error: Exception? = null
    ) : CountrySelectionEvent()

    object ShowBackButton : CountrySelectionEvent()
}
