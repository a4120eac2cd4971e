/*
 * Declares a class with no constructor parameters or members.
 */
package com.mitavik.account.ui.reminders.parking

class ParkingSingleIntervalsRemindersUiModelMapper
