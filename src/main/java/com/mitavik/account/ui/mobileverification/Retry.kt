/*
 * Marks the event that moves the navigation controller up to the parent destination.
 */
package com.mitavik.account.ui.mobileverification

object Retry : MobileVerificationEvent()
