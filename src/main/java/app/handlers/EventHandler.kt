/*
 * Turns one callback shape, a function from an optional input to an optional result, into many
 * screen-specific reactions, picked by a case index fixed when the object is built. Each call
 * casts `owner` to the class the chosen case expects and `input` to the value that case handles,
 * then either updates that owner's views and view-model fields or computes and returns a value.
 * The computed results are a payments UI model, a parking-probability UI model, a Boolean or a
 * count. The other cases return `Unit`. Objects hold no state beyond `owner` and `caseIndex`, so a
 * caller must pair each index with the matching owner and input types; a mismatch fails at the
 * `as` casts with a `ClassCastException`.
 */
package app.handlers

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.clicklisteners.ClickDispatcher
import app.clicklisteners.ViewClickHandler
import com.google.android.material.snackbar.Snackbar
import com.mitavik.account.ui.deactivateAccount.DeactivateAccountFeedbackActivity
import com.mitavik.account.ui.paymentmethod.PaymentMethodViewModel
import com.mitavik.account.ui.paymentmethod.allaren.result.DorreNexResultFragment
import com.mitavik.account.ui.vehicles.VehiclesAdapter
import com.mitavik.account.ui.vehicles.detail.VehicleViewModel
import com.mitavik.core.domain.models.booking.BookingAreaType
import com.mitavik.core.domain.models.parking.ParkingProbability
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.models.vehicle.VehicleBlacklistZone
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.presentation.customview.cell.CellView
import com.mitavik.core.presentation.extensions.openUrl
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.fragments.parking.timer.ParkingTimerFragment
import com.mitavik.core.presentation.fragments.parking.timer.ParkingTimerViewModel
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionEvent
import com.mitavik.core.presentation.fragments.suspended.AccountSuspendedDialogFragment
import com.mitavik.core.presentation.fragments.suspended.AccountSuspendedEvent
import com.mitavik.core.presentation.fragments.upsell.membership.MembershipUpSellEvent
import com.mitavik.core.presentation.fragments.upsell.membership.MembershipUpsellFragment
import com.mitavik.core.presentation.fragments.vehicle.vehicleiconselection.VehicleIconSelectionBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.vehicle.vehicleiconselection.VehicleIconSelectionEvent
import com.mitavik.core.presentation.models.onboarding.UserConsentRequestExtras
import com.mitavik.core.presentation.models.parking.ParkingCallToAction
import com.mitavik.core.presentation.models.paymentmethod.PaymentMethodUiModel
import com.mitavik.core.presentation.models.paymentmethod.PaymentMethodsUiModel
import com.mitavik.core.presentation.models.paymentmethod.UserPaymentsInfoUiModel
import com.mitavik.core.presentation.models.vehicle.VehicleViewUiModel
import com.mitavik.core.presentation.models.vehicle.VehicleColorUiModel
import com.mitavik.core.presentation.utils.DateFormatType
import com.mitavik.core.presentation.utils.LabelText
import com.mitavik.core.presentation.utils.formatDateByType
import com.mitavik.core.presentation.utils.resolveText
import com.mitavik.core.presentation.utils.showError
import com.mitavik.core.ui.rivertycomponents.DorreNexUIModel
import com.mitavik.core.ui.rivertycomponents.base.BaseDorreNexStep2Fragment
import com.mitavik.core.ui.rivertycomponents.result.DorreNexResultDisplay
import com.mitavik.core.utils.type.capitalize
import com.mitavik.onboarding.R
import com.mitavik.onboarding.ui.navigation.Step
import com.mitavik.onboarding.ui.registration.choosemembership.ChoosePlanAdapter
import com.mitavik.onboarding.ui.registration.countryselection.CountryConfigurationSelectionAdapter
import com.mitavik.onboarding.ui.registration.resetpasswordold.ResetPasswordActivityOld
import com.mitavik.onboarding.ui.registration.resetpasswordold.ResetPasswordEventOld
import com.mitavik.onboarding.domain.model.ResetPasswordUserNameType
import com.mitavik.onboarding.ui.registration.resetpasswordsuccess.ResetPasswordSuccessActivity
import com.mitavik.onboarding.ui.registration.resetpasswordsuccess.ResetPasswordSuccessEvent
import com.mitavik.onboarding.ui.registration.restartregistration.RestartRegistrationDialogFragment
import com.mitavik.onboarding.ui.registration.restartregistration.RestartRegistrationEvent
import com.mitavik.onboarding.ui.registration.dranozo.DorreNexRegistrationResultFragment
import com.mitavik.core.presentation.utils.handleError
import com.mitavik.parking.ui.booking.payment.success.GalveVikActivity
import com.mitavik.parking.ui.booking.payment.success.GalveVikEvent
import com.mitavik.parking.ui.booking.payment.success.GalveVikViewModel
import com.mitavik.parking.ui.booking.previewmap.BookingPreviewMapActivity
import com.mitavik.parking.ui.booking.previewmap.BookingPreviewMapEvent
import com.mitavik.parking.ui.booking.previewmap.BookingPreviewMapViewModel
import com.mitavik.parking.ui.booking.reservation.airport.result.list.TeldaRexResultListFragment
import com.mitavik.parking.ui.booking.reservation.airport.result.list.adapter.BookingZoneAdapter
import com.mitavik.parking.ui.model.booking.BookingZoneInfoUiModel
import com.mitavik.parking.ui.model.ParkingProbabilityTypeUiModel
import com.mitavik.parking.ui.model.ReservationInformationUiModel
import com.mitavik.parking.ui.model.joinAddressLines
import com.mitavik.parking.ui.model.brivezo.BriveZoUiModel
import com.mitavik.parking.ui.pdp.PdpStandaloneActivity
import com.mitavik.parking.ui.pdp.component.brivezo.BriveZoViewModel
import com.mitavik.parking.ui.pdp.component.reservationinformation.ReservationInformationFragment
import com.mitavik.parking.ui.pdp.component.reservationparkbee.PrirarexReservationActionEvent
import com.mitavik.parking.ui.pdp.component.reservationparkbee.PrirarexReservationActionFragment
import com.mitavik.parking.ui.pdp.component.reservationparkbee.PrirarexReservationActionViewModel
import com.mitavik.parking.ui.upsell.dialog.setendtime.SetEndTimeFragment
import com.mitavik.parking.ui.upsell.pdp.header.ConfirmParkingHeaderType
import com.mitavik.parking.ui.upsell.pdp.header.ConfirmParkingHeaderUpSellEvent
import com.mitavik.parking.ui.upsell.pdp.header.ConfirmParkingHeaderUpSellFragment
import com.mitavik.parking.ui.upsell.pdp.header.ConfirmParkingHeaderUpSellViewModel
import com.mitavik.parking.ui.upsell.pdp.start.StartParkingCtaButtonType
import com.mitavik.parking.ui.upsell.pdp.start.StartParkingUpSellEvent
import com.mitavik.parking.ui.upsell.pdp.start.StartParkingUpSellFragment
import java.util.Date

