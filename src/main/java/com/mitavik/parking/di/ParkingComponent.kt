/*
 * Declares the parking module's contract for supplying objects: every member is abstract and falls
 * into one of two kinds. The first kind is inject overloads, each taking one activity, fragment,
 * dialog, service or broadcast receiver and returning Unit. The second kind is read-only
 * properties that hand out message handlers, link handlers, use cases and helpers. Nothing here
 * runs by itself. An implementation supplies every body, and callers reach it through a reference
 * of this interface type. The argument's compile-time type picks which inject body runs, while the
 * properties serve code that has no target type listed here.
 */
package com.mitavik.parking.di

import com.mitavik.core.domain.usecases.account.UpdateIdentifyForActiveAccountPeriodicallyUseCase
import com.mitavik.core.domain.usecases.activity.SyncActivityDataUseCase
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.parking.SyncParkingActionsUseCase
import com.mitavik.core.utils.notification.NotificationBuilderFactory
import com.mitavik.parking.domain.usecase.geodeactivation.LogLegacyGeoDeactivationActionUseCase
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager
import com.mitavik.parking.ui.apprating.feedback.FeedbackActivity
import com.mitavik.parking.ui.booking.bankselection.BookingBankSelectionActivity
import com.mitavik.parking.ui.booking.cancellation.BookingCancellationActivity
import com.mitavik.parking.ui.booking.cancellation.success.BookingCancellationSuccessActivity
import com.mitavik.parking.ui.booking.check.BookingCheckActivity
import com.mitavik.parking.ui.booking.confirmation.BookingConfirmationActivity
import com.mitavik.parking.ui.booking.dynamiclinks.BookingManageDynamicLinkHandler
import com.mitavik.parking.ui.booking.dynamiclinks.BookingPaymentDynamicLinkHandler
import com.mitavik.parking.ui.booking.dynamiclinks.ReservationDynamicLinkHandler
import com.mitavik.parking.ui.booking.earlyaccess.SelneTecActivity
import com.mitavik.parking.ui.booking.information.BookingInformationActivity
import com.mitavik.parking.ui.booking.manage.BookingManageActivity
import com.mitavik.parking.ui.booking.overview.AlvaNoActivity
import com.mitavik.parking.ui.booking.payment.failure.BookingPaymentFailureActivity
import com.mitavik.parking.ui.booking.payment.success.GalveVikActivity
import com.mitavik.parking.ui.booking.previewmap.BookingPreviewMapActivity
import com.mitavik.parking.ui.booking.reservation.airport.TeldaRexActivity
import com.mitavik.parking.ui.booking.reservation.airport.result.TeldaRexResultActivity
import com.mitavik.parking.ui.booking.reservation.airport.result.list.TeldaRexResultListFragment
import com.mitavik.parking.ui.booking.reservation.parking.result.ReservationParkingResultActivity
import com.mitavik.parking.ui.booking.reservation.parking.result.list.ReservationParkingResultListFragment
import com.mitavik.parking.ui.booking.reservation.parking.result.map.ReservationParkingResultMapFragment
import com.mitavik.parking.ui.booking.reservationdetails.ReservationDetailActivity
import com.mitavik.parking.ui.booking.searchreservation.SearchReservationOnBoardingActivity
import com.mitavik.parking.ui.booking.obtano.ObtaNoActivity
import com.mitavik.parking.ui.bottomnavigationbar.components.settings.MapSettingsFragment
import com.mitavik.parking.ui.bottomnavigationbar.parking.ParkingActivity
import com.mitavik.parking.ui.bottomnavigationbar.parking.assistant.AssistantFindParkingLinkHandler
import com.mitavik.parking.ui.bottomnavigationbar.parking.assistant.AssistantStartParkingLinkHandler
import com.mitavik.parking.ui.bottomnavigationbar.parking.assistant.AssistantStopParkingLinkHandler
import com.mitavik.parking.ui.bottomnavigationbar.parking.listfragment.ParkingListFragment
import com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment.ParkingMapFragment
import com.mitavik.parking.ui.bottomnavigationbar.reservations.ReservationActivity
import com.mitavik.parking.ui.velravio.VelraVioActivity
import com.mitavik.parking.ui.licenseplaterecognition.EditVehiclesLicensePlateRecognitionActivity
import com.mitavik.parking.ui.licenseplaterecognition.deeplink.EditLicensePlateRecognitionLinkHandler
import com.mitavik.parking.ui.navigation.ExternalSteps
import com.mitavik.parking.ui.drarivik.active.ActiveParkingImmediateNotificationService
import com.mitavik.parking.ui.drarivik.active.ActiveDrariVikService
import com.mitavik.parking.ui.drarivik.active.MoveParkingStopTimeService
import com.mitavik.parking.ui.drarivik.active.StopParkingService
import com.mitavik.parking.ui.drarivik.reminder.ParkingAutoStopMessageHandler
import com.mitavik.parking.ui.drarivik.reminder.ParkingReminderMessageHandler
import com.mitavik.parking.ui.drarivik.reminder.ParkingStartedMessageHandler
import com.mitavik.parking.ui.drarivik.reminder.ParkingStoppedMessageHandler
import com.mitavik.parking.ui.drarivik.sync.ParkingActionsSyncMessageHandler
import com.mitavik.parking.ui.paymentverification.PaymentVerificationDialogFragment
import com.mitavik.parking.ui.pdp.PdpStandaloneActivity
import com.mitavik.parking.ui.pdp.component.activereservation.ActiveReservationFragment
import com.mitavik.parking.ui.pdp.component.addressinfo.AddressInfoFragment
import com.mitavik.parking.ui.pdp.component.booking.PdpStartBookingFragment
import com.mitavik.parking.ui.pdp.component.buytime.BuyTimeCallToActionFragment
import com.mitavik.parking.ui.pdp.component.buytimewithstop.BuyTimeWithStopCallToActionFragment
import com.mitavik.parking.ui.pdp.component.cancellationpolicy.CancellationPolicyFragment
import com.mitavik.parking.ui.pdp.component.datetimepicker.reservation.ReservationDateTimePickerActivity
import com.mitavik.parking.ui.pdp.component.dayweekmonthcard.DayWeekMonthCardCallToActionFragment
import com.mitavik.parking.ui.pdp.component.disabled.DorreVioButtonFragment
import com.mitavik.parking.ui.pdp.component.dynamiclinks.PdpDynamicLinkHandler
import com.mitavik.parking.ui.pdp.component.dynamiclinks.StickerDynamicLinkHandler
import com.mitavik.parking.ui.pdp.component.eligibility.EligibilityTariffSelectionBottomSheetDialogFragment
import com.mitavik.parking.ui.pdp.component.entrymode.licenseplate.LicensePlateEntryModeFragment
import com.mitavik.parking.ui.pdp.component.entrymode.qrcode.DradeNorModeFragment
import com.mitavik.parking.ui.pdp.component.entrymode.token.TokenEntryModeFragment
import com.mitavik.parking.ui.pdp.component.fragments.BuyTimePdpFragment
import com.mitavik.parking.ui.pdp.component.fragments.BuyTimeWithStopPdpFragment
import com.mitavik.parking.ui.pdp.component.fragments.DayWeekMonthCardPdpFragment
import com.mitavik.parking.ui.pdp.component.fragments.DefaultPdpFragment
import com.mitavik.parking.ui.pdp.component.fragments.DisabledPdpFragment
import com.mitavik.parking.ui.pdp.component.fragments.GaragePdpFragment
import com.mitavik.parking.ui.pdp.component.fragments.LinkServerPdpFragment
import com.mitavik.parking.ui.pdp.component.fragments.OffStreetCombinedPdpFragment
import com.mitavik.parking.ui.pdp.component.fragments.PriraRexGaragePdpFragment
import com.mitavik.parking.ui.pdp.component.fragments.PdpFragment
import com.mitavik.parking.ui.pdp.component.fragments.StartStopMovableStopPdpFragment
import com.mitavik.parking.ui.pdp.component.fragments.StartStopPdpFragment
import com.mitavik.parking.ui.pdp.component.header.DalsaTorFragment
import com.mitavik.parking.ui.pdp.component.humandoor.HumanDoorSelectionBottomSheetDialogFragment
import com.mitavik.parking.ui.pdp.component.images.ZoneImagesFragment
import com.mitavik.parking.ui.pdp.component.images.ZonePreviewImagesFragment
import com.mitavik.parking.ui.pdp.component.infobar.InfoBarFragment
import com.mitavik.parking.ui.pdp.component.inputbottomsheet.InputBottomSheetDialogFragment
import com.mitavik.parking.ui.pdp.component.instructions.InstructionsFragment
import com.mitavik.parking.ui.pdp.component.linkserver.LinkServerPdpCallToActionFragment
import com.mitavik.parking.ui.pdp.component.moreactions.MoreActionsFragment
import com.mitavik.parking.ui.pdp.component.openinghours.OpeningHoursFragment
import com.mitavik.parking.ui.pdp.component.parkanothercar.ParkAnotherCarFragment
import com.mitavik.parking.ui.pdp.component.parkbeegarage.PriraRexCallToActionFragment
import com.mitavik.parking.ui.pdp.component.zendavel.ZendavelFragment
import com.mitavik.parking.ui.pdp.component.brivezo.BriveZoFragment
import com.mitavik.parking.ui.pdp.component.cyvazo.CyvaZoActivity
import com.mitavik.parking.ui.pdp.component.reservationconfirm.ReservationConfirmFragment
import com.mitavik.parking.ui.pdp.component.reservationinformation.ReservationInformationFragment
import com.mitavik.parking.ui.pdp.component.reservationparkbee.PrirarexReservationActionFragment
import com.mitavik.parking.ui.pdp.component.reservationusp.ReservationUspFragment
import com.mitavik.parking.ui.pdp.component.route.RouteServiceSelectionBottomSheetDialogFragment
import com.mitavik.parking.ui.pdp.component.startstop.StartStopCallToActionFragment
import com.mitavik.parking.ui.pdp.component.startstopmovablestop.StartStopMovableStopCallToActionFragment
import com.mitavik.parking.ui.pdp.component.steps.StepsFragment
import com.mitavik.parking.ui.pdp.component.tariffinfo.TariffInfoFragment
import com.mitavik.parking.ui.pdp.component.toolbar.PdpToolbarFragment
import com.mitavik.parking.ui.pdp.reservation.ReservationNoResultsFragment
import com.mitavik.parking.ui.pointofinterest.SearchPointOfInterestActivity
import com.mitavik.parking.ui.qrcode.ParkingQRCodeActivity
import com.mitavik.parking.ui.reservation.nolocation.ReservationNoLocationSelectedBottomSheetDialogFragment
import com.mitavik.parking.ui.sticker.StickerActivity
import com.mitavik.parking.ui.sticker.StickerBottomSheetDialogFragment
import com.mitavik.parking.ui.upsell.dialog.ConfirmParkingUpSellDialogFragment
import com.mitavik.parking.ui.upsell.dialog.setendtime.SetEndTimeFragment
import com.mitavik.parking.ui.upsell.dialog.setendtime.onboarding.SetEndTimeOnboardingBottomSheetDialogFragment
import com.mitavik.parking.ui.upsell.membership.MembershipUpSellFragment
import com.mitavik.parking.ui.upsell.pdp.header.ConfirmParkingHeaderUpSellFragment
import com.mitavik.parking.ui.upsell.pdp.info.ParkingInfoUpSellFragment
import com.mitavik.parking.ui.upsell.pdp.shortinfo.ParkingShortInfoUpSellFragment
import com.mitavik.parking.ui.upsell.pdp.start.StartParkingUpSellFragment
import com.mitavik.parking.ui.upsell.reminders.RemindersUpSellFragment
import com.mitavik.parking.utils.geodeactivation.GeoDeactivationAutoStopReceiver
import com.mitavik.parking.utils.geodeactivation.GeoDeactivationReceiver

