package com.mitavik.core.utils.calendar

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.provider.CalendarContract
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContentResolverCompat
import androidx.core.content.ContextCompat
import com.mitavik.core.R
import java.util.TimeZone

/**
 * Inserts a calendar event on the primary device calendar.
 * @param context the context.
 * @param startTime event start time in milliseconds.
 * @param endTime event end time in milliseconds.
 * @param title event title (or name).
 * @param location event location.
 * @param reminders optional list of alarms in minutes.
 * @return the uri of the inserted event, or null when no suitable calendar is found.
 */
fun insertEvent(
    context: Context,
    startTime: Long,
    endTime: Long,
    title: String?,
    location: String,
    reminders: List<Int>
): Uri? {
    // The column order here fixes the cursor indexes 0, 1 and 2 read below.
    val projection = arrayOf(
        CalendarContract.Calendars._ID,
        CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
        CalendarContract.Calendars.IS_PRIMARY
    )

    // A null cursor leaves the calendar list empty, so no event is inserted and null is returned.
    val cursor: Cursor? = ContentResolverCompat.query(
        context.contentResolver,
        CalendarContract.Calendars.CONTENT_URI,
        projection,
        null,
        null,
        null,
        null
    )

    val calendars = mutableListOf<DeviceCalendar>()
    cursor?.use {
        while (cursor.moveToNext()) {
            val id = if (cursor.isNull(0)) null else cursor.getInt(0)
            val name = if (cursor.isNull(1)) null else cursor.getString(1)
            // A calendar counts as primary only when IS_PRIMARY is 1; null or 0 does not.
            val primary = if (cursor.isNull(2)) null else cursor.getInt(2)
            // Rows without an id or a name are skipped
            if (id != null && name != null) {
                calendars.add(DeviceCalendar(name, id, primary == 1))
            }
        }
    }

    // Prefer the primary calendar, else the one with id 1
    val targetCalendar = calendars.firstOrNull { it.isPrimary }
        ?: calendars.firstOrNull { it.id == 1 }

    if (targetCalendar != null) {
        val calId = targetCalendar.id
        val cv = ContentValues()
        cv.put(CalendarContract.Events.DTSTART, startTime)
        cv.put(CalendarContract.Events.DTEND, endTime)
        cv.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getTimeZone("UTC").id)
        cv.put(CalendarContract.Events.TITLE, title)
        cv.put(CalendarContract.Events.EVENT_LOCATION, location)
        cv.put(CalendarContract.Events.CALENDAR_ID, calId)

        val uri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, cv)

        // create reminders if requested
        uri?.let { u ->
            if (reminders.isNotEmpty()) {
                // The new event id is the last path segment of the returned uri; without one, no
                // reminders are added but the uri is still returned.
                val eventId = u.lastPathSegment?.toLong() ?: return@let
                val reminder = ContentValues()
                reminder.put(CalendarContract.Reminders.EVENT_ID, eventId)
                reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
                // The same ContentValues is reused with MINUTES overwritten on each pass, so each
                // entry inserts its own alert row, e.g. [10, 30] gives two reminders.
                reminders.forEach { minutes ->
                    reminder.put(CalendarContract.Reminders.MINUTES, minutes)
                    context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder)
                }
            }
        }
        return uri
    }

    return null
}

/**
 * message is a string resource id; Cancel only dismisses the dialog.
 */
fun showConfirmDialog(message: Int, context: Context, positiveCallback: () -> Unit) {
    val negativeCallback = { }
    AlertDialog.Builder(context)
        .setMessage(context.getString(message))
        .setPositiveButton(R.string.general_dialog_button_ok) { _, _ -> positiveCallback() }
        .setNegativeButton(R.string.general_dialog_button_cancel) { _, _ -> negativeCallback() }
        .create().show()
}

/**
 * Handles the calendar permission result.
 *
 * @param requestCode The request code of the permission request.
 * @param result The grant results for the corresponding permissions.
 * @param onGranted The callback to run when permission is granted.
 * @param onDenied The callback to run when permission is denied.
 */
fun handlePermissionResult(
    requestCode: Int,
    result: IntArray,
    onGranted: () -> Unit,
    onDenied: () -> Unit
) {
    // Results for other request codes are ignored, and only the first grant result decides, which
    // is READ_CALENDAR when requested by runWithCalendarPermission.
    if (requestCode == getPermissionCode) {
        if (result.isNotEmpty() && result[0] == PackageManager.PERMISSION_GRANTED) {
            onGranted()
        } else {
            onDenied()
        }
    }
}

/**
 * onGranted runs at once only when both read and write are already granted; otherwise it is not
 * called here and the answer arrives through handlePermissionResult under the same request code.
 */
fun runWithCalendarPermission(activity: Activity, onGranted: () -> Unit) {
    val readPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CALENDAR)
    val writePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CALENDAR)

    if (readPermission == PackageManager.PERMISSION_GRANTED &&
        writePermission == PackageManager.PERMISSION_GRANTED
    ) {
        onGranted()
    } else {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
            ),
            getPermissionCode
        )
    }
}

/**
 * Shared by the request and the result check, so it must stay distinct from other request codes
 * handled by the same activity.
 */
private const val getPermissionCode = 7001
