/*
 * Lets the user choose the start and end of a reservation on a two-tab date and time screen.
 * onCreate injects dependencies, inflates the layout, attaches custom From and To tab views,
 * adjusts the number pickers and adds one button for each predefined duration. Tab taps, the
 * toolbar close button, the duration buttons and the garages button are all forwarded to the view
 * model. Its events come back through onReservationDateTimePickerEvent, which finishes on
 * Cancelled and passes every other event to ReservationDateTimePickerEventHandler.
 */
package com.mitavik.parking.ui.pdp.component.datetimepicker.reservation

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import com.google.android.material.tabs.TabLayout
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.adapters.OnTabSelectedListenerAdapter
import com.mitavik.core.presentation.customview.datetimepicker.DateTimePickerTabView
import com.mitavik.core.presentation.extensions.getNumberPickers
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.formatPluralDuration
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.parking.R
import com.mitavik.parking.databinding.ActivityDateTimePickerBinding
import com.mitavik.parking.di.ParkingApplication
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.ui.widget.ReservationDateTimePickerEventHandler

class ReservationDateTimePickerActivity : BaseActivity() {
    companion object {
        /**
         * These indexes must match the order of the tabs declared in the layout, or the custom
         * views and selections go to the wrong tab.
         */
        const val FROM_TAB_POSITION = 0
        const val TO_TAB_POSITION = 1
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The delegate is lazy and reads viewModelFactory on first access, so injection has to be done
     * before anything touches viewModel.
     */
    internal val viewModel by viewModels<ReservationDateTimePickerViewModel> { viewModelFactory }
    internal lateinit var binding: ActivityDateTimePickerBinding
    internal lateinit var fromTabView: DateTimePickerTabView
    internal lateinit var toTabView: DateTimePickerTabView

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before viewModel is first used, so the lateinit factory
        // is set by the time the lazy delegate needs it.
        ParkingApplication.parkingComponent(this).inject(this)

        super.onCreate(savedInstanceState)

        binding = ActivityDateTimePickerBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setupToolbar(
            activity = this,
            toolbar = binding.toolbarLayout.toolbar,
            mode = ToolbarButtonMode.CLOSE,
            onCloseClick = { viewModel.onCloseClicked() }
        )

        fromTabView = DateTimePickerTabView(this)
        fromTabView.setIconText(getString(R.string.parking_reservation_date_time_picker_tab_from))

        toTabView = DateTimePickerTabView(this)
        toTabView.setIconText(getString(R.string.parking_reservation_date_time_picker_tab_to))

        // getTabAt returns null when the layout has no tab at that index, and the safe call then
        // skips the assignment.
        binding.tabLayout.getTabAt(FROM_TAB_POSITION)?.customView = fromTabView
        binding.tabLayout.getTabAt(TO_TAB_POSITION)?.customView = toTabView

        binding.tabLayout.addOnTabSelectedListener(object : OnTabSelectedListenerAdapter() {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                onTabPositionSelected(tab?.position)
            }
            // Reselection is forwarded as well, so tapping the tab that is already selected still
            // reports it to the view model.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                onTabPositionSelected(tab?.position)
            }
        })

        binding.seeAvailableGaragesButton.setOnClickListener {
            viewModel.onSeeAvailableGaragesClicked()
        }


        // NumberPicker.selectionDividerHeight exists only from API 29 (Q), so older devices keep
        // the default divider.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            for (picker in binding.dateTimePicker.datePicker.getNumberPickers()) {
                picker.selectionDividerHeight = resources.getDimensionPixelSize(R.dimen.selection_divider_height)
            }
            for (picker in binding.dateTimePicker.timePicker.getNumberPickers()) {
                picker.selectionDividerHeight = resources.getDimensionPixelSize(R.dimen.selection_divider_height)
            }
        }



            // Each array value is a duration in minutes, for example 60 becomes 3,600,000 ms for
            // the plural label, while the tag keeps the raw minutes as a Long.
            for (duration in resources.getIntArray(R.array.date_time_picker_predefined_time)) {
                val button = layoutInflater.inflate(R.layout.predefined_duration_button, binding.predefinedTimeSelectionContainer, false)
                (button as AppCompatButton).text = formatPluralDuration(this, TimeUnit.MINUTES.toMillis(duration.toLong()))
                button.tag = duration.toLong()
                button.setOnClickListener { viewModel.onPredefinedDurationSelected(duration) }
                binding.predefinedTimeSelectionContainer.addView(button)
            }

        // The observer is registered before applyExtras, so events raised while the extras are
        // applied already have a subscriber.
        viewModel.event.observe(this, this::onReservationDateTimePickerEvent)

        // Both specs are required, and a missing or null FROM_DATE_TIME or TO_DATE_TIME throws
        // IllegalArgumentException and ends onCreate.
        viewModel.applyExtras(ReservationDateTimePickerExtras(intent?.getParcelableExtra("FROM_DATE_TIME") ?: throw IllegalArgumentException(), intent?.getParcelableExtra("TO_DATE_TIME") ?: throw IllegalArgumentException()))

    }

    /**
     * A null position or any index other than 0 or 1 matches neither branch and is ignored.
     */
    private fun onTabPositionSelected(position: Int?) {
        when (position) {
            FROM_TAB_POSITION -> viewModel.onTabSelected(DateTimePickerTabState.FromTab)
            TO_TAB_POSITION -> viewModel.onTabSelected(DateTimePickerTabState.ToTab)
        }
    }

    private fun onReservationDateTimePickerEvent(event: ReservationDateTimePickerEvent) {
        // Cancel just closes the screen; the handler closes it with RESULT_OK after a pick and
        // updates the picker.
        when (event) {
            ReservationDateTimePickerEvent.Cancelled -> finish()
            else -> ReservationDateTimePickerEventHandler(this, 1).invoke(event)
        }
    }

}
