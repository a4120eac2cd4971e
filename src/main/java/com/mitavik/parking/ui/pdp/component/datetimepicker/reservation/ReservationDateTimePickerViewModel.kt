/*
 * Runs a two-tab reservation picker ("from" and "to"), keeping one specs object per tab. A pick is
 * clamped into the active tab's min/max window, which is derived from the given current time. A
 * "from" pick also moves the "to" tab's lower limit and pushes the "to" date forward when it is
 * missing or not later. Almost every state change ends in publishPickerUpdate, which emits an
 * UpdateDateTimePicker event built from the active tab. applyExtras loads both specs, and
 * onSeeAvailableGaragesClicked stores the final pair.
 */
package com.mitavik.parking.ui.pdp.component.datetimepicker.reservation

import android.text.format.DateUtils
import com.mitavik.core.domain.models.booking.ReservationDateTimeSelection
import com.mitavik.core.domain.usecases.configuration.GetCurrentTimeMillisUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimeLimit
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerRange
import com.mitavik.core.presentation.fragments.datetimepicker.PickedTimeModifier
import com.mitavik.core.utils.type.truncateToMinute
import com.mitavik.parking.domain.usecase.booking.StoreDateTimeSelectionUseCase
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class ReservationDateTimePickerViewModel(
    internal val currentTimeMillisUseCase: GetCurrentTimeMillisUseCase,
    internal val storeDateTimeSelectionUseCase: StoreDateTimeSelectionUseCase,
    internal val parkingAnalyticsManager: ParkingAnalyticsManager
) : BaseViewModel() {

    // Onglet sélectionné (`Du` ou `Au`).
    var tabState: DateTimePickerTabState = DateTimePickerTabState.FromTab

    // Spécifications de l'onglet `Du`.
    var fromSpecs = ReservationDateTimePickerSpecs()

    // Spécifications de l'onglet `Au`.
    var toSpecs = ReservationDateTimePickerSpecs()

    // Date actuellement sélectionnée.
    var selectedDate: Date = Date()

    internal val roundDownModifier = PickedTimeModifier.RoundDown

    // Événements envoyés à la vue : mise à jour du sélecteur ou erreur.
    val event: SingleLiveEvent<ReservationDateTimePickerEvent> = SingleLiveEvent()

    // Place la date « Au » un jour après la date « Du » si elle manque ou ne la suit pas.
    private fun ensureToDateAfterFrom() {
        // Nothing happens while the "from" date is unset.
        fromSpecs.currentTime?.let { from ->
            val to = toSpecs.currentTime
            if (to == null) {
                toSpecs = toSpecs.withCurrentTime(Date(from.time + DateUtils.DAY_IN_MILLIS))
            } else if (from.truncateToMinute().time >= to.truncateToMinute().time) {
                toSpecs = toSpecs.withCurrentTime(Date(from.time + DateUtils.DAY_IN_MILLIS))
            }
        }
    }

    /**
     * Gère la sélection d'une nouvelle date calendrier.
     *
     * @param currentTimeMillis l'instant courant (epoch ms), servant à calculer les bornes.
     */
    fun onDateTimePicked(currentTimeMillis: Long, date: Date) {
        // Failures from the limits, the clamp or publishing are caught and emitted as
        // ErrorOccurred instead of propagating to the caller.
        try {
            when (tabState) {
                is DateTimePickerTabState.FromTab -> {
                    // The window is computed from the currentTimeMillis argument, so relative
                    // limits are measured from the caller's notion of now.
                    val calculatedDate = DateTimePickerRange(
                        minTimeUtc = fromSpecs.minTimeLimit.limitFor(currentTimeMillis),
                        maxTimeUtc = fromSpecs.maxTimeLimit.limitFor(currentTimeMillis)
                    ).clamp(date)
                    selectedDate = calculatedDate
                    fromSpecs = fromSpecs.withCurrentTime(calculatedDate)

                    // La borne basse de l'onglet "Au" suit la date sélectionnée dans l'onglet "Du".
                    val minToDate = fromSpecs.currentTime ?: Date()
                    // Later "to" picks are clamped to no earlier than this "from" date.
                    toSpecs = toSpecs.copy(minTimeLimit = DateTimeLimit.Fixed(minToDate))
                    ensureToDateAfterFrom()
                }

                is DateTimePickerTabState.ToTab -> {
                    val calculatedDate = DateTimePickerRange(
                        minTimeUtc = toSpecs.minTimeLimit.limitFor(currentTimeMillis),
                        maxTimeUtc = toSpecs.maxTimeLimit.limitFor(currentTimeMillis)
                    ).clamp(date)
                    selectedDate = calculatedDate
                    // A "to" pick is not checked against the "from" date again; only this tab's
                    // own limits bound it.
                    toSpecs = toSpecs.withCurrentTime(calculatedDate)
                }
            }
            publishPickerUpdate()
        } catch (e: Exception) {
            event.setValue(ReservationDateTimePickerEvent.ErrorOccurred(e))
        }
    }

    fun onTabSelected(state: DateTimePickerTabState) {
        tabState = state
        // Republishing reloads selectedDate from the newly active tab.
        publishPickerUpdate()
    }

    /**
     * Moves the date of the active tab by the given number of minutes.
     */
    fun onPredefinedDurationSelected(minutes: Int) {
        // Shifts the active tab's date, for example by 90 minutes = 5,400,000 ms; a negative value
        // moves it back. The result goes through the same clamping as a manual pick.
        onDateTimePicked(
            currentTimeMillisUseCase.getCurrentTimeMillis(),
            Date(selectedDate.time + TimeUnit.MINUTES.toMillis(minutes.toLong()))
        )
    }

    fun onCloseClicked() {
        event.setValue(ReservationDateTimePickerEvent.Cancelled)
    }

    /**
     * Both dates must be set to store the selection and report the pick.
     */
    fun onSeeAvailableGaragesClicked() {
        // If either date is unset, this returns without storing anything or emitting an event.
        val fromDate = fromSpecs.currentTime ?: return
        val toDate = toSpecs.currentTime ?: return
        storeDateTimeSelectionUseCase.storeDateTimeSelection(ReservationDateTimeSelection(fromDate, toDate))
        event.setValue(ReservationDateTimePickerEvent.DateTimePicked)
    }

    override fun applyExtras(extras: Extras?) {
        // Null extras or extras of another type are ignored, and no event is sent.
        val parkingDateTimePickerExtras = extras as? ReservationDateTimePickerExtras ?: return
        fromSpecs = parkingDateTimePickerExtras.fromDateTime
        toSpecs = parkingDateTimePickerExtras.toDateTime
        // Specs coming from extras are normalized before the first publish. Unlike a "from" pick,
        // this does not set the "to" tab's lower limit.
        ensureToDateAfterFrom()
        publishPickerUpdate()
    }

    private fun publishPickerUpdate() {
        val specs = when (tabState) {
            is DateTimePickerTabState.FromTab -> fromSpecs
            is DateTimePickerTabState.ToTab -> toSpecs
        }
        // selectedDate follows the active tab and falls back to now when that tab has no date;
        // onPredefinedDurationSelected builds on this value.
        selectedDate = specs.currentTime ?: Date()

        // Fields are read in the device's default time zone; Calendar.MONTH is zero-based, so
        // January is 0.
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        calendar.time = selectedDate
        val fromTabDate = fromSpecs.currentTime ?: Date()
        // An unset "to" date is shown as "from" plus one day, or now plus one day when "from" is
        // also unset. This display value is not saved into toSpecs.
        val toTabDate = toSpecs.currentTime ?: Date((fromSpecs.currentTime ?: Date()).time + DateUtils.DAY_IN_MILLIS)

        event.setValue(
            ReservationDateTimePickerEvent.UpdateDateTimePicker(
                uiModel = ReservationDateTimePickerUiModel(
                    dateTime = DateTimeUiModel(
                        day = calendar.get(Calendar.DAY_OF_MONTH),
                        month = calendar.get(Calendar.MONTH),
                        year = calendar.get(Calendar.YEAR),
                        hour = calendar.get(Calendar.HOUR_OF_DAY),
                        minute = calendar.get(Calendar.MINUTE)
                    ),
                    fromTabDate = fromTabDate,
                    toTabDate = toTabDate
                )
            )
        )
    }
}
