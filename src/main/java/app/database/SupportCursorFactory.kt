/*
 * Cursor factory for SQLiteDatabase whose kind picks how a cursor is made: kind 0 binds the
 * captured SupportSQLiteQuery and wraps the query in an SQLiteCursor, while other kinds pass all
 * four arguments to a captured function whose result is cast to Cursor.
 */
package app.database

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram
import kotlin.jvm.functions.Function4

internal class SupportCursorFactory(
    // The query to bind (kind 0) or the cursor-creating function (other kinds).
    val captured: Any,
    private val kind: Int,
) : SQLiteDatabase.CursorFactory {
    override fun newCursor(
        db: SQLiteDatabase?,
        masterQuery: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?,
    ): Cursor {
        when (kind) {
            0 -> {
                (captured as SupportSQLiteQuery).bindTo(FrameworkSQLiteProgram(query!!))
                return SQLiteCursor(masterQuery, editTable, query)
            }
            else -> {
                return (captured as Function4<SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?, Any?>)
                    .invoke(db, masterQuery, editTable, query) as Cursor
            }
        }
    }
}
