/*
 * Shows the confirm-parking upsell dialog and carries its input through the fragment arguments.
 * newInstance converts one of two supported domain extras, ConfirmParkingExtras or
 * VelraVioConfirmParkingExtras, into its Parcelable twin and stores it in the bundle. onCreate
 * injects dependencies and converts the stored value back into domain extras. onViewCreated
 * observes the activity-scoped view model's dialogTypeEvent, then asks it to select a dialog type.
 * A LoadDialogType answer hands the stored extras to showUpSellDialog, and a cancel posts Cancel
 * into the same event. The two conversions mirror each other field by field, so a field added on
 * one side must be added on the other, or it is lost after the round trip.
 */
package com.mitavik.parking.ui.upsell.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.activityViewModels
import com.mitavik.core.domain.models.velravio.TelcoPriceModel
import com.mitavik.core.domain.models.parking.ParkingTimeInformation
import com.mitavik.core.domain.models.parking.ParkingZonePrice
import com.mitavik.core.domain.models.parking.PriceDetail
import com.mitavik.core.domain.models.parking.TimeBlock
import com.mitavik.core.domain.models.upsell.AggregatedUpSellInfo
import com.mitavik.core.domain.models.upsell.MembershipsUpSellInfo
import com.mitavik.core.domain.models.upsell.MembershipsUpSellMembership
import com.mitavik.core.domain.models.upsell.ParkingActionInfo
import com.mitavik.core.domain.models.upsell.ReminderUpSell
import com.mitavik.core.domain.models.upsell.RemindersUpSellInfo
import com.mitavik.core.domain.models.upsell.UpSellType
import com.mitavik.core.presentation.customview.dialog.upsell.BaseUpSellDialogFragment
import com.mitavik.core.presentation.customview.dialog.upsell.UpSellExtras
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.model.ParkingTimeInformationParcelable
import com.mitavik.parking.ui.model.ParkingZonePriceParcelable
import com.mitavik.parking.ui.model.PriceDetailBreakdownParcelable
import com.mitavik.parking.ui.model.PriceDetailParcelable
import com.mitavik.parking.ui.model.RecommendedOffStreetServiceParcelable
import com.mitavik.parking.ui.model.ServiceParcelable
import com.mitavik.parking.ui.model.TimeBlockParcelable
import com.mitavik.parking.ui.model.velravio.TelcoPriceModelParcelable
import com.mitavik.parking.ui.model.toDomainList
import com.mitavik.parking.ui.model.toService
import com.mitavik.parking.ui.model.upsell.AggregatedUpSellInfoParcelable
import com.mitavik.parking.ui.model.upsell.MembershipsUpSellInfoParcelable
import com.mitavik.parking.ui.model.upsell.MembershipsUpSellMembershipParcelable
import com.mitavik.parking.ui.model.upsell.ParkingActionInfoParcelable
import com.mitavik.parking.ui.model.upsell.ReminderUpSellParcelable
import com.mitavik.parking.ui.model.upsell.RemindersUpSellInfoParcelable
import com.mitavik.parking.ui.upsell.dialog.velravio.VelraVioConfirmParkingExtras
import com.mitavik.parking.ui.upsell.dialog.velravio.VelraVioConfirmParkingExtrasParcelable
import com.mitavik.parking.ui.upsell.dialog.pdp.ConfirmParkingExtras
import com.mitavik.parking.ui.upsell.dialog.pdp.ConfirmParkingExtrasParcelable

/**
 * The extras live only in the arguments bundle, which Android keeps across fragment recreation, so
 * upSellExtras is rebuilt from it on every onCreate rather than being held from the caller.
 */
