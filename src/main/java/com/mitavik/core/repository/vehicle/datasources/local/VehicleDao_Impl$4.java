/*
 * Provides a shared statement with no arguments that deletes every row in the vehicles table.
 */
package com.mitavik.core.repository.vehicle.datasources.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class VehicleDao_Impl$4 extends SharedSQLiteStatement {
    public VehicleDao_Impl$4(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM vehicles";
    }
}
