/*
 * Wraps the optional screen mode so it can reach loadScreen as Extras.
 */
package com.mitavik.account.ui.vehicles.success

import com.mitavik.core.presentation.Extras

data class VehicleSuccessExtras(
    val screenMode: VehicleSuccessMode? = null
) : Extras()
