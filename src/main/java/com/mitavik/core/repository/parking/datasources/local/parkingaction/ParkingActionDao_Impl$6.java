/*
 * Reusable statement deleting all parking actions of one client and user; rows belonging to other
 * clients or users stay in the table.
 */
package com.mitavik.core.repository.parking.datasources.local.parkingaction;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ParkingActionDao_Impl$6 extends SharedSQLiteStatement {
  public ParkingActionDao_Impl$6(RoomDatabase roomDatabase) {
    super(roomDatabase);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM parking_action WHERE client_id = ? AND user_id = ?";
  }
}
