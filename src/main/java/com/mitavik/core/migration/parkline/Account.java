package com.mitavik.core.migration.parkline;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A signed-in account of the legacy ParkLine app; authentication holds the encrypted
 * "email:mobile number" credentials.
 */
@Entity(tableName = "account")
public class Account {
    @PrimaryKey
    public long id;

    @ColumnInfo(name = "client_id")
    public Integer clientId;

    @ColumnInfo(name = "client_type")
    public String clientType;

    public String authentication;

    public String token;

    @ColumnInfo(name = "refresh_token")
    public String refreshToken;

    @ColumnInfo(name = "token_expiration")
    public Long tokenExpiration;

    public String alias;

    @ColumnInfo(name = "is_active")
    public boolean isActive;
}
