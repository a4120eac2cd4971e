/*
 * Routes clicks from many screens through one View.OnClickListener: the integer action picks a
 * branch, and that branch casts target to the activity, fragment, view or view holder it expects
 * and runs that screen's click behaviour. Most branches do not touch views themselves. They read
 * screen state, such as the selected bank, the reservation state, feature flags or form fields,
 * pick an event, and hand it to the screen's view model through its events holder. The screen's
 * own observers then navigate or close. Each action must be paired with the matching target type,
 * because a mismatch only fails at click time.
 */
package app.clicklisteners

import android.view.View
import androidx.core.content.ContextCompat
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.braze.ui.inappmessage.views.InAppMessageFullView
import com.braze.ui.inappmessage.views.InAppMessageModalView
import com.mitavik.account.ui.bottomnavigationbar.adapters.AccountAdapter
import com.mitavik.account.ui.changeMembership.PackageDetailsActivity
import com.mitavik.account.ui.invoices.InvoicesAdapter
import com.mitavik.account.ui.paymentmethod.bankselection.BankSelectionActivity
import com.mitavik.account.ui.paymentmethod.bankselection.BankSelectionEvent
import com.mitavik.account.ui.paymentmethod.allaren.result.DorreNexResultFragment
import com.mitavik.account.ui.utilities.ordersuccessful.ZalleZaSuccessfulActivity
import com.mitavik.account.ui.utilities.ordersuccessful.ZalleZaSuccessfulEvent
import com.mitavik.account.ui.vehicles.excluded.result.WelbeRexResultActivity
import com.mitavik.account.ui.vehicles.excluded.result.WelbeRexResultEvent
import com.mitavik.account.ui.vehicles.excluded.zones.WelbeRexActivity
import com.mitavik.account.ui.vehicles.excluded.zones.WelbeRexEvent
import com.mitavik.account.ui.vehicles.success.VehicleSuccessActivity
import com.mitavik.account.ui.vehicles.success.VehicleSuccessEvent
import com.mitavik.core.R
import com.mitavik.core.domain.models.booking.ReservationDateTimeSelection
import com.mitavik.core.domain.models.service.ServiceSelection
import com.mitavik.core.domain.models.upsell.UpSellSource
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.presentation.customview.ReminderToggleView
import com.mitavik.core.presentation.customview.cancellationpolicy.CancellationPolicyView
import com.mitavik.core.presentation.extensions.setEndDrawable
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionEvent
import com.mitavik.core.presentation.fragments.upsell.membership.MembershipUpsellFragment
import com.mitavik.core.presentation.obvenex.ObveNexActivity
import com.mitavik.core.presentation.obvenex.ObveNexEvent
import com.mitavik.core.presentation.models.parking.ParkingCallToAction
import com.mitavik.core.ui.rivertycomponents.DorreNexStep
import com.mitavik.core.ui.rivertycomponents.base.BaseDorreNexStep2Fragment
import com.mitavik.core.ui.rivertycomponents.result.DorreNexResultEvent
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.onboarding.ui.registration.countryselection.CountryConfigurationSelectionAdapter
import com.mitavik.onboarding.ui.registration.resetpasswordsuccess.ResetPasswordSuccessActivity
import com.mitavik.onboarding.ui.registration.resetpasswordsuccess.ResetPasswordSuccessEvent
import com.mitavik.onboarding.ui.registration.dranozo.DorreNexRegistrationResultEvent
import com.mitavik.onboarding.ui.registration.dranozo.DorreNexRegistrationResultFragment
import com.mitavik.parking.ui.booking.reservation.airport.TeldaRexActivity
import com.mitavik.parking.ui.booking.reservation.parking.result.list.ReservationParkingResultListFragment
import com.mitavik.parking.ui.model.ActiveReservationUiModel
import com.mitavik.parking.ui.pdp.component.activereservation.ActiveReservationEvent
import com.mitavik.parking.ui.pdp.component.activereservation.ActiveReservationFragment
import com.mitavik.parking.ui.pdp.component.datetimepicker.reservation.ReservationDateTimePickerActivity
import com.mitavik.parking.ui.pdp.component.datetimepicker.reservation.ReservationDateTimePickerEvent
import com.mitavik.parking.ui.pdp.component.zendavel.ZendavelEvent
import com.mitavik.parking.ui.pdp.component.zendavel.ZendavelFragment
import com.mitavik.parking.ui.pdp.component.brivezo.BriveZoView
import com.mitavik.parking.ui.pdp.component.reservationconfirm.ReservationConfirmEvent
import com.mitavik.parking.ui.pdp.component.reservationconfirm.ReservationConfirmFragment
import com.mitavik.parking.ui.upsell.membership.MembershipUpSellEvent
import com.mitavik.parking.ui.upsell.membership.MembershipUpSellFragment
import com.mitavik.parking.ui.upsell.pdp.start.StartParkingUpSellFragment

