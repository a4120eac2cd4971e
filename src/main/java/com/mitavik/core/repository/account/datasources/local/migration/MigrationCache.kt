package com.mitavik.core.repository.account.datasources.local.migration

/**
 * Process-wide map that lives as long as the app process. It iterates in insertion order and
 * accepts null keys and values.
 */
object MigrationCache {
  val cache = LinkedHashMap<Any?, Any?>()
}
