/*
 * Room access to stored POI rows, scoped to one account by client and user id, so each account
 * keeps its own list.
 */
package com.mitavik.core.repository.pointofinterest.datasources.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mitavik.core.repository.pointofinterest.datasources.local.models.database.PoiDb

@Dao
interface PoiDao {

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertAll(list: ArrayList<PoiDb>)

  /**
   * SQL equality never matches NULL, so a null client or user id deletes no rows.
   */
  @Query("DELETE FROM POI_TABLE WHERE POI_TABLE.clientId = :clientId AND POI_TABLE.userId = :userId")
  fun deleteByAccount(clientId: Long?, userId: Long?)

  /**
   * Null ids likewise match no rows and give an empty list.
   */
  @Query("SELECT * FROM POI_TABLE WHERE POI_TABLE.clientId = :clientId AND POI_TABLE.userId = :userId")
  fun getByAccount(clientId: Long?, userId: Long?): ArrayList<PoiDb>
}
