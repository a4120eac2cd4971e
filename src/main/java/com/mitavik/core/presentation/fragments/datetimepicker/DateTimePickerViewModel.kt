/*
 * Drives a date/time and duration picker screen. initialize copies the launch extras into private
 * fields, resolves the min and max limits against the current time and emits InitPickers. After
 * that, onDatePicked, onTimePicked and updateDuration keep the selection inside those limits and
 * send it back as picker update events. The private viewState feeds viewStates and decides what
 * submit emits: the chosen duration or the chosen time, depending on the current mode. initialize
 * must run first, because until then the limits are None, the selection is the construction time
 * and the view state reports submission disabled.
 */
package com.mitavik.core.presentation.fragments.datetimepicker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.mitavik.core.domain.models.datetimepicker.DurationSelection
import com.mitavik.core.domain.models.general.preferences.DateTimePickerMode
import com.mitavik.core.domain.usecases.configuration.GetDateTimePickerModeUseCase
import com.mitavik.core.domain.usecases.configuration.UpdateDateTimePickerModeUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.analytics.parking.ParkingExternalAnalytics
import com.mitavik.core.presentation.analytics.parking.TimePickerChoice
import com.mitavik.core.presentation.models.datetimepicker.DurationSelectionUiModel
import com.mitavik.core.utils.type.isSameDay
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

