/*
 * Room data-access interface for two tables. Rows in activity_transactions are read by page, by id
 * or as a LiveData stream, and are deleted per client and user or all at once. Rows in
 * history_note_tags are looked up by client, or by note id and client. Both inserts use REPLACE,
 * so a row whose primary key already exists is overwritten rather than rejected.
 */
package com.mitavik.core.repository.activity.datasources.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.mitavik.core.repository.activity.datasources.local.models.ActivityTransactionDb
import com.mitavik.core.repository.activity.datasources.local.models.HistoryNoteTagDb

@Dao
interface ActivityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTransaction(activityTransactionDb: ActivityTransactionDb)

    /**
     * Rows come newest first by createdTime; with offset 20 and limit 20 the query returns the
     * 21st to 40th rows. A null clientId or userId matches no row.
     */
    @Query("SELECT * FROM activity_transactions WHERE client_id = :clientId AND user_id = :userId ORDER BY createdTime DESC LIMIT :limit OFFSET :offset")
    fun loadTransactionsPage(offset: Int, limit: Int, clientId: Long?, userId: Long?) : ArrayList<ActivityTransactionDb>

    /**
     * Room re-runs this query and emits the transaction again each time activity_transactions
     * changes.
     */
    @Query("SELECT * FROM activity_transactions WHERE id = :id ORDER BY createdTime DESC")
    fun observeTransaction(id: Long?): LiveData<ActivityTransactionDb?>

    @Query("SELECT * FROM activity_transactions WHERE id = :id")
    fun getTransaction(id: Long?): ActivityTransactionDb?

    @Query("SELECT * FROM history_note_tags WHERE client_id = :clientId")
    fun getHistoryNoteTags(clientId: Long?): ArrayList<HistoryNoteTagDb>

    @Query("DELETE FROM activity_transactions WHERE client_id = :clientId AND user_id = :userId")
    fun deleteTransactions(clientId: Long?, userId: Long?)

    /**
     * Returns the row id of the inserted or replacing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHistoryNoteTag(historyNoteTag: HistoryNoteTagDb): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateHistoryNoteTag(tag: HistoryNoteTagDb)

    @Query("DELETE FROM activity_transactions")
    fun clearTransactions()

    /**
     * A null tag or clientId binds SQL NULL, which never compares equal, so the result is null.
     */
    @Query("SELECT * FROM history_note_tags WHERE note_id = :tag and client_id = :clientId")
    fun getHistoryNoteTag(tag: String?, clientId: Long?): HistoryNoteTagDb?
}
