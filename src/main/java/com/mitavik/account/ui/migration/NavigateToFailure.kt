/*
 * Data-free MigrationFlowEvent singleton carrying no payload beyond its own type.
 */
package com.mitavik.account.ui.migration

object NavigateToFailure : MigrationFlowEvent()
