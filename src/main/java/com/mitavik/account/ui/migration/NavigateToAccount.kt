/*
 * Data-free MigrationFlowEvent singleton; the type itself is the whole message.
 */
package com.mitavik.account.ui.migration

object NavigateToAccount : MigrationFlowEvent()
