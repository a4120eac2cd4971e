/*
 * Marks the event that makes the activity start the SMS retriever client.
 */
package com.mitavik.account.ui.mobileverification

object StartSmsCode : MobileVerificationEvent()