/**
 * No member has a default body, so every implementing class must provide all of them. Adding or
 * removing a declaration here therefore changes what each implementation has to supply. The val
 * members declare only a getter, and the inject members all share one name and differ only by
 * parameter type.
 */
interface ParkingComponent {

    /**
     * Kotlin picks among the many inject overloads by the argument's static type at the call site,
     * so passing a BookingConfirmationActivity lands here. Passing the same object through a
     * variable typed as a supertype that has no overload of its own fails to compile.
     */
    fun inject(activity: BookingConfirmationActivity)

    fun inject(activity: ParkingActivity)

    /**
     * The map and list fragments of the parking screen each get their own overload, so both must
     * call inject with their own type.
     */
    fun inject(fragment: ParkingMapFragment)

    fun inject(fragment: ParkingListFragment)

    fun inject(activity: ReservationActivity)

    fun inject(fragment: AddressInfoFragment)

    /**
     * Only a getter is declared, so the interface does not say whether repeated reads return one
     * shared ParkingAnalyticsManager or a fresh one. A caller that needs a single instance should
     * keep the reference it reads.
     */
    val parkingAnalyticsManager: ParkingAnalyticsManager

    fun inject(mapSettingsPreferenceFragment: MapSettingsFragment)

    fun inject(parkingQRCodeActivity: ParkingQRCodeActivity)

