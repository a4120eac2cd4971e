/*
 * Opens a local SQLite database holding a FAVOURITES table of legacy favorites and reads every row
 * back as QuaveMexMigrationFavorite objects. onCreate builds the table with an integer key, a zone
 * text column and an integer client column, and the favorites getter queries that table and closes
 * the database when it finishes.
 */
package com.mitavik.core.migration

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.google.gson.Gson
import com.mitavik.core.migration.models.QuaveMexMigrationFavorite

class QuaveMexMigrationFavoriteDbHelper constructor(context: Context?) :
    SQLiteOpenHelper(
        context,
        DATABASE_NAME,
        null,
        DATABASE_VERSION
    ) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE " + TABLE_NAME + "(" +
                    KEY_ID + " INTEGER PRIMARY KEY," +
                    KEY_ZONE + " TEXT," +
                    KEY_CLIENT_ID + " INTEGER" + ")"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /**
     * Each row's zone column holds a QuaveMexMigrationFavorite as JSON. The id and client columns
     * overwrite those fields after parsing. The database is closed after every read.
     */
    val favorites: List<QuaveMexMigrationFavorite>
        get() {
            val gson = Gson()
            // Opening the database runs onCreate to build the table if the file does not exist
            // yet.
            val database = this.writableDatabase

            val favorites = mutableListOf<QuaveMexMigrationFavorite>()

            // With all arguments null, the query selects every column of every row in no set
            // order.
            val cursor: Cursor = database.query(
                TABLE_NAME,
                null,
                null,
                null,
                null,
                null,
                null
            )

            try {
            if (cursor.moveToFirst()) {
                do {

                    // Column indexes 0, 1 and 2 follow the column order in onCreate. A NULL or
                    // non-numeric id or client value throws, and the finally block still closes
                    // the cursor and the database.
                    val id = cursor.getString(0).toInt()
                    val zone = cursor.getString(1)
                    val clientId = cursor.getString(2).toInt()

                    // Gson builds the favorite from the row's JSON text. The id and client values
                    // read above are then assigned to it, so the columns take precedence over any
                    // matching fields in the JSON.
                    val favorite = gson.fromJson(zone, QuaveMexMigrationFavorite::class.java)
                    favorite.id = id
                    favorite.clientId = clientId

                    favorites.add(favorite)
                } while (cursor.moveToNext())
            }
            } finally {
                cursor.close()
                database.close()
            }

            return favorites
        }

    companion object {
        private const val DATABASE_NAME = "database_com.mitavik"
        private const val DATABASE_VERSION = 1
        const val TABLE_NAME = "FAVOURITES"
        /**
         * These names are public, so other code can build queries against the same columns.
         */
        const val KEY_ID: String = "_id"
        const val KEY_ZONE: String = "zone"
        const val KEY_CLIENT_ID: String = "client"
    }
}
