/*
 * Room entity for one stored POI under one account, with every column nullable.
 */
package com.mitavik.core.repository.pointofinterest.datasources.local.models.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "POI_TABLE")
data class PoiDb(
  @PrimaryKey(autoGenerate = true) val index: Long? = null,
  val id: Long? = null,
  val name: String? = null,
  val description: String? = null,
  val latitude: Double? = null,
  val longitude: Double? = null,
  val properties: Map<String, String>? = null,
  val poiProvider: String? = null,
  val clientId: Long? = null,
  val userId: Long? = null
)
