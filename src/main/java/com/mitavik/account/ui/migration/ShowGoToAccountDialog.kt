/*
 * Data-free MigrationFlowEvent singleton; the type itself is the whole request.
 */
package com.mitavik.account.ui.migration

object ShowGoToAccountDialog : MigrationFlowEvent()
