/*
 * Defines the closed set of events for the personal-details screen: choosing a mobile prefix and
 * country, showing progress, loading and saving the profile, reporting validation errors, toggling
 * submission and starting the account cancellation flow. Payload-free events are singleton
 * objects, and the others are data classes carrying what the receiver needs in order to react.
 */
package com.mitavik.account.ui.personaldetails

import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticCell
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticItem

internal sealed class PersonalDetailsEvent {

    data class DisplayMobileNumberPrefixesList(
        val prefixes: List<AlphabeticCell>
    ) : PersonalDetailsEvent()

    data class UpdateSelectedCountry(
        val selectedCountry: AlphabeticItem
    ) : PersonalDetailsEvent()

    object ShowProgress : PersonalDetailsEvent()

    object HideProgress : PersonalDetailsEvent()

    data class ProfileLoaded(
        val uiModel: PersonalDetailsUiModel
    ) : PersonalDetailsEvent()

    /**
     * The exception defaults to null, so a load failure can be raised without a cause.
     */
    data class ProfileLoadingFailed(
        val exception: Exception? = null
    ) : PersonalDetailsEvent()

    object EnableSubmission : PersonalDetailsEvent()

    object DisableSubmission : PersonalDetailsEvent()

    /**
     * Only the Invalid status is accepted, so a valid result can never be sent as a failure.
     */
    data class ProfileValidationFailed(val validationStatus: ProfileValidationStatus.Invalid) : PersonalDetailsEvent()

    object ProfileUpdateSuccess : PersonalDetailsEvent()

    /**
     * The exception may be null, and retryable tells the receiver whether the update may be tried
     * again.
     */
    data class ProfileUpdateFailed(
        val exception: ResourceException?,
        val retryable: Boolean
    ) : PersonalDetailsEvent()

    object NavigateToAccountCancelFlow : PersonalDetailsEvent()

    object ShowMigrationCompletedDialog : PersonalDetailsEvent()

    /**
     * Carries the visibility choice for the deactivation button as a flag rather than as two
     * separate events.
     */
    data class ShouldShowDeactivationButton(val shouldShow: Boolean) : PersonalDetailsEvent()
}
