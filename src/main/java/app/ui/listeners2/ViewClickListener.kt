/*
 * Routes a view click to one of many screens by an integer case number, so one listener class
 * serves activities, fragments, dialogs, custom views and view holders. Each branch casts the
 * stored target to the type that case expects, and a target of any other type makes the cast throw
 * ClassCastException on the first click. Most branches do not act themselves: they push an event
 * or step into the target's view model, and observers in the screen then navigate or redraw. The
 * remaining branches toggle views, open a sheet or start an activity directly, and a few also log
 * an analytics event.
 */
package app.ui.listeners2

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mitavik.account.ui.accountcancel.AccountCancelEvent
import com.mitavik.account.ui.accountcancel.AccountCancelViewModel
import com.mitavik.account.ui.accountcancel.error.AccountCancelErrorFragment
import com.mitavik.account.ui.licenseplate.LicensePlateRecognitionInfoActivity
import com.mitavik.account.ui.licenseplate.LicensePlateRecognitionInfoEvent
import com.mitavik.account.ui.migration.MigrationActivity
import com.mitavik.account.ui.migration.confirmation.ui.UsersListView
import com.mitavik.account.ui.migration.confirmation.ui.VehicleListView
import com.mitavik.account.ui.migration.failure.MigrationFailureActivity
import com.mitavik.account.ui.pendingPayments.PendingPaymentsViewModel
import com.mitavik.account.ui.pendingPayments.selectBank.PendingPaymentsBankSelectionFragment
import com.mitavik.account.ui.reminders.parking.adapters.ParkingRemindersAdapter
import com.mitavik.account.ui.settings.adapters.LanguagesAdapter
import com.mitavik.account.ui.upsell.focused.FocusedMembershipUpSellActivity
import com.mitavik.account.ui.upsell.focused.FocusedMembershipUpSellEvent
import com.mitavik.activity.ui.activitytransactiondetails.ActivityTransactionDetailsActivity
import com.mitavik.activity.ui.activitytransactiondetails.ActivityTransactionDetailsEvent
import com.mitavik.activity.ui.bottomnavigationbar.adapter.history.viewholder.ActivityTransactionOffstreetViewHolder
import com.mitavik.activity.ui.bottomnavigationbar.adapter.history.viewholder.ActivityTransactionParkingActionViewHolder
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetMapper
import com.mitavik.core.presentation.feedback.newsearch.BriteRexFragment
import com.mitavik.core.presentation.feedback.question.SingleSelectMultipleChoiceQuestionRadioSelectionView
import com.mitavik.core.presentation.models.feedback.AnswerUiModel
import com.mitavik.core.presentation.plwhatsnew.PLWhatsNewActivity
import com.mitavik.core.presentation.plwhatsnew.PLWhatsNewEvent
import com.mitavik.core.presentation.plwhatsnew.RebrandingWhatsNewActivity
import com.mitavik.core.presentation.rebrandingwhatsnew.RebrandingWhatsNewEvent
import com.mitavik.core.presentation.screens.webfragment.WebFragment
import com.mitavik.core.presentation.vehicle.DefaultVehicleInfoActivity
import com.mitavik.core.presentation.vehicle.DefaultVehicleInfoEvent
import com.mitavik.core.presentation.dorvebex.TemporaryVehicleInfoActivity
import com.mitavik.core.presentation.dorvebex.TemporaryVehicleInfoEvent
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.onboarding.R
import com.mitavik.onboarding.ui.registration.newregistrationaccountdetails.NewRegistrationAccountDetailsActivity
import com.mitavik.onboarding.ui.registration.newregistrationaccountdetails.NewRegistrationAccountDetailsEvent
import com.mitavik.onboarding.ui.widget.countryselection.CountrySelectionAdapter
import com.mitavik.onboarding.ui.widget.countryselection.CountrySelectionView
import com.mitavik.parking.domain.model.qrcode.QRCodeParameter
import com.mitavik.parking.ui.booking.searchreservation.SearchReservationOnBoardingActivity
import com.mitavik.parking.ui.booking.searchreservation.SearchReservationOnBoardingEvent
import com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment.MapLocationStatus
import com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment.MapMode
import com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment.ParkingMapEvent
import com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment.ParkingMapFragment
import com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment.ParkingMapFulfilment
import com.mitavik.parking.ui.pdp.component.disabled.DorreVioButtonEvent
import com.mitavik.parking.ui.pdp.component.disabled.DorreVioButtonFragment
import com.mitavik.parking.ui.pdp.component.entrymode.qrcode.DradeNorModeEvent
import com.mitavik.parking.ui.pdp.component.entrymode.qrcode.DradeNorModeFragment
import com.mitavik.parking.ui.pdp.component.humandoor.HumanDoorSelectionBottomSheetDialogFragment
import com.mitavik.parking.ui.pdp.component.humandoor.HumanDoorSelectionEvent
import com.mitavik.parking.ui.pdp.component.tariffinfo.TariffInfoFragment
import com.mitavik.parking.ui.qrcode.ParkingQRCodeActivity
import com.mitavik.parking.ui.qrcode.ParkingQRCodeEvent
import com.mitavik.parking.utils.getServiceLabel
import com.mitavik.ui.appsettings.ManualBaseUrlDialog
import java.util.UUID

