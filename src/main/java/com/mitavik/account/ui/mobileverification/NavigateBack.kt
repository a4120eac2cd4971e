/*
 * Marks the event that pops the activity's navigation back stack once.
 */
package com.mitavik.account.ui.mobileverification

object NavigateBack : MobileVerificationEvent()
