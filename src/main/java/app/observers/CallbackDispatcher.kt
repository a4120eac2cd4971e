/*
 * Routes callbacks from many screens through one function object. Each instance pairs a target
 * with an integer kind, and invoke casts both the target and the single argument to the types that
 * kind expects before acting. Most kinds act as UI observers: they bind data to views, start or
 * finish activities, or post events to a view model, and they return Unit. A few kinds compute and
 * return a value instead, such as LiveData for a service, a filtered service list, a resolved
 * label or a UI model for the activity or service header screens. Any kind outside 0 to 28 falls
 * to the human door selection branch.
 */
package app.observers

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.mitavik.account.R as AccountR
import com.mitavik.account.ui.migration.failure.MigrationFailureActivity
import com.mitavik.account.ui.migration.landing.model.MigrationLandingUiModel
import com.mitavik.account.ui.migration.landing.ui.MigrationLandingFragment
import com.mitavik.account.ui.models.invoices.OverdueInvoiceCollectionUiModel
import com.mitavik.account.ui.pendingPayments.overdueInvoices.OverdueInvoiceUIModel
import com.mitavik.account.ui.pendingPayments.overdueInvoices.OverdueInvoicesFragment
import com.mitavik.account.ui.reminders.parking.ParkingRemindersEvent
import com.mitavik.account.ui.reminders.parking.ParkingRemindersViewModel
import com.mitavik.account.ui.reminders.parking.ParkingSingleIntervalRemindersEvent
import com.mitavik.account.ui.reminders.parking.ParkingSingleIntervalRemindersViewModel
import com.mitavik.account.ui.reminders.parking.models.ParkingReminderItemUi
import com.mitavik.account.ui.reminders.parking.models.ParkingSingleIntervalReminderItemsUI
import com.mitavik.activity.ui.activitytransactiondetails.ActivityTransactionDetailsViewModel
import com.mitavik.activity.ui.bottomnavigationbar.ActivityViewModel
import com.mitavik.activity.ui.models.ActivityBookingUiModel
import com.mitavik.activity.ui.models.ActivityStateUiModel
import com.mitavik.activity.ui.models.ActivityUiModel
import com.mitavik.core.R
import com.mitavik.core.databinding.LayoutNoConnectionBinding
import com.mitavik.core.domain.Language
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.ReminderUpdateResult
import com.mitavik.core.domain.models.activity.ActivityData
import com.mitavik.core.domain.models.activity.ActivityState
import com.mitavik.core.domain.models.mapoverlays.MapSettingsMode
import com.mitavik.core.domain.models.parking.PriceDetailBreakdownType
import com.mitavik.core.domain.models.service.Section
import com.mitavik.core.domain.models.service.SectionType
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.models.service.ServiceSelection
import com.mitavik.core.domain.models.service.ServiceType
import com.mitavik.core.presentation.bottomnavigationbar.components.settings.MapSettingsEvent
import com.mitavik.core.presentation.customview.LoginCodeVerificationView
import com.mitavik.core.presentation.customview.vehicle.VehicleColorSelectorView
import com.mitavik.core.presentation.deeplink.RemindersSettingsAppLinkHandlerActivity
import com.mitavik.core.presentation.deeplink.RemindersSettingsAppLinkHandlerEvent
import com.mitavik.core.presentation.dynamiclinks.DynamicLinkHandlerActivity
import com.mitavik.core.presentation.extensions.openUrl
import com.mitavik.core.presentation.livedata.combineLiveData
import com.mitavik.core.presentation.models.onboarding.UserConsentRequestExtras
import com.mitavik.core.presentation.models.parking.DayWeekMonthCardUiModel
import com.mitavik.core.presentation.models.vehicle.VehicleColorUiModel
import com.mitavik.core.presentation.plwhatsnew.PLWhatsNewActivity
import com.mitavik.core.presentation.plwhatsnew.RebrandingWhatsNewActivity
import com.mitavik.core.presentation.screens.designsystem.BannerActivity
import com.mitavik.core.presentation.screens.designsystem.CustomViewsAdapter
import com.mitavik.core.presentation.utils.LabelText
import com.mitavik.core.presentation.utils.resolveText
import com.mitavik.core.presentation.vehicle.DefaultVehicleInfoActivity
import com.mitavik.core.presentation.dorvebex.TemporaryVehicleInfoActivity
import com.mitavik.core.presentation.forceUpdate.ForceUpdateActivity
import com.mitavik.core.presentation.obvenex.ObveNexActivity
import com.mitavik.core.ui.rivertycomponents.base.BaseDorreNexStep3Fragment
import com.mitavik.core.utils.distanceToService
import com.mitavik.core.utils.grantMigrationUriPermission
import com.mitavik.core.utils.requestPermissions
import com.mitavik.onboarding.domain.model.UserConsent
import com.mitavik.onboarding.ui.authentication.otp.LoginOTPViewModel
import com.mitavik.onboarding.ui.migration.MigrationCompletedActivity
import com.mitavik.onboarding.ui.navigation.Step
import com.mitavik.onboarding.ui.registration.phoneverification.PhoneVerificationRequestNewCodeState
import com.mitavik.onboarding.ui.registration.splash.SplashActivity
import com.mitavik.onboarding.ui.registration.splash.SplashEvent
import com.mitavik.onboarding.ui.registration.talvebex.UserConsentGroupAdapter
import com.mitavik.onboarding.ui.whatsnew.WhatsNewActivity
import com.mitavik.onboarding.ui.whatsnew.WhatsNewContentFragment
import com.mitavik.parking.R as ParkingR
import com.mitavik.parking.ui.apprating.feedback.FeedbackActivity
import com.mitavik.parking.ui.booking.bankselection.BookingBankSelectionActivity
import com.mitavik.parking.ui.booking.bankselection.BookingBankSelectionEvent
import com.mitavik.parking.ui.bottomnavigationbar.components.settings.MapSettingsFragment
import com.mitavik.parking.ui.model.HeaderChipLink
import com.mitavik.parking.ui.model.HeaderChipUiModel
import com.mitavik.parking.ui.model.TokenEntryModeUiModel
import com.mitavik.parking.ui.model.DalsaTorUiModel
import com.mitavik.parking.ui.model.ServiceIconUiModel
import com.mitavik.parking.ui.model.ServiceStatusUiModel
import com.mitavik.parking.ui.pdp.component.entrymode.licenseplate.LicensePlateEntryModeViewModel
import com.mitavik.parking.ui.pdp.component.entrymode.token.TokenEntryModeViewModel
import com.mitavik.parking.ui.pdp.component.header.DalsaTorViewModel
import com.mitavik.parking.ui.pdp.component.humandoor.HumanDoorSelectionBottomSheetDialogFragment
import com.mitavik.parking.ui.pdp.component.humandoor.HumanDoorSelectionEvent
import com.mitavik.parking.ui.pdp.component.route.RouteServiceSelectionBottomSheetDialogFragment
import com.mitavik.utils.AppNetworkStateCallbacks

