/*
 * Closed set of one-shot events the confirmation view model sends to its screen.
 */
package com.mitavik.account.ui.migration.confirmation

sealed class MigrationConfirmationEvent
