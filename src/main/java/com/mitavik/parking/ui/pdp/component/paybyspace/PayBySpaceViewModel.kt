/*
 * Checks a space number against the zone code taken from the screen extras, then reports the
 * result as a one-shot event and an analytics call. loadExtras must run before
 * validateSpaceNumber, because the code it stores is read inside the coroutine. Empty input fails
 * at once without calling the use case. Otherwise the use case runs on the IO dispatcher, and its
 * state selects Success or Failed.
 */
package com.mitavik.parking.ui.pdp.component.paybyspace

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.utils.LabelText
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.parking.R
import com.mitavik.parking.domain.usecase.parking.ValidateSpaceNumberUseCase
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager
import com.mitavik.parking.ui.pdp.PdpExtras
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PayBySpaceViewModel(
    private val validateSpaceNumberUseCase: ValidateSpaceNumberUseCase,
    internal val parkingAnalyticsManager: ParkingAnalyticsManager,
    private val coroutineContextProvider: CoroutineContextProvider,
) : BaseViewModel() {

    /**
     * Set only by loadExtras; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var signageCode: String
    val events = SingleLiveEvent<PayBySpaceEvent>()

    /**
     * Extras of any type other than PdpExtras fail the cast with ClassCastException.
     */
    override fun loadExtras(extras: Extras?) {
        (extras as PdpExtras?)?.let {
            // Null extras skip this block and leave signageCode unset; a null zoneName throws
            // instead.
            signageCode = it.zoneName ?: throw IllegalArgumentException()
        }
    }

    fun validateSpaceNumber(spaceNumber: String) {
        // Only the empty string is caught here, so input such as " " still goes to the use case.
        if (spaceNumber.isEmpty()) {
            events.value = PayBySpaceEvent.Failed(
                LabelText.FromResource(R.string.parking_input_bottomsheet_dialog_error_message_pay_by_space)
            )
            parkingAnalyticsManager.trackProvideSpaceId(ParkingAnalyticsManager.ValidationResult.INVALID)
            return
        }
        launch {
            // Only the use case call runs on the IO dispatcher; the result is handled back in the
            // coroutine's own context, where events.value is set.
            val validationResult = withContext(coroutineContextProvider.getIoDispatcher()) {
                validateSpaceNumberUseCase.validateSpaceNumber(signageCode = signageCode, spaceNumber = spaceNumber)
            }
            // Only SUCCESS and ERROR are handled; any other state throws IllegalStateException.
            when (validationResult.state) {
                ResourceStatus.SUCCESS -> {
                    // Success echoes the input as typed rather than a value from the result.
                    events.value = PayBySpaceEvent.Success(spaceNumber)
                    parkingAnalyticsManager.trackProvideSpaceId(ParkingAnalyticsManager.ValidationResult.VALID)
                }
                ResourceStatus.ERROR -> {
                    // The error's message is shown as plain text when present; a null error or
                    // message falls back to the same resource string used for empty input.
                    validationResult.error?.message
                        ?.let { message -> events.value = PayBySpaceEvent.Failed(LabelText.FromText(message)) }
                        ?: run {
                            events.value =
                                PayBySpaceEvent.Failed(LabelText.FromResource(R.string.parking_input_bottomsheet_dialog_error_message_pay_by_space))
                        }
                    parkingAnalyticsManager.trackProvideSpaceId(ParkingAnalyticsManager.ValidationResult.INVALID)
                }
                else -> throw IllegalStateException()
            }
        }
    }
}
