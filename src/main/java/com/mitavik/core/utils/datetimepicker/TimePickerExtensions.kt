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
 * @param minimumDate if specified this is the starting point of the selectable dates window.
 *
 * @param maximumDate if specified this is the ending point of the selectable dates window.
 *
 * @param initialDate if specified this will be the current/initial selected date on the picker.
 *
 * @param pickedTimeModifier: [PickedTimeModifier] representing a different view of the time picker
 *
 * @param requestCode the code that the picked date comes back with.
 */
fun showDateTimePicker(
    fragmentManager: FragmentManager,
    title: String?,
    minimumDate: Calendar? = null,
    maximumDate: Calendar? = null,
    initialDate: Calendar?,
    pickedTimeModifier: PickedTimeModifier,
    requestCode: Int
) {
    val minDateLimit = if (minimumDate != null) {
        DateTimeLimit.Fixed(minimumDate.time)
    } else {
        DateTimeLimit.CurrentTime
    }

    val maxDateLimit = if (maximumDate != null) {
        DateTimeLimit.Fixed(maximumDate.time)
    } else {
        DateTimeLimit.None
    }

    DateTimePickerBottomSheetDialogFragment
        .newInstance(
            DateTimePickerSpecs(
                minTimeLimit = minDateLimit,
                maxTimeLimit = maxDateLimit,
                initialTime = initialDate?.time,
                pickedTimeModifier = pickedTimeModifier,
                title = title,
                requestCode = requestCode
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
