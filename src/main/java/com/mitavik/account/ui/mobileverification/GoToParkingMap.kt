/*
 * Marks the event that opens the parking map and finishes this screen.
 */
package com.mitavik.account.ui.mobileverification

object GoToParkingMap : MobileVerificationEvent()
