/*
 * Singleton whose string form is the fixed vehicle management link, carrying the action value the
 * dynamic link handler matches.
 */
package com.mitavik.account.ui.vehicles

object VehicleManagementDeepLink {
    override fun toString() = "https://app.example/account/vehicles?action=vehiclemanagement"
}
