/*
 * Start arguments for the flow, carrying only the entry point read from the launch intent.
 */
package com.mitavik.account.ui.migration

import com.mitavik.core.presentation.Extras

data class MigrationFlowExtras(
    val entryPoint: MigrationActivity.EntryPoint,
) : Extras()
