/*
 * Reusable statement that empties the whole parking_action table; it has no placeholders, so
 * nothing is bound.
 */
package com.mitavik.core.repository.parking.datasources.local.parkingaction;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ParkingActionDao_Impl$7 extends SharedSQLiteStatement {
  public ParkingActionDao_Impl$7(RoomDatabase roomDatabase) {
    super(roomDatabase);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM parking_action";
  }
}
