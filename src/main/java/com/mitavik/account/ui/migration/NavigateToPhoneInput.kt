/*
 * Singleton event posted for phone-input entry and on back from verification.
 */
package com.mitavik.account.ui.migration

object NavigateToPhoneInput : MigrationFlowEvent()