    /**
     * The message handlers here, together with the auto stop and reminder handlers further down,
     * are exposed as objects rather than received through inject. Code that processes messages can
     * therefore read them without owning any target type listed in this interface.
     */
    val parkingStartedMessageHandler: ParkingStartedMessageHandler

    val parkingActionsSyncMessageHandler: ParkingActionsSyncMessageHandler

    val parkingStoppedMessageHandler: ParkingStoppedMessageHandler

    fun inject(activity: SearchPointOfInterestActivity)

    /**
     * The parameter name matters only to callers that use named arguments. A call written as
     * inject(activeDrariVikService = x) matches both this overload and the one taking
     * ActiveDrariVikService, and the argument's type then decides between them.
     */
    fun inject(activeDrariVikService: ActiveParkingImmediateNotificationService)

    fun inject(stopParkingService: StopParkingService)

    /**
     * ExternalSteps is exposed as a value, so any holder of this interface can read it without
     * first passing a target to an inject overload.
     */
    val externalSteps: ExternalSteps

    fun inject(activity: EditVehiclesLicensePlateRecognitionActivity)

    fun inject(zendavelFragment: ZendavelFragment)

    val parkingAutoStopMessageHandler: ParkingAutoStopMessageHandler

    /**
     * NotificationBuilderFactory comes from a core package, as do the account and sync use cases
     * below. This parking contract therefore also exposes types it does not define, and moving or
     * renaming them breaks these declarations.
     */
    val notificationBuilderFactory: NotificationBuilderFactory

