/*
 * Shows a bottom-sheet dialog where the user picks either a duration from a fixed list or a date
 * and time, and hands every choice to a view model shared with the host activity. newInstance
 * packs the caller's specs into the arguments bundle, and onActivityCreated reads them back into
 * DateTimePickerExtras and passes them to viewModel.initialize. From then on the view model drives
 * the screen. Its states decide which pickers, tabs and submit button are usable, and its events
 * set picker values or close the dialog. Input from the pickers, tabs and buttons flows the other
 * way, as calls on the view model.
 */
package com.mitavik.core.presentation.fragments.datetimepicker

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.datetimepicker.listeners.DurationPickerValueListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.mitavik.core.R
import com.mitavik.core.databinding.FragmentDateTimePickerBottomSheetBinding
import com.mitavik.core.domain.models.datetimepicker.DurationSelection
import com.mitavik.core.domain.models.general.preferences.DateTimePickerMode
import com.mitavik.core.di.CoreApplication
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.adapters.OnTabSelectedListenerAdapter
import com.mitavik.core.presentation.extensions.getNumberPickers
import com.mitavik.core.presentation.models.datetimepicker.DurationSelectionParcelable
import com.mitavik.core.presentation.models.datetimepicker.DurationSelectionUiModel
import com.mitavik.core.presentation.utils.formatDuration
import com.mitavik.core.utils.datetimepicker.setHourCompat
import com.mitavik.core.utils.datetimepicker.setMinuteCompat
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DateTimePickerBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set by the injector call in onCreate; it must be filled before viewModel is first read,
     * which only happens from onViewCreated onward.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the activity, so the same instance and its state outlive this dialog and are
     * shared with anything else in that activity that asks for it; the factory is only used when
     * no instance exists yet.
     */
    internal val viewModel by activityViewModels<DateTimePickerViewModel> { viewModelFactory }

    /**
     * Held only between onCreateView and onDestroyView; outside that window requireBinding throws
     * an IllegalArgumentException.
     */
    private var binding: FragmentDateTimePickerBottomSheetBinding? = null

    val requireBinding get() = requireNotNull(binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs first so that viewModelFactory is ready before any lifecycle step touches
        // the lazy viewModel.
        CoreApplication.getInjector(requireContext()).inject(this)
        // The style has to be set in onCreate, before the dialog itself is created, for the
        // bottom-sheet theme to take effect.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the dialog attaches the returned
        // root itself.
        val view = inflater.inflate(R.layout.fragment_date_time_picker_bottom_sheet, container, false)
        binding = FragmentDateTimePickerBottomSheetBinding.bind(view)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding.titleTextView.text = arguments?.getString(KEY_TITLE)
        // Reselection is routed too, so tapping the already selected tab sends its mode to the
        // view model again.
        requireBinding.tabLayout.addOnTabSelectedListener(object : OnTabSelectedListenerAdapter() {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                onTabPositionSelected(tab?.position)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                onTabPositionSelected(tab?.position)
            }
        })

        // Avoid wrapping lowest and highest values in duration picker
        with(requireBinding.durationPicker.numberPicker) {
            wrapSelectorWheel = false
        }
        // NumberPicker.selectionDividerHeight exists only from Android Q, so older versions keep
        // the default divider; the same height goes to the duration wheel and to every wheel
        // inside the date and time pickers so they match.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val dividerHeight = resources.getDimensionPixelSize(R.dimen.selection_divider_height)
            requireBinding.durationPicker.numberPicker.selectionDividerHeight = dividerHeight
            requireBinding.dateTimePicker.datePicker.getNumberPickers().forEach { numberPicker ->
                numberPicker.selectionDividerHeight = dividerHeight
            }
            requireBinding.dateTimePicker.timePicker.getNumberPickers().forEach { numberPicker ->
                numberPicker.selectionDividerHeight = dividerHeight
            }
        }
        // The close button and a system cancel, handled in onCancel, both end in viewModel.cancel.
        requireBinding.closeButton.setOnClickListener {
            viewModel.cancel()
        }
        requireBinding.submitButton.setOnClickListener {
            viewModel.submit()
        }
    }

    override fun onStart() {
        super.onStart()
        // The sheet behavior lives on the parent of the fragment's root view; forcing
        // STATE_EXPANDED on every start shows the whole picker instead of stopping at the peek
        // height.
        BottomSheetBehavior.from(view?.parent as View).state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onDestroyView() {
        // Cleared before super so that no view reference outlives the view; the observers use
        // viewLifecycleOwner and stop receiving before this point.
        binding = null
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each state shows the picker of its mode and enables submission when the choice allows it.
        viewModel.viewStates.observe(viewLifecycleOwner) { state ->
            requireBinding.durationPicker.root.isVisible = state.currentMode == DateTimePickerMode.Duration
            requireBinding.dateTimePicker.root.isVisible = state.currentMode == DateTimePickerMode.DateTime
            requireBinding.dateTimePicker.datePicker.isVisible = state.showDatePicker
            requireBinding.dateTimePicker.timePicker.isVisible = state.isTimePickerVisible
            // The tab row appears only when at least two modes are available, since with one mode
            // there is nothing to switch to.
            requireBinding.tabLayout.isVisible = state.availableModes.size > 1
            requireBinding.submitButton.isEnabled = state.enableSubmission
        }
        // The picker events set the pickers; a picked value, an error or a cancel closes the
        // dialog.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is DateTimePickerEvent.InitPickers -> {
                    // The duration part is optional and skipped when null, while the date-time
                    // part is always applied.
                    event.updateDurationPicker?.let { setupDurationPicker(it.durationSelectionUiModel) }
                    with(event.updateDateTimePickers) { initDateTimePicker(year, month, day, hour, minute) }
                }
                is DateTimePickerEvent.UpdateDurationPicker -> setupDurationPicker(event.durationSelectionUiModel)
                is DateTimePickerEvent.UpdateDateTimePickers -> initDateTimePicker(event.year, event.month, event.day, event.hour, event.minute)
                is DateTimePickerEvent.ResetToDefault -> initDateTimePicker(event.year, event.month, event.day, event.hour, event.minute)
                else -> dismiss()
            }
        }
        // Rebuilt from the arguments every time this runs, and currentTimeUtc is always the moment
        // of this call. Bundle.getLong returns 0 for a missing key, so a spec without initialTime
        // and one set to the epoch both start at the current time. getBoolean likewise returns
        // false for a missing key, and the true fallback only applies when there are no arguments
        // at all. Missing strings become empty before the name and label lookups, and a missing
        // duration selection stays null.
        val extras = DateTimePickerExtras(
            maxTimeLimit = arguments?.getSerializable(KEY_MAX_TIME_LIMIT) as? DateTimeLimit
                ?: DateTimeLimit.None,
            minTimeLimit = arguments?.getSerializable(KEY_MIN_TIME_LIMIT) as? DateTimeLimit
                ?: DateTimeLimit.None,
            initialTimeUtc = arguments?.getLong(KEY_INITIAL_TIME)?.takeIf { it != 0L }?.let { Date(it) }
                ?: Date(),
            currentTimeUtc = Date(),
            durationSelection = arguments?.getParcelable<DurationSelectionParcelable>(
                KEY_DURATION_IN_MINUTES_SELECTION
            )?.let { parcelable ->
                DurationSelection(parcelable.durationsInMinutes, parcelable.selectedIndex)
            },
            pickedTimeModifier = arguments?.getString(KEY_PICKED_TIME_MODIFIER_NAME)
                .orEmpty()
                .let { name -> PickedTimeModifier.fromName(name) },
            datePickerVisibility = arguments?.getString(KEY_DATE_PICKER_VISIBILITY)
                    .orEmpty()
                    .let { name -> DatePickerVisibility.fromName(name) },
            requestCode = arguments?.getInt(KEY_REQUEST_CODE) ?: 0,
            analyticsTrackerType = arguments?.getString(KEY_ANALYTICS_TRACKER_TYPE)
                .orEmpty()
                .let { label -> DateTimePickerAnalyticsTrackerType.fromLabel(label) },
            isTimePickerVisible = arguments?.getBoolean(KEY_IS_TIME_PICKER_VISIBLE) ?: true
        )
        viewModel.initialize(extras)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A back press or a touch outside the sheet cancels the dialog; this reports it to the
        // view model the same way the close button does.
        viewModel.cancel()
    }

    /**
     * A null position, or any position other than the two tab constants, leaves the mode
     * unchanged.
     */
    private fun onTabPositionSelected(position: Int?) {
        when (position) {
            TAB_DURATION -> viewModel.setPickerMode(DateTimePickerMode.Duration)
            TAB_DATE_TIME -> viewModel.setPickerMode(DateTimePickerMode.DateTime)
        }
    }

    /**
     * Y, M and D go straight to DatePicker.init, so M follows that picker's zero-based month,
     * while h and m reach the time picker through the compat setters. Each call replaces both
     * change listeners, and every change reports the current system time along with the picked
     * values.
     */
    fun initDateTimePicker(Y: Int, M: Int, D: Int, h: Int, m: Int) {
        requireBinding.dateTimePicker.datePicker.init(Y, M, D) { _, year, monthOfYear, dayOfMonth ->
            viewModel.onDatePicked(System.currentTimeMillis(), year, monthOfYear, dayOfMonth)
        }
        // The clock format follows the device's 12/24-hour setting at the time of each call.
        requireBinding.dateTimePicker.timePicker.setIs24HourView(DateFormat.is24HourFormat(context))
        setHourCompat(requireBinding.dateTimePicker.timePicker, h)
        setMinuteCompat(requireBinding.dateTimePicker.timePicker, m)
        requireBinding.dateTimePicker.timePicker.setOnTimeChangedListener { _, hourOfDay, minute ->
            viewModel.onTimePicked(hourOfDay, minute, System.currentTimeMillis())
        }
    }

    /**
     * Rebuilds the duration wheel from a list of minute values, one entry per index; the wheel
     * value is the selected index, not a number of minutes.
     */
    fun setupDurationPicker(durationSelection: DurationSelectionUiModel) {
        // The listener is built from this selection, so each rebuild replaces the one made for the
        // previous selection.
        requireBinding.durationPicker.numberPicker.setOnValueChangedListener(DurationPickerValueListener(this, durationSelection, 0))
        requireBinding.durationPicker.numberPicker.minValue = 0
        // The labels are cleared before the range changes and set again after it, because
        // NumberPicker pairs displayedValues with its current min and max; a shorter array left
        // from a previous selection would not cover a larger new range.
        requireBinding.durationPicker.numberPicker.displayedValues = null
        // Example: durations [15, 30, 90] give maxValue 2, a selectedIndex of 1 puts the wheel on
        // the second entry, and 90 becomes 5,400,000 ms before formatDuration turns it into that
        // entry's label.
        requireBinding.durationPicker.numberPicker.maxValue = durationSelection.durationsInMinutes.size - 1
        requireBinding.durationPicker.numberPicker.value = durationSelection.selectedIndex
        requireBinding.durationPicker.numberPicker.displayedValues =
            durationSelection.durationsInMinutes.map { durationInMinutes ->
                formatDuration(requireContext(), TimeUnit.MINUTES.toMillis(durationInMinutes))
            }.toTypedArray()
    }

    companion object {
        private const val KEY_TITLE = "TITLE"
        private const val KEY_MAX_TIME_LIMIT = "MAX_TIME_LIMIT"
        private const val KEY_MIN_TIME_LIMIT = "MIN_TIME_LIMIT"
        private const val KEY_INITIAL_TIME = "INITIAL_TIME"
        private const val KEY_DURATION_IN_MINUTES_SELECTION = "DURATION_IN_MINUTES_SELECTION"
        private const val KEY_PICKED_TIME_MODIFIER_NAME = "PICKED_TIME_MODIFIER_NAME"
        private const val KEY_DATE_PICKER_VISIBILITY = "DATE_PICKER_VISIBILITY"
        private const val KEY_REQUEST_CODE = "REQUEST_CODE"
        private const val KEY_ANALYTICS_TRACKER_TYPE = "ANALYTICS_TRACKER_TYPE"
        private const val KEY_IS_TIME_PICKER_VISIBLE = "IS_TIME_PICKER_VISIBLE"

        /**
         * Positions of the tabs in the layout; onTabPositionSelected maps 0 to duration mode and 1
         * to date-time mode, so the tab order must match these values.
         */
        private const val TAB_DURATION = 0
        private const val TAB_DATE_TIME = 1

        /**
         * Optional specs are stored only when present, so a null initialTime leaves
         * KEY_INITIAL_TIME absent, which the reading side takes as 0 and replaces with the current
         * time. Enums are stored by name and the analytics type by its label, to match the
         * fromName and fromLabel lookups in onActivityCreated. Keeping everything in arguments
         * lets the system recreate the fragment with the same setup.
         */
        fun newInstance(specs: DateTimePickerSpecs): DateTimePickerBottomSheetDialogFragment {
            return DateTimePickerBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_MAX_TIME_LIMIT, specs.maxTimeLimit)
                    putSerializable(KEY_MIN_TIME_LIMIT, specs.minTimeLimit)
                    specs.initialTime?.let { date -> putLong(KEY_INITIAL_TIME, date.time) }
                    specs.durationSelection?.let { durationSelection ->
                        putParcelable(
                            KEY_DURATION_IN_MINUTES_SELECTION,
                            DurationSelectionParcelable(
                                durationSelection.durationsInMinutes,
                                durationSelection.selectedIndex
                            )
                        )
                    }
                    putString(
                        KEY_PICKED_TIME_MODIFIER_NAME,
                        specs.pickedTimeModifier.name
                    )
                    putString(
                        KEY_DATE_PICKER_VISIBILITY,
                        specs.datePickerVisibility.name
                    )
                    putString(KEY_TITLE, specs.title)
                    putInt(KEY_REQUEST_CODE, specs.requestCode)
                    putString(
                        KEY_ANALYTICS_TRACKER_TYPE,
                        specs.analyticsTrackerType.label
                    )
                    putBoolean(KEY_IS_TIME_PICKER_VISIBLE, specs.isTimePickerVisible)
                }
            }
        }
    }
}
