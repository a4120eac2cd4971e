/*
 * Holds the edit flag and contact data read from the intent; the defaults mean a new invite.
 */
package com.mitavik.account.ui.usermanagement.inviteuser

import com.mitavik.core.domain.models.validation.UserContactData
import com.mitavik.core.presentation.Extras

data class InviteUserExtras(
    var editMode: Boolean = false,
    var userContactData: UserContactData? = null,
) : Extras()
