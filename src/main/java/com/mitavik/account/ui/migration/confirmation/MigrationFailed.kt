package com.mitavik.account.ui.migration.confirmation

/**
 * Event with no data, posted when a polling round fails or the transfer ends unconfirmed.
 */
object MigrationFailed : MigrationConfirmationEvent()
