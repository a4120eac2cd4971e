/*
 * Deletes one vehicles row per entity, matched on id. Room compiles the DELETE from createQuery
 * and calls bind to fill its single placeholder.
 */
package com.mitavik.core.repository.vehicle.datasources.local;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mitavik.core.repository.vehicle.datasources.local.models.VehicleDb;

class VehicleDao_Impl$2 extends EntityDeletionOrUpdateAdapter<VehicleDb> {
    public VehicleDao_Impl$2(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `vehicles` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, VehicleDb entity) {
        // A null id binds NULL, and id = NULL is never true in SQL, so such an entity deletes
        // nothing.
        if (entity.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity.id.longValue());
        }
    }
}
