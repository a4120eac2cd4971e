/*
 * Holds extra screen state, a GPS reminder deactivation flag that defaults to false.
 */
package com.mitavik.account.ui.reminders.parking.models

import com.mitavik.core.presentation.Extras

data class ParkingRemindersExtras(
    var isGpsReminderDeactivation: Boolean = false,
) : Extras()
