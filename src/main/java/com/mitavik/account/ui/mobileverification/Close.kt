/*
 * Marks the event that closes the screen through the superclass back handling.
 */
package com.mitavik.account.ui.mobileverification

object Close : MobileVerificationEvent()