internal class DateTimePickerViewModel(
    private val pickerModeUseCase: GetDateTimePickerModeUseCase,
    private val updatePickerModeUseCase: UpdateDateTimePickerModeUseCase,
    private val parkingAnalytics: ParkingExternalAnalytics
) : BaseViewModel() {
    private var minTimeLimit: DateTimeLimit = DateTimeLimit.None
    private var maxTimeLimit: DateTimeLimit = DateTimeLimit.None
    /**
     * Applied to the initial time and to every date or time picked, before clamping; it is
     * RoundDown unless the extras set another modifier.
     */
    private var pickedTimeModifier: PickedTimeModifier = PickedTimeModifier.RoundDown
    /**
     * Null means no duration option: updateDuration does nothing, updateViewState offers only
     * DateTime mode, and submit in Duration mode emits nothing.
     */
    private var durationSelection: DurationSelection? = null
    /**
     * Carried back unchanged in the DurationPicked, DateTimePicked and Cancelled events.
     */
    private var requestCode: Int = 0
    private var datePickerVisibility: DatePickerVisibility = DatePickerVisibility.Always
    /**
     * Set by initialize and by every applyTimeInRange that succeeds; DateTimePicked submits it as
     * it is.
     */
    private var selectedTime: Date = Date()
    private var isTimePickerVisible: Boolean = true
    private var analyticsTracker: DateTimePickerSetEndTimeAnalyticsTracker? = null

    /**
     * Placeholder until updateViewState runs and it is never posted to viewStates. setPickerMode
     * and submit read it, so calls made before initialize only see DateTime mode.
     */
    private var viewState: DateTimePickerViewState = DateTimePickerViewState(
        currentMode = DateTimePickerMode.DateTime,
        availableModes = listOf(DateTimePickerMode.DateTime),
        showDatePicker = true,
        enableSubmission = false,
        isTimePickerVisible = true
    )

    private val defaultMaxTimeLiveData = MutableLiveData<Date>()
    /**
     * Observers only get a value when a different Date is set, and only the
     * EndDateTimePickerExtras branch of initialize sets it.
     */
    val distinctMaxTime: LiveData<Date> = defaultMaxTimeLiveData.distinctUntilChanged()
    val events = SingleLiveEvent<DateTimePickerEvent>()
    val viewStates = MutableLiveData<DateTimePickerViewState>()

    /**
     * Asks the host to open the birth date picker.
     */
    fun onBirthDateClicked() {
        events.value = DateTimePickerEvent.BirthdatePickerEvent()
    }

    override fun initialize(extras: Extras?) {
        // Both branches load the same fields, but only this one reads isTimePickerVisible and only
        // the other publishes defaultMaxTime. With any other extras the defaults stay, so the
        // pickers below open on the construction time.
        if (extras is DateTimePickerExtras) {
            maxTimeLimit = extras.maxTimeLimit
            minTimeLimit = extras.minTimeLimit
            pickedTimeModifier = extras.pickedTimeModifier
            // The initial time gets the modifier but is not clamped; later picks are clamped in
            // applyTimeInRange.
            selectedTime = pickedTimeModifier.modify(extras.initialTimeUtc)
            durationSelection = extras.durationSelection
            datePickerVisibility = extras.datePickerVisibility
            requestCode = extras.requestCode
            // Only SET_END_TIME gets a tracker; when it is null, the analytics calls in
            // initialize, submit and cancel are skipped.
            analyticsTracker = when (extras.analyticsTrackerType) {
                DateTimePickerAnalyticsTrackerType.SET_END_TIME ->
                    DateTimePickerSetEndTimeAnalyticsTracker(parkingAnalytics)
                else -> null
            }
            isTimePickerVisible = extras.isTimePickerVisible
            // Runs after every field is set, because the date picker's visibility and the offered
            // modes depend on maxTimeLimit and durationSelection.
            updateViewState(extras.currentTimeUtc)
        } else if (extras is EndDateTimePickerExtras) {
            maxTimeLimit = extras.maxTimeLimit
            minTimeLimit = extras.minTimeLimit
            pickedTimeModifier = extras.pickedTimeModifier
            selectedTime = pickedTimeModifier.modify(extras.initialTimeUtc)
            durationSelection = extras.durationSelection
            datePickerVisibility = extras.datePickerVisibility
            requestCode = extras.requestCode
            analyticsTracker = when (extras.analyticsTrackerType) {
                DateTimePickerAnalyticsTrackerType.SET_END_TIME ->
                    DateTimePickerSetEndTimeAnalyticsTracker(parkingAnalytics)
                else -> null
            }
            defaultMaxTimeLiveData.value = extras.defaultMaxTime
            updateViewState(extras.currentTimeUtc)
        }

        // Splits selectedTime into fields in the default time zone; MONTH is zero-based, so 15
        // March arrives as month 2.
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        calendar.time = selectedTime

        // Only built when a duration selection exists, so InitPickers carries null for a plain
        // date/time picker.
        val durationEvent = durationSelection?.let { selection ->
            DateTimePickerEvent.UpdateDurationPicker(
                DurationSelectionUiModel(
                    selection.durationsInMinutes,
                    selection.selectedIndex
                )
            )
        }

        events.value = DateTimePickerEvent.InitPickers(
            DateTimePickerEvent.UpdateDateTimePickers(
                day = calendar[Calendar.DAY_OF_MONTH],
                month = calendar[Calendar.MONTH],
                year = calendar[Calendar.YEAR],
                hour = calendar[Calendar.HOUR_OF_DAY],
                minute = calendar[Calendar.MINUTE]
            ),
            updateDurationPicker = durationEvent,
        )

        // Reads the mode that updateViewState just chose, for example the stored Duration
        // preference when durations are offered.
        analyticsTracker?.trackChoice(viewState.currentMode)
    }

    /**
     * Clamps the time into the allowed range, stores it as the selected time and sends an UpdateDateTimePickers event
     * @param currentTimeMillis time the range limits are resolved against
     */
    private fun applyTimeInRange(currentTimeMillis: Long, time: Date) {
        val events = events
        try {
            // The limits are resolved again on each call against currentTimeMillis rather than
            // cached. Any exception from resolving them, building the range or clamping is caught
            // below and sent as ErrorOccurred, and selectedTime keeps its old value.
            val range = DateTimePickerRange(minTimeLimit.limitFor(currentTimeMillis), maxTimeLimit.limitFor(currentTimeMillis))
            selectedTime = range.clamp(time)
            val calendar = Calendar.getInstance(TimeZone.getDefault())
            calendar.time = selectedTime
            // Sent even when clamping left the time unchanged, so the pickers are always redrawn
            // from the stored value.
            events.value = DateTimePickerEvent.UpdateDateTimePickers(
                day = calendar[Calendar.DAY_OF_MONTH],
                month = calendar[Calendar.MONTH],
                year = calendar[Calendar.YEAR],
                hour = calendar[Calendar.HOUR_OF_DAY],
                minute = calendar[Calendar.MINUTE]
            )
        } catch (e: Exception) {
            events.value = DateTimePickerEvent.ErrorOccurred(e)
        }
    }

    /**
     * Called when date picker UI value changes
     */
    fun onDatePicked(currentTimeMillis: Long, year: Int, month: Int, dayOfMonth: Int) {
        val calendar: Calendar = Calendar.getInstance(TimeZone.getDefault())
        calendar.time = selectedTime
        // Only the date fields change, so the hour, minute and seconds from selectedTime are kept;
        // month is zero-based, as in Calendar.
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        // The modifier runs before clamping, so the range check sees the modified value.
        applyTimeInRange(currentTimeMillis, pickedTimeModifier.modify(calendar.time))
    }

    /**
     * Called when time picker UI value changes
     */
    fun onTimePicked(hourOfDay: Int, minute: Int, currentTimeMillis: Long) {
        val calendar: Calendar = Calendar.getInstance(TimeZone.getDefault())
        calendar.time = selectedTime
        // Only the hour and minute change; the date and seconds come from selectedTime.
        calendar[Calendar.HOUR_OF_DAY] = hourOfDay
        calendar[Calendar.MINUTE] = minute
        applyTimeInRange(currentTimeMillis, pickedTimeModifier.modify(calendar.time))
    }

    /**
     * Selects the given duration, adjusted to the allowed range, and sends an UpdateDurationPicker event
     */
    fun updateDuration(currentTimeMillis: Long, value: Long) {
        // Returns without any event when there is no duration selection or selectDuration yields
        // null.
        val selection = durationSelection?.selectDuration(value) ?: return
        val events = events
        try {
            val min = minTimeLimit.limitFor(currentTimeMillis)
            val max = maxTimeLimit.limitFor(currentTimeMillis)
            // With no resolved minimum, nothing is stored or emitted, not even the selectDuration
            // result.
            if (min != null) {
                // DurationPickerRange throws when max is not after min; the catch turns that into
                // ErrorOccurred, and durationSelection keeps its old value.
                val adjustedSelection = DurationPickerRange(min, max).adjustSelection(selection)
                durationSelection = adjustedSelection
                events.value = DateTimePickerEvent.UpdateDurationPicker(
                    durationSelectionUiModel = DurationSelectionUiModel(
                        adjustedSelection.durationsInMinutes,
                        adjustedSelection.selectedIndex
                    )
                )
            }
        } catch (e: Exception) {
            events.value = DateTimePickerEvent.ErrorOccurred(e)
        }
    }

    /**
     * Updates the picker mode
     */
    fun setPickerMode(mode: DateTimePickerMode) {
        updatePickerModeUseCase.updateDateTimePickerMode(mode)
        val availableModes = viewState.availableModes
        // Only modes offered by the current view state are accepted; for example, Duration without
        // a duration selection throws IllegalArgumentException.
        if (!availableModes.contains(mode)) {
            throw IllegalArgumentException()
        }
        viewState = DateTimePickerViewState(
            currentMode = mode,
            availableModes = availableModes,
            showDatePicker = viewState.showDatePicker,
            enableSubmission = viewState.enableSubmission,
            isTimePickerVisible = viewState.isTimePickerVisible
        )
        viewStates.value = viewState
    }

    /**
     * Called when user accepts/submits the view's value
     */
    fun submit() {
        val events = events
        // The mode decides which value is submitted, and the other selection is ignored.
        when (viewState.currentMode) {
            DateTimePickerMode.Duration -> {
                // If no duration is selected nothing is emitted, yet the analytics choice below is
                // still tracked.
                durationSelection?.selectedDuration?.let {
                    events.value = DateTimePickerEvent.DurationPicked(
                        it,
                        requestCode
                    )
                }
            }
            DateTimePickerMode.DateTime -> {
                events.value = DateTimePickerEvent.DateTimePicked(
                    selectedTime,
                    requestCode
                )
            }
        }
        // Tracks the submitted mode only when a SET_END_TIME tracker was created.
        analyticsTracker?.let { tracker ->
            val choice = TimePickerChoice.fromDateTimePickerMode(viewState.currentMode)
            tracker.parkingExternalAnalytics.trackTimePickerChoice(choice)
        }
    }

    /**
     * Rebuilds the view state for the given current time and emits it
     */
    private fun updateViewState(currentTime: Date) {
        // With VisibleOnCurrentDateIsNotMaxDate, the date picker is hidden when the current time
        // falls on the same day as the resolved max limit, for example now at 09:00 and the max at
        // 18:00 that same day.
        val showDatePicker = when (datePickerVisibility) {
            is DatePickerVisibility.Always -> true
            is DatePickerVisibility.VisibleOnCurrentDateIsNotMaxDate ->
                !currentTime.isSameDay(maxTimeLimit.limitFor(currentTime.time))
        }

        // Duration is offered only when a duration selection exists. Then the stored mode
        // preference picks between the two modes, falling back to DateTime when none is stored,
        // and enableSubmission becomes true in both branches.
        viewState = if (durationSelection != null) {
            DateTimePickerViewState(
                currentMode = pickerModeUseCase.getDateTimePickerMode() ?: DateTimePickerMode.DateTime,
                availableModes = listOf(DateTimePickerMode.Duration, DateTimePickerMode.DateTime),
                showDatePicker = showDatePicker,
                enableSubmission = true,
                isTimePickerVisible = isTimePickerVisible
            )
        } else {
            DateTimePickerViewState(
                currentMode = DateTimePickerMode.DateTime,
                availableModes = listOf(DateTimePickerMode.DateTime),
                showDatePicker = showDatePicker,
                enableSubmission = true,
                isTimePickerVisible = isTimePickerVisible
            )
        }

        viewStates.value = viewState
    }

    /**
     * Emits Cancelled with requestCode, then tracks a dismissal only if initialize created a
     * SET_END_TIME tracker.
     */
    fun cancel() {
        val requestId = requestCode
        val events = events
        events.setValue(DateTimePickerEvent.Cancelled(requestId))
        analyticsTracker?.parkingExternalAnalytics?.trackSetEndTimeDismissed()
    }
}
