/*
 * Runs a content resolver query and returns the named column of the first row as a string, or an
 * empty string when the cursor is null or has no rows.
 */
package com.mitavik.core.utils

import android.content.Context
import android.net.Uri

fun queryString(
    context: Context,
    uri: Uri,
    columnName: String,
    projection: Array<String>?,
    selection: String?,
    selectionArgs: Array<String>?,
): String {
    return context.contentResolver.query(
        /* uri = */ uri,
        /* projection = */ projection,
        /* selection = */ selection,
        /* selectionArgs = */ selectionArgs,
        /* sortOrder = */ null
    ).let {
        val result = if (it?.moveToFirst() == true) {
            it.getString(it.getColumnIndex(columnName))
        } else {
            ""
        }
        // The cursor is closed before the result is returned, including when it had no rows.
        it?.close()

        result
    }
}
