/*
 * Turns a quick-set button click into an action. Case 0 adds the minutes stored in the clicked
 * view's tag to the reservation activity's selected date, logs an analytics event and reports the
 * new time. Every other index hands the constructor's minutes to owner, which must then be an
 * (Int) -> Unit.
 */
package app.ui.widget

import android.view.View
import com.mitavik.core.presentation.utils.formatPluralDuration
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.parking.ui.pdp.component.datetimepicker.reservation.ReservationDateTimePickerActivity
import java.util.concurrent.TimeUnit

class QuickSetTimeClickListener(private val minutes: Int, private val caseIndex: Int, private val owner: Any) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                val activity = owner as ReservationDateTimePickerActivity
                val viewModel = activity.viewModel
                // The clicked button's tag holds the number of minutes to add.
                val minutesInMs = TimeUnit.MINUTES.toMillis(view.tag as Long)
                // The analytics label comes from the constructor's minutes, while the amount added
                // comes from the tag.
                val label = formatPluralDuration(
                    activity,
                    TimeUnit.MINUTES.toMillis(minutes.toLong()),
                )

                viewModel.parkingAnalyticsManager.trackEventWithProperties("QuicksetTimeButtonUsed", EventProperty("Value", label))
                // This changes the shared Date object in place, so every holder of selectedDate
                // sees the new time. A tag of 30 adds 1,800,000 ms.
                viewModel.selectedDate.time = viewModel.selectedDate.time + minutesInMs
                viewModel.onDateTimePicked(viewModel.currentTimeMillisUseCase.getCurrentTimeMillis(), viewModel.selectedDate)
            }
            else -> {
                (owner as (Int) -> Unit).invoke(minutes)
            }
        }

    }
}
