/*
 * Singleton event that start posts for completed or confirmation-entry migrations.
 */
package com.mitavik.account.ui.migration

object NavigateToConfirmation : MigrationFlowEvent()
