/*
 * Event with no data, posted when loading or starting the migration fails.
 */
package com.mitavik.account.ui.migration.confirmation

object LoadInfoError : MigrationConfirmationEvent()