/**
 * Because it implements the Kotlin function type `(Any?) -> Any?`, an instance can be passed
 * anywhere such a lambda is accepted. Both properties are read-only and set once, so every call on
 * one instance runs the same branch against the same owner. The owner is a fragment, activity,
 * adapter, view holder, view, view model or domain object, depending on the case.
 */
class EventHandler(val owner: Any, val caseIndex: Int) :
    (Any?) -> Any? {
    /**
     * Indexes 0 through 28 pick an explicit case. Any other index falls through to the last
     * branch, which expects an DorreNexUIModel input and a BaseDorreNexStep2Fragment owner.
     */
    override fun invoke(input: Any?): Any? = when (caseIndex) {
        // Rebuilds the payments info so that exactly the methods whose type equals the view
        // model's current `paymentMethodType` are flagged as selected.
        0 -> {
            // Both casts come before any work, so a wrong input or owner type throws before
            // anything is read or changed.
            val userPaymentsInfo = input as UserPaymentsInfoUiModel
            val viewModel = owner as PaymentMethodViewModel
            
                val selectedPaymentMethodType = viewModel.paymentMethodType
                // Each method is mapped to a fresh UI model holding only its type and a selected
                // flag. For example, with types [CARD, DEBIT] and selected type DEBIT, the list
                // becomes [(CARD, false), (DEBIT, true)]. If no type matches, every entry is
                // unselected.
                val paymentMethods = userPaymentsInfo.availablePaymentMethods.paymentMethods.map {
                    PaymentMethodUiModel(it.type, it.type == selectedPaymentMethodType)
                }
                // `copy` replaces only the method list and carries every other field of the
                // available-methods model across unchanged.
                val availablePaymentMethods = userPaymentsInfo.availablePaymentMethods.copy(
                    paymentMethods = paymentMethods
                )
                // A new top-level model is returned rather than the input being changed. Every
                // field except the rebuilt available methods is passed through from the input as
                // is.
                UserPaymentsInfoUiModel(
                    payPal = userPaymentsInfo.payPal,
                    availablePaymentMethods = availablePaymentMethods,
                    cards = userPaymentsInfo.cards,
                    directDebit = userPaymentsInfo.directDebit,
                    allarenAgreementText = userPaymentsInfo.allarenAgreementText
                )
        }
        // Reacts only to `VehicleSelected` events. The `else` branch makes every other selection
        // event a no-op.
        1 -> {
            val event = input as VehicleSelectionEvent
            val fragment = owner as ParkingTimerFragment
            
                when (event) {
                    is VehicleSelectionEvent.VehicleSelected -> {
                        // Passes the selected vehicle id straight to the selection use case held
                        // by the timer view model. No local UI is touched here.
                        fragment.parkingTimerViewModel.selectVehicleUseCase.selectVehicle(event.vehicleId)
                    }
                    else -> {}
                }
                // The branches that only cause side effects all end in `Unit`, so the function
                // type still has a result.
                Unit
        }
        2 -> {
            val event = input as Boolean
            val viewModel = owner as ParkingTimerViewModel
            
                // The result is true only when the input flag is true and the timer was not opened
                // from a reservation. For example, (true, fromReservation = false) gives true,
                // while (true, true) and (false, either) give false.
                event && !viewModel.fromReservation
        }
        3 -> {
            val v = input as View
            val activity = owner as GalveVikActivity
            
                // The activity's `viewModel` is cast to the concrete type because the event stream
                // and booking are read from that type.
                val galveVikViewModel =
                    activity.viewModel as GalveVikViewModel
                // Setting `value` publishes a new event that carries the booking currently held by
                // the view model. Observers of `events` react to it, and nothing else happens in
                // this branch.
                galveVikViewModel.events.value =
                    GalveVikEvent(galveVikViewModel.booking)
                Unit
        }
        4 -> {
            val v = input as View
            val activity = owner as PdpStandaloneActivity
            
                // Hands the click to the activity's standard back handling. The clicked view is
                // not used.
                activity.onBackPressed()
                Unit
        }
        5 -> {
            // The cast allows null, so a missing date reaches the `else` branch below instead of
            // failing the cast.
            val date = input as Date?
            val fragment = owner as SetEndTimeFragment
            
                // With a date, the text is formatted with the MAX_DURATION format and no second
                // date (the `null` argument), then capitalized before being shown.
                if (date != null) {
                    val formattedDate = formatDateByType(
                        DateFormatType.MAX_DURATION,
                        date,
                        null,
                        fragment.requireContext()
                    ).capitalize()
                    fragment.binding.endDateText.setText(formattedDate)
                } else {
                    // Without a date, the whole fragment root is hidden, not just the text field.
                    fragment.binding.root.visibility = View.GONE
                }
                Unit
        }
        6 -> {
            val it = input as View
            val adapter = owner as ChoosePlanAdapter
            
                // Footer clicks are forwarded to the adapter's click listener. The clicked view is
                // ignored.
                adapter.clickListener.onFooterClick()
                Unit
        }
        7 -> {
            val v = input as View
            // This branch does not close the screen itself. It posts a `Close` event on the
            // activity's view model, which the activity's observers handle.
            val activity = owner as BookingPreviewMapActivity
            
                (activity.viewModel as BookingPreviewMapViewModel).events.value =
                    BookingPreviewMapEvent.Close
                Unit
        }
        8 -> {
            val v = input as View
            // The fully qualified name is needed because another class with the same simple name,
            // `ChoosePlanAdapter`, is imported from the onboarding package. This branch uses the
            // account-package one, whose listener property is named `listener`.
            val adapter = owner as com.mitavik.account.ui.changeMembership.ChoosePlanAdapter
            
                adapter.listener.onFooterClick()
                Unit
        }
        9 -> {
            // The input is an adapter position, not a view.
            val it = input as Int
            val adapter = owner as CountryConfigurationSelectionAdapter
            
                // Looks up the item at that position and passes on only its `code`.
                adapter.onCountrySelected(adapter.getItem(it).code)
                Unit
        }
        10 -> {
            val event = input as ResetPasswordEventOld
            val activity = owner as ResetPasswordActivityOld
            
                // Each reset-password event changes the field enablement, the submit button's
                // loading state, the error display or the navigation, as laid out in the branches
                // below.
                when (event) {
                    is ResetPasswordEventOld.DisplayUserInfo -> {
                        activity.binding.resetPasswordFullNameText.setText(event.fullName)
                        activity.binding.resetPasswordUserNameText.setText(event.userName)
                        // Because this `when` is used as an expression over an enum, it must cover
                        // every `ResetPasswordUserNameType`. Adding a new type means adding an
                        // icon here.
                        val drawable = when (event.userNameType) {
                            ResetPasswordUserNameType.EMAIL -> R.drawable.ic_email
                            ResetPasswordUserNameType.PHONE_NUMBER -> R.drawable.ic_phone
                        }
                        activity.binding.userNameIcon.setImageResource(drawable)
                    }

                    is ResetPasswordEventOld.EnableSubmission -> {
                        // Fields are enabled, and both field-error flags are passed as false.
                        activity.setFieldsEnabled(enabled = true)
                        activity.showFieldErrors(false, false)
                        activity.setSubmitLoading(isLoading = true)
                    }

                    is ResetPasswordEventOld.DisableSubmission -> {
                        activity.setFieldsEnabled(enabled = true)
                        activity.setSubmitLoading(isLoading = false)                        
                        // The two validation flags from the event decide which field errors are
                        // shown, after the fields are re-enabled and loading is set off.
                        activity.showFieldErrors(
                            event.invalidPassword,
                            event.invalidPasswordConfirmation
                        )
                    }

                    is ResetPasswordEventOld.InProgress -> {
                        // While the request runs, the fields are disabled and the continue button
                        // is put into its loading state directly through the binding.
                        activity.setFieldsEnabled(enabled = false)
                        activity.binding.continueButton.startLoading()
                    }

                    is ResetPasswordEventOld.PasswordResetAndGoToSuccess -> {
                        activity.setFieldsEnabled(enabled = true)                        
                        activity.setSubmitLoading(isLoading = true)
                        // The current activity is finished before the success screen starts. The
                        // navigation intent for that step is built with no extras (`null`).
                        activity.finish()
                        activity.startActivity(
                            activity.navigation.createIntent(
                                activity,
                                Step.ResetPasswordToResetPasswordSuccess,
                                null
                            )
                        )
                    }

                    is ResetPasswordEventOld.Failed -> {
                        activity.setFieldsEnabled(enabled = true)                        
                        activity.setSubmitLoading(isLoading = true)
                        // After the field and loading updates, the event's error is passed to the
                        // shared `handleError` with the activity as the context.
                        handleError(activity, event.error)
                    }

                    is ResetPasswordEventOld.GoToSplash -> {
                        // `finishAffinity` finishes this activity and the ones below it in the
                        // task that share its affinity. Onboarding then starts in place of that
                        // stack.
                        activity.finishAffinity()
                        activity.startActivity(
                            activity.navigation.createIntent(
                                activity,
                                Step.ResetPasswordToOnBoarding,
                                null
                            )
                        )
                    }

                    is ResetPasswordEventOld.CloseResetPasswordFlow -> {
                        // Only this activity is finished before the login step starts, unlike
                        // `GoToSplash`, which clears the task.
                        activity.finish()
                        activity.startActivity(
                            activity.navigation.createIntent(
                                activity,
                                Step.ResetPasswordToLoginWithClosePasswordResetFlow,
                                null
                            )
                        )
                    }
                }
                Unit
        }
        11 -> {
            val service = input as Service
            val viewModel = owner as BriveZoViewModel
            
                // Maps each generated entry id back to the domain `ParkingProbability` it came
                // from. Later lookups by entry id can then reach the original object.
                val parkingProbabilities = mutableMapOf<String, ParkingProbability>()
                // Entry ids are list positions turned into strings. A three-item list gives ids
                // "0", "1" and "2", so ids are unique only within one call.
                val entries = service.parkingProbabilities.mapIndexed { index, parkingProbability ->
                    BriveZoUiModel.Entry(
                        id = index.toString(),
                        type = ParkingProbabilityTypeUiModel.values()
                            .find { it.label == parkingProbability.type.label }
                            ?: throw IllegalArgumentException(),
                        title = LabelText.FromText(text = parkingProbability.title),
                        description = LabelText.FromText(text = parkingProbability.description),
                        coordinate = parkingProbability.coordinate
                    ).also { entry ->
                        parkingProbabilities[entry.id] = parkingProbability
                    }
                }
                // Replaces the view model's map as a whole, only after every entry has mapped
                // without error, so it always matches the entries returned below.
                viewModel.parkingProbabilities = parkingProbabilities
                // The feature flag and the segment title option are read again from their use
                // cases on every call, not cached.
                BriveZoUiModel(
                    isFeatureEnabled = viewModel.isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_PARKING_AVAILABILITY_SEGMENT),
                    segmentTitleOption = viewModel.retrieveBriveZoSegmentTitleOptionUseCase.retrieveOption(),
                    entries = entries
                )
        }
        12 -> {
            val v = input as View
            val activity = owner as DeactivateAccountFeedbackActivity
            
                // Back press on the feedback screen, the same as case 4. The view is unused.
                activity.onBackPressed()
                Unit
        }
        13 -> {
            val event = input as AccountSuspendedEvent
            val fragment = owner as AccountSuspendedDialogFragment
            
                // Events are ignored while the fragment is not added. The `requireContext` and
                // `requireActivity` calls below, which throw `IllegalStateException` when
                // detached, are therefore reached only while attached.
                if (fragment.isAdded) {
                    when (event) {
                        is AccountSuspendedEvent.DisplaySuspendInfo -> {
                            // The dialog may be null, in which case the safe calls skip both the
                            // message and the button update.
                            fragment.alertDialog?.apply {
                                setMessage(event.info.suspendedMessage)
                            }
                            // `getButton` returns null when the dialog has no positive button, so
                            // the text update is skipped then. The label is resolved from a
                            // `LabelText` using the fragment's context.
                            fragment.alertDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.apply {
                                text = event.info.positiveButtonText.resolveText(fragment.requireContext())
                            }
                        }

                        is AccountSuspendedEvent.OpenIdealLink -> {
                            // Builds a view intent for the event URL. `FLAG_ACTIVITY_NEW_TASK`
                            // starts the handling app in its own task.
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(event.url))
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            // If no installed app can handle the URL, `ActivityNotFoundException`
                            // is caught and shown through `showError` instead of ending the app.
                            try {
                                fragment.requireActivity().startActivity(intent)
                            } catch (exception: ActivityNotFoundException) {
                                fragment.requireActivity().showError(exception)
                            }
                        }

                        is AccountSuspendedEvent.OpenPendingCtaUrl -> {
                            // The pending-CTA URL is opened through the shared `openUrl` extension
                            // rather than through an intent built here.
                            event.url.openUrl(fragment.requireContext())
                        }
                    }
                }
                Unit
        }
        14 -> {
            val event = input as ResetPasswordSuccessEvent
            val activity = owner as ResetPasswordSuccessActivity
            
                when (event) {
                    is ResetPasswordSuccessEvent.PasswordResetAndGoToParkingMap -> {
                        // The intent is built while the activity is still alive. The stack is then
                        // cleared with `finishAffinity` before the parking map starts.
                        val intent = activity.navigation.createIntent(
                            activity,
                            Step.ResetPasswordSuccessToParkingMap,
                            null
                        )
                        activity.finishAffinity()
                        activity.startActivity(intent)
                    }

                    is ResetPasswordSuccessEvent.PasswordResetAndGoToUserConsent -> {
                        // Same stack clearing as above, but the consent screen gets extras marking
                        // that it was opened outside the registration flow.
                        activity.finishAffinity()
                        activity.startActivity(
                            activity.navigation.createIntent(
                                activity,
                                Step.ResetPasswordSuccessToUserConsent,
                                UserConsentRequestExtras(isTriggeredOutOfRegistrationFlow = true)
                            )
                        )
                    }
                }
                Unit
        }
        15 -> {
            val it = input as View
            val fragment = owner as ConfirmParkingHeaderUpSellFragment
            
                // The map selection is cleared only for the DEFAULT header type. A null view state
                // makes the comparison false, so nothing is cleared then.
                if (fragment.viewModel.viewState.value?.confirmParkingHeaderType == ConfirmParkingHeaderType.DEFAULT) {
                    fragment.parkingMapViewModel.clearSelection()
                }
                (fragment.viewModel as ConfirmParkingHeaderUpSellViewModel).also {
                    // Closing is requested by emitting `CloseScreen` on the view model's
                    // single-event stream, and the dismissal is then tracked under a fixed event
                    // name.
                    it.singleEvent.value = ConfirmParkingHeaderUpSellEvent.CloseScreen
                    it.parkingAnalyticsManager.trackEvent("DismissConfirmationStart")
                }
                Unit
        }
        16 -> {
            val v = input as View
            val holder = owner as VehiclesAdapter.BannerItemViewHolder
            
                // Banner close clicks are forwarded to the view holder's listener.
                holder.listener.onCloseBannerClicked()
                Unit
        }
        17 -> {
            val it = input as String
            val view = owner as CellView
            
                // The clicked link text is passed to the optional listener. If no listener is set,
                // the click does nothing.
                view.onLinkClickedListener?.invoke(it)
                Unit
        }
        18 -> {
            val event = input as MembershipUpSellEvent
            val fragment = owner as MembershipUpsellFragment
            
                when (event) {
                    is MembershipUpSellEvent.DisplayMembershipInfo -> {
                        // The banner is filled from the event's UI model before it is made
                        // visible, so it never shows stale content.
                        val banner = event.membershipsUpsellBannerUiModel
                        fragment.requireBinding().upSellMembershipBanner.setUp(banner)
                        fragment.requireBinding().upSellMembershipBanner.visibility = View.VISIBLE
                    }

                    is MembershipUpSellEvent.GoToFocusedMembershipUpSellScreen -> {
                        // Both membership screens are opened through the fragment's `launcher`
                        // rather than `startActivity`, so any result comes back to that launcher.
                        // The intents come from the external navigation steps.
                        fragment.launcher.launch(
                            fragment.navigation.externalSteps.createMembershipIntent()
                        )
                    }

                    is MembershipUpSellEvent.GoToTrialMembershipScreen -> {
                        fragment.launcher.launch(
                            fragment.navigation.externalSteps.createTrialMembershipIntent(event.membershipType)
                        )
                    }

                    is MembershipUpSellEvent.ShowMembershipChanged -> {
                        // A short success message is shown on the fragment's root view, and the
                        // upsell banner is then hidden.
                        Snackbar.make(
                            fragment.requireView(),
                            com.mitavik.core.R.string
                                .parking_focused_upsell_package_success_snackbar_message, Snackbar.LENGTH_SHORT
                        ).apply {
                            // A high elevation makes the snackbar draw above sibling views that
                            // have lower elevations.
                            view.elevation = 1000f
                        }.show()

                        fragment.requireBinding().upSellMembershipBanner.visibility = View.GONE
                    }
                }
                Unit
        }
        19 -> {
            val it = input as VehicleBlacklistZone
            val selectedZone = owner as VehicleBlacklistZone
            
                // Zones count as equal by `signageCode` alone. Two zones with the same code but
                // different other fields give true, which lets this serve as a match predicate
                // against the selected zone.
                it.signageCode == selectedZone.signageCode
        }
        20 -> {
            val event = input as RestartRegistrationEvent
            val fragment = owner as RestartRegistrationDialogFragment
            
                // The same `isAdded` guard as case 13 keeps `requireActivity` from running on a
                // detached fragment.
                if (fragment.isAdded) {
                    when (event) {
                        is RestartRegistrationEvent.RestartRegistration -> {
                            // The only event type restarts registration by starting the front-desk
                            // step from the fragment. The fragment is not dismissed here.
                            fragment.startActivity(
                                fragment.navigation.createIntent(
                                    fragment.requireActivity(),
                                    Step.RestartRegistrationDialogToFrontDesk,
                                    null
                                )
                            )
                        }
                    }
                }
                Unit
        }
        21 -> {
            // This cast cannot check the element type, because generics are erased at runtime. A
            // list of another element type passes here and fails only when the adapter reads an
            // element.
            val items = input as List<BookingZoneInfoUiModel>
            val fragment = owner as TeldaRexResultListFragment
            
                (fragment.adapter as BookingZoneAdapter).submitList(items)
                Unit
        }
        22 -> {
            val blacklistZones = input as List<VehicleBlacklistZone>
            val viewModel = owner as VehicleViewModel
            
                // The edited zones are stored before the save button state is refreshed, so the
                // refresh sees the new list.
                viewModel.editedBlacklistZones = blacklistZones
                viewModel.updateSaveButtonState()
                // Returns the number of edited zones. For example, three zones give 3.
                blacklistZones.size
        }
        23 -> {
            val vehicleColor = input as VehicleColorUiModel
            val fragment = owner as VehicleIconSelectionBottomSheetDialogFragment
            
                with(fragment.viewModel) {
                    // Keeps the vehicle's type and replaces only its color. If the view model has
                    // no vehicle yet, `vehicle!!` throws `NullPointerException` before anything
                    // changes.
                    vehicle = VehicleViewUiModel(vehicleColor, vehicle!!.type)
                    // `postValue` hands the event to the main thread, so observers receive the
                    // updated vehicle later rather than during this call.
                    events.postValue(VehicleIconSelectionEvent.VehicleIconUpdated(vehicle!!))
                }
                Unit
        }
        24 -> {
            val dorreNexResultDisplay = input as DorreNexResultDisplay
            val fragment = owner as DorreNexRegistrationResultFragment
            
                when (dorreNexResultDisplay) {
                    is DorreNexResultDisplay.Success -> {
                        // The success state sets the title, the button label and the success image
                        // from onboarding resources. No close-click listener is set in this
                        // branch.
                        fragment.getBinding().title.text =
                            fragment.getString(R.string.direct_debit_allaren_title_success_status)
                        fragment.getBinding().closeButton.text = fragment.getString(R.string.overdue_invoices_success_button)
                        fragment.getBinding().errorImage.setImageDrawable(
                            ContextCompat.getDrawable(
                                fragment.requireContext(),
                                R.drawable.ic_activity_feedback_success
                            )
                        )
                    }

                    is DorreNexResultDisplay.Error -> {
                        // A null or blank error message falls back to the generic error title. For
                        // example, an error message of "   " shows the fallback.
                        fragment.getBinding().title.text = dorreNexResultDisplay.errorMessage?.takeIf { !it.isBlank() }
                            ?: fragment.getString(R.string.direct_debit_allaren_title_error_status)
                        fragment.getBinding().closeButton.text = fragment.getString(R.string.overdue_invoices_failure_button)
                        fragment.getBinding().errorImage.setImageDrawable(
                            ContextCompat.getDrawable(
                                fragment.requireContext(),
                                R.drawable.ic_activity_feedback_wrong
                            )
                        )
                        // Only the error state gets a close-button listener here, a
                        // `ViewClickHandler` bound to this fragment with index 19.
                        fragment.getBinding().closeButton.setOnClickListener(ViewClickHandler(fragment, 19))
                    }
                }
                Unit
        }
        25 -> {
            val reservationInfo = input as ReservationInformationUiModel
            val fragment = owner as ReservationInformationFragment
            
                // Address lines are joined with the `space` string resource as the separator. A
                // null address passes null for the address.
                fragment.binding.zoneInfo.setLocationInfo(
                    iconRes = reservationInfo.icon,
                    name = reservationInfo.name,
                    distance = reservationInfo.description,
                    address = reservationInfo.address?.joinAddressLines(
                        separator = fragment.getString(com.mitavik.parking.R.string.space)
                    )
                )
                // With a price, it is shown and the price view made visible. With no price, the
                // view is hidden.
                reservationInfo.price?.let {
                    fragment.binding.servicePrice.text = it
                    fragment.binding.servicePrice.setVisible(true)
                } ?: fragment.binding.servicePrice.setVisible(false)

                // The title shows the reservation's start and end dates in the
                // RESERVATION_DURATION format.
                fragment.binding.titleText.text = formatDateByType(
                    dateFormatType = DateFormatType.RESERVATION_DURATION,
                    startDate = reservationInfo.startDate,
                    endDate = reservationInfo.endDate,
                    context = fragment.requireContext()
                )
                Unit
        }
        26 -> {
            val dorreNexResultDisplay = input as DorreNexResultDisplay
            val fragment = owner as DorreNexResultFragment
            
                when (dorreNexResultDisplay) {
                    is DorreNexResultDisplay.Success -> {
                        // Same display logic as case 24, but it uses the account module's strings
                        // and drawables and targets `DorreNexResultFragment`'s `binding` property.
                        fragment.binding.title.text =
                            fragment.getString(com.mitavik.account.R.string.direct_debit_allaren_title_success_status)
                        fragment.binding.closeButton.text =
                            fragment.getString(com.mitavik.account.R.string.overdue_invoices_success_button)
                        fragment.binding.errorImage.setImageDrawable(
                            ContextCompat.getDrawable(
                                fragment.requireContext(),
                                com.mitavik.account.R.drawable.ic_activity_feedback_success
                            )
                        )
                    }

                    is DorreNexResultDisplay.Error -> {
                        // The same null-or-blank fallback to the generic error title as in case
                        // 24.
                        fragment.binding.title.text = dorreNexResultDisplay.errorMessage?.takeIf { !it.isBlank() }
                            ?: fragment.getString(com.mitavik.account.R.string.direct_debit_allaren_title_error_status)
                        fragment.binding.closeButton.text =
                            fragment.getString(com.mitavik.account.R.string.overdue_invoices_failure_button)
                        fragment.binding.errorImage.setImageDrawable(
                            ContextCompat.getDrawable(
                                fragment.requireContext(),
                                com.mitavik.account.R.drawable.ic_activity_feedback_wrong
                            )
                        )
                    }
                }
                // Unlike case 24, the close listener is set after both branches, so success and
                // error both get a `ViewClickHandler` bound with index 20.
                fragment.binding.closeButton.setOnClickListener(ViewClickHandler(fragment, 20))
                Unit
        }
        27 -> {
            val v = input as View
            val fragment = owner as PrirarexReservationActionFragment
            val viewModel = fragment.viewModel
            
                // Guests are sent to the front desk only when they are not logged in and guest
                // mode is enabled. A logged-in user, or a logged-out user with the flag off, gets
                // the overview.
                val isLoggedIn = viewModel.checkIfUserLoggedInUseCase.isUserLoggedIn()
                val isGuestMode = viewModel.isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_GUEST_MODE_V1)
                if (!isLoggedIn && isGuestMode) {
                    viewModel.callToActions.value = ParkingCallToAction.OpenFrontDesk
                } else {
                    // The overview takes the zone id, the price, the times and the service name
                    // from the view model. The vehicle id is null when there is no default
                    // vehicle, and the location type is always the `Undefined` label.
                    viewModel.actionEvents.value =
                        PrirarexReservationActionEvent.ShowOverview(
                            zoneId = viewModel.zoneInfo.id,
                            price = viewModel.zoneInfo.price,
                            selectedVehicleId = viewModel.getDefaultVehicleUseCase.getDefaultVehicle()?.vehicleId,
                            locationName = viewModel.serviceName,
                            locationType = BookingAreaType.Undefined.label,
                            start = viewModel.startTime,
                            end = viewModel.endTime
                        )
                }
                Unit
        }
        28 -> {
            val event = input as StartParkingUpSellEvent
            val fragment = owner as StartParkingUpSellFragment
            
                when (event) {
                    is StartParkingUpSellEvent.DisplayParkingInfo -> {
                        // The start-button text depends on the CTA type. Types not listed
                        // explicitly fall to the `else` branch and get the generic start-parking
                        // label.
                        fragment.requireBinding().startButton.setText(
                            when (event.ctaButtonType) {
                                StartParkingCtaButtonType.DayMonthCard -> fragment.getString(com.mitavik.parking.R.string.parking_upsell_start_parking_confirm_and_park)
                                StartParkingCtaButtonType.LinkServer -> {
                                    // Only the LinkServer label is a format string, and the
                                    // event's app name fills its placeholder.
                                    fragment.getString(
                                        com.mitavik.parking.R.string.parking_upsell_linkserver_confirmation_cta,
                                        event.appName
                                    )
                                }

                                StartParkingCtaButtonType.PriraRexParking -> fragment.getString(com.mitavik.parking.R.string.parking_upsell_start_parking_popup_action_barrier)
                                StartParkingCtaButtonType.ParkingExtension -> fragment.getString(com.mitavik.parking.R.string.parking_upsell_extend_parking_popup_action)
                                StartParkingCtaButtonType.SetEndTime -> fragment.getString(com.mitavik.parking.R.string.set_end_time_confirmation_start_button)
                                else -> fragment.getString(com.mitavik.parking.R.string.parking_upsell_start_parking_popup_action)
                            }
                        )
                    }

                    is StartParkingUpSellEvent.HideProgress -> {
                        // Ends the button's loading state and leaves it enabled.
                        fragment.requireBinding().startButton.setIdleState(enabled = true)
                    }

                    is StartParkingUpSellEvent.ShowProgress -> {
                        fragment.requireBinding().startButton.startLoading()
                    }

                    is StartParkingUpSellEvent.SetStartPopupMessage -> {
                        // The click listener is replaced on every such event, so the newest
                        // event's message is the one the dispatcher (index 16) receives.
                        fragment.requireBinding().startButton.setOnClickListener(
                            ClickDispatcher(16, fragment, event.message)
                        )
                    }

                    else -> {}
                }
                Unit
        }
        else -> {
            // The default branch fills the address step's fields from the UI model and then
            // refreshes its validation.
            val uiModel = input as DorreNexUIModel
            val fragment = owner as BaseDorreNexStep2Fragment
            
                // All four address fields are written from the UI model, including when a value is
                // empty.
                fragment.requireBinding().streetText.setText(uiModel.street)
                fragment.requireBinding().houseNumberText.setText(uiModel.houseNumber)
                fragment.requireBinding().zipCodeText.setText(uiModel.zipCode)
                fragment.requireBinding().cityText.setText(uiModel.city)
                // Validation reads the zip code back from the field, so it must run after the
                // fields are set to see the new value. `updateContinueButton` follows so that the
                // button reflects the result.
                fragment.validateZipCode(fragment.requireBinding().zipCodeText.text.toString())
                fragment.updateContinueButton()
                Unit
        }
    }
}
