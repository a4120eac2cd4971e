/*
 * Room access to the legacy account table, returning every row in one array.
 */
package com.mitavik.core.migration.parkline

import androidx.room.Dao
import androidx.room.Query

@Dao
interface AccountDao {

    @Query("SELECT * FROM account")
    fun getAll(): Array<Account>
}
