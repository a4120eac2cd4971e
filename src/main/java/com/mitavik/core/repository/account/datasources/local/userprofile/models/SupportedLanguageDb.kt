/*
 * Defines a supportedLanguage table row owned by a userProfile row through userProfileId; deleting
 * that profile row deletes its languages.
 */
package com.mitavik.core.repository.account.datasources.local.userprofile.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
  tableName = "supportedLanguage",
  foreignKeys = [
    ForeignKey(
      entity = UserProfileDb::class,
      parentColumns = ["id"],
      childColumns = ["userProfileId"],
      onDelete = ForeignKey.CASCADE
    )
  ]
)
/**
 * A null id lets SQLite assign the key on insert.
 */
data class SupportedLanguageDb(
  @PrimaryKey(autoGenerate = true)
  val id: Long? = null,
  val language: String? = null,
  @ColumnInfo(index = true)
  val userProfileId: Long? = null
)
