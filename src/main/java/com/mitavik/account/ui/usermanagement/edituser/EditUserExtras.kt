/*
 * Extras holding the user to edit; connectedUser stays null until it is set.
 */
package com.mitavik.account.ui.usermanagement.edituser

import com.mitavik.core.domain.models.account.ConnectedUser
import com.mitavik.core.presentation.Extras

class EditUserExtras : Extras() {
    var connectedUser: ConnectedUser? = null
}
