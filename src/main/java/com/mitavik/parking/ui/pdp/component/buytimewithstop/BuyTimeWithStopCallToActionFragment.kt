/*
 * Gives the buy-time-with-stop page's view models a place to be observed and their events handled.
 * After injection in onCreate, the fragment creates a blank view. In onActivityCreated it
 * subscribes to each view model's event stream against that view's lifecycle, using observers
 * selected by number. handleError shows a generic error for any exception, then tracks it through
 * the call-to-action view model's analytics manager.
 */
package com.mitavik.parking.ui.pdp.component.buytimewithstop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.buytime.observers.BuyTimeWithStopEventObserver
import app.buytime.observers.BuyTimeWithStopSupplier
import com.mitavik.core.error.buildAnalyticsError
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerViewModel
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionViewModel
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.paymentverification.PaymentVerificationViewModel
import com.mitavik.parking.ui.pdp.component.eligibility.EligibilityTariffSelectionViewModel
import com.mitavik.parking.ui.pdp.component.inputbottomsheet.InputBottomSheetViewModel
import com.mitavik.parking.ui.pdp.component.paybyspace.PayBySpaceViewModel
import com.mitavik.parking.ui.pdp.component.prerequisite.PdpPrerequisiteViewModel
import com.mitavik.parking.ui.upsell.dialog.ConfirmParkingUpSellPrerequisiteViewModel
import com.mitavik.parking.ui.upsell.pdp.header.ConfirmParkingHeaderUpSellViewModel
import com.mitavik.parking.ui.upsell.pdp.start.StartParkingUpSellViewModel
import com.mitavik.parking.utils.presentation.handleGenericError
import javax.inject.Inject

/**
 * Headless fragment of the buy-time-with-stop page: it answers the requests of its call to action
 * with dialogs, pickers, the device location and the clock. Every view model comes from the
 * activity.
 */
class BuyTimeWithStopCallToActionFragment : Fragment() {

    /**
     * This is lateinit, so reading it before inject runs in onCreate throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Each delegate passes its own index, from 0 to 10, to BuyTimeWithStopSupplier. Because the
     * scope is the activity, every fragment of that activity asking for the same class gets the
     * same instance.
     */
    internal val buyTimeWithStopViewModel: BuyTimeWithStopCallToActionViewModel by activityViewModels(factoryProducer = BuyTimeWithStopSupplier(this, 0))

    internal val pdpPrerequisiteViewModel: PdpPrerequisiteViewModel by activityViewModels(factoryProducer = BuyTimeWithStopSupplier(this, 1))

    internal val payBySpaceViewModel: PayBySpaceViewModel by activityViewModels(factoryProducer = BuyTimeWithStopSupplier(this, 2))

    internal val inputBottomSheetViewModel: InputBottomSheetViewModel by activityViewModels(factoryProducer = BuyTimeWithStopSupplier(this, 3))

    /**
     * The private view models serve only as event sources in onActivityCreated.
     */
    private val confirmParkingUpSellPrerequisiteViewModel: ConfirmParkingUpSellPrerequisiteViewModel by activityViewModels(factoryProducer = BuyTimeWithStopSupplier(this, 4))

    private val confirmParkingHeaderUpSellViewModel: ConfirmParkingHeaderUpSellViewModel by activityViewModels(factoryProducer = BuyTimeWithStopSupplier(this, 5))

    private val startParkingUpSellViewModel: StartParkingUpSellViewModel by activityViewModels(factoryProducer = BuyTimeWithStopSupplier(this, 6))

    private val vehicleSelectionViewModel: VehicleSelectionViewModel by activityViewModels(factoryProducer = BuyTimeWithStopSupplier(this, 7))

    private val eligibilityTariffSelectionViewModel: EligibilityTariffSelectionViewModel by activityViewModels(factoryProducer = BuyTimeWithStopSupplier(this, 8))

    private val dateTimePickerViewModel: DateTimePickerViewModel by activityViewModels(factoryProducer = BuyTimeWithStopSupplier(this, 9))

    private val paymentVerificationViewModel: PaymentVerificationViewModel by activityViewModels(factoryProducer = BuyTimeWithStopSupplier(this, 10))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any view model delegate is read, which first happens in
        // onActivityCreated.
        ParkingApplication.from(requireContext()).inject(this)
    }

    /**
     * A blank view, so that the fragment has a view lifecycle for its observers.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        View(requireContext())

    /**
     * Runs after onCreateView, so viewLifecycleOwner is available. Every subscription below ends
     * when the blank view is destroyed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The indices 0 to 8 choose the handler each BuyTimeWithStopEventObserver runs, and each
        // index is used once.
        buyTimeWithStopViewModel.events.observe(viewLifecycleOwner, BuyTimeWithStopEventObserver(this, 0))
        confirmParkingUpSellPrerequisiteViewModel.dialogTypeEvent.observe(viewLifecycleOwner, BuyTimeWithStopEventObserver(this, 1))
        confirmParkingHeaderUpSellViewModel.singleEvent.observe(viewLifecycleOwner, BuyTimeWithStopEventObserver(this, 2))
        // Unlike the others, this view model exposes its stream through the function events()
        // rather than a property.
        startParkingUpSellViewModel.events().observe(viewLifecycleOwner, BuyTimeWithStopEventObserver(this, 3))
        eligibilityTariffSelectionViewModel.events.observe(viewLifecycleOwner, BuyTimeWithStopEventObserver(this, 4))
        dateTimePickerViewModel.events.observe(viewLifecycleOwner, BuyTimeWithStopEventObserver(this, 5))
        inputBottomSheetViewModel.events.observe(viewLifecycleOwner, BuyTimeWithStopEventObserver(this, 6))
        payBySpaceViewModel.events.observe(viewLifecycleOwner, BuyTimeWithStopEventObserver(this, 7))
        paymentVerificationViewModel.events.observe(viewLifecycleOwner, BuyTimeWithStopEventObserver(this, 8))
        // Vehicle selection has its own observer class instead of an indexed one.
        vehicleSelectionViewModel.vehicleSelectionEvent.observe(viewLifecycleOwner, BuyTimeWithStopVehicleSelectionObserver(this))
    }

    /**
     * The error is shown first and then tracked. requireActivity() throws if the fragment is not
     * attached.
     */
    internal fun handleError(exception: Exception?) {
        // A null exception is replaced by a plain IllegalStateException, so both calls below get a
        // non-null error.
        val error = exception ?: IllegalStateException()
        handleGenericError(requireActivity(), error)
        buyTimeWithStopViewModel.parkingAnalyticsManager.trackParkingError(buildAnalyticsError(requireActivity(), error, false))
    }
}
