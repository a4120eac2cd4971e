/*
 * Sealed, so a when over flow events can be exhaustive once every subtype is covered.
 */
package com.mitavik.account.ui.migration

sealed class MigrationFlowEvent
