/*
 * Event posted when polling ends, carrying the configured maximum progress time.
 */
package com.mitavik.account.ui.migration.confirmation

data class MigrationCompleted(val maxProgressTime: Int): MigrationConfirmationEvent()