    /**
     * Each geo deactivation receiver has its own overload, so the auto stop receiver is matched by
     * its exact type and does not share this entry.
     */
    fun inject(geoDeactivationReceiver: GeoDeactivationReceiver)

    fun inject(geoDeactivationAutoStopReceiver: GeoDeactivationAutoStopReceiver)

    fun inject(activeDrariVikService: ActiveDrariVikService)

    fun inject(moveParkingStopTimeService: MoveParkingStopTimeService)

    /**
     * Like the other use case properties, this is a plain getter. Reading it does nothing beyond
     * returning the instance that the implementation decides to supply.
     */
    val updateIdentifyForActiveAccountPeriodicallyUseCase: UpdateIdentifyForActiveAccountPeriodicallyUseCase

    /**
     * The dialog overloads mostly use the parameter name dialog, while the no-location reservation
     * sheet uses bottomSheetDialogFragment. As with the services, the name has an effect only on
     * named-argument calls.
     */
    fun inject(dialog: PaymentVerificationDialogFragment)

    fun inject(dialog: InputBottomSheetDialogFragment)

    fun inject(dialog: EligibilityTariffSelectionBottomSheetDialogFragment)

    fun inject(
        dialog: RouteServiceSelectionBottomSheetDialogFragment
    )

    fun inject(
        dialog: HumanDoorSelectionBottomSheetDialogFragment
    )

    /**
     * The link handler properties starting here, and the PDP, reservation and booking ones later,
     * are all read as ready instances. The interface gives no way to build a handler from
     * arguments.
     */
    val stickerDynamicLinkHandler: StickerDynamicLinkHandler

    val editLicensePlateRecognitionLinkHandler: EditLicensePlateRecognitionLinkHandler

    val assistantFindParkingLinkHandler: AssistantFindParkingLinkHandler

    val assistantStartParkingLinkHandler: AssistantStartParkingLinkHandler

    val assistantStopParkingLinkHandler: AssistantStopParkingLinkHandler

