/*
 * Holds one user row for display: its id, enabled flag, invitation label and display name.
 */
package com.mitavik.account.ui.usermanagement.users

import com.mitavik.core.presentation.utils.LabelText

data class ConnectedUserItemUIModel(
    val userId: Long,
    val enabled: Boolean,
    val invitationStatus: LabelText,
    val displayName: String
)
