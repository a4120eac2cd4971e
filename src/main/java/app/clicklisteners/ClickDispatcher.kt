/*
 * Turns one integer kind into one of many click reactions, so a single View.OnClickListener class
 * serves account banners, reminder switches, bottom sheets, parking-timer buttons, snackbars,
 * payment screens, migration screens, door and service lists, and content cards. On each click,
 * the branch chosen by kind casts target and payload to the types it expects. It then hands the
 * work to a listener, lambda, view model, activity or static card handler reached through them.
 * The dispatcher holds no state beyond its three constructor values. Whoever builds it must pair
 * each kind with matching target and payload types, or the cast throws ClassCastException when the
 * view is clicked.
 */
package app.clicklisteners

import android.content.Intent
import android.net.Uri
import android.view.View
import com.appboy.models.cards.BannerImageCard
import com.appboy.models.cards.CaptionedImageCard
import com.appboy.models.cards.ShortNewsCard
import com.appboy.models.cards.TextAnnouncementCard
import com.appboy.ui.widget.BannerImageCardView
import com.appboy.ui.widget.CaptionedImageCardView
import com.appboy.ui.widget.ShortNewsCardView
import com.appboy.ui.widget.TextAnnouncementCardView
import com.google.android.material.snackbar.Snackbar
import com.mitavik.account.ui.bottomnavigationbar.adapters.AccountAdapter
import com.mitavik.account.ui.favourites.FavoritesAdapter
import com.mitavik.account.ui.migration.landing.model.MigrationLandingUiModel
import com.mitavik.account.ui.migration.landing.ui.MigrationLandingFragment
import com.mitavik.account.ui.migration.phoneinput.ui.MigrationPhoneInputFragment
import com.mitavik.account.ui.models.bottomnavigationbar.AccountItemUiModel
import com.mitavik.account.ui.models.invoices.AllarenInvoicesUiModel
import com.mitavik.account.ui.models.vehicle.excluded.ExcludedZoneResultUiModel
import com.mitavik.account.ui.models.vehicle.excluded.ExcludedZoneUiModel
import com.mitavik.account.ui.pendingPayments.PendingPaymentsActivity
import com.mitavik.account.ui.pendingPayments.PendingPaymentsFlowEvent
import com.mitavik.account.ui.pendingPayments.overdueInvoices.OverdueInvoicesFragment
import com.mitavik.account.ui.pendingPayments.result.PendingPaymentsResultActivity
import com.mitavik.account.ui.pendingPayments.selectBank.BankSelectionUIModel
import com.mitavik.account.ui.pendingPayments.selectBank.PendingPaymentsBankSelectionAdapter
import com.mitavik.account.ui.pendingPayments.selectBank.PendingPaymentsBankSelectionFragment
import com.mitavik.account.ui.vehicles.excluded.result.WelbeRexResultAdapter
import com.mitavik.account.ui.vehicles.excluded.zones.WelbeRexAdapter
import com.mitavik.core.domain.models.account.MobileNumber
import com.mitavik.core.domain.models.parking.FavoriteService
import com.mitavik.core.presentation.customview.ReminderSwitchView
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticItem
import com.mitavik.core.presentation.customview.bottomsheet.BottomSheetItemsAdapter
import com.mitavik.core.presentation.fragments.parking.timer.adapter.ParkingTimerAdapter
import com.mitavik.core.presentation.models.parking.ParkingTimerCallToActionUiModel
import com.mitavik.core.utils.DialogButton
import com.mitavik.core.utils.DialogUtils
import com.mitavik.parking.R
import com.mitavik.parking.ui.bottomnavigationbar.parking.listfragment.ParkingListServiceViewHolder
import com.mitavik.parking.ui.model.GarageDoorUiModel
import com.mitavik.parking.ui.model.findability.FindabilityListItemUiModel
import com.mitavik.parking.ui.pdp.component.humandoor.HumanDoorSelectionAdapter
import com.mitavik.parking.ui.upsell.pdp.start.StartParkingUpSellFragment
import parking.upsell.start.StartParkingUpSellAction

/**
 * Click listener that runs one of several click actions, picked by [kind].
 *
 *  - [target]: the object the action works on (view holder, fragment, activity, view or listener).
 *  - [payload]: the value captured with it (model, item, message).
 *
 * For [kind] 22 the two are swapped: [target] is the landing UI model and [payload] the fragment.
 */
