package androidx.sqlite.db.framework

import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.util.Log
import android.util.Pair
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.io.IOException

class a_2 : DatabaseErrorHandler {
    @JvmField
    val a: SupportSQLiteOpenHelper.Callback
    @JvmField
    val b: FrameworkSQLiteOpenHelper.DBRefHolder

    constructor(
        callback: SupportSQLiteOpenHelper.Callback,
        dbRef: FrameworkSQLiteOpenHelper.DBRefHolder
    ) {
        this.a = callback
        this.b = dbRef
    }

    override fun onCorruption(sqLiteDatabase: SQLiteDatabase) {
        val databaseDeque = FrameworkSQLiteOpenHelper.OpenHelper.getWrappedDb(b, sqLiteDatabase)
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + databaseDeque.delegate.path)
        val db = databaseDeque.delegate
        // A closed database can no longer list its attached files, so only its own path, when it
        // has one, goes to deleteDatabaseFile.
        if (!db.isOpen) {
            db.path?.let { dbPath ->
                a.deleteDatabaseFile(dbPath)
                return
            }
            return
        }
        // The attached list is read before the close, so the finally block can hand each attached
        // path, not just the main one, to deleteDatabaseFile.
        var attachedDbs: List<Pair<String?, String>>? = null
        try {
            try {
                attachedDbs = databaseDeque.delegate.attachedDbs
            } catch (e: SQLiteException) {
                // ignored, just maybe close the database below
            }
            try {
                databaseDeque.close()
            } catch (e: IOException) {
                // ignored, the files are deleted below
            }
        } finally {
            if (attachedDbs != null) {
                attachedDbs.forEach { p -> a.deleteDatabaseFile(p.second) }
            } else {
                db.path?.let { dbPath ->
                    a.deleteDatabaseFile(dbPath)
                    return
                }
            }
        }
    }
}
