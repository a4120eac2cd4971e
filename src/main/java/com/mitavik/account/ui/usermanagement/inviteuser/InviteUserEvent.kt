/*
 * Lists every state and one-off action that can pass through the view model's events LiveData, and
 * the activity itself posts Loading and IsEditMode. Objects carry no data. Classes carry what the
 * screen needs to show, such as a fee, form data or a selected prefix. Error events wrap a
 * nullable ResourceException, so a handler must allow for an error with no exception attached.
 */
package com.mitavik.account.ui.usermanagement.inviteuser

import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.domain.models.account.CountryMobilePrefix
import com.mitavik.core.domain.models.account.Fee
import com.mitavik.core.domain.models.validation.UserContactData
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticCell

sealed class InviteUserEvent {
    object Loading : InviteUserEvent()

    class UserFeeError(val error: ResourceException?) : InviteUserEvent()
    class DisplayUserFee(val fee: Fee?) : InviteUserEvent()

    class InitFormData(val userContactData: UserContactData, val countryPrefix: CountryMobilePrefix) : InviteUserEvent()
    class EnableSubmission(val enabled: Boolean) : InviteUserEvent()

    class UpdateCountrySelected(val prefix: CountryMobilePrefix) : InviteUserEvent()
    /**
     * The property is the same ArrayList instance, exposed as a read-only List.
     */
    class DisplayMobileNumberSpecs(cells: ArrayList<AlphabeticCell>) : InviteUserEvent() {
        val cells: List<AlphabeticCell> = cells
    }

    /**
     * Holds one flag per form field, the same four fields that addInputHandlers watches.
     */
    class InputError(
        val firstNameError: Boolean,
        val lastNameError: Boolean,
        val emailError: Boolean,
        val mobileNumberError: Boolean,
    ) : InviteUserEvent()

    object InviteUserSubmitting : InviteUserEvent()
    class InviteUserError(val error: ResourceException?) : InviteUserEvent()

    object DeleteUserSubmitting : InviteUserEvent()
    class DeleteUserError(val error: ResourceException?) : InviteUserEvent()

    object IsEditMode : InviteUserEvent()
    class DisplayDeleteUserConfirmation(val userContactData: UserContactData) : InviteUserEvent()
    object GoBack : InviteUserEvent()
}
