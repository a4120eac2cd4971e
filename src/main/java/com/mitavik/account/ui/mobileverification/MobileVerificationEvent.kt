/*
 * Sealed base of the events the view model sends to the activity.
 */
package com.mitavik.account.ui.mobileverification

sealed class MobileVerificationEvent
