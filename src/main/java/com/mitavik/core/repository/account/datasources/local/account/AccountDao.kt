/*
 * Room DAO for the accounts table. It offers lookups and a change-observing query, and each
 * insert, update and delete runs in a transaction.
 */
package com.mitavik.core.repository.account.datasources.local.account

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.mitavik.core.repository.account.datasources.local.account.models.AccountDb

@Dao
interface AccountDao {

    @Query(
        """
        SELECT * FROM accounts WHERE clientId = :clientId AND userId = :userId LIMIT 1""",
    )
    /**
     * In SQL a comparison with NULL never matches, so a null clientId or userId always yields
     * null.
     */
    fun findAccount(
        clientId: Long?,
        userId: Long?,
    ): AccountDb?

    @Query("SELECT * FROM accounts")
    fun getAll(): ArrayList<AccountDb>

    @Query("SELECT * FROM accounts LIMIT 1")
    fun getAccount(): AccountDb?

    @Query("SELECT * FROM accounts LIMIT 1")
    fun observeAccount(): LiveData<AccountDb?>

    /**
     * REPLACE deletes any row with a clashing key before inserting the new one. The returned value
     * is the new rowid.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: AccountDb): Long

    @Transaction
    @Update
    fun update(entity: AccountDb)

    @Transaction
    @Delete
    fun delete(entity: AccountDb)

    @Query("DELETE FROM accounts")
    fun deleteAll()
}
