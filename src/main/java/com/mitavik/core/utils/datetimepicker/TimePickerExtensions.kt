package com.mitavik.core.utils.datetimepicker

import android.os.Build
import android.widget.TimePicker
import androidx.fragment.app.FragmentManager
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimeLimit
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerSpecs
import com.mitavik.core.presentation.fragments.datetimepicker.PickedTimeModifier
import java.util.Calendar

/**
 * Shows a [DateTimePickerBottomSheetDialogFragment] with the given specs/data.
 *
 * @param fragmentManager the fragment manager
 *
 * @param title the picker's title displayed on the top of it
 *
 * @param minimumDateTime if specified this is the starting point of the selectable dates window.
 *
 * @param maximumDateTime if specified this is the ending point of the selectable dates window.
 *
 * @param initialDateTime if specified this will be the current/initial selected date on the picker.
 *
 * @param customTimePicker: [PickedTimeModifier] representing a different view of the time picker
 *
 * @param selectedTab the tab selected when the picker opens.
 */
fun showDateTimePicker(
    fragmentManager: FragmentManager,
    title: String?,
    minimumDateTime: Calendar? = null,
    maximumDateTime: Calendar? = null,
    initialDateTime: Calendar?,
    customTimePicker: PickedTimeModifier?,
    selectedTab: Int
) {
    val minDateLimit = if (maximumDateTime != null) {
        DateTimeLimit.Fixed(maximumDateTime.time)
    } else {
        DateTimeLimit.None
    }

    val maxDateLimit = if (minimumDateTime != null) {
        DateTimeLimit.Fixed(minimumDateTime.time)
    } else {
        DateTimeLimit.CurrentTime
    }

    DateTimePickerBottomSheetDialogFragment
        .newInstance(
            DateTimePickerSpecs(
                minimumAllowedDateTime = minDateLimit,
                maximumAllowedDateTime = maxDateLimit,
                initialSelectedDateTime = initialDateTime?.time,
                timePicker = customTimePicker,
                title = title,
                selectedTab = selectedTab
            )
        )
        .show(fragmentManager, "DateTimePickerDialog")
}

/**
 * Backward/Forward compatible way to set the hour on a [TimePicker]
 *
 * @param timePicker the picker
 *
 * @param newHour the new hour
 */
internal fun setHourCompat(timePicker: TimePicker, newHour: Int) {
    // TimePicker.hour exists from API 23 (M); earlier versions only offer currentHour, which is
    // deprecated from that level. newHour uses the 0–23 range either way.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        timePicker.hour = newHour
        return
    }

    timePicker.currentHour = newHour
}

/**
 * Backward/Forward compatible way to set the minute on a [TimePicker]
 *
 * @param timePicker the picker
 *
 * @param newMinute the new minute
 */
internal fun setMinuteCompat(timePicker: TimePicker, newMinute: Int) {
    // Same split as setHourCompat: minute from API 23, currentMinute before it; newMinute uses the
    // 0–59 range.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        timePicker.minute = newMinute
        return
    }

    timePicker.currentMinute = newMinute
}
