/*
 * Empty mapper class with no members in the parking reminders package.
 */
package com.mitavik.account.ui.reminders.parking

internal class ParkingRemindersUiModelMapper