public class ClickDispatcher(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : View.OnClickListener {
    /**
     * UNCHECKED_CAST is needed because kinds 5, 6 and 12 cast to function types; erasure means
     * only the Function1 interface is checked, not the parameter types.
     */
    @Suppress("ktlint:standard:function-expression-body", "UNCHECKED_CAST", "LongMethod", "CyclomaticComplexMethod")
    override fun onClick(view: View?) {
        // The clicked view may be null, and only kind 13 and kinds 25 to 28 pass it on; every
        // other branch ignores it.
        when (kind) {
            // The blocked-user banner reports the action first and then the banner itself, so the
            // listener sees two calls in that order.
            0 -> {
                val holder = target as AccountAdapter.AccountBannerViewHolder
                val item = payload as AccountItemUiModel.AccountBlockedUserBannerItemUiModel
                holder.accountListener.onItemClicked(item.action)
                holder.accountListener.onBannerClicked(item.banner)
            }
            // Unlike kinds 0 and 2, the migration banner forwards only its action and never calls
            // onBannerClicked.
            1 -> {
                val holder = target as AccountAdapter.AccountBannerViewHolder
                val item = payload as AccountItemUiModel.AccountMigrationBannerItemUiModel
                holder.accountListener.onItemClicked(item.action)
            }
            2 -> {
                val holder = target as AccountAdapter.AccountBannerViewHolder
                val item = payload as AccountItemUiModel.AccountMobileVerificationBannerItemUiModel
                holder.accountListener.onItemClicked(item.action)
                holder.accountListener.onBannerClicked(item.banner)
            }
            3 -> {
                // Kind 3 accepts any AccountItemUiModel subtype, since it reads only the action
                // that all of them expose.
                val holder = target as AccountAdapter.ItemViewHolder
                val item = payload as AccountItemUiModel
                holder.accountListener.onItemClicked(item.action)
            }
            4 -> {
                val holder = target as AccountAdapter.UpSellBannerViewHolder
                val item = payload as AccountItemUiModel.AccountUpSellBannerItemUiModel
                holder.accountListener.onItemClicked(item.action)
            }
            5 -> {
                val switchView = target as ReminderSwitchView
                val callback = payload as (Boolean) -> Unit
                // The switch is flipped before the callback runs, so the callback gets the new
                // state; an unchecked switch becomes checked and the callback receives true.
                val checked = !switchView.binding.reminderSwitch.isChecked
                switchView.binding.reminderSwitch.isChecked = checked
                callback.invoke(checked)
            }
            6 -> {
                val onItemClicked = target as (String) -> Unit
                // Only the item's key reaches the lambda, not the whole AlphabeticItem.
                val key = (payload as AlphabeticItem).key
                onItemClicked.invoke(key)
            }
            7 -> {
                // Kinds 7 to 11 all call onCallToActionClicked and differ only in which property
                // they read. Start, PrepareBuyTime and EnterGarage pass startAction, Stop passes
                // stopAction, and SimulateExitLinkServer passes simulateAction.
                val listener = target as ParkingTimerAdapter.Listener
                listener.onCallToActionClicked((payload as ParkingTimerCallToActionUiModel.Start).startAction)
            }
            8 -> {
                val listener = target as ParkingTimerAdapter.Listener
                listener.onCallToActionClicked((payload as ParkingTimerCallToActionUiModel.Stop).stopAction)
            }
            9 -> {
                val listener = target as ParkingTimerAdapter.Listener
                listener.onCallToActionClicked((payload as ParkingTimerCallToActionUiModel.PrepareBuyTime).startAction)
            }
            10 -> {
                val listener = target as ParkingTimerAdapter.Listener
                listener.onCallToActionClicked((payload as ParkingTimerCallToActionUiModel.EnterGarage).startAction)
            }
            11 -> {
                val listener = target as ParkingTimerAdapter.Listener
                listener.onCallToActionClicked((payload as ParkingTimerCallToActionUiModel.SimulateExitLinkServer).simulateAction)
            }
            12 -> {
                val onItemClick = target as (Int) -> Unit
                // adapterPosition is read at click time, so it reflects the holder's current
                // position and can be -1 (RecyclerView.NO_POSITION) if the holder is no longer
                // bound.
                onItemClick.invoke((payload as BottomSheetItemsAdapter.BottomSheetItemHolder).adapterPosition)
            }
            13 -> {
                // The wrapped listener runs with the same clicked view before the snackbar is
                // dismissed, so the action happens even though the snackbar then disappears.
                val snackbar = target as Snackbar
                (payload as View.OnClickListener).onClick(view)
                snackbar.dismiss()
            }
            14 -> {
                val holder = target as FavoritesAdapter.ItemViewHolder
                holder.listener.openOptions(payload as FavoriteService)
            }
            15 -> {
                val holder = target as WelbeRexResultAdapter.ExcludedZoneViewHolder
                holder.onClick.invoke(payload as ExcludedZoneResultUiModel.Zone)
            }
            16 -> {
                val fragment = target as StartParkingUpSellFragment
                val message = payload as String
                // Kind 16 shows a cancelable confirmation dialog with the captured message as its
                // body. The confirm button runs StartParkingUpSellAction with 2 on the fragment,
                // and the cancel button runs it with 3.
                with(DialogUtils) { fragment.requireContext().showDialog(
                    title = fragment.requireContext().getString(R.string.pdp_are_you_sure_dialog_title),
                    message = message,
                    positiveButton =
                        DialogButton(
                            text = fragment.getString(R.string.general_reminder_popup_confirm),
                            action = { StartParkingUpSellAction(fragment, 2)() },
                        ),
                    negativeButton =
                        DialogButton(
                            text = fragment.getString(R.string.general_reminder_popup_cancel),
                            action = { StartParkingUpSellAction(fragment, 3)() },
                        ),
                    isCancelable = true,
                ) }
            }
            17 -> {
                val holder = target as WelbeRexAdapter.ExcludedZoneViewHolder
                holder.onDeleteClicked.invoke((payload as ExcludedZoneUiModel).code)
            }
            18 -> {
                val fragment = target as OverdueInvoicesFragment
                // The deep-link config is fetched at click time rather than cached, and the
                // payment URL together with that config is posted as a GoToAllarenPayment flow
                // event.
                val viewModel = fragment.viewModel
                val paymentUrl = (payload as AllarenInvoicesUiModel).paymentUrl
                val config = viewModel.getIdealDeepLinkConfigUseCase.getIdealDeepLinkConfig()
                viewModel.flowEvents.setValue(PendingPaymentsFlowEvent.GoToAllarenPayment(paymentUrl, config))
            }
            19 -> {
                val activity = target as PendingPaymentsResultActivity
                val backgroundPayment = payload as Boolean
                val isBackgroundPayment = backgroundPayment
                // The payment-methods screen is started only when this activity is the root of its
                // task; otherwise no extra screen is opened.
                if (activity.isTaskRoot) {
                    activity.startActivity(activity.accountNavigation.externalSteps.paymentMethodsIntent())
                }
                // Both branches finish the activity. Only a foreground payment (payload false)
                // then starts PendingPaymentsActivity again.
                if (isBackgroundPayment) {
                    activity.finish()
                } else {
                    activity.finish()
                    activity.startActivity(
                        PendingPaymentsActivity.newIntent(activity),
                    )
                }
            }
            20 -> {
                val holder = target as PendingPaymentsBankSelectionAdapter.ItemViewHolder
                holder.onClick.invoke(payload as BankSelectionUIModel)
            }
            21 -> {
                val fragment = target as PendingPaymentsBankSelectionFragment
                val viewModel = fragment.viewModel
                payload as BankSelectionUIModel
                val bankWebUrl = payload.webUrl
                // A null, empty or whitespace-only webUrl such as "  " produces no flow event, so
                // the click does nothing. Otherwise the URL is sent with a freshly fetched config
                // as GoToIdealPayment.
                if (!bankWebUrl.isNullOrBlank()) {
                    val config = viewModel.getIdealDeepLinkConfigUseCase.getIdealDeepLinkConfig()
                    viewModel.flowEvents.setValue(PendingPaymentsFlowEvent.GoToIdealPayment(bankWebUrl, config))
                }
            }
            22 -> {
                // The roles are swapped for this kind: the fragment comes from payload and the UI
                // model from target.
                val fragment = payload as MigrationLandingFragment
                val url = (target as MigrationLandingUiModel).learnMoreUrl
                // With a null learnMoreUrl no browser intent is started, but the analytics event
                // below is still logged.
                url?.let {
                    val intent =
                        Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(it)
                        }
                    fragment.startActivity(intent)
                }
                // This event is logged on every click of kind 22, whether or not a URL was opened.
                fragment.viewModel.migrationAnalyticsManager.logEvent("MigrationLearnMoreButtonClicked")
            }
            23 -> {
                val adapter = target as HumanDoorSelectionAdapter
                adapter.onDoorClick.invoke((payload as GarageDoorUiModel).doorId)
            }
            24 -> {
                val holder = target as ParkingListServiceViewHolder
                holder.onClick.invoke((payload as FindabilityListItemUiModel.ServiceItemUiModel).signageCode)
            }
            25 -> {
                val cardView = target as BannerImageCardView
                // Kinds 25 to 28 delegate to each card view's own static handleCardClick with the
                // view, its card model and the possibly null clicked view.
                BannerImageCardView.handleCardClick(cardView, payload as BannerImageCard, view)
            }
            26 -> {
                val cardView = target as CaptionedImageCardView
                CaptionedImageCardView.handleCardClick(cardView, payload as CaptionedImageCard, view)
            }
            27 -> {
                val cardView = target as ShortNewsCardView
                ShortNewsCardView.handleCardClick(cardView, payload as ShortNewsCard, view)
            }
            28 -> {
                val cardView = target as TextAnnouncementCardView
                TextAnnouncementCardView.handleCardClick(cardView, payload as TextAnnouncementCard, view)
            }
            else -> {
                // Any kind not listed above, including negative values, lands here and submits the
                // captured mobile number for phone validation.
                val fragment = target as MigrationPhoneInputFragment
                fragment.phoneInputViewModel.submitPhoneValidation(payload as MobileNumber)
            }
        }
    }
}
