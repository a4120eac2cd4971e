/*
 * Singleton event posted for landing entry and on back from phone input.
 */
package com.mitavik.account.ui.migration

object NavigateToLanding : MigrationFlowEvent()
