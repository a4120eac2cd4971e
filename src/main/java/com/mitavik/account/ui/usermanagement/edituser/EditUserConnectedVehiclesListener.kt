/*
 * Vehicles adapter Listener with no overrides, so every interface default applies.
 */
package com.mitavik.account.ui.usermanagement.edituser

import com.mitavik.account.ui.usermanagement.edituser.adapter.EditUserConnectedVehiclesAdapter

internal class EditUserConnectedVehiclesListener: EditUserConnectedVehiclesAdapter.Listener