/**
 * Shared click listener; [caseId] selects which screen's click handling runs on [target].
 */
class ViewClickListener(
    val target: Any,
    val caseId: Int,
) : View.OnClickListener {
    /**
     * The clicked view itself is read only in case 28, for its tag; every other branch works from
     * target alone.
     */
    override fun onClick(view: View) {
        // Any number outside 0 to 28, negatives included, falls to the else branch, so a wrong
        // case number fails there as a cast error instead of being ignored.
        when (caseId) {
            0 -> {
                // postValue hands the value to the main thread later, so the close is applied
                // after this click returns, not during it.
                val target = target as PLWhatsNewActivity
                target.viewModel.events.postValue(PLWhatsNewEvent.Close)
            }
            1 -> {
                val target = target as RebrandingWhatsNewActivity
                // Each tap logs the button event once and then posts the close event, so repeated
                // taps before the screen goes away log and post again.
                target.viewModel.mixpanelAnalyticsProvider.trackEvent(
                    "EPLaunchOKButtonClicked",
                )
                target.viewModel.events.postValue(RebrandingWhatsNewEvent.Close)
            }
            2 -> {
                val target = target as LicensePlateRecognitionInfoActivity
                // setValue delivers the event to observers at once and must run on the main
                // thread, which click callbacks do.
                target.viewModel.events.setValue(LicensePlateRecognitionInfoEvent.ShowMoreInformation())
            }
            3 -> {
                // The bare cast smart-casts target for the rest of the branch; cases 4, 5, 7, 11,
                // 12, 25, 26 and the else branch use the same pattern.
                target as DorreVioButtonFragment
                target.disabledPdpButtonViewModel.mutableStartButtonEvents.postValue(
                    DorreVioButtonEvent.OpenNewFrontDesk,
                )
            }
            4 -> {
                target as PendingPaymentsBankSelectionFragment
                // Moves the pending-payments flow to its bank-selection step through the view
                // model; the fragment does nothing else here.
                target.viewModel.onStepSelected(PendingPaymentsViewModel.Steps.SelectBank)
            }
            5 -> {
                target as ManualBaseUrlDialog
                // The typed text is read as it is, empty or untrimmed, and passed to urlCallback
                // before dismiss, so the callback runs while the dialog is still showing.
                val url = target.binding.url.text.toString()
                target.urlCallback(url)
                target.dismiss()
            }
            6 -> {
                val target = target as ActivityTransactionDetailsActivity
                // A null id makes the click a no-op; otherwise the id is converted to Long for the
                // add-or-edit-note event.
                val transactionId = target.viewModel.transactionId
                if (transactionId != null) {
                    val event = ActivityTransactionDetailsEvent.OpenAddOrEditNote(transactionId.toLong())
                    target.viewModel.event.setValue(event)
                }
            }
            7 -> {
                target as WebFragment
                // The safe call skips the reload when the binding has no web view, but the loading
                // state is shown either way.
                target.binding.webview?.reload()
                target.showLoading()
            }
            8 -> {
                val target = target as CountrySelectionView
                val dialog = BottomSheetDialog(target.context)
                // Inflating with no parent and attachToRoot false returns the layout's own root,
                // which must be a RecyclerView for the cast below to succeed.
                val rootView = LayoutInflater.from(target.context)
                    .inflate(R.layout.dialog_country_selection_bottom_sheet, null, false)
                    ?: throw NullPointerException("rootView")
                val recyclerView = rootView as RecyclerView
                dialog.setContentView(recyclerView)
                // Picking a country shows it on the view, closes the sheet and then hands it to
                // onCountrySelectionListener.
                val adapter = CountrySelectionAdapter(
                    clickListener = {
                        target.setSelectedCountry(it)
                        dialog.dismiss()
                        target.onCountrySelectionListener?.invoke(it)
                    },
                    countryConfigurations = target.supportedCountryConfigurations,
                )
                recyclerView.adapter = adapter
                // With no provider, or a provider that returns null, the list opens with the
                // adapter's own default selection.
                val selectedCountry: CountryConfiguration? = target.selectedCountryProvider?.invoke()
                if (selectedCountry != null) {
                    // If the provided country is not in the list, indexOf gives -1 and that
                    // becomes selectedPosition; notifyDataSetChanged then rebinds every row so
                    // they pick up the new position.
                    adapter.selectedPosition = adapter.countryConfigurations.indexOf(selectedCountry)
                    adapter.notifyDataSetChanged()
                }
                // A new dialog and adapter are built on every click; nothing keeps them once the
                // sheet is dismissed.
                dialog.show()
                // The outer listener fires once, here, when the sheet opens.
                target.onClickListener?.onClick(target)
            }
            9 -> {
                val target = target as SearchReservationOnBoardingActivity
                // Tracks the click first, then setValue makes the date-pickers request visible to
                // observers right away.
                target.viewModel.parkingAnalyticsManager.trackEvent(
                    "SearchReservationOnBoardingGotItClicked",
                )
                target.viewModel.events.setValue(SearchReservationOnBoardingEvent.ShowDatePickers)
            }
            10 -> {
                val target = target as NewRegistrationAccountDetailsActivity
                val viewModel = target.viewModel
                // The prefixes are mapped into alphabetic bottom-sheet cells here, so the screen
                // receives a ready list through the posted event.
                viewModel.events.postValue(
                    NewRegistrationAccountDetailsEvent.DisplayMobileNumberPrefixesList(
                        AlphabeticBottomSheetMapper.toPrefixCells(viewModel.countryMobilePrefixes),
                    ),
                )
            }
            11 -> {
                target as DradeNorModeFragment
                val viewModel = target.viewModel
                // The feature flag is read on every click, so changing it changes which QR
                // parameter the next tap builds.
                val isFeatureEnabled = viewModel.isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_NEW_ACCESS_DEVICES)
                val defaultVehicleUseCase = viewModel.defaultVehicleUseCase
                val selectedVehicleUseCase = viewModel.selectedVehicleUseCase
                val events = viewModel.events
                val parkingActionByIdUseCase = viewModel.parkingActionByIdUseCase
                val parkingActionId = viewModel.parkingActionId

                if (isFeatureEnabled) {
                    val vehicleId =
                        if (parkingActionId == -1L) {
                            val selectedVehicle = selectedVehicleUseCase.getSelectedVehicle()
                            val vehicle = selectedVehicle ?: defaultVehicleUseCase.getDefaultVehicle()
                            vehicle?.vehicleId
                        } else {
                            parkingActionByIdUseCase.getParkingActionById(parkingActionId)?.vehicleId
                        }

                    // Otherwise use the vehicle of a parking action in the zone with this signage code
                    val vehicleIdToUse =
                        vehicleId ?: viewModel.retrieveAllParkingActionsUseCase.retrieveAllParkingActions().firstOrNull {
                            it.zone?.signageCode == viewModel.signageCode
                        }?.vehicleOrBuild?.vehicleId

                    // If no vehicle id is found by any route, no event is sent and the tap does
                    // nothing.
                    vehicleIdToUse?.let {
                        events.setValue(
                            DradeNorModeEvent.OpenQRCodeScreen(
                                qrCodeParameter = QRCodeParameter.FromAccessDevice(
                                    vehicleId = it,
                                    signageCode = viewModel.signageCode.orEmpty(),
                                ),
                            ),
                        )
                    }
                } else {
                    // Same vehicle lookup as the flag-on path, but with no zone fallback, and the
                    // QR parameter carries only the vehicle id.
                    val vehicle =
                        if (parkingActionId == -1L) {
                            val selectedVehicle = selectedVehicleUseCase.getSelectedVehicle()
                            val vehicle = selectedVehicle ?: defaultVehicleUseCase.getDefaultVehicle()
                            vehicle?.vehicleId
                        } else {
                            parkingActionByIdUseCase.getParkingActionById(parkingActionId)?.vehicleId
                        }

                    vehicle?.let {
                        events.setValue(
                            DradeNorModeEvent.OpenQRCodeScreen(
                                QRCodeParameter.FromVehicle(
                                    vehicleId = it,
                                ),
                            ),
                        )
                    }
                }
            }
            12 -> {
                target as TariffInfoFragment
                // Each click flips needsRefresh and mirrors it into loadingLiveData. Example:
                // false becomes true, loading shows and nothing is tracked; the next click turns
                // it false, hides loading and logs ClickedTariffInfoDetails.
                target.viewModel.needsRefresh = !target.viewModel.needsRefresh
                target.viewModel.loadingLiveData.setValue(target.viewModel.needsRefresh)
                if (!target.viewModel.needsRefresh) {
                    // With no service loaded, the toggle still happens but no analytics event is
                    // sent.
                    target.viewModel.service?.let {
                        val serviceAction = it.getServiceLabel()
                        target.viewModel.parkingAnalyticsManager.trackEventWithProperties(
                            "ClickedTariffInfoDetails",
                            EventProperty("ParkingBehaviour", serviceAction),
                        )
                    }
                }
            }
            13 -> {
                val target = target as ParkingRemindersAdapter.ResetActionViewHolder
                // With no listener attached, onClick returns here and the reset click is ignored.
                val listener = target.listener ?: return
                listener.onResetClicked()
            }
            14 -> {
                val target = target as DefaultVehicleInfoActivity
                // Same close pattern as case 0: the event is posted and applied on the main thread
                // after this call.
                target.viewModel.events.postValue(DefaultVehicleInfoEvent.Close)
            }
            15 -> {
                val target = target as UsersListView
                val usersListView = target.binding.usersListView
                val chevron = target.binding.expandArrow

                // Only VISIBLE counts as expanded, so INVISIBLE or GONE both expand on the next
                // tap; a rotation of 90 marks the collapsed state and 270 the expanded one.
                if (usersListView.visibility == View.VISIBLE) {
                    usersListView.visibility = View.GONE
                    chevron.rotation = 90f
                } else {
                    usersListView.visibility = View.VISIBLE
                    chevron.rotation = 270f
                }
            }
            16 -> {
                val target = target as VehicleListView
                val vehiclesListView = target.binding.vehicleListView
                val chevron = target.binding.expandArrow

                // Same toggle as case 15, applied to the vehicle list and its arrow.
                if (vehiclesListView.visibility == View.VISIBLE) {
                    vehiclesListView.visibility = View.GONE
                    chevron.rotation = 90f
                } else {
                    vehiclesListView.visibility = View.VISIBLE
                    chevron.rotation = 270f
                }
            }
            17 -> {
                val target = target as ActivityTransactionOffstreetViewHolder
                // adapterPosition can be RecyclerView.NO_POSITION (-1) while the item is being
                // removed or laid out again, and that value is passed on as it is.
                target.onItemClick(target.adapterPosition)
            }
            18 -> {
                val target = target as ActivityTransactionParkingActionViewHolder
                // Same as case 17 for parking-action rows; the holder's own onItemClick decides
                // what the position maps to.
                target.onItemClick(target.adapterPosition)
            }
            19 -> {
                val target = target as TemporaryVehicleInfoActivity
                // The close is only posted here, so the log call below runs before observers see
                // the close.
                target.viewModel.events.postValue(TemporaryVehicleInfoEvent.Close)
                target.viewModel.analyticsManager.logEvent(
                    "TempVehicleOKButtonClicked",
                )
            }
            20 -> {
                val target = target as MigrationFailureActivity
                // Starting the migration landing screen and then finishing removes the failure
                // screen, so going back does not return to it.
                target.startActivity(
                    MigrationActivity.createIntent(target, MigrationActivity.EntryPoint.LANDING),
                )
                target.finish()
            }
            21 -> {
                val target = target as LanguagesAdapter.SettingsLanguagesViewHolder
                // The listener gets the holder's current adapter position, which, as in cases 17
                // and 18, can be NO_POSITION.
                target.listener.onItemClick(target.adapterPosition)
            }
            22 -> {
                // Any Activity works for this branch, since it uses no screen-specific members and
                // only opens the system Wi-Fi settings.
                val target = target as Activity
                val mIntent = Intent(Settings.ACTION_WIFI_SETTINGS)
                target.startActivity(mIntent)
            }
            23 -> {
                val target = target as HumanDoorSelectionBottomSheetDialogFragment
                // Dismissal goes through a view model event, so the sheet closes when its observer
                // handles Dismiss.
                target.viewModel.events.setValue(HumanDoorSelectionEvent.Dismiss)
            }
            24 -> {
                val target = target as ParkingQRCodeActivity
                // Back navigation is requested through the view model rather than by finishing the
                // activity here.
                target.viewModel.events.setValue(ParkingQRCodeEvent.GoBack)
            }
            25 -> {
                target as BriteRexFragment
                // The view model is told of the cancel before the host activity finishes; if the
                // fragment is detached, activity is null and only the cancel runs.
                target.newSearchViewModel.onCancelled()
                target.activity?.finish()
            }
            26 -> {
                target as ParkingMapFragment
                val currentFulfillment = target.parkingMapViewModel.fulfilment
                // Only an active map has its mode reset to automatic and its location status to
                // unknown; any other fulfilment is left unchanged, but the permissions event below
                // is sent in every case.
                if (currentFulfillment is ParkingMapFulfilment.ActiveMap) {
                    target.parkingMapViewModel.fulfilment = currentFulfillment
                        .withMapMode(MapMode.AUTOMATIC)
                        .withLocationStatus(MapLocationStatus.Unknown)
                }
                target.parkingMapViewModel.parkingMapEvents.setValue(ParkingMapEvent.ShowAppDetailsToGiveLocationPermissions)
            }
            27 -> {
                val target = target as FocusedMembershipUpSellActivity
                // The flag picks the event: when on, the bottom sheet receives the membership
                // type; when off, the upgrade is confirmed straight away.
                val event = if (target.viewModel.isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_IMPROVED_VRN_PRICING_INFORMATION)) {
                    FocusedMembershipUpSellEvent.ShowRenvoVioBottomSheet(target.viewModel.membershipDetails.membershipType)
                } else {
                    FocusedMembershipUpSellEvent.ConfirmUpgrade
                }
                target.viewModel.events.setValue(event)
            }
            28 -> {
                val target = target as SingleSelectMultipleChoiceQuestionRadioSelectionView
                // The clicked view's tag must hold the choice's UUID, and any other tag makes this
                // cast throw; the choice is stored before the listener is told, so the listener
                // reads the updated question.
                target.question.selectedChoice = AnswerUiModel.SingleSelectMultipleChoice(view.tag as UUID)
                target.listener?.onChoiceSelected(target.question)
            }
            else -> {
                target as AccountCancelErrorFragment
                // Sends the account-cancel flow back to its Reasons step through the view model's
                // event source.
                target.viewModel.eventSource
                    .setValue(AccountCancelEvent.NavigateToStep(AccountCancelViewModel.Step.Reasons))
            }
        }
    }
}
