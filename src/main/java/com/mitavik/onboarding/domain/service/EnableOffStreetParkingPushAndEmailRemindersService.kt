/*
 * Declares one operation, enableReminders, taking and returning nothing.
 */
package com.mitavik.onboarding.domain.service

interface EnableOffStreetParkingPushAndEmailRemindersService {
    fun enableReminders()
}
