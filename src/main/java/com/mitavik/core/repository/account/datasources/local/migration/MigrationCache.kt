package com.mitavik.core.repository.account.datasources.local.migration

import com.mitavik.core.domain.models.migration.MigrationInfo

/**
 * Process-wide map that lives as long as the app process. It iterates in insertion order.
 */
object MigrationCache {
  val migrationInfoMap = LinkedHashMap<Long, MigrationInfo>()
}