    fun inject(activity: StickerActivity)

    fun inject(dialog: StickerBottomSheetDialogFragment)

    /**
     * Both sync use cases are exposed for direct reading. Whether a read shares state with any
     * instance that reaches an injected target is left to the implementation.
     */
    val syncParkingActionsUseCase: SyncParkingActionsUseCase

    val syncActivityDataUseCase: SyncActivityDataUseCase

    val parkingReminderMessageHandler: ParkingReminderMessageHandler

    /**
     * The booking and reservation screens from here on each need their own overload. An overload
     * written for one activity type does not accept another unless that type is a subclass of it.
     */
    fun inject(activity: VelraVioActivity)

    fun inject(activity: AlvaNoActivity)

    fun inject(activity: BookingCheckActivity)

    fun inject(activity: BookingInformationActivity)

    fun inject(activity: BookingBankSelectionActivity)

    fun inject(activity: SearchReservationOnBoardingActivity)

    fun inject(activity: ReservationParkingResultActivity)

    /**
     * The list and map fragments of the parking result screen each have an overload. A further
     * result fragment needs its own entry, because the activity overload above does not accept a
     * fragment.
     */
    fun inject(fragment: ReservationParkingResultListFragment)

    fun inject(fragment: ReservationParkingResultMapFragment)

    fun inject(activity: ReservationDetailActivity)

    fun inject(activity: ReservationDateTimePickerActivity)

    fun inject(activity: TeldaRexActivity)

    fun inject(activity: TeldaRexResultActivity)

    fun inject(fragment: TeldaRexResultListFragment)

    fun inject(
        fragment: ReservationConfirmFragment
    )

    fun inject(
        fragment: ReservationInformationFragment
    )

    /**
     * The reservation, booking payment and booking manage link handlers are getters like the
     * earlier handlers. Placing them among the booking targets has no effect on how they are
     * provided.
     */
    val reservationDynamicLinkHandler: ReservationDynamicLinkHandler

    val bookingPaymentDynamicLinkHandler: BookingPaymentDynamicLinkHandler

    val bookingManageDynamicLinkHandler: BookingManageDynamicLinkHandler

    fun inject(fragment: ReservationUspFragment)

    fun inject(fragment: CancellationPolicyFragment)

    fun inject(activity: BookingManageActivity)

    fun inject(activity: BookingCancellationActivity)

    fun inject(
        activity: BookingCancellationSuccessActivity
    )

    fun inject(activity: GalveVikActivity)

    fun inject(activity: BookingPaymentFailureActivity)

    /**
     * The multi-line form is only formatting; this is the same kind of single-argument overload as
     * the others.
     */
    fun inject(
        bottomSheetDialogFragment: ReservationNoLocationSelectedBottomSheetDialogFragment
    )

    fun inject(fragment: ReservationNoResultsFragment)

    fun inject(activity: BookingPreviewMapActivity)

    fun inject(activity: SelneTecActivity)

    fun inject(activity: FeedbackActivity)

    fun inject(activity: ObtaNoActivity)

    //region Parking PDP section
    val isFeatureEnableUseCase: IsFeatureEnableUseCase

    /**
     * Within the PDP region, isFeatureEnableUseCase and this handler are the only properties;
     * every other member of the region is an inject overload.
     */
    val pdpDynamicLinkHandler: PdpDynamicLinkHandler

    fun inject(activity: PdpStandaloneActivity)

    fun inject(fragment: DefaultPdpFragment)

    fun inject(fragment: DisabledPdpFragment)

    fun inject(fragment: LinkServerPdpFragment)

    fun inject(fragment: OffStreetCombinedPdpFragment)

    /**
     * If the concrete PDP fragments declared nearby extend PdpFragment, an inject(this) call
     * written inside PdpFragment resolves to this overload rather than to a subclass one. Kotlin
     * chooses the overload at compile time from the static type, so a subclass that needs its own
     * overload has to make the call with its own type.
     */
    fun inject(fragment: PdpFragment)

    fun inject(fragment: DalsaTorFragment)

    fun inject(fragment: PdpToolbarFragment)

    fun inject(fragment: OpeningHoursFragment)

    fun inject(fragment: ZoneImagesFragment)

    fun inject(fragment: ZonePreviewImagesFragment)

