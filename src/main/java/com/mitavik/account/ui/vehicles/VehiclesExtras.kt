package com.mitavik.account.ui.vehicles

import com.mitavik.core.presentation.Extras

/**
 * Extras for vehicles screen.
 */
data class VehiclesExtras(
    val isRenvoVioFlow: Boolean
) : Extras()
