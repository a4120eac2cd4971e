/*
 * Removes one parking_action row by its id through Room's delete-or-update adapter: createQuery
 * supplies the DELETE text and bind fills its single placeholder from the entity's id.
 */
package com.mitavik.core.repository.parking.datasources.local.parkingaction;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mitavik.core.repository.parking.datasources.local.parkingaction.models.ParkingActionDb;

class ParkingActionDao_Impl$2 extends EntityDeletionOrUpdateAdapter<ParkingActionDb> {
  public ParkingActionDao_Impl$2(RoomDatabase roomDatabase) {
    super(roomDatabase);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `parking_action` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement supportSQLiteStatement, ParkingActionDb parkingActionDb) {
    // A null id binds SQL NULL, and since `id = NULL` is never true in SQL, no row is deleted in
    // that case.
    if (parkingActionDb.id == null) {
      supportSQLiteStatement.bindNull(1);
    } else {
      supportSQLiteStatement.bindLong(1, parkingActionDb.id);
    }
  }
}