    fun inject(fragment: InstructionsFragment)

    fun inject(fragment: ActiveReservationFragment)

    fun inject(fragment: ParkAnotherCarFragment)

    fun inject(fragment: DayWeekMonthCardCallToActionFragment)

    fun inject(fragment: DayWeekMonthCardPdpFragment)

    /**
     * The three entry mode fragments are separate overloads, so a new entry mode fragment needs
     * another declaration here before it can be passed to inject.
     */
    fun inject(fragment: DradeNorModeFragment)

    fun inject(fragment: TokenEntryModeFragment)

    fun inject(fragment: LicensePlateEntryModeFragment)

    fun inject(fragment: TariffInfoFragment)

    fun inject(fragment: InfoBarFragment)

    fun inject(fragment: GaragePdpFragment)

    /**
     * BuyTime, StartStop, StartStopMovableStop, DayWeekMonthCard, LinkServer and PriraRex each
     * appear as a call-to-action fragment and as a PDP fragment type, and each of those types has
     * its own overload.
     */
    fun inject(fragment: BuyTimeCallToActionFragment)

    fun inject(fragment: BuyTimePdpFragment)

    fun inject(fragment: StartStopCallToActionFragment)

    fun inject(
        fragment: StartStopMovableStopCallToActionFragment
    )

    fun inject(fragment: StartStopPdpFragment)

    fun inject(fragment: StartStopMovableStopPdpFragment)

    /**
     * PrirarexReservationActionFragment is spelled differently from the PriraRex types next to it.
     * Overloads match on the exact declared type, so the spelling must match the class itself.
     */
    fun inject(fragment: PrirarexReservationActionFragment)

    fun inject(fragment: PriraRexGaragePdpFragment)

    fun inject(fragment: PriraRexCallToActionFragment)

    fun inject(fragment: LinkServerPdpCallToActionFragment)

    fun inject(fragment: PdpStartBookingFragment)

    fun inject(fragment: BriveZoFragment)

    fun inject(fragment: StepsFragment)

    /**
     * This is the last overload inside the PDP region. The region markers only fold code in the
     * editor and do not group members in any way the compiler sees.
     */
    fun inject(fragment: MoreActionsFragment)
    //endregion

    //region START UP SELL
    fun inject(fragment: StartParkingUpSellFragment)

    fun inject(fragment: RemindersUpSellFragment)

    fun inject(fragment: ConfirmParkingHeaderUpSellFragment)

    /**
     * The type name says dialog fragment, yet the parameter is named fragment. As elsewhere, only
     * named-argument calls see the name.
     */
    fun inject(fragment: ConfirmParkingUpSellDialogFragment)

    fun inject(fragment: MembershipUpSellFragment)

    /**
     * SetEndTimeFragment is listed in the up sell region, while its onboarding bottom sheet is
     * declared separately after the next region. Each still resolves by its own type.
     */
    fun inject(fragment: SetEndTimeFragment)

    fun inject(fragment: ParkingInfoUpSellFragment)

    fun inject(fragment: ParkingShortInfoUpSellFragment)
    //endregion

    //region EXTEND VIEW MORE - BuyTime/PdpStartBooking, += BuyTimeWithStop/CyvaZo
    fun inject(fragment: BuyTimeWithStopCallToActionFragment)
    /**
     * The BuyTimeWithStop PDP fragment and its call-to-action fragment are declared here rather
     * than next to the BuyTime pair. Where an overload sits in the interface has no effect on
     * resolution.
     */
    fun inject(fragment: BuyTimeWithStopPdpFragment)
    /**
     * CyvaZoActivity is the only activity in this region. Its overload is chosen by type like
     * every other one, whatever region it appears in.
     */
    fun inject(activity: CyvaZoActivity)
    //endregion

    fun inject(dialog: SetEndTimeOnboardingBottomSheetDialogFragment)

    /**
     * DorreVioButtonFragment belongs to no region even though its package is under the PDP
     * component. This placement does not change how the overload is chosen.
     */
    fun inject(fragment: DorreVioButtonFragment)

    //region LegacyGeoDeactivationActionUseCase
    val logLegacyGeoDeactivationActionUseCase: LogLegacyGeoDeactivationActionUseCase
    //endregion
}
