package com.mitavik.parking.ui.pdp.component.buytime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.mitavik.core.domain.models.upsell.AggregatedUpSellInfo
import com.mitavik.core.error.buildAnalyticsError
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerEvent
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerViewModel
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionViewModel
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.paymentverification.PaymentVerificationEvent
import com.mitavik.parking.ui.paymentverification.PaymentVerificationViewModel
import com.mitavik.parking.ui.pdp.component.eligibility.EligibilityTariffSelectionEvent
import com.mitavik.parking.ui.pdp.component.eligibility.EligibilityTariffSelectionViewModel
import com.mitavik.parking.ui.pdp.component.inputbottomsheet.InputBottomSheetEvent
import com.mitavik.parking.ui.pdp.component.inputbottomsheet.InputBottomSheetViewModel
import com.mitavik.parking.ui.pdp.component.paybyspace.PayBySpaceEvent
import com.mitavik.parking.ui.pdp.component.paybyspace.PayBySpaceViewModel
import com.mitavik.parking.ui.pdp.component.prerequisite.PdpPrerequisiteViewModel
import com.mitavik.parking.ui.upsell.dialog.ConfirmParkingUpSellPrerequisiteFragmentTypeEvent
import com.mitavik.parking.ui.upsell.dialog.ConfirmParkingUpSellPrerequisiteViewModel
import com.mitavik.parking.ui.upsell.pdp.header.ConfirmParkingHeaderUpSellViewModel
import com.mitavik.parking.ui.upsell.pdp.header.ConfirmParkingUpsellHeaderSingleEvent
import com.mitavik.parking.ui.upsell.pdp.start.StartParkingUpSellEvent
import com.mitavik.parking.ui.upsell.pdp.start.StartParkingUpSellViewModel
import com.mitavik.parking.utils.presentation.handleGenericError

import javax.inject.Inject

@Suppress("TooManyFunctions")
class BuyTimeCallToActionFragment : Fragment() {
    /**
     * Must be set before any delegate below is first read, because every delegate resolves its
     * instance through this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Activity-scoped, so sibling fragments in the same activity get this same instance and see
     * the updates made here.
     */
    private val buyTimeViewModel: BuyTimeCallToActionViewModel by activityViewModels { viewModelFactory }

    private val confirmParkingUpSellPrerequisiteViewModel: ConfirmParkingUpSellPrerequisiteViewModel by activityViewModels { viewModelFactory }

    private val confirmParkingHeaderUpSellViewModel: ConfirmParkingHeaderUpSellViewModel by activityViewModels { viewModelFactory }

    private val startParkingUpSellViewModel: StartParkingUpSellViewModel by activityViewModels { viewModelFactory }

    private val vehicleSelectionViewModel: VehicleSelectionViewModel by activityViewModels { viewModelFactory }

    private val eligibilityTariffSelectionViewModel: EligibilityTariffSelectionViewModel by activityViewModels { viewModelFactory }

    private val dateTimePickerViewModel: DateTimePickerViewModel by activityViewModels { viewModelFactory }

    private val paymentVerificationViewModel: PaymentVerificationViewModel by activityViewModels { viewModelFactory }

    private val pdpPrerequisiteViewModel: PdpPrerequisiteViewModel by activityViewModels { viewModelFactory }

    private val inputBottomSheetViewModel: InputBottomSheetViewModel by activityViewModels { viewModelFactory }

