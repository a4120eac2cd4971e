/*
 * Lets the user pick a day and a time of day, and returns the choice as epoch milliseconds. The
 * companion's show puts the preselected moment and the optional bounds into extras, using -1 for
 * "no bound", and starts this screen for a result. onCreate reads these extras back into the two
 * pickers. The confirm button merges both pickers into one Calendar and finishes with RESULT_OK.
 */
package com.mitavik.parking.ui.booking.reservation.airport

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.appcompat.app.AppCompatActivity
import com.mitavik.parking.R
import java.util.Calendar
import java.util.Date

/**
 * Picks a date, within the optional bounds, and a time, and hands the chosen moment back to the
 * screen that opened it as the result of [REQUEST_CODE].
 */
class ChooseDateTimeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_date_time)
        val datePicker = requireViewById<DatePicker>(R.id.choose_date_time_date)
        val timePicker = requireViewById<TimePicker>(R.id.choose_date_time_time)
        // With no selected extra, the default is the new Calendar's own timeInMillis, so the
        // pickers open at the current time.
        val selected = Calendar.getInstance().apply { timeInMillis = intent.getLongExtra(EXTRA_SELECTED, timeInMillis) }
        // Negative values are the -1 sentinel written by show, so only non-negative bounds are
        // applied. The bounds limit the date picker only, never the time picker.
        intent.getLongExtra(EXTRA_MINIMUM, -1).takeIf { it >= 0 }?.let { datePicker.minDate = it }
        intent.getLongExtra(EXTRA_MAXIMUM, -1).takeIf { it >= 0 }?.let { datePicker.maxDate = it }
        datePicker.updateDate(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH))
        timePicker.hour = selected.get(Calendar.HOUR_OF_DAY)
        timePicker.minute = selected.get(Calendar.MINUTE)
        requireViewById<Button>(R.id.choose_date_time_confirm).setOnClickListener {
            // Both Calendars use the device's default time zone, so the day and hour are read and
            // written in the same zone.
            val picked = Calendar.getInstance().apply {
                // clear() zeroes the seconds and milliseconds, so the result falls on a whole
                // minute. For example, picking 14:05 gives a value with 00 seconds and 000 ms.
                clear()
                set(datePicker.year, datePicker.month, datePicker.dayOfMonth, timePicker.hour, timePicker.minute)
            }
            // The result intent carries only the picked milliseconds, as a Long under
            // EXTRA_RESULT.
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_RESULT, picked.timeInMillis))
            finish()
        }
    }

    companion object {
        const val REQUEST_CODE = 4701
        const val EXTRA_RESULT = "chooseDateTimeResult"
        private const val EXTRA_SELECTED = "chooseDateTimeSelected"
        private const val EXTRA_MINIMUM = "chooseDateTimeMinimum"
        private const val EXTRA_MAXIMUM = "chooseDateTimeMaximum"

        /** The airport flag takes no part in the picking. */
        fun show(context: Context, selectedDateTime: Date, isAirport: Boolean, minimumDateTime: Calendar?, maximumDateTime: Calendar?) {
            // The context must be an Activity, because the cast throws ClassCastException
            // otherwise. The result goes back to that activity.
            val intent = Intent(context, ChooseDateTimeActivity::class.java)
                .putExtra(EXTRA_SELECTED, selectedDateTime.time)
                .putExtra(EXTRA_MINIMUM, minimumDateTime?.timeInMillis ?: -1L)
                .putExtra(EXTRA_MAXIMUM, maximumDateTime?.timeInMillis ?: -1L)
            (context as Activity).startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
