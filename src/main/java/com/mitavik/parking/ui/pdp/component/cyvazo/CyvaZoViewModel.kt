/*
 * Drives the parking summary screen: it receives a ParkingAction through extras, decides whether
 * it can be shown at once or must first be refreshed from a synced activity transaction, and
 * pushes loading, content or error states to the screen as CyvaZoEvent values. Both paths build a
 * CyvaZoUiModel, one from the action itself and one from the fetched transaction. The
 * parkingAction field, set in applyExtras, is shared state that loadTransaction updates and
 * onRestartParkingClicked later reads, so applyExtras must run before a restart click.
 */
package com.mitavik.parking.ui.pdp.component.cyvazo

import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.usecases.activity.SyncActivityDataUseCase
import com.mitavik.core.domain.usecases.feedback.ScheduleCheckAndShowFeedbackIfConditionsAreFulfilledUseCase
import com.mitavik.core.domain.usecases.vehicle.SelectVehicleUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.customview.pricebreakdown.PriceBreakdownItemUIModel
import com.mitavik.core.presentation.models.parking.VehicleUiModel
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.core.utils.price.getTotalIncludingVat
import com.mitavik.parking.domain.usecase.parking.GetActivityTransactionByIdUseCase
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager
import com.mitavik.parking.ui.model.CyvaZoUiModel
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class CyvaZoViewModel(
    private val scheduleCheckAndShowFeedbackIfConditionsAreFulfilledUseCase: ScheduleCheckAndShowFeedbackIfConditionsAreFulfilledUseCase,
    private val getActivityTransactionByIdUseCase: GetActivityTransactionByIdUseCase,
    private val syncActivityDataUseCase: SyncActivityDataUseCase,
    private val selectVehicleUseCase: SelectVehicleUseCase,
    internal val parkingAnalyticsManager: ParkingAnalyticsManager,
    private val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {

    /**
     * Set by applyExtras; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var parkingAction: ParkingAction
    /**
     * Stays null unless a transaction was fetched, so the direct path shows no note.
     */
    internal var note: String? = null

    /**
     * Carries every screen state and navigation request this class produces.
     */
    internal val events: SingleLiveEvent<CyvaZoEvent> = SingleLiveEvent()

    internal fun showContent(action: ParkingAction) {
        // Price and breakdown both stay null when priceDetailBreakdownV2 is null; auto-stop mode
        // is true only for an explicit true, so null counts as false.
        val model = CyvaZoUiModel(
            vehicle = VehicleUiModel.fromVehicle(action.vehicle),
            price = action.priceDetailBreakdownV2?.getTotalIncludingVat()?.formattedAmount,
            startUtc = action.startUtc,
            stopUtc = action.stopUtc,
            priceBreakdownItems = action.priceDetailBreakdownV2
                ?.let { PriceBreakdownItemUIModel.fromBreakdowns(it, false) },
            isAutoStopMode = action.isAutoStop == true,
            isRestartButtonVisible = action.signageCode != null,
            note = note,
            zone = action.zone
        )
        events.value = CyvaZoEvent.ShowContent(model)
    }

    override fun applyExtras(extras: Extras?) {
        // A null extras value throws IllegalArgumentException, while an Extras of another type
        // fails the cast with ClassCastException.
        val cyvaZoExtras = (extras as CyvaZoExtras?) ?: throw IllegalArgumentException()
        parkingAction = cyvaZoExtras.parkingAction ?: throw IllegalArgumentException()

        // Only an auto-stop action without a signage code is refreshed; for example isAutoStop
        // null, or true with a signage code, goes straight to showContent.
        if (parkingAction.isAutoStop == true && parkingAction.signageCode == null) {
            loadTransaction(parkingAction)
        } else {
            showContent(parkingAction)
        }
        // Tracked once per applyExtras call, whichever branch ran, and before any fetch finishes.
        parkingAnalyticsManager.trackEvent("CyvaZoShown")
        parkingAnalyticsManager.trackBrazeEvent("CyvaZoShown")
    }

    // Syncs activity data first, then builds the summary from the fetched transaction.
    private fun loadTransaction(action: ParkingAction) {
        events.value = CyvaZoEvent.ShowLoading
        launch {
            withContext(coroutineContextProvider.ioDispatcher) {
                syncActivityDataUseCase.syncActivityData()
            }
            // Runs only after the sync returns, since both steps are sequential in one coroutine;
            // a null result leads to ShowTransactionError.
            withContext(coroutineContextProvider.ioDispatcher) {
                // A null id is sent as 0L rather than skipping the fetch.
                getActivityTransactionByIdUseCase.fetchActivityTransaction(action.id ?: 0L)
            }?.let {
                // Mutates the same object held in parkingAction, so isRestartButtonVisible below
                // and a later onRestartParkingClicked both see the zone location as the signage
                // code.
                action.signageCode = it.zone?.location
                // Stored in the field so a later showContent call shows this note too.
                note = it.parkingActions?.firstOrNull()?.note
                val model = CyvaZoUiModel(
                    vehicle = VehicleUiModel.fromVehicle(it.activation?.vehicle),
                    price = it.price?.formattedAmount,
                    startUtc = it.time?.startUtc,
                    stopUtc = it.time?.stopUtc,
                    priceBreakdownItems = PriceBreakdownItemUIModel.fromBreakdowns(
                        it.parkingActions?.firstOrNull()?.prices,
                        false
                    ),
                    isAutoStopMode = action.isAutoStop == true,
                    isRestartButtonVisible = action.signageCode != null,
                    note = note,
                    zone = action.zone
                )
                events.value = CyvaZoEvent.ShowContent(model)
            } ?: run {
                events.value = CyvaZoEvent.ShowTransactionError
            }
        }
    }

    /**
     * Runs past the end of this view model's scope: the screen calls it while it is finishing.
     */
    fun scheduleAppRatingFeedback() {
        launch {
            // NonCancellable keeps the IO call running even if the launching scope is cancelled
            // meanwhile.
            withContext(NonCancellable + coroutineContextProvider.ioDispatcher) {
                scheduleCheckAndShowFeedbackIfConditionsAreFulfilledUseCase.scheduleCheckAndShow(null)
            }
        }
    }

    fun onRestartParkingClicked() {
        launch {
            withContext(coroutineContextProvider.ioDispatcher) {
                // Navigation below waits for this selection to complete; a null vehicle id is
                // passed through unchanged.
                selectVehicleUseCase.selectVehicle(parkingAction.vehicle?.vehicleId)
            }
            // No event is sent while signageCode is null, as after a failed fetch on the auto-stop
            // path.
            parkingAction.signageCode?.let { signageCode ->
                events.value = CyvaZoEvent.OpenStandalonePdpScreen(signageCode)
            }
        }
    }
}
