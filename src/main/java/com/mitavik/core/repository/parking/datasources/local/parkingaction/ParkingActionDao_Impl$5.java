/*
 * Reusable statement deleting every parking action of one client and user that shares a master_id;
 * the caller binds the three values in that order.
 */
package com.mitavik.core.repository.parking.datasources.local.parkingaction;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ParkingActionDao_Impl$5 extends SharedSQLiteStatement {
  public ParkingActionDao_Impl$5(RoomDatabase roomDatabase) {
    super(roomDatabase);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM parking_action WHERE client_id = ? AND user_id = ? AND master_id = ?";
  }
}
