/*
 * Declares Room queries for the userProfile table, which Room turns into generated SQL at build
 * time. Inserts replace a row whose key already exists and return its row id.
 */
package com.mitavik.core.repository.account.datasources.local.userprofile

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.mitavik.core.repository.account.datasources.local.userprofile.models.UserProfileDb

@Dao
interface UserProfileDao {
  @Query("DELETE FROM userProfile")
  fun deleteAll()

  @Delete
  fun delete(user: UserProfileDb)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insert(user: UserProfileDb): Long

  @Query("SELECT * FROM userProfile")
  fun getAll(): ArrayList<UserProfileDb>

  /**
   * In SQL, userId = NULL never matches, so passing a null id gives null.
   */
  @Query("SELECT * FROM userProfile WHERE userId = :userId and clientId = :clientId")
  fun getByIds(clientId: Long?, userId: Long?): UserProfileDb?

  @Update(entity = UserProfileDb::class)
  fun update(entity: UserProfileDb)
}
