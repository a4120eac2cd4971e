/*
 * Closed set of one-off events for the edit-user screen, posted to the view model's events, as
 * SaveUserClickListener does.
 */
package com.mitavik.account.ui.usermanagement.edituser

import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.domain.models.account.ConnectedUser
import com.mitavik.core.domain.models.account.CountryMobilePrefix

sealed class EditUserEvent {
    /**
     * Carries the user and mobile prefix used to fill the form.
     */
    data class InitFormData(
        val connectedUser: ConnectedUser,
        val selectedPrefix: CountryMobilePrefix
    ) : EditUserEvent()

    /**
     * The message is null when no text is given.
     */
    data class LoadingError(val message: String? = null) : EditUserEvent()
    object InputError : EditUserEvent()
    data class ShowSaveErrorDialog(val message: String?) : EditUserEvent()
    /**
     * DeleteUser and DeleteUserError are plain classes, so two instances are never equal, even
     * with the same content.
     */
    class DeleteUser(val connectedUser: ConnectedUser) : EditUserEvent()
    class DeleteUserError(val exception: ResourceException?) : EditUserEvent()
    /**
     * Posted instead of saving when more than one access medium is selected.
     */
    object TooManySelectedAccessMedia : EditUserEvent()
    object AccessMediaConnectedToAnotherUserError : EditUserEvent()
    object AccessMediaNotApprovedError : EditUserEvent()
    object CloseEditUser : EditUserEvent()
    object Loading : EditUserEvent()
    object HideLoading : EditUserEvent()
}
