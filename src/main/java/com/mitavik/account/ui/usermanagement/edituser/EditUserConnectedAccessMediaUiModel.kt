/*
 * Holds one access medium row for the edit-user screen: its identity, status, display name and
 * connection flags.
 */
package com.mitavik.account.ui.usermanagement.edituser

import com.mitavik.core.domain.models.account.IdentityType
import com.mitavik.core.domain.models.account.UserIdentificationAccessMediaStatus

/**
 * isAccessMediaSelected is a var so selection can change in place; SaveUserClickListener counts
 * these flags and reports more than one as too many.
 */
data class EditUserConnectedAccessMediaUiModel(
    val identityType: IdentityType?,
    val number: String?,
    val userId: Long?,
    val identificationStatus: UserIdentificationAccessMediaStatus,
    val displayName: String,
    var isAccessMediaSelected: Boolean,
    val isAccessMediaConnectedToUser: Boolean,
    val isAccessMediaConnectedToAnotherUser: Boolean,
    val isPlaceholder: Boolean
)
