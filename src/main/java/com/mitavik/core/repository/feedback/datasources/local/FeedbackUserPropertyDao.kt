/*
 * Room DAO returning every stored feedback user property row, which the repository turns into a
 * key-value map.
 */
package com.mitavik.core.repository.feedback.datasources.local

import androidx.room.Dao
import androidx.room.Query
import com.mitavik.core.repository.feedback.datasources.local.models.FeedbackUserPropertyDb

@Dao
interface FeedbackUserPropertyDao {
    @Query("SELECT * FROM feedback_user_property")
    fun getAll(): ArrayList<FeedbackUserPropertyDb>
}
