package com.mitavik.core.repository.account.datasources.local.migration

import android.content.Context

/**
 * Keeps the given Context for as long as this object lives.
 */
class MigrationLocalDataSource(private val context: Context)