/**
 * Shared click listener; [action] selects which screen's click handling runs on [target].
 */
class ViewClickHandler(
    val target: Any,
    val action: Int
) : View.OnClickListener {

    /**
     * The clicked view v is never read; everything comes from target and action, so one listener
     * class can be attached to unrelated views.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override fun onClick(v: View) {
        // Each branch uses an unchecked cast, so a target of the wrong type throws
        // ClassCastException when clicked. Any action outside 0 to 28, including a negative one,
        // falls to the last branch and is treated as the vehicle success screen.
        when (action) {
            0 -> {
                (target as AccountAdapter.GuestHeaderViewHolder).accountListener.onProfileClicked()
            }

            1 -> {
                (target as AccountAdapter.ProfileViewHolder).accountListener.onSignUpClicked()
            }

            // The view does not flip its own state here. It reports the opposite of its current
            // active value to the listener, which owns the change: active true becomes
            // onActiveChanged(false). With no listener set, the click does nothing.
            2 -> {
                (target as ReminderToggleView).onActiveChangeListener?.onActiveChanged(
                    (target as ReminderToggleView).active.not()
                )
            }

            3 -> {
                with(target as BankSelectionActivity) {
                    // With no bank selected, or a bank without an iDEAL page, the click does
                    // nothing. The page's URL goes as bankId: the screen opens it.
                    viewModel.selectedBank?.let { bank ->
                        val webUrl = bank.webUrl ?: return@let
                        // The deep-link config is read at click time, not when the screen opened,
                        // so the submitted event carries the current setting.
                        val isDeepLinkConfig = viewModel.getIdealDeepLinkConfigUseCase.getIdealDeepLinkConfig()
                        viewModel.events.value = BankSelectionEvent.OnBankValidationSubmitted(
                            bankId = webUrl,
                            deepLinkConfig = isDeepLinkConfig
                        )
                    }
                }
            }

            4 -> {
                // The branch is picked from the state's current value when the click happens. Any
                // value other than multiple or single, null included, does nothing.
                with(target as ActiveReservationFragment) {
                    when (activeReservationViewModel.reservationState.value) {
                        is ActiveReservationUiModel.MultipleReservation -> {
                            activeReservationViewModel.events
                                .setValue(ActiveReservationEvent.ShowAllReservations)
                        }
                        is ActiveReservationUiModel.SingleReservation -> {
                            // A single-reservation state without a selected booking sends no
                            // event, so the click is silently ignored.
                            activeReservationViewModel.selectedBooking?.let {
                                activeReservationViewModel.events.value =
                                    ActiveReservationEvent.ShowReservationDetail(it.id)
                            }
                        }
                        else -> {}
                    }
                }
            }
            5 -> {
                (target as ZendavelFragment).viewModel.apply {
                    // The analytics event is tracked on every click, even when no booking URL
                    // exists and nothing opens.
                    parkingAnalyticsManager.trackEvent("ReserveWithZendavelClicked")
                    // The link event is posted only when the selection, its service and the
                    // service's online booking URL are all present.
                    serviceSelection?.service?.onlineBookingUrl?.let {
                        singleEvent.postValue(ZendavelEvent.OpenZendavelLink(it))
                    }
                }
            }
            6 -> {
                (target as PackageDetailsActivity).finish()
            }

            7 -> {
                (target as ZalleZaSuccessfulActivity).viewModel.events
                    .setValue(ZalleZaSuccessfulEvent.Close)
            }

            // The screen is tracked first, with the view model's own screen name, and the dismiss
            // event is set after it, so tracking does not depend on the dialog still being shown.
            8 -> {
                (target as VehicleSelectionBottomSheetDialogFragment).viewModel.run {
                    parkingExternalAnalytics.trackScreen(getAnalyticsScreenName())
                    vehicleSelectionEvent.value = VehicleSelectionEvent.Dismiss
                }
            }
            // The holder's position is read when the click happens rather than when it was bound,
            // so it reflects any moves since binding.
            9 -> {
                (target as CountryConfigurationSelectionAdapter.CountryConfigurationHolder)
                    .onItemClick(target.adapterPosition)
            }

            // Asks the reservation view model to fetch the booking zones again; any result is
            // shown through that view model, not here.
            10 -> {
                (target as TeldaRexActivity).getReservationViewModel().onRetrieveBookingZones()
            }

            // With no listener attached, the expand or collapse click is dropped.
            11 -> {
                (target as BriveZoView).listener?.onExpandCollapseToggled()
            }

            // The banner click is always tracked with the fixed source PARKING_CONFIRMATION before
            // the destination is chosen.
            12 -> {
                with(target as MembershipUpSellFragment) {
                    val upSellType = viewModel.membershipsUpSellInfo.upSellType
                    viewModel.membershipUpSellAnalyticsManager.trackBannerClicked(
                        upSellType,
                        UpSellSource.PARKING_CONFIRMATION
                    )
                    val isTrialMembership =
                        viewModel
                            .isFeatureEnableUseCase
                            .isFeatureEnabled(Feature.ENABLE_TRIAL_MEMBERSHIP)
                    // A missing membership counts as no trial available, so it always leads to the
                    // focused upsell screen.
                    val isTrialAvailable = viewModel.membershipsUpSellInfo.membership?.isTrial ?: false
                    val membershipType = viewModel.membershipsUpSellInfo.membership?.membershipType

                    viewModel.events.setValue(
                        when {
                            // The trial screen needs all three: the feature flag on, a trial
                            // membership, and a known membership type. For example, flag on and
                            // isTrial true but type null still goes to the focused screen.
                            isTrialMembership && isTrialAvailable && membershipType != null -> {
                                MembershipUpSellEvent.GoToTrialMembershipScreen(membershipType)
                            }
                            else -> {
                                MembershipUpSellEvent.GoToFocusedMembershipUpsellScreen
                            }
                        }
                    )
                }
            }

            13 -> {
                (target as CancellationPolicyView).run {
                    // The flag is flipped first, so the branch below applies the new state. A
                    // collapsed view expands on this click.
                    expanded = !expanded
                    // The delayed transition must start before maxLines changes so it can record
                    // the old layout and animate to the new one. Only the policy text is targeted,
                    // so the toggle label and icon change without animation.
                    TransitionManager.beginDelayedTransition(this, AutoTransition().apply {
                        addTarget(binding.cancellationPolicyText)
                    })

                    if (expanded) {
                        binding.run {
                            // Expanded shows every line, an up chevron and the less label. The
                            // collapsed branch below goes back to 3 lines, a down chevron and the
                            // more label.
                            cancellationPolicyText.maxLines = Int.MAX_VALUE
                            cancellationPolicyToggle.setEndDrawable(
                                ContextCompat.getDrawable(context, R.drawable.ic_system_chevron_up),
                            )
                            cancellationPolicyToggle.text = lessLabel
                        }
                    } else {
                        binding.run {
                            cancellationPolicyText.maxLines = 3
                            cancellationPolicyToggle.setEndDrawable(
                                ContextCompat.getDrawable(context, R.drawable.ic_chevron_down),
                            )
                            cancellationPolicyToggle.text = moreLabel
                        }
                    }
                }
            }
            14 -> {
                with(target as ResetPasswordSuccessActivity) {
                    viewModel.apply {
                        // The click is logged before the destination is chosen, so it is recorded
                        // whichever screen follows.
                        analyticsManager.logEventWithProperty(
                            "ClickedFinishResetPassword",
                            "Action",
                            "Continue"
                        )
                        // Pending consents take priority: a user with any pending consent goes to
                        // the consent screen, and only others go straight to the parking map.
                        val event =
                            if (consentsUseCase.hasPendingConsents()) {
                                ResetPasswordSuccessEvent.PasswordResetAndGoToUserConsent
                            } else {
                                ResetPasswordSuccessEvent.PasswordResetAndGoToParkingMap
                            }
                        // this.event is needed because the local val event hides the view model's
                        // property of the same name.
                        this.event.value = event
                    }
                }
            }
            // The in-app message click is forwarded to the message's own clickable view, so it
            // runs that view's click handling. If there is no such view, nothing happens.
            15 -> {
                (target as InAppMessageFullView).messageClickableView?.performClick()
            }

            16 -> {
                (target as InAppMessageModalView).messageClickableView?.performClick()
            }

            // Same decision as action 12, but the tracking source comes from the view model, and
            // the events are the core upsell event type rather than the parking one imported
            // above.
            17 -> {
                with(target as MembershipUpsellFragment) {
                    val upSellType = viewModel.membershipsUpSellInfo.upSellType
                    viewModel.membershipUpSellAnalyticsManager.trackBannerClicked(upSellType, viewModel.upSellSource)
                    val isTrialMembership =
                        viewModel
                            .isFeatureEnableUseCase
                            .isFeatureEnabled(Feature.ENABLE_TRIAL_MEMBERSHIP)
                    val isTrialAvailable = viewModel.membershipsUpSellInfo.membership?.isTrial ?: false
                    val membershipType = viewModel.membershipsUpSellInfo.membership?.membershipType

                    viewModel.events.setValue(
                        when {
                            isTrialMembership && isTrialAvailable && membershipType != null -> {
                                com.mitavik.core.presentation.fragments.upsell.membership.MembershipUpSellEvent
                                    .GoToTrialMembershipScreen(membershipType)
                            }
                            else -> {
                                com.mitavik.core.presentation.fragments.upsell.membership.MembershipUpSellEvent
                                    .GoToFocusedMembershipUpSellScreen
                            }
                        }
                    )
                }
            }

            18 -> {
                with(target as ReservationConfirmFragment) {
                    // Login state and the guest-mode flag are read on every click, even when the
                    // selection check below then sends nothing.
                    val isUserLoggedIn = viewModel.checkIfUserLoggedInUseCase.isUserLoggedIn()
                    val isGuestModeEnabled = viewModel.isFeatureEnableUseCase
                        .isFeatureEnabled(Feature.ENABLE_GUEST_MODE_V1)
                    // Only a selection made from a reservation is handled. Any other selection
                    // type, or a missing service, leaves the click without effect.
                    val reservationSelection = viewModel.serviceSelection as? ServiceSelection.FromReservation
                    val service = viewModel.serviceSelection?.service

                    if (reservationSelection != null && service != null) {
                        // A user who is not logged in, with guest mode on, is sent to the front
                        // desk instead of the reservation overview. A logged-in user always gets
                        // the overview.
                        if (!isUserLoggedIn && isGuestModeEnabled) {
                            viewModel.mutableCallToActions.value = ParkingCallToAction.OpenFrontDesk
                        } else {
                            // A missing zone is sent as zoneId -1. The location name is the
                            // booking area's code and name, trimmed, so code A and name North give
                            // "A North". Without a booking area it falls back to the service
                            // description, or an empty string.
                            viewModel.mutableEvents.postValue(
                                ReservationConfirmEvent.ShowReservationOverview(
                                    zoneId = service.zone?.zoneId ?: -1,
                                    price = service.bookingZone?.price,
                                    selectedVehicleId = viewModel.getDefaultVehicleUseCase.getDefaultVehicle()?.vehicleId,
                                    locationType = service.type.label,
                                    locationName = service.bookingArea?.run {
                                        "$code $name".trim()
                                    } ?: viewModel.serviceSelection?.service?.description.orEmpty(),
                                    startDate = reservationSelection.startDate,
                                    endDate = reservationSelection.endDate
                                )
                            )
                        }
                    }
                }
            }

            19 -> {
                with(target as DorreNexRegistrationResultFragment) {
                    // Closing is posted as an event, so the fragment's observer, not this
                    // listener, removes the screen.
                    viewModel.eventSource.postValue(DorreNexRegistrationResultEvent.Close)
                }
            }
            20 -> {
                (target as DorreNexResultFragment).viewModel.event.postValue(DorreNexResultEvent.Close)
            }

            // Only posts the request for the point-of-interest search. The result activity opens
            // the search when it observes the event.
            21 -> {
                (target as WelbeRexResultActivity).viewModel.events
                    .postValue(WelbeRexResultEvent.ShowPointOfInterestSearch)
            }
            22 -> {
                with(target as ObveNexActivity) {
                    viewModel.apply {
                        // Every banner type, including a null value, opens the EP link.
                        val url = getEpLinkUseCase.getLink()
                        // The link is fetched on each click and sent even if the use case returns
                        // nothing. What is opened is left to the activity's observer.
                        events.value = ObveNexEvent.GoToEp(url)
                    }
                }
            }

            23 -> {
                with(target as StartParkingUpSellFragment) {
                    // This click only records the confirmation start. No event is sent from here.
                    viewModel.trackConfirmationStart()
                }
            }

            // The invoice listener receives the holder's position at click time, not an invoice
            // object, so it must look the item up itself.
            24 -> {
                (target as InvoicesAdapter.ItemViewHolder).listener.invoke(target.adapterPosition)
            }

            25 -> {
                (target as WelbeRexActivity).viewModel.events.setValue(WelbeRexEvent.ShowSearch)
            }
            26 -> {
                with(target as BaseDorreNexStep2Fragment) {
                    getViewModel().run {
                        // Each field is read as plain text, untrimmed and unchecked; any check is
                        // left to the view model or later steps.
                        val street = requireBinding().streetText.text.toString()
                        val houseNumber = requireBinding().houseNumberText.text.toString()
                        val zipCode = requireBinding().zipCodeText.text.toString()
                        val city = requireBinding().cityText.text.toString()
                        // copy keeps every other field of the current UI model and replaces only
                        // the four address fields.
                        uiModel.postValue(
                            uiModel.value?.copy(
                                street = street,
                                houseNumber = houseNumber,
                                zipCode = zipCode,
                                city = city
                            )
                        )
                        // Navigation is requested right after the post, without waiting for the
                        // new model to be delivered.
                        navigateNext(DorreNexStep.Step2)
                    }
                }
            }

            // moveMap = false reloads the zone list while leaving the map where the user placed
            // it.
            27 -> {
                (target as ReservationParkingResultListFragment).viewModel.loadZones(moveMap = false)
            }

            28 -> {
                with(target as ReservationDateTimePickerActivity) {
                    // The tab labels are captured only for analytics. The stored selection uses
                    // the raw times below.
                    val formattedFromDate = fromTabView.getTabText()
                    val formattedToDate = toTabView.getTabText()
                    viewModel.run {
                        // The confirmation is tracked on every click, even when a missing time
                        // means nothing is stored.
                        parkingAnalyticsManager.trackEventWithProperties(
                            "ArrivalDepartureTimeConfirmed",
                            EventProperty(
                                "FromDate",
                                formattedFromDate
                            ),
                            EventProperty(
                                "ToDate",
                                formattedToDate
                            )
                        )

                        val fromDate = fromSpecs.currentTime
                        val toDate = toSpecs.currentTime
                        // Both times must be set. If either is null, nothing is stored, no
                        // DateTimePicked event is sent and the picker stays open.
                        if (fromDate != null && toDate != null) {
                            storeDateTimeSelectionUseCase.storeDateTimeSelection(
                                ReservationDateTimeSelection(fromDate, toDate)
                            )
                            // The selection is stored before the event fires, so whatever reacts
                            // to DateTimePicked can already read the new dates.
                            event.setValue(ReservationDateTimePickerEvent.DateTimePicked)
                        }
                    }
                }
            }

            else -> {
                (target as VehicleSuccessActivity).viewModelLazy.value.events.postValue(VehicleSuccessEvent.FinishScreen)
            }
        }
    }
}
