/*
 * Defines a userConsent table row linked to a userProfile row by userProfileId, deleted along with
 * that profile row by cascade.
 */
package com.mitavik.core.repository.account.datasources.local.userprofile.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.mitavik.core.domain.models.account.UserConsentGroup
import com.mitavik.core.domain.models.account.UserConsentType

@Entity(
  tableName = "userConsent",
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
 * A null id lets SQLite assign the key; the index on userProfileId serves lookups and the cascade
 * delete from the profile table.
 */
data class UserConsentDb(

  @PrimaryKey(autoGenerate = true)
  val id: Long? = null,

  val type: UserConsentType? = null,

  val typeName: String? = null,

  val subType: String? = null,

  val accepted: Boolean? = null,

  val messageContent: String? = null,

  val group: UserConsentGroup? = null,

  val version: String? = null,

  @ColumnInfo(index = true)
  val userProfileId: Long? = null
)
