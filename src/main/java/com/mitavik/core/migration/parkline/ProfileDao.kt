/*
 * Room queries the profile table by account_id or backend_user_id, keeping the first match, and
 * can also list all rows or insert, update and delete a Profile. An insert that hits a conflict is
 * skipped rather than replacing the existing row.
 */
package com.mitavik.core.migration.parkline

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ProfileDao {

    @Query("SELECT * FROM profile WHERE :accountId=account_id LIMIT 1")
    fun getForAccount(accountId: Long): Profile

    @Query("SELECT * FROM profile WHERE :userId=backend_user_id LIMIT 1")
    fun getForUser(userId: Long): Profile

    @Query("SELECT * FROM profile")
    fun getAll(): Array<Profile>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(profile: Profile)

    @Update
    fun update(profile: Profile)

    @Delete
    fun delete(profile: Profile)
}
