/*
 * Packs several no-argument actions for the booking overview screen into one Function0, and the
 * caseIndex fixed at construction picks the action. Case 0, case 1 and any index above 3 return
 * the activity's view-model factory, while cases 2 and 3 post a date-edit event.
 */
package app.alvano

import com.mitavik.parking.ui.booking.overview.AlvaNoActivity
import com.mitavik.parking.ui.booking.overview.AlvaNoEvent

class AlvaNoNavigationLambda(private val activity: AlvaNoActivity, private val caseIndex: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when(caseIndex) {
            0 -> {
                return activity.viewModelFactory
            }
            1 -> {
                return activity.viewModelFactory
            }
            2 -> {
                // Both date cases send the current start and end calendars, so the event carries
                // the whole range and only the event type differs.
                with(activity.alvaNoViewModel) {
                    events.setValue(AlvaNoEvent.ModifyEnterDate(startCalendar, endCalendar))
                }
                return Unit
            }
            3 -> {
                with(activity.alvaNoViewModel) {
                    events.setValue(AlvaNoEvent.ModifyLeaveDate(startCalendar, endCalendar))
                }
                return Unit
            }
            else -> {
                return activity.viewModelFactory
            }
        }
    }
}
