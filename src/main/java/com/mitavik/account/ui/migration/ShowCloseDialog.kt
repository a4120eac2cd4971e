/*
 * Singleton event that handleClose posts on phone input, verification or confirmation.
 */
package com.mitavik.account.ui.migration

object ShowCloseDialog : MigrationFlowEvent()
