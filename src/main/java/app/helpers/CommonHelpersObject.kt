package app.helpers

import android.os.Parcel
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Small helpers that Room, Parcelable and message code reach through the class name, from Kotlin
 * and Java alike.
 */
object CommonHelpers {
    /**
     * Binds SQL NULL at the four given indices.
     */
    @JvmStatic
    fun bindNulls(statement: SupportSQLiteStatement, first: Int, second: Int, third: Int, fourth: Int) {
        statement.bindNull(first)
        statement.bindNull(second)
        statement.bindNull(third)
        statement.bindNull(fourth)
    }

    @JvmStatic
    fun concatIntString(value: Int, prefix: String): String = prefix + value

    @JvmStatic
    fun concatLongString(value: Long, prefix: String): String = prefix + value

    @JvmStatic
    fun concatTableInfos(prefix: String, expected: TableInfo?, message: String?, found: TableInfo?): String =
        prefix + expected + message + found

    /**
     * Puts the last column into [columns] and returns a new empty set of the given capacity.
     */
    @JvmStatic
    fun <T> putColumnAndCreateSet(
        columns: MutableMap<String, TableInfo.Column>,
        name: String,
        column: TableInfo.Column,
        capacity: Int
    ): HashSet<T> {
        columns[name] = column
        return HashSet(capacity)
    }

    /**
     * Writes the presence flag, then the value; a null value throws after the flag is written.
     */
    @JvmStatic
    fun writeIntAndInteger(dest: Parcel, flag: Int, value: Int?) {
        dest.writeInt(flag)
        dest.writeInt(value!!)
    }

    /**
     * Writes the presence flag, then the value as 1 or 0; a null value throws after the flag.
     */
    @JvmStatic
    fun writeIntAndBoolean(dest: Parcel, flag: Int, value: Boolean?) {
        dest.writeInt(flag)
        dest.writeInt(if (value!!) 1 else 0)
    }
}