/**
 * Holds the object a callback acts on and the integer that selects which branch of invoke runs.
 * Both are fixed at construction, so one instance always runs the same callback. The target must
 * be of the type its kind casts to, or invoke throws ClassCastException.
 */
class CallbackDispatcher(val target: Any, val kind: Int) : (Any?) -> Any? {
    /**
     * Casts the single callback argument to the type the selected kind expects. It returns Unit
     * for kinds that only have side effects, and the computed value for kinds that map data, such
     * as 9, 10, 11, 14, 16, 26 and 27.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kind 0 renders an HTML string into the terms view. The binding is read through
            // requireBinding when the value arrives, not when the callback is created.
            0 -> {
                val html = p1 as String
                (target as BaseDorreNexStep3Fragment).requireBinding().terms.apply {
                    // The link movement method lets the anchors produced by fromHtml respond to
                    // taps. Without it they show as styled text but do nothing when tapped.
                    movementMethod = LinkMovementMethod.getInstance()
                    // FROM_HTML_MODE_LEGACY separates block-level elements with blank lines, that
                    // is, two newline characters.
                    text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
                Unit
            }
            // Kind 1 turns each splash event into navigation. Events that leave the splash for a
            // main destination start it with CLEAR_TOP and SINGLE_TOP and then finish the splash.
            // Events that open a follow-up screen through one of the activity's launchers leave
            // the splash running.
            1 -> {
                val event = p1 as SplashEvent
                val activity = target as SplashActivity
                // Branches written with is match subtypes that can carry data. Only
                // GoToUserConsent and SetupMigrationContentProvider read that data.
                when (event) {
                    SplashEvent.GoToOnBoarding -> {
                        // The navigation object builds the intent for a Step, so the destination
                        // class is chosen there and not in this branch. Null is passed in the
                        // place where GoToUserConsent passes its extras.
                        val intent = activity.navigation.createIntent(activity, Step.SplashToOnBoarding, null)
                        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the destination
                        // and clears the activities above it, instead of stacking a second copy.
                        // The finish that follows removes the splash, so back does not return to
                        // it.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        activity.startActivity(intent)
                        activity.finish()
                    }
                    is SplashEvent.GoToParkingMap -> {
                        val intent = activity.navigation.createIntent(activity, Step.SplashToParkingMap, null)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        activity.startActivity(intent)
                        activity.finish()
                    }
                    SplashEvent.OpenWhatsNew -> {
                        val intent = Intent(activity, WhatsNewActivity::class.java)
                        // Goes through the activity's whatsNewLauncher and leaves the splash
                        // running, unlike the branches that call finish.
                        activity.whatsNewLauncher.launch(intent)
                    }
                    SplashEvent.GoToActivities -> {
                        val intent = activity.navigation.createIntent(activity, Step.SplashToActivity, null)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        activity.startActivity(intent)
                        activity.finish()
                    }
                    is SplashEvent.GoToUserConsent -> {
                        // This is the only Step here that is built with extras: a
                        // UserConsentRequestExtras of true and the event's goToActivity.
                        val intent = activity.navigation.createIntent(
                            activity,
                            Step.SplashToUserConsent,
                            UserConsentRequestExtras(true, event.goToActivity)
                        )
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        activity.startActivity(intent)
                        activity.finish()
                    }
                    SplashEvent.OpenMigrationWhatsNewScreen -> {
                        // Both migration events use migrationLauncher. The completed screen is
                        // built directly as an Intent, while the landing screen goes through
                        // navigation.
                        activity.migrationLauncher.launch(Intent(activity, MigrationCompletedActivity::class.java))
                    }
                    SplashEvent.OpenMigrationLanding -> {
                        activity.migrationLauncher.launch(
                            activity.navigation.createIntent(activity, Step.SplashToMigrationLanding, null)
                        )
                    }
                    SplashEvent.GoToMobileVerification -> {
                        // Mobile verification and pending payments each use their own launcher
                        // and, like the other launcher branches, do not finish the splash.
                        val intent = activity.navigation.createIntent(activity, Step.SplashToMobileVerification, null)
                        activity.mobileVerificationLauncher.launch(intent)
                    }
                    SplashEvent.OpenPendingPayments -> {
                        val intent = activity.navigation.createIntent(activity, Step.SplashToPendingPaymentsLanding, null)
                        activity.pendingPaymentsLauncher.launch(intent)
                    }
                    is SplashEvent.SetupMigrationContentProvider -> {
                        // Only grants the migration URI permission to the named package. No screen
                        // is opened for this event.
                        activity.grantMigrationUriPermission(event.epPackageName)
                    }
                    SplashEvent.OpenNewFrontDesk -> {
                        val intent = activity.navigation.createIntent(activity, Step.SplashToNewFrontDesk, null)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        activity.startActivity(intent)
                        activity.finish()
                    }
                    SplashEvent.OpenDefaultVehicleInfo -> {
                        val intent = Intent(activity, DefaultVehicleInfoActivity::class.java)
                        activity.defaultVehicleInfoLauncher.launch(intent)
                    }
                    SplashEvent.OpenTemporaryVehicleInfo -> {
                        val intent = Intent(activity, TemporaryVehicleInfoActivity::class.java)
                        activity.temporaryVehicleInfoLauncher.launch(intent)
                    }
                    SplashEvent.OpenPLConvergedWhatsNew -> {
                        val intent = Intent(activity, PLWhatsNewActivity::class.java)
                        activity.plWhatsNewLauncher.launch(intent)
                    }
                    SplashEvent.OpenRebrandingWhatsNew -> {
                        val intent = Intent(activity, RebrandingWhatsNewActivity::class.java)
                        activity.rebrandingWhatsNewLauncher.launch(intent)
                    }
                    SplashEvent.OpenObveNexScreen -> {
                        // ObveNex and force update replace the splash without the CLEAR_TOP and
                        // SINGLE_TOP flags that the navigation branches set.
                        activity.startActivity(Intent(activity, ObveNexActivity::class.java))
                        activity.finish()
                    }
                    SplashEvent.OpenForceUpdateScreen -> {
                        activity.startActivity(Intent(activity, ForceUpdateActivity::class.java))
                        activity.finish()
                    }
                    SplashEvent.CheckNotificationPermission -> {
                        // Asks for the POST_NOTIFICATIONS permission through the
                        // requestPermissions extension, with 10 as the request code.
                        activity.requestPermissions(listOf("android.permission.POST_NOTIFICATIONS"), 10)
                    }
                }
                Unit
            }
            // Kind 2 rebuilds the overdue invoices screen from one collection model. Which layout
            // is used depends on whether there are iDEAL invoices and whether allarenData has
            // invoices, as the ordered cases below set out.
            2 -> {
                val data = p1 as OverdueInvoiceCollectionUiModel
                val frag = target as OverdueInvoicesFragment
                // The click handlers set below capture this emission's data and allarenData, so
                // they act on the invoices that were shown when they were bound.
                val hasIdeal = data.idealInvoiceList.isNotEmpty()
                val hasIdealPaymentUrl = data.hasPaymentUrl
                val iban = data.ibanInfo
                val totalAmount = data.totalOpenAmountFormatted
                val idealInvoices = data.idealInvoiceList
                val allarenData = data.allarenInvoiceData
                when {
                    // The order of these cases matters. The combined case has to come before the
                    // hasIdeal case, which would otherwise take every list that has iDEAL
                    // invoices. If allarenData exists but has no invoices, a non-empty iDEAL list
                    // still goes to the hasIdeal case. If neither case matches, nothing is rebound
                    // and the screen keeps its previous state.
                    hasIdeal && allarenData != null && allarenData.invoices.isNotEmpty() -> {
                        // Show header
                        frag.binding.subtitleLabel.visibility = View.VISIBLE
                        // In the combined layout both payment buttons are rows in the adapter
                        // list. That is why the fragment's own continue button is hidden at the
                        // end of this case.
                        frag.binding.subtitleLabel.text = frag.getString(AccountR.string.overdue_invoices_landing_subtitle)

                        // Prepare combined list
                        val combinedList = mutableListOf<OverdueInvoiceUIModel>()

                        // Add iDEAL items
                        if (idealInvoices.isNotEmpty()) {
                            // This check repeats hasIdeal, so it is always true inside this case.
                            // Row order is iDEAL items, optional total, optional IBAN, iDEAL
                            // button, then the allarenData header, items, footer and button. For
                            // example, 2 iDEAL invoices with a total and IBAN plus 1 allarenData
                            // invoice give 2+1+1+1+1+1+1+1 = 9 rows.
                            combinedList.addAll(idealInvoices.map { OverdueInvoiceUIModel.Item(it) })

                            // Add total amount if available
                            totalAmount?.let {
                                // The total is a Footer row placed right after the iDEAL items.
                                // When totalOpenAmountFormatted is null, no footer row is added.
                                combinedList.add(OverdueInvoiceUIModel.Footer(it))
                            }

                            // Add IBAN info if available
                            iban?.let {
                                combinedList.add(
                                    OverdueInvoiceUIModel.IbanInfo(
                                        it.iban,
                                        it.holder,
                                        it.infoText
                                    )
                                )
                            }

                            // With a payment URL the row reads as a pay button and opens iDEAL.
                            // Without one it reads as continue and moves to the next step,
                            // matching the handler chosen just below.
                            val idealButtonText = if (hasIdealPaymentUrl) {
                                    frag.getString(AccountR.string.overdue_invoices_landing_pay_button)
                                } else {
                                    frag.getString(AccountR.string.general_button_continue)
                                }
                                combinedList.add(
                                    OverdueInvoiceUIModel.ButtonInfo(
                                        idealButtonText,
                                        OverdueInvoiceUIModel.PaymentType.IDEAL
                                    )
                                )
                            
                            // onIdealClick is reassigned on every combined rebind, so only this
                            // emission's choice between openIdeal and proceedToNextStep is active.
                            if (hasIdealPaymentUrl) {
                            // Set click handler for iDEAL payment button
                                frag.adapter.onIdealClick = {
                                    frag.viewModel.openIdeal(data.idealInvoiceList)
                                }
                            } else {
                                frag.adapter.onIdealClick = {
                                    frag.viewModel.proceedToNextStep()
                                }
                            }
                        } 
                        
                        // Add allaren items
                        combinedList.add(OverdueInvoiceUIModel.AllarenHeader)
                        // Each allarenData invoice becomes an Item row, the same row type used for
                        // iDEAL invoices. The AllarenHeader row before them separates the two
                        // groups.
                        combinedList.addAll(allarenData.invoices.map { OverdueInvoiceUIModel.Item(it) })
                        // Add allaren total amount
                        combinedList.add(OverdueInvoiceUIModel.Footer(allarenData.amount))

                        val allarenButtonText =
                            frag.getString(AccountR.string.overdue_invoices_allaren_pay_button)
                        combinedList.add(
                            OverdueInvoiceUIModel.ButtonInfo(
                                allarenButtonText,
                                OverdueInvoiceUIModel.PaymentType.ALLAREN
                            )
                        )
                        // The handler captures this allarenData, so proceedToAllarenFlow receives
                        // the invoices shown in this list.
                        frag.adapter.onAllarenClick = { frag.viewModel.proceedToAllarenFlow(allarenData) }
                        // The list is submitted once, after every row has been built.
                        frag.adapter.submitList(combinedList)

                        // Hide the continue button
                        frag.binding.continueButton.visibility = View.GONE
                    }

                    // With only iDEAL invoices, the list holds the items, an optional total and an
                    // optional IBAN row, and the payment action moves out of the list onto the
                    // continue button. For example, 3 invoices with a total but no IBAN give 4
                    // rows.
                    hasIdeal -> {
                        // Show header for iDEAL only
                        frag.binding.subtitleLabel.visibility = View.VISIBLE
                        frag.binding.subtitleLabel.text =
                            frag.getString(AccountR.string.overdue_invoices_landing_subtitle)

                        // Add iDEAL items to the adapter
                        val combinedList = mutableListOf<OverdueInvoiceUIModel>()
                        combinedList.addAll(idealInvoices.map { OverdueInvoiceUIModel.Item(it) })

                        // Add total amount if available
                        totalAmount?.let {
                            combinedList.add(OverdueInvoiceUIModel.Footer(it))
                        }


                        // Add IBAN info if available
                        iban?.let {
                            combinedList.add(
                                OverdueInvoiceUIModel.IbanInfo(
                                    it.iban,
                                    it.holder,
                                    it.infoText
                                )
                            )
                        }

                        frag.adapter.submitList(combinedList)

                        // Set the continue button text for iDEAL
                        frag.binding.continueButton.visibility = View.VISIBLE
                        // The continue button's text and listener follow the same payment URL rule
                        // as the iDEAL row in the combined layout. setOnClickListener replaces any
                        // listener set by an earlier emission.
                        if (hasIdealPaymentUrl) {
                            val idealButtonText = frag.getString(AccountR.string.overdue_invoices_landing_pay_button)
                            frag.binding.continueButton.text = idealButtonText
                            frag.binding.continueButton.setOnClickListener {
                            // Open iDEAL payment flow
                            frag.viewModel.openIdeal(data.idealInvoiceList) }
                        } else {
                            val continueButton = frag.getString(AccountR.string.general_button_continue)
                            frag.binding.continueButton.text = continueButton
                            frag.binding.continueButton.setOnClickListener { frag.viewModel.proceedToNextStep() }
                        }
                    }

                    // This case is reached only when there are no iDEAL invoices. If allarenData
                    // has an empty invoice list, nothing is rebound, including the visibility of
                    // the subtitle and button.
                    allarenData != null -> {
                        // With invoices, the list is the allarenData items followed by one Footer
                        // for allarenData.amount, so 2 invoices give 3 rows. The continue button
                        // then starts the allarenData flow.
                        if (allarenData.invoices.isNotEmpty()) {
                            // Show header for Allaren only
                            frag.binding.subtitleLabel.visibility = View.VISIBLE
                            frag.binding.subtitleLabel.text =
                                frag.getString(AccountR.string.overdue_invoices_allaren_only_header)

                            // Add Allaren invoice items to adapter
                            val combinedList = mutableListOf<OverdueInvoiceUIModel>()
                            combinedList.addAll(allarenData.invoices.map { OverdueInvoiceUIModel.Item(it) })

                            // Add total Allaren amount
                            combinedList.add(OverdueInvoiceUIModel.Footer(allarenData.amount))

                            frag.adapter.submitList(combinedList)

                            // Show continue button for Allaren
                            frag.binding.continueButton.visibility = View.VISIBLE
                            val allarenButton =
                                frag.getString(AccountR.string.overdue_invoices_allaren_pay_button)
                            frag.binding.continueButton.text = allarenButton
                            frag.binding.continueButton.setOnClickListener { frag.viewModel.proceedToAllarenFlow(allarenData) }
                        }
                    }

                }
                Unit
            }
            // Kind 3 copies a changed consent into the adapter's talveBex list. Every entry whose
            // type equals the consent's type takes its accepted value.
            3 -> {
                val consent = p1 as UserConsent?
                val holder = target as UserConsentGroupAdapter.UserConsentGroupViewHolder
                (holder.bindingAdapter as UserConsentGroupAdapter).talveBex.forEach {
                    // With a null consent the comparison is against null, so only entries whose
                    // type is null match, and they receive a null accepted value.
                    if (it.type == consent?.type) {
                        it.accepted = consent?.accepted
                    }
                }
                Unit
            }
            // Kind 4 shows a route for the chosen url and closes the sheet. The route is shown
            // only when the view model has a selected coordinate, but the sheet is dismissed in
            // both cases.
            4 -> {
                val url = p1 as String
                val fragment = target as RouteServiceSelectionBottomSheetDialogFragment
                fragment.viewModel.let {
                    it.selectedCoordinate?.let { coordinate ->
                        it.showRouteUseCase.showRoute(url, coordinate)
                    }
                }
                fragment.dismiss()
                Unit
            }
            // Kind 5 opens a tapped url from the What's New content. It uses requireContext, which
            // throws if the fragment is not attached.
            5 -> {
                val url = p1 as String
                val fragment = target as WhatsNewContentFragment
                url.openUrl(fragment.requireContext())
                Unit
            }
            // Kind 6 ignores the clicked view and treats the click as a back press on
            // BannerActivity.
            6 -> {
                val view = p1 as View
                (target as BannerActivity).onBackPressed()
                Unit
            }
            // Kind 7 maps a clicked position to the adapter's item and hands that item to
            // onModelClick, so the position must be valid for getItem.
            7 -> {
                val position = p1 as Int
                val adapter = target as CustomViewsAdapter
                val item = adapter.getItem(position)
                adapter.onModelClick.invoke(item)
                Unit
            }
            // Kind 8 ignores the clicked view and passes the holder's adapterPosition to its
            // onClick. The position is therefore read at click time, not at bind time.
            8 -> {
                val view = p1 as View
                (target as CustomViewsAdapter.CustomViewItemHolder).let {
                    it.onClick.invoke(it.adapterPosition)
                }
                Unit
            }
            // Kind 9 returns the result of getActivityTransactionByIdLiveDataUseCase for the given
            // id instead of Unit, so this instance acts as a mapping function.
            9 -> {
                val id = p1 as Long
                (target as ActivityTransactionDetailsViewModel).getActivityTransactionByIdLiveDataUseCase.execute(id)
            }
            // Kind 10 maps ActivityData into an ActivityUiModel and returns it. Before mapping, it
            // stores the domain state on the view model.
            10 -> {
                val activityData = p1 as ActivityData
                with(target as ActivityViewModel) {

                    state = activityData.state
                    // The first matching case wins. An error outside guest mode is shown as the
                    // error. Otherwise, any non-loading state with no running parking actions,
                    // bookings or transactions becomes Empty; this includes an error in guest
                    // mode. Everything else maps from the domain state. For example, guest mode
                    // with an Error and three empty lists gives Empty, while the same case with
                    // one booking gives fromDomain(Error).
                    val stateUiModel = when {
                        activityData.state is ActivityState.Error && !checkIfGuestModeActiveUseCase.isGuestModeActive() -> {
                            ActivityStateUiModel.fromDomain(activityData.state)
                        }
                        activityData.state !is ActivityState.Loading &&
                                activityData.runningParkingActions.isEmpty() &&
                                activityData.bookings.isEmpty() &&
                                activityData.transactions.isEmpty() -> {
                            ActivityStateUiModel.Empty
                        }
                        else -> {
                            ActivityStateUiModel.fromDomain(activityData.state)
                        }
                    }

                    // Bookings are mapped here and transactions go through transactionUiMapper.
                    // Running parking actions are passed through unchanged.
                    val bookingUiModels = activityData.bookings.map {
                        // Area name first, then the zone's name
                        val place = it.area?.name ?: it.zone.name
                        ActivityBookingUiModel(it.id, place, it.startDate, it.endDate)
                    }

                    val transactionUiModels = transactionUiMapper.mapTransactions(activityData.transactions)

                    ActivityUiModel(
                        activityData.runningParkingActions,
                        bookingUiModels,
                        transactionUiModels,
                        stateUiModel
                    )
                }
            }
            // Kind 11 returns LiveData that emits the service when at least one usable vehicle
            // exists for its zone's signage code, and null otherwise. When the service has no
            // zone, or the zone has no signage code, the branch returns null instead of LiveData.
            11 -> {
                val service = p1 as Service
                with(target as LicensePlateEntryModeViewModel) {
                    service.zone?.signageCode?.let { signageCode ->
                        retrieveUsableVehiclesForParkingUseCase.getUsableVehicles(signageCode).map { vehicles ->
                            if (vehicles.vehicles.isNotEmpty()) service else null
                        }
                    }
                }
            }
            // Kind 12 applies the outcome of a reminder update. A null result or a null resource
            // does nothing. SUCCESS and ERROR each post an event first and then update state, and
            // any other status throws IllegalStateException.
            12 -> {
                val result = p1 as ReminderUpdateResult?
                with (target as ParkingRemindersViewModel) {
                    result?.resource?.let {
                        when (it.state) {
                            ResourceStatus.SUCCESS -> {
                                with(events) {
                                    setValue(
                                        ParkingRemindersEvent.RemindersUpdateFinished(
                                            it.value
                                        )
                                    )
                                }
                                // Only reminders whose optionId appears in itemsToUpdate are
                                // copied. Within such a reminder, each user option takes active
                                // and settingValue from the update with the same optionId and
                                // methodType. For example, updates (5, A) and (7, A) change the A
                                // option of reminder 5 and leave its B option untouched.
                                val itemsToUpdate = result.itemsToUpdate
                                // Apply the updated values to the matching options of each updated reminder
                                reminders = reminders.map { reminder ->
                                    itemsToUpdate.find { it.optionId == reminder.optionId }
                                        ?.let {
                                            // userOptions is copied into a new mutable list before
                                            // it is edited, and a null userOptions stays null.
                                            reminder.copy(
                                                userOptions = reminder.userOptions?.toMutableList()
                                                    ?.apply {
                                                        indices.forEach { index ->
                                                            val option = get(index)
                                                            // The inner search matches on both optionId and
                                                            // methodType, so an update only reaches the option
                                                            // with the same method within the same reminder.
                                                            itemsToUpdate.find { updatedOption ->
                                                                updatedOption.optionId == reminder.optionId && updatedOption.methodType == option.methodType
                                                            }?.let { matchingOption ->
                                                                val newOption = option.copy(
                                                                    active = matchingOption.isActive,
                                                                    settingValue = matchingOption.settingValue
                                                                )
                                                                set(index, newOption)
                                                            }
                                                        }
                                                    }
                                            )
                                        } ?: reminder
                                }
                            }
                            ResourceStatus.ERROR -> {
                                with(events) {
                                    setValue(
                                        ParkingRemindersEvent.RemindersUpdateFailed(
                                            it.error
                                        )
                                    )
                                }
                                // On ERROR the reminders list is not changed. Instead, each Option
                                // row in reminderItems is rebuilt from the reminder with its
                                // optionId, and rows whose optionId was part of the failed update
                                // are marked animated.
                                val itemsToUpdate = result.itemsToUpdate
                                // When reminderItems holds no value, nothing is rebuilt. Rows that
                                // are not Option rows are kept as they are.
                                reminderItems.value?.let { items ->
                                    reminderItems.value = items.map { reminderItem ->
                                        when (reminderItem) {
                                            is ParkingReminderItemUi.Option -> {
                                                // first throws NoSuchElementException when no
                                                // reminder has the row's optionId.
                                                val updatedReminder =
                                                    reminders!!.first { it.optionId  == reminderItem.item.optionId }
                                                val isAnimated =
                                                    itemsToUpdate.any { it.optionId == reminderItem.item.optionId }
                                                ParkingReminderItemUi.Option(updatedReminder, isAnimated)
                                            }
                                            else -> reminderItem
                                        }
                                    }
                                }
                            }
                            else -> throw IllegalStateException()
                        }
                    }
                    Unit
                }
            }
            // Kind 13 repeats the kind 12 handling for single-interval reminders, with the same
            // rules for null, SUCCESS, ERROR and other statuses.
            13 -> {
                val result = p1 as ReminderUpdateResult?
                with (target as ParkingSingleIntervalRemindersViewModel) {
                    result?.resource?.let {
                        when (it.state) {
                            ResourceStatus.SUCCESS -> {
                                with(events) {
                                    setValue(
                                        ParkingSingleIntervalRemindersEvent.RemindersUpdateFinished(
                                            it.value
                                        )
                                    )
                                }
                                val itemsToUpdate = result.itemsToUpdate
                                // Apply the updated values to the matching options of each updated reminder
                                reminders = reminders.map { reminder ->
                                    itemsToUpdate.find { option -> option.optionId == reminder.optionId }
                                        ?.let { _ ->
                                            reminder.copy(
                                                userOptions = reminder.userOptions?.toMutableList()
                                                    ?.apply {
                                                        indices.forEach { index ->
                                                            val option = get(index)
                                                            itemsToUpdate.find { updatedOption ->
                                                                updatedOption.optionId == reminder.optionId && updatedOption.methodType == option.methodType
                                                            }?.let { matchingOption ->
                                                                val newOption = option.copy(
                                                                    active = matchingOption.isActive,
                                                                    settingValue = matchingOption.settingValue
                                                                )
                                                                set(index, newOption)
                                                            }
                                                        }
                                                    }
                                            )
                                        } ?: reminder
                                }
                                Unit
                            }

                            ResourceStatus.ERROR -> {
                                with(events) {
                                    setValue(
                                        ParkingSingleIntervalRemindersEvent.RemindersUpdateFailed(
                                            it.error!!
                                        )
                                    )
                                }
                                // Unlike kind 12, an Option row is rebuilt with copy, so only its
                                // item changes and its other fields are kept. No animation flag is
                                // set here.
                                reminderItems.value?.let { items ->
                                    reminderItems.value = items.map { reminderItem ->
                                        when (reminderItem) {
                                            is ParkingSingleIntervalReminderItemsUI.Option -> {
                                                val updatedReminder =
                                                    reminders!!.first { it.optionId  == reminderItem.item.optionId }
                                                reminderItem.copy(item = updatedReminder)
                                            }

                                            else -> reminderItem
                                        }
                                    }
                                }
                            }
                            else -> throw IllegalStateException()
                        }
                    }
                    Unit
                }
            }
            // Kind 14 collects services whose coordinates have non-zero values and returns them in
            // order: every qualifying service from Spotlight sections first, then those from
            // NearBy sections. Sections of other types are ignored.
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val sections = p1 as List<Section>
                val validServices = mutableListOf<Service>()
                // Extract services from Spotlight sections
                sections
                    .filter { it.type == SectionType.Spotlight }
                    .forEach { section ->
                        validServices.addAll(section.services.filter {
                            // A service with a null coordinate fails this test, because null ==
                            // true is false.
                            it.coordinate?.hasNonZeroCoordinates() == true
                        })
                    }
                // Extract services from NearBy sections
                sections
                    .filter { it.type == SectionType.NearBy }
                    .forEach { section ->
                        validServices.addAll(section.services.filter {
                            it.coordinate?.hasNonZeroCoordinates() == true
                        })
                    }
                validServices
            }
            // Kind 15 forwards the chosen color to onColorSelectedListener and does nothing when
            // no listener is set.
            15 -> {
                val vehicleColor = p1 as VehicleColorUiModel
                (target as VehicleColorSelectorView).onColorSelectedListener?.let {
                    it(vehicleColor)
                }
                Unit
            }
            // Kind 16 returns a MediatorLiveData of the token entry mode for the service's signage
            // code. It returns null when the service has no zone or no signage code.
            16 -> {
                val service = p1 as Service
                with(target as TokenEntryModeViewModel) {
                    service.zone?.signageCode?.let { signageCode ->
                        val mediator = MediatorLiveData<TokenEntryModeUiModel>()
                        // The token availability LiveData and the usable vehicles LiveData are
                        // passed to combineLiveData on the mediator. Its block hands the mediator
                        // and the value it receives to updateTokenEntryMode.
                        mediator.combineLiveData(
                            *arrayOf<LiveData<*>>(
                                tokenAvailableLiveData,
                                retrieveUsableVehiclesForParkingUseCase.getUsableVehicles(signageCode)
                            )
                        ) {
                            updateTokenEntryMode(mediator, it)
                        }
                        // A new mediator is built on every call, so each service gets its own
                        // LiveData.
                        mediator
                    }
                }
            }
            // Kind 17 picks the reminders screen that matches the app-link event and passes the
            // navigation to observeAndNavigate as a lambda. Navigation runs only when that method
            // invokes the lambda.
            17 -> {
                val event = p1 as RemindersSettingsAppLinkHandlerEvent
                val activity = target as RemindersSettingsAppLinkHandlerActivity
                when (event) {
                    RemindersSettingsAppLinkHandlerEvent.GoToReminders -> {
                        activity.observeAndNavigate(
                            destinationToPass = { activity.bottomNavigationBarNavigation.navigateToReminders(activity = activity) }
                        )
                    }
                    RemindersSettingsAppLinkHandlerEvent.GoToSingleIntervalReminders -> {
                        activity.observeAndNavigate(
                            destinationToPass = { activity.bottomNavigationBarNavigation.navigateToSingleIntervalReminders(activity = activity) }
                        )
                    }
                }
                Unit
            }
            // Kind 18 ignores the clicked view and treats the click as a back press on
            // FeedbackActivity.
            18 -> {
                val view = p1 as View
                (target as FeedbackActivity).onBackPressed()
                Unit
            }
            // Kind 19 closes the map settings by posting a CloseScreen event. It then reports the
            // overlay context as closed, but only when the view model is in
            // SpecificSettingInformation mode.
            19 -> {
                val view = p1 as View
                with(target as MapSettingsFragment) {
                    viewModel.events.setValue(MapSettingsEvent.CloseScreen)

                    // mode is read into a local value so that the smart cast to
                    // SpecificSettingInformation holds when mapOverlayOption is read.
                    val mode = viewModel.mode
                    if (mode is MapSettingsMode.SpecificSettingInformation) {
                        viewModel.parkingExternalAnalytics.trackOverlayContextClosed(mode.mapOverlayOption)
                    }
                }
                Unit
            }
            // Kind 20 shows or removes a no-connection banner on the activity's content view. The
            // banner is found by the no_connection_banner id, so repeated disconnected callbacks
            // add at most one banner, and a connected callback removes it only when it is present.
            20 -> {
                val connected = p1 as Boolean
                val activity = target as AppCompatActivity
                val isNetworkDisconnected = !connected
                // Activities listed in parkingActivityClasses get extra top padding so the banner
                // sits below the system bars. Other activities keep the layout's own padding.
                val isHomeActivity =
                    AppNetworkStateCallbacks.parkingActivityClasses.contains(activity::class)
                val rootView = activity.findViewById<View>(android.R.id.content) as ViewGroup
                val banner =
                    rootView.findViewById<ConstraintLayout>(R.id.no_connection_banner)

                if (isNetworkDisconnected) {
                    if (banner == null) {
                        val binding = LayoutNoConnectionBinding.inflate(activity.layoutInflater)
                        // Tapping the banner opens the system wireless settings screen.
                        binding.root.setOnClickListener {
                            activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
                        }

                        if (isHomeActivity) {
                            // Keep the banner below the system bars
                            val padding = binding.root.paddingTop
                            // getRootWindowInsets returns null while the view is not attached to a
                            // window. In that case a listener applies the padding when insets are
                            // dispatched; otherwise the padding is set at once.
                            val insets = ViewCompat.getRootWindowInsets(rootView)
                            if (insets == null) {
                                // The listener adds the system bar inset to the padding saved
                                // before it was set, not to the current padding, so repeated inset
                                // dispatches do not keep growing it. For example, a layout top
                                // padding of 8 and a status bar of 24 give 32 each time.
                                ViewCompat.setOnApplyWindowInsetsListener(
                                    binding.root
                                ) { v, windowInsets ->
                                    v.updatePadding(top = padding + windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
                                    windowInsets
                                }
                            } else {
                                // Only the top padding changes; left, right and bottom keep the
                                // layout's values.
                                binding.root.setPadding(
                                    binding.root.paddingLeft,
                                    padding + insets.getInsets(WindowInsetsCompat.Type.systemBars()).top,
                                    binding.root.paddingRight,
                                    binding.root.paddingBottom
                                )
                            }
                        }

                        // The banner spans the content width and wraps its height. addView appends
                        // it after the existing children of the content view.
                        val bannerParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        rootView.addView(binding.root, bannerParams)
                    }
                } else if (banner != null) {
                    rootView.removeView(banner)
                }
                Unit
            }
            21 -> {
                val view = p1 as View
                (target as MigrationFailureActivity).finish()
                Unit
            }
            // Kind 22 hands a pending dynamic link to the activity's handlers and finishes the
            // handler activity in both outcomes. When no handler takes the link, the intent built
            // by navigation is opened instead.
            22 -> {
                val pendingDynamicLinkData = p1 as PendingDynamicLinkData?

                val dynamicLinkHandlerActivity = target as DynamicLinkHandlerActivity

                // Null link data gives no UTM bundle. The link string goes through orEmpty, so
                // dispatchLink always receives a String.
                val dynamicLinkUrl = pendingDynamicLinkData?.link?.toString().orEmpty()
                val utm = pendingDynamicLinkData?.utmParameters

                val isHandled = with(dynamicLinkHandlerActivity) {
                    handlers.dispatchLink(
                        activity = dynamicLinkHandlerActivity,
                        link = dynamicLinkUrl,
                        bundle = utm
                    )
                }

                // When dispatchLink reports true, the handler activity only finishes and leaves
                // any navigation to the handler.
                if (isHandled) {
                    dynamicLinkHandlerActivity.finish()
                } else {
                    // The fallback intent uses CLEAR_TOP and SINGLE_TOP, so an existing instance
                    // of its destination is brought forward rather than duplicated.
                    val intent = dynamicLinkHandlerActivity.navigation.buildIntent().apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }

                    dynamicLinkHandlerActivity.startActivity(intent)
                    dynamicLinkHandlerActivity.finish()
                }
                Unit
            }
            // Kind 23 casts the argument to Context and the target to LoginCodeVerificationView,
            // and returns the target.
            23 -> {
                val context = p1 as Context
                target as LoginCodeVerificationView
            }
            24 -> {
                val it = p1 as Long
                with(target as LoginOTPViewModel) {
                    // Each tick replaces the state with a countdown of the given time left.
                    newCodeStateFlow.value = PhoneVerificationRequestNewCodeState.Countdown(
                        timeLeftMillis = it
                    )
                    Unit
                }
            }
            // Kind 25 ignores the clicked view and posts Close to the view model's events instead
            // of finishing the activity directly.
            25 -> {
                val view = p1 as View
                (target as BookingBankSelectionActivity).viewModel.events.setValue(BookingBankSelectionEvent.Close)
                Unit
            }
            // Kind 26 resolves a LabelText against the target Context and returns the resolved
            // text.
            26 -> {
                val labelText = p1 as LabelText
                labelText.resolveText(target as Context)
            }
            // Kind 27 builds the header UI model for a service. Name, description, icon, status
            // and info come from the argument, while price, chip, distance and day card read the
            // view model's own service property.
            27 -> {
                val currentService = p1 as Service
                with(target as DalsaTorViewModel) {
                    // The UI culture is resolved once per call and mapped to a Language, which
                    // only decides the chip text for off-street parking.
                    val currentUiCulture = getAccountUiCultureUseCase.resolveUiCulture()
                    val language = Language.fromUiCulture(currentUiCulture)
                    // Reservation mode in the icon is on whenever getReservationDateTimeSelection
                    // returns a value.
                    val serviceIcon = ServiceIconUiModel(
                        serviceType = currentService.type,
                        isServiceAvailable = currentService.isActiveStatus,
                        isReservationModeActive = getReservationDateTimeSelection() != null
                    )
                    val serviceName = currentService.name
                    val serviceDescription = currentService.displayDescription
                    // For a reservation selection, the price is the formatted amount of the
                    // OFFSTREET_TOTAL_PRICE entry. It is null when the booking zone, the prices or
                    // that entry is missing. Any other selection uses the service's price.
                    val price = when (selection) {
                        is ServiceSelection.FromReservation -> {
                            service.bookingZone?.price?.prices?.find { it.type == PriceDetailBreakdownType.OFFSTREET_TOTAL_PRICE }?.formattedAmount
                        }

                        else -> service.price
                    }

                    val status = ServiceStatusUiModel(currentService)
                    val info = currentService.info

                    // The first matching chip wins: off-street parking that is not a ticket garage
                    // (a null zone counts as not a ticket garage), then the PriraRexParking type,
                    // then zones that require a sticker. Otherwise there is no chip.
                    val chip = when {
                        service.type == ServiceType.OffStreetParking && (
                                service.zone?.isOffStreetTicketGarage() != true) -> {
                            HeaderChipUiModel(
                                text = if (language == Language.ENGLISH) {
                                    LabelText.FromResource(ParkingR.string.parking_lpr_label)
                                } else {
                                    LabelText.FromText("")
                                },
                                icon = ParkingR.drawable.ic_license_plate_recognition,
                                link = HeaderChipLink.LICENSE_PLATE_RECOGNITION_INFO
                            )
                        }

                        service.type == ServiceType.PriraRexParking -> {
                            HeaderChipUiModel(
                                text = LabelText.FromResource(ParkingR.string.parking_prirarex_label),
                                icon = null,
                                link = null
                            )
                        }

                        service.zone?.isStickerRequired == true -> {
                            HeaderChipUiModel(
                                text = LabelText.FromResource(ParkingR.string.parking_map_pdp_card_sticker_required),
                                icon = null,
                                link = null
                            )
                        }

                        else -> null
                    }

                    // Distance uses the current value of the user's preferred location at this
                    // call. A missing value passes null to distanceToService.
                    val distance = distanceToService(
                        service, getPreferredLocationUseCase.retrieveUserPreferredLocation().value?.coordinate
                    )

                    // The day card model is always built but kept only for DayCardParking
                    // services, so other types get null.
                    val dayCard = DayWeekMonthCardUiModel.fromService(service).takeIf {
                        service.type == ServiceType.DayCardParking
                    }

                    return@with DalsaTorUiModel(
                        icon = serviceIcon,
                        name = serviceName,
                        description = serviceDescription,
                        price = price,
                        status = status,
                        info = info,
                        chipMessage = chip,
                        distance = distance,
                        dayWeekMonthLabel = dayCard,
                        reservationDate = getReservationDateTimeSelection()
                    )
                }
            }
            // Kind 28 binds the migration landing model to the fragment's views. The title is
            // always set. The subtitle is set and shown only when present; when it is absent, the
            // subtitle view keeps its current text and visibility.
            28 -> {
                val uiModel = p1 as MigrationLandingUiModel
                val fragment = target as MigrationLandingFragment
                fragment.binding.title.text = uiModel.title.resolveText(context = fragment.requireContext())
                uiModel.subtitle?.let {
                    fragment.binding.subtitle.apply {
                        text = it.resolveText(context = fragment.requireContext())
                        visibility = View.VISIBLE
                    }
                }


                uiModel.apply {
                    with(fragment.binding) {
                        // Each of the three rows is bound through bindItem with its own info and a
                        // fixed icon. The info values are read from uiModel through apply.
                        MigrationLandingFragment.bindItem(item1, info1, AccountR.drawable.ic_account_profile)
                        MigrationLandingFragment.bindItem(item2, info2, AccountR.drawable.ic_heart)
                        MigrationLandingFragment.bindItem(item3, info3, AccountR.drawable.ic_account_my_membership)

                        learnMoreButton.apply {
                            // The learn more button is visible only for a non-blank URL. Its
                            // listener reads learnMoreUrl from this uiModel when tapped.
                            isVisible = learnMoreUrl.isNullOrBlank().not()
                            setOnClickListener { learnMoreUrl.orEmpty().openUrl(fragment.requireContext()) }
                        }
                    }
                }
                Unit
            }
            else -> {
                // Any kind not matched above lands here, whether 29 or more or negative. The
                // argument is a door index, which is posted as HumanDoorSelected.
                val index = p1 as Int
                val fragment = target as HumanDoorSelectionBottomSheetDialogFragment
                fragment.viewModel.events.setValue(HumanDoorSelectionEvent.HumanDoorSelected(index))
                Unit
            }
        }
    }

}