    private val payBySpaceViewModel: PayBySpaceViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext()
        // Injection runs in onCreate, before onActivityCreated first touches the lazy view models;
        // reading any of them earlier would hit an uninitialised factory.
        ParkingApplication
            .from(context)
            .inject(this)
    }

    /**
     * A non-null view is required here: viewLifecycleOwner, used by every observer below, throws
     * when onCreateView returns null.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // No layout is inflated; this fragment has no UI of its own
        return View(requireContext())
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they are dropped when the view is destroyed and
     * registered again when it is recreated, with no duplicates.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // buyTimeViewModel emits this event and handles it itself. The round trip means the update
        // runs only while this view is at least started.
        buyTimeViewModel.events.observe(viewLifecycleOwner) { event: BuyTimeCallToActionEvent<*> ->
            when (event) {
                is BuyTimeCallToActionEvent.UpSellInfo -> {
                    buyTimeViewModel.updateUpSellInfo(
                        upSellInfo = event.upSellInfo,
                        buyTime = event.buyTime
                    )
                }
            }
        }

        confirmParkingUpSellPrerequisiteViewModel.dialogTypeEvent
            .observe(viewLifecycleOwner) { event: ConfirmParkingUpSellPrerequisiteFragmentTypeEvent<*> ->
                when (event) {
                    is ConfirmParkingUpSellPrerequisiteFragmentTypeEvent.Success -> {
                        // Three sources set the campaign id: prerequisite success here, the header
                        // voucher and start-parking success. The last event to arrive wins.
                        buyTimeViewModel.updateCampaignId(event.data.uuid)
                    }

                    is ConfirmParkingUpSellPrerequisiteFragmentTypeEvent.Error -> {
                    }

                    is ConfirmParkingUpSellPrerequisiteFragmentTypeEvent.OpenWebView,
                    is ConfirmParkingUpSellPrerequisiteFragmentTypeEvent.OpenCheckoutWebView -> {
                        // pass
                    }
                }
            }

        confirmParkingHeaderUpSellViewModel.singleEvent
            .observe(viewLifecycleOwner) { event: ConfirmParkingUpsellHeaderSingleEvent ->
                when (event) {
                    is ConfirmParkingUpsellHeaderSingleEvent.OpenVoucherScreen -> {
                        buyTimeViewModel.updateCampaignId(event.voucherId)
                    }

                    is ConfirmParkingUpsellHeaderSingleEvent.ShowError,
                    is ConfirmParkingUpsellHeaderSingleEvent.ShowSessionError -> {
                    }

                    is ConfirmParkingUpsellHeaderSingleEvent.OpenPrerequisiteForm -> {
                        // pass
                    }
                }
            }

        startParkingUpSellViewModel.events.observe(viewLifecycleOwner) { event: StartParkingUpSellEvent<*> ->
            when (event) {
                is StartParkingUpSellEvent.Success -> {
                    buyTimeViewModel.updateCampaignId(event.voucherId)
                }

                is StartParkingUpSellEvent.Error.ShowErrorMessage -> {
                }

                is StartParkingUpSellEvent.Error,
                is StartParkingUpSellEvent.Loading,
                is StartParkingUpSellEvent.OpenWebView,
                is StartParkingUpSellEvent.OpenCheckoutWebView -> {
                    // pass
                }
            }
        }

        // The restriction is passed through as received, with no filtering here.
        vehicleSelectionViewModel.vehicleSelectionEvent.observe(viewLifecycleOwner) { vehicleRestriction ->
            buyTimeViewModel.updateEligibilityResponseRestriction(restriction = vehicleRestriction)
        }

        eligibilityTariffSelectionViewModel.events.observe(viewLifecycleOwner) { event: EligibilityTariffSelectionEvent<*> ->
            when (event) {
                EligibilityTariffSelectionEvent.Loading -> {
                    // pass
                }

                is EligibilityTariffSelectionEvent.Error -> {
                }

                is EligibilityTariffSelectionEvent.ShowEligibility -> {
                    // Null when the user picked no tariff, and it is passed on as null.
                    buyTimeViewModel.updateSelectedTariffFromUser(
                        selectedTariffFromUser = event.data.selectedTariffFromUser?.id
                    )
                }
            }
        }

        dateTimePickerViewModel.events.observe(viewLifecycleOwner) { event: DateTimePickerEvent<*> ->
            when (event) {
                is DateTimePickerEvent.SelectedDates -> {
                    // Three sources feed buy time: picked dates here, the bottom-sheet time range
                    // with its price, and pay-by-space with its formatted price.
                    buyTimeViewModel.updateBuyTime(event.startDate, event.endDate)
                }

                is DateTimePickerEvent.ShowErrorMessage -> {
                }

                is DateTimePickerEvent.SelectStartDate,
                is DateTimePickerEvent.SelectEndDate,
                is DateTimePickerEvent.SelectDuration -> {
                    // pass
                }
            }
        }

        // Only BuyTime changes state. Every other event is received and ignored.
        inputBottomSheetViewModel.events
            .observe(viewLifecycleOwner) { event: InputBottomSheetEvent<*> ->
                when (event) {
                    is InputBottomSheetEvent.ShowError -> {
                    }

                    is InputBottomSheetEvent.BuyTime -> {
                        buyTimeViewModel.updateBuyTime(
                            timeRange = event.data.timeRange,
                            price = event.data.price
                        )
                    }

                    is InputBottomSheetEvent.VisibilityChanged,
                    is InputBottomSheetEvent.ShowDatePickerDialog,
                    is InputBottomSheetEvent.ShowVehicles -> {
                        // pass
                    }
                }
            }

        payBySpaceViewModel.events
            .observe(viewLifecycleOwner) { event: PayBySpaceEvent<*> ->
                when (event) {
                    is PayBySpaceEvent.BuyTime -> {
                        buyTimeViewModel.updateBuyTime(
                            timeRange = event.data.timeRange,
                            price = event.data.formattedPrice
                        )
                    }

                    is PayBySpaceEvent.Error,
                    is PayBySpaceEvent.VisibilityChanged,
                    is PayBySpaceEvent.ShowDateTimePicker,
                    is PayBySpaceEvent.ShowVehicles,
                    is PayBySpaceEvent.ShowWebViewWithPayload -> {
                        // pass
                    }
                }
            }

        paymentVerificationViewModel.events
            .observe(viewLifecycleOwner) { event: PaymentVerificationEvent<*> ->
                when (event) {
                    is PaymentVerificationEvent.UpdateBuyTime -> {
                        // Calls buyTimeLoad rather than updateBuyTime and passes only the time
                        // range, with no price.
                        buyTimeViewModel.buyTimeLoad(event.timeRange)
                    }

                    is PaymentVerificationEvent.ShowError -> {
                    }

                    is PaymentVerificationEvent.StartParking -> {
                        // pass
                    }
                }
            }
    }

    /**
     * Runs on every return to the foreground, so upsell info is reloaded each time, not only on
     * first display.
     */
    override fun onResume() {
        super.onResume()
        buyTimeViewModel.apply {
            // Resets both fields to null before the load, so a value from an earlier resume isn't
            // left in place.
            upSellInfo = AggregatedUpSellInfo(null, null)
            loadUpSellInfo()
        }
    }

    /**
     * requireActivity throws if the fragment is not attached, so call this only while it is
     * attached.
     */
    fun showError(error: Exception) {
        requireActivity().handleGenericError(error)

        // Runs after the error is shown, so analytics receives the same exception the user saw.
        buyTimeViewModel.analyticsErrorEvent.setValue(
            buildAnalyticsError(requireActivity(), error, false)
        )
    }
}
