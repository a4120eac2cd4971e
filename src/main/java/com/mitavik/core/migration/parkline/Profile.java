/*
 * Room maps each public field to a column, named by ColumnInfo where given and by the field name
 * otherwise, as with country.
 */
package com.mitavik.core.migration.parkline;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The user profile of a legacy ParkLine account.
 */
@Entity(tableName = "profile")
public class Profile {
    @PrimaryKey
    public long id;

    @ColumnInfo(name = "account_id")
    public long accountId;

    /**
     * The boxed types here and below may hold NULL from the table.
     */
    @ColumnInfo(name = "backend_user_id")
    public Long userId;

    @ColumnInfo(name = "is_main")
    public Boolean isMain;

    public String country;

    @ColumnInfo(name = "ui_culture")
    public String uiCulture;

    @ColumnInfo(name = "last_modified")
    public Long lastModified;
}
