/*
 * Routes events for the reminders up-sell dialog, with type picking the stream: 0 for header
 * events, 1 for reminders events, and any other value for start-parking events. Start-parking
 * events either dismiss the dialog or ask for a reminders update. Reminders results drive the
 * start-parking view model: they show progress, report a failure with analytics, or start parking
 * on Success.
 */
package zd

import androidx.lifecycle.Observer
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.parking.ui.upsell.dialog.reminders.RemindersUpSellPresentation
import com.mitavik.parking.ui.upsell.pdp.header.ConfirmParkingHeaderUpSellEvent
import com.mitavik.parking.ui.upsell.pdp.start.StartParkingUpSellEvent
import com.mitavik.parking.ui.upsell.reminders.RemindersUpSellEvent
import com.mitavik.parking.ui.upsell.reminders.RemindersUpSellViewModel

class RemindersUpSellObserver constructor(
    val presentation: RemindersUpSellPresentation,
    val type: Int
) : Observer<Any> {

    override fun onChanged(value: Any) {
        with(presentation) {
            if (type == 0) {
                val event: ConfirmParkingHeaderUpSellEvent =
                    value as ConfirmParkingHeaderUpSellEvent
                // Only CloseScreen is handled. Any other header event throws.
                if (event is ConfirmParkingHeaderUpSellEvent.CloseScreen) {
                    dialogFragment.dismiss()
                } else {
                    throw NoWhenBranchMatchedException()
                }
            } else if (type != 1) {
                // This covers every type except 0 and 1, negative values included.
                val startParkingEvent: StartParkingUpSellEvent =
                    value as StartParkingUpSellEvent
                // An attempt updates reminders rather than starting parking. In this class,
                // parking starts only in the reminders Success branch.
                if (startParkingEvent is StartParkingUpSellEvent.AttemptStartParking) {
                    (remindersViewModel as RemindersUpSellViewModel).updateReminders()
                } else if (startParkingEvent is StartParkingUpSellEvent.StartParking) {
                    // StartParking closes the dialog only when autoDismiss is set, while
                    // FinishStartParkingLoading always closes it. Other events are ignored here
                    // instead of throwing.
                    if (startParkingEvent.autoDismiss) {
                        dialogFragment.dismiss()
                    }
                } else if (startParkingEvent is StartParkingUpSellEvent.FinishStartParkingLoading) {
                    dialogFragment.dismiss()
                }
            } else {
                val remindersEvent: RemindersUpSellEvent = value as RemindersUpSellEvent
                if (remindersEvent is RemindersUpSellEvent.InProgress) {
                    (startParkingViewModel).events.value = StartParkingUpSellEvent.ShowProgress
                } else if (remindersEvent is RemindersUpSellEvent.Failed) {
                    (startParkingViewModel).events.value =
                        StartParkingUpSellEvent.HideProgress
                    // On failure, progress is hidden first, then the analytics event is tracked
                    // with ParkingStarted false.
                    with(startParkingViewModel) {
                        val exception = (remindersEvent).exception
                        val parameters =
                            getDefaultUpSellEventParametersUseCase(upSellInfo, serviceType)
                        analyticsManager.trackEventWithProperties(
                            "ConfirmationDialogParkingStarted",
                            EventProperty("ShowUpsellReminders", parameters.showUpSellReminders),
                            EventProperty("ShowUpsellMembership", parameters.showUpSellMemberships),
                            EventProperty("ParkingStarted", false)
                        )
                        // The Failed event carrying the reminders exception is posted after
                        // tracking.
                        events.value = StartParkingUpSellEvent.Failed(exception)
                    }
                } else if (remindersEvent is RemindersUpSellEvent.Success) {
                    // Parking starts only once reminders have succeeded.
                    startParkingViewModel.startParking()
                }
            }
        }
    }
}
