/*
 * A stateless singleton flow event, so every use refers to the same instance.
 */
package com.mitavik.account.ui.migration

object CloseMigrationFlow : MigrationFlowEvent()