class ConfirmParkingUpSellDialogFragment : BaseUpSellDialogFragment() {
    /**
     * Scoped to the hosting activity, so dialogTypeEvent is shared with anything else that
     * observes this view model there. The delegate is lazy, and it is first read in onViewCreated
     * or onCancel, after onCreate has injected the members that viewModelFactory depends on.
     */
    private val viewModel: ConfirmParkingUpSellPrerequisiteViewModel by activityViewModels { viewModelFactory }
    /**
     * Set only at the end of onCreate and read in onViewCreated; any read before onCreate
     * completes throws UninitializedPropertyAccessException.
     */
    private lateinit var upSellExtras: UpSellExtras

    /**
     * DialogFragment calls onCancel when the user cancels the dialog, for example by pressing back
     * or touching outside it, and not on a programmatic dismiss.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Fixed analytics event name for a user cancel of this confirmation.
        viewModel.parkingAnalyticsManager.trackEvent("DismissConfirmationStart")
        // The observer in onViewCreated ignores Cancel, so this value only matters to other
        // observers of the activity-scoped view model. It also replaces the last LoadDialogType
        // held in the event.
        viewModel.dialogTypeEvent.value = ConfirmParkingUpSellPrerequisiteEvent.Cancel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inject before super.onCreate so the injected members are ready for the base class
        val context = requireContext()
        // The component fills this fragment's injected members from the application-level graph;
        // this has to happen before the view model delegate or any base-class code reads them.
        ParkingApplication.getComponent(context).inject(this)
        super.onCreate(savedInstanceState)

        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments, for example by a plain constructor call instead of newInstance. A missing key
        // gives null, which falls into the else branch below.
        val parcelable = requireArguments().getParcelable<Parcelable>("ARG_CONFIRM_PARKING_EXTRAS")
        // Dispatches on the concrete Parcelable type written by newInstance. Any other type, or
        // null, throws IllegalArgumentException, so a bad argument fails at creation and not later
        // in the dialog. The local val shadows the property of the same name, which is why the
        // result is assigned through this at the end.
        val upSellExtras = when (parcelable) {
            is ConfirmParkingExtrasParcelable ->
                ConfirmParkingExtras(
                    service = parcelable.service.toService(),
                    vehicleId = parcelable.vehicleId,
                    eligibilityProfile = parcelable.eligibilityProfile,
                    parkingActionInfo = parcelable.parkingActionInfo?.run {
                        // A null parcelable parkingActionInfo stays null through ?.run; otherwise
                        // its three values are copied as they are.
                        ParkingActionInfo(
                            formattedTotalPrice = formattedTotalPrice,
                            startUtc = startUtc,
                            stopUtc = stopUtc
                        )
                    },
                    isStartTime = parcelable.isStartTime,
                    isParkingExtension = parcelable.isParkingExtension,
                    upSellInfo = parcelable.upSellInfo?.run {
                        // reminders and memberships are each nullable on their own, so upSellInfo
                        // can come back with either part, both or neither.
                        AggregatedUpSellInfo(
                            reminders = reminders?.run {
                                // Inside run, reminders on the right of map is the parcelable's
                                // own list, and it is mapped without a null check. map keeps the
                                // order, and an empty list gives an empty list.
                                RemindersUpSellInfo(
                                    title = title,
                                    subTitle = subTitle,
                                    areRemindersAlreadySet = areRemindersAlreadySet,
                                    showUpSellReminders = showUpSellReminders,
                                    reminders = reminders.map {
                                        // Straight field copy; each ReminderUpSellParcelable
                                        // becomes one ReminderUpSell with the same eight values.
                                        ReminderUpSell(
                                            optionId = it.optionId,
                                            title = it.title,
                                            titleDefault = it.titleDefault,
                                            subTitle = it.subTitle,
                                            defaultValue = it.defaultValue,
                                            settingTypeId = it.settingTypeId,
                                            textTemplate = it.textTemplate,
                                            amplitudeName = it.amplitudeName
                                        )
                                    }
                                )
                            },
                            memberships = memberships?.run {
                                // upSellType travels as its raw type value and is restored here
                                // with UpSellType.fromType. newInstance writes upSellType.type, so
                                // the two sides must keep using the same representation.
                                MembershipsUpSellInfo(
                                    title = title,
                                    subTitle = subTitle,
                                    showUpSellMembership = showUpSellMembership,
                                    scenarioOfferUpSell = scenarioOfferUpSell,
                                    scenarioStopOfferUpSell = scenarioStopOfferUpSell,
                                    currentTotalParkingActions = currentTotalParkingActions,
                                    membership = membership?.run {
                                        // The domain and the parcelable both name it membershipType.
                                        MembershipsUpSellMembership(
                                            membershipType = membershipType,
                                            isTrial = isTrial
                                        )
                                    },
                                    upSellType = UpSellType.fromType(type = upSellType),
                                    hasActiveParkingActions = hasActiveParkingActions
                                )
                            }
                        )
                    },
                    parkingZonePrice = parcelable.parkingZonePrice?.run {
                        // Copies the zone price back field by field; the nested timeBlock,
                        // priceDetail and priceDetailBreakdown are each nullable and stay null
                        // when absent.
                        ParkingZonePrice(
                            parkingActionId = parkingActionId,
                            startTimeUtc = startTimeUtc,
                            stopTimeUtc = stopTimeUtc,
                            timeBlock = timeBlock?.run {
                                // Rebuilds the time block from its unit and quantity.
                                TimeBlock(
                                    unit = unit,
                                    quantity = quantity
                                )
                            },
                            priceDetail = priceDetail?.run {
                                // Only the formatted total price is carried for the price detail.
                                PriceDetail(
                                    formattedTotalPrice = formattedTotalPrice
                                )
                            },
                            isParkingAllowed = isParkingAllowed,
                            parkingNotAllowedReason = parkingNotAllowedReason,
                            priceDetailBreakdown = priceDetailBreakdown?.toDomainList()
                        )
                    },
                    spaceNumber = parcelable.spaceNumber,
                    recommendedOffStreetService = parcelable.recommendedOffStreetService?.toRecommendedOffStreetService(),
                    showSetEndTime = parcelable.showSetEndTime
                )

            is VelraVioConfirmParkingExtrasParcelable ->
                VelraVioConfirmParkingExtras(
                    service = parcelable.service.toService(),
                    telcoPriceModel = parcelable.telcoPriceModel.run {
                        // Unlike the ConfirmParkingExtras branch, telcoPriceModel is converted
                        // without a null check. Its priceDetailBreakdown is also converted
                        // unconditionally, so both must be present in the parcelable.
                        TelcoPriceModel(
                            parkingStartTimeLocal = parkingStartTimeLocal,
                            parkingStartTimeUtc = parkingStartTimeUtc,
                            parkingStopTimeUtc = parkingStopTimeUtc,
                            parkingStopTimeLocal = parkingStopTimeLocal,
                            maxParkingTime = maxParkingTime?.run {
                                // maxParkingTime is optional; when present its hours, minutes,
                                // days and totalMinutes are copied unchanged.
                                ParkingTimeInformation(
                                    hours = hours,
                                    minutes = minutes,
                                    days = days,
                                    totalMinutes = totalMinutes
                                )
                            },
                            isParkingAllowed = isParkingAllowed,
                            parkingActionId = parkingActionId,
                            timeZoneStandardName = timeZoneStandardName,
                            durationMessage = durationMessage,
                            priceDetailBreakdown = priceDetailBreakdown.toDomainList(),
                            parkingNotAllowedReason = parkingNotAllowedReason
                        )
                    },
                    vehicleLicensePlate = parcelable.vehicleLicensePlate,
                    country = parcelable.country
                )

            else -> throw IllegalArgumentException("Extras not supported")
        }
        // Assigned only after a supported type was fully converted. If the when throws, the
        // property stays uninitialized and fragment creation fails.
        this.upSellExtras = upSellExtras
    }

    /**
     * Observers are attached to the view lifecycle owner, so they are removed when the view is
     * destroyed and a recreated view registers exactly one new observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only LoadDialogType triggers the dialog; Cancel and any other event are ignored here,
        // which also means a Cancel posted by onCancel does not reopen anything.
        viewModel.dialogTypeEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ConfirmParkingUpSellPrerequisiteEvent.LoadDialogType ->
                    showUpSellDialog(upSellDialogType = event.dialogType, upSellExtras = upSellExtras)

                else -> Unit
            }
        }

        // Called after the observer is registered, so the LoadDialogType answer reaches this
        // fragment through dialogTypeEvent. The same upSellExtras is later passed to
        // showUpSellDialog with the chosen type.
        viewModel.selectDialogType(dialogExtras = upSellExtras)
    }

    companion object {
        /**
         * The domain extras are converted to Parcelable types, because only those can go into the
         * arguments bundle. Only ConfirmParkingExtras and VelraVioConfirmParkingExtras are
         * supported, and any other subtype throws here, when the fragment is built.
         */
        fun newInstance(extras: UpSellExtras): ConfirmParkingUpSellDialogFragment =
            ConfirmParkingUpSellDialogFragment()
                .apply {
                    // A fresh bundle holding a single entry. Its key must match the one read in
                    // onCreate, or onCreate will see null and throw.
                    arguments = Bundle()
                        .apply {
                            // The when picks the Parcelable twin for the concrete extras type, and
                            // any other subtype throws IllegalArgumentException before the
                            // fragment is returned.
                            putParcelable(
                                "ARG_CONFIRM_PARKING_EXTRAS",
                                when (extras) {
                                    is ConfirmParkingExtras ->
                                        ConfirmParkingExtrasParcelable(
                                            service = ServiceParcelable.fromService(extras.service),
                                            vehicleId = extras.vehicleId,
                                            eligibilityProfile = extras.eligibilityProfile,
                                            parkingActionInfo = extras.parkingActionInfo?.run {
                                                // Mirror of the conversion in onCreate; a null
                                                // parkingActionInfo is written as null.
                                                ParkingActionInfoParcelable(
                                                    formattedTotalPrice = formattedTotalPrice,
                                                    startUtc = startUtc,
                                                    stopUtc = stopUtc
                                                )
                                            },
                                            isStartTime = extras.isStartTime,
                                            isParkingExtension = extras.isParkingExtension,
                                            upSellInfo = extras.upSellInfo?.run {
                                                // reminders and memberships are converted
                                                // independently, so either may be absent in the
                                                // written parcelable.
                                                AggregatedUpSellInfoParcelable(
                                                    reminders = reminders?.run {
                                                        // this.reminders points explicitly at the domain
                                                        // list inside run, which is mapped in order into
                                                        // parcelable reminders; an empty list stays empty.
                                                        RemindersUpSellInfoParcelable(
                                                            title = title,
                                                            subTitle = subTitle,
                                                            areRemindersAlreadySet = areRemindersAlreadySet,
                                                            showUpSellReminders = showUpSellReminders,
                                                            reminders = this.reminders.map {
                                                                // Same eight reminder fields that onCreate copies
                                                                // back into ReminderUpSell.
                                                                ReminderUpSellParcelable(
                                                                    optionId = it.optionId,
                                                                    title = it.title,
                                                                    titleDefault = it.titleDefault,
                                                                    subTitle = it.subTitle,
                                                                    defaultValue = it.defaultValue,
                                                                    settingTypeId = it.settingTypeId,
                                                                    textTemplate = it.textTemplate,
                                                                    amplitudeName = it.amplitudeName
                                                                )
                                                            }
                                                        )
                                                    },
                                                    memberships = memberships?.run {
                                                        // upSellType is stored as its raw type value, which
                                                        // onCreate turns back with UpSellType.fromType.
                                                        MembershipsUpSellInfoParcelable(
                                                            title = title,
                                                            subTitle = subTitle,
                                                            showUpSellMembership = showUpSellMembership,
                                                            scenarioOfferUpSell = scenarioOfferUpSell,
                                                            scenarioStopOfferUpSell = scenarioStopOfferUpSell,
                                                            currentTotalParkingActions = currentTotalParkingActions,
                                                            membership = membership?.run {
                                                                // Written under membershipType; onCreate reads it back
                                                                // from that name.
                                                                MembershipsUpSellMembershipParcelable(
                                                                    membershipType = membershipType,
                                                                    isTrial = isTrial
                                                                )
                                                            },
                                                            upSellType = upSellType.type,
                                                            hasActiveParkingActions = hasActiveParkingActions
                                                        )
                                                    }
                                                )
                                            },
                                            parkingZonePrice = extras.parkingZonePrice?.run {
                                                // Mirror of the ParkingZonePrice rebuild in
                                                // onCreate, with each nested part kept nullable.
                                                ParkingZonePriceParcelable(
                                                    parkingActionId = parkingActionId,
                                                    startTimeUtc = startTimeUtc,
                                                    stopTimeUtc = stopTimeUtc,
                                                    timeBlock = timeBlock?.run {
                                                        // Unit and quantity are copied unchanged.
                                                        TimeBlockParcelable(
                                                            unit = unit,
                                                            quantity = quantity
                                                        )
                                                    },
                                                    priceDetail = priceDetail?.run {
                                                        // Only formattedTotalPrice is written, matching what
                                                        // onCreate reads back.
                                                        PriceDetailParcelable(
                                                            formattedTotalPrice = formattedTotalPrice
                                                        )
                                                    },
                                                    isParkingAllowed = isParkingAllowed,
                                                    parkingNotAllowedReason = parkingNotAllowedReason,
                                                    priceDetailBreakdown = priceDetailBreakdown?.let {
                                                        PriceDetailBreakdownParcelable.fromDomainList(it)
                                                    }
                                                )
                                            },
                                            spaceNumber = extras.spaceNumber,
                                            recommendedOffStreetService = extras.recommendedOffStreetService?.let {
                                                // Read back in onCreate with
                                                // toRecommendedOffStreetService.
                                                RecommendedOffStreetServiceParcelable.fromDomain(
                                                    it
                                                )
                                            },
                                            showSetEndTime = extras.showSetEndTime
                                        )

                                    is VelraVioConfirmParkingExtras ->
                                        VelraVioConfirmParkingExtrasParcelable(
                                            service = ServiceParcelable.fromService(extras.service),
                                            telcoPriceModel = extras.telcoPriceModel.run {
                                                // Written without a null check on telcoPriceModel,
                                                // and onCreate reads it back the same way.
                                                TelcoPriceModelParcelable(
                                                    parkingStartTimeLocal = parkingStartTimeLocal,
                                                    parkingStartTimeUtc = parkingStartTimeUtc,
                                                    parkingStopTimeUtc = parkingStopTimeUtc,
                                                    parkingStopTimeLocal = parkingStopTimeLocal,
                                                    maxParkingTime = maxParkingTime?.run {
                                                        // Optional; when present, all four time parts are
                                                        // copied.
                                                        ParkingTimeInformationParcelable(
                                                            hours = hours,
                                                            minutes = minutes,
                                                            days = days,
                                                            totalMinutes = totalMinutes
                                                        )
                                                    },
                                                    isParkingAllowed = isParkingAllowed,
                                                    parkingActionId = parkingActionId,
                                                    timeZoneStandardName = timeZoneStandardName,
                                                    durationMessage = durationMessage,
                                                    parkingNotAllowedReason = parkingNotAllowedReason,
                                                    priceDetailBreakdown = PriceDetailBreakdownParcelable.fromDomainList(
                                                        priceDetailBreakdown
                                                    )
                                                )
                                            },
                                            vehicleLicensePlate = extras.vehicleLicensePlate,
                                            country = extras.country
                                        )

                                    else -> throw IllegalArgumentException("Extras not supported")
                                }
                            )
                        }
                }
    }
}
