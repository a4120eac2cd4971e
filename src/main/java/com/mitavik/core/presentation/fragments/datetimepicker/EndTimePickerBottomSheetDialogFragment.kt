/*
 * Hosts a bottom-sheet picker for choosing an end time, either as a duration from a list or as a
 * date and time. newInstance packs an EndTimePickerSpecs into the argument bundle, and
 * onActivityCreated unpacks the same keys into EndDateTimePickerExtras for the shared
 * DateTimePickerViewModel. The view model's view states and events come back through
 * EndTimePickerObserver, which calls updateDateTimePickers or updateDurationPicker to redraw the
 * pickers. User input from the tabs, pickers and buttons goes back to the view model through
 * listener objects that each receive this fragment.
 */
package com.mitavik.core.presentation.fragments.datetimepicker

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.datetimepicker.listeners.DurationPickerValueListener
import app.datetimepicker.listeners.EndTimePickerClickListener
import app.datetimepicker.listeners.EndTimePickerObserver
import app.datetimepicker.listeners.EndTimePickerTimeListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.mitavik.core.R
import com.mitavik.core.databinding.FragmentSetEndTimePickerBottomSheetBinding
import com.mitavik.core.di.CoreApplication
import com.mitavik.core.domain.models.datetimepicker.DurationSelection
import com.mitavik.core.domain.models.general.preferences.DateTimePickerMode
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

class EndTimePickerBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreate; it must be set before viewModel is first read, because the lazy delegate
     * builds the view model with this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentSetEndTimePickerBottomSheetBinding? = null
    /**
     * Scoped to the activity, so any other fragment of the same activity that asks for this type
     * gets this same instance.
     */
    internal val viewModel: DateTimePickerViewModel by activityViewModels { viewModelFactory }

    /**
     * Throws IllegalArgumentException if read before onCreateView or after onDestroyView.
     */
    internal val binding: FragmentSetEndTimePickerBottomSheetBinding
        get() = requireNotNull(_binding)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.viewStates.observe(viewLifecycleOwner, EndTimePickerObserver(this, 0))
        viewModel.events.observe(viewLifecycleOwner, EndTimePickerObserver(this, 1))
        // Observed so that the max time is at hand when the max time button is pressed.
        viewModel.distinctMaxTime.observe(viewLifecycleOwner) { }

        // Gives the default, None, when the key is absent or the stored value is not a
        // DateTimeLimit.
        fun enumArg(key: String, default: DateTimeLimit = DateTimeLimit.None) =
            arguments?.getSerializable(key) as? DateTimeLimit ?: default

        fun stringArg(key: String, default: String) = arguments?.getString(key) ?: default

        // getSerializable and getParcelable are deprecated on newer API levels, hence the
        // suppression.
        @Suppress("DEPRECATION")
        viewModel.initialize(
            extras = EndDateTimePickerExtras(
                maxTimeLimit = enumArg("MAX_TIME_LIMIT"),
                minTimeLimit = enumArg("MIN_TIME_LIMIT"),
                // An initial time of 0 falls back to the current time.
                initialTimeUtc = arguments?.getLong("INITIAL_TIME")?.takeIf { it != 0L }?.let { Date(it) } ?: Date(),
                currentTimeUtc = Date(),
                durationSelection = arguments?.getParcelable<DurationSelectionParcelable>("DURATION_IN_MINUTES_SELECTION")?.let { DurationSelection(it.durationsInMinutes, it.selectedIndex) },
                pickedTimeModifier = PickedTimeModifier.fromName(stringArg("PICKED_TIME_MODIFIER_NAME", "")),
                datePickerVisibility = DatePickerVisibility.fromName(stringArg("DATE_PICKER_VISIBILITY", "")),
                requestCode = arguments?.getInt("REQUEST_CODE") ?: 0,
                analyticsTrackerType = DateTimePickerAnalyticsTrackerType
                    .fromLabel(stringArg("ANALYTICS_TRACKER_TYPE", "")),
                defaultMaxTime = Date(arguments?.getLong("SET_END_TIME_DEFAULT_MAX_TIME") ?: 0L),
            ),
        )
    }

    /**
     * Runs on user cancellation only; a dismiss() call from code does not reach this method.
     */
    override fun onCancel(dialog: DialogInterface) {
        // Track when the dismiss happens by sliding down or clicking outside the bottomsheet.
        super.onCancel(dialog)
        viewModel.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any use of viewModel, since viewModelFactory is lateinit.
        CoreApplication.component(requireContext()).inject(this)
        // The style is set here because it must be applied before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentSetEndTimePickerBottomSheetBinding.inflate(inflater, container, false).run {
        // Kept so that binding can reach the views until onDestroyView.
        _binding = this
        binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment keeps no reference to destroyed views.
        _binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The parent of the view is the bottom sheet container, and expanding it shows the whole
        // picker instead of the peek height.
        BottomSheetBehavior.from(view?.parent as View).state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If no title was passed, the text view is left empty.
        binding.titleTextView.text = arguments?.getString("TITLE")

        // Tab 0 selects duration mode and tab 1 selects date-time mode; any other position or a
        // null tab is ignored.
        fun onTabPositionSelected(tabPosition: Int?) = when (tabPosition) {
            0 -> viewModel.setPickerMode(DateTimePickerMode.Duration)
            1 -> viewModel.setPickerMode(DateTimePickerMode.DateTime)
            else -> Unit
        }

        // Reselection is handled like selection, so tapping the current tab sends its mode again.
        binding.tabLayout.addOnTabSelectedListener(object : OnTabSelectedListenerAdapter() {
            override fun onTabReselected(tab: TabLayout.Tab?) =
                onTabPositionSelected(tab?.position)

            override fun onTabSelected(tab: TabLayout.Tab?) =
                onTabPositionSelected(tab?.position)
        })

        // Stops the list from wrapping from the longest duration back to the shortest.
        binding.durationPicker.durationNumberPicker.wrapSelectorWheel = false
        // selectionDividerHeight is only available from API 29, so older devices keep the default
        // divider.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.durationPicker.durationNumberPicker.selectionDividerHeight =
                resources.getDimensionPixelSize(R.dimen.selection_divider_height)

            binding.dateTimePicker.datePicker.getNumberPickers()
                .forEach { numberPicker ->
                    numberPicker.selectionDividerHeight =
                        resources.getDimensionPixelSize(R.dimen.selection_divider_height)
                }
            binding.dateTimePicker.timePicker.getNumberPickers()
                .forEach { numberPicker ->
                    numberPicker.selectionDividerHeight =
                        resources.getDimensionPixelSize(R.dimen.selection_divider_height)
                }
        }

        binding.closeButton.setOnClickListener(EndTimePickerClickListener(this, 0))
        binding.submitButton.setOnClickListener(EndTimePickerClickListener(this, 1))
        binding.setMaxTimeButton.setOnClickListener(EndTimePickerClickListener(this, 2))
    }

    /**
     * Gives callers outside this class access to the internal binding.
     */
    fun getBinding() = binding

    /**
     * The month is passed to DatePicker.init, which counts months from 0 (January) to 11.
     */
    fun updateDateTimePickers(year: Int, month: Int, day: Int, hour: Int, minute: Int) =
        setupDateAndTimePickers(year, month, day, hour, minute)

    fun updateDurationPicker(selection: DurationSelectionUiModel) = setupDurationPicker(selection)

    /**
     * Each call runs init again, which sets the date and replaces the date listener; every date
     * change reports the current clock time together with the picked date.
     */
    private fun setupDateAndTimePickers(year: Int, month: Int, day: Int, hour: Int, minute: Int) {
        with(binding.dateTimePicker.datePicker) {
            init(year, month, day) { _, year, month, day ->
                viewModel.onDatePicked(System.currentTimeMillis(), year, month, day)
            }
        }

        binding.dateTimePicker.timePicker.setIs24HourView(DateFormat.is24HourFormat(context))
        setHourCompat(binding.dateTimePicker.timePicker, hour)
        setMinuteCompat(binding.dateTimePicker.timePicker, minute)
        binding.dateTimePicker.timePicker.setOnTimeChangedListener(EndTimePickerTimeListener(this, 0))
    }

    /**
     * The listener is attached first and gets this selection, so value changes are read against
     * the current list of durations.
     */
    private fun setupDurationPicker(selection: DurationSelectionUiModel) {
        binding.durationPicker.durationNumberPicker.run {
            setOnValueChangedListener(DurationPickerValueListener(this@EndTimePickerBottomSheetDialogFragment, selection, 1))
            minValue = 0
            // The old labels are cleared before the range changes, so a label array of a different
            // size never conflicts with the new bounds.
            displayedValues = null
            // For durations [15, 30, 60], the range is 0..2 and the value is selectedIndex.
            maxValue = selection.durationsInMinutes.size - 1
            value = selection.selectedIndex
            // The labels are set after the range, so there is exactly one label for each index;
            // with the example above they are formatted from 900000, 1800000 and 3600000 ms.
            displayedValues = selection.durationsInMinutes
                .map { formatDuration(requireContext(), TimeUnit.MINUTES.toMillis(it)) }
                .toTypedArray()
        }
    }

    companion object {
        /**
         * Puts the specs into the arguments under the names that onActivityCreated reads.
         */
        fun newInstance(specs: EndTimePickerSpecs) = EndTimePickerBottomSheetDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable("MAX_TIME_LIMIT", specs.maxTimeLimit)
                putSerializable("MIN_TIME_LIMIT", specs.minTimeLimit)
                // A null initialTime is not stored, so getLong later returns 0 and the picker
                // starts at the current time.
                specs.initialTime?.let { putLong("INITIAL_TIME", it.time) }
                // A null durationSelection is not stored, and it reads back as null.
                specs.durationSelection?.let {
                    putParcelable("DURATION_IN_MINUTES_SELECTION", DurationSelectionParcelable(it.durationsInMinutes, it.selectedIndex))
                }
                putString("PICKED_TIME_MODIFIER_NAME", specs.pickedTimeModifier.name)
                putString("DATE_PICKER_VISIBILITY", specs.datePickerVisibility.name)
                putString("TITLE", specs.title)
                putInt("REQUEST_CODE", specs.requestCode)
                putString("ANALYTICS_TRACKER_TYPE", specs.analyticsTrackerType.label)
                putLong("SET_END_TIME_DEFAULT_MAX_TIME", specs.setEndTimeDefaultMaxTime.time)
            }
        }
    }
}
