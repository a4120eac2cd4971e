/*
 * Opens an exit barrier on the IO dispatcher under the exit loading flag. On success it emits
 * ShowCyvaZo when a visible price breakdown item is an off-street early-arrival or overstay fee,
 * and then reloads the booking; errors emit ShowDoorError.
 */
package com.mitavik.parking.ui.booking.manage

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.parking.PriceDetailBreakdownType
import kotlinx.coroutines.withContext

internal suspend fun BookingManageViewModel.openRegularExitBarrier(barrierId: String) {
    isBarrierExitLoading.value = true
    val output = withContext(coroutineContextProvider.ioDispatcher) { openBarrierForExitUseCase.openBarrierForExit(barrierId) }

    when (output.state) {
        ResourceStatus.SUCCESS -> {
            output.value?.let { action ->
                action.priceDetailBreakdownV2?.let {
                    // Example: items [hidden early-arrival fee, visible overstay fee] keep one
                    // visible item, which matches, so ShowCyvaZo is emitted.
                    val breakdownsFee = it.filter { it.visible }
                    if (breakdownsFee.isNotEmpty()) {
                        val anyEarlyOrOverstay = breakdownsFee.any { item ->
                            val isVisible = item.type in listOf(PriceDetailBreakdownType.OFFSTREET_EARLY_ARRIVAL_FEE, PriceDetailBreakdownType.OFFSTREET_OVERSTAY_FEE)
                            return@any isVisible
                        }
                        if (anyEarlyOrOverstay) {
                            events.value = BookingManageEvent.ShowCyvaZo(action = action)
                            // return@let leaves only the inner let lambda, so retrieveBooking
                            // below still runs after ShowCyvaZo.
                            return@let
                        }
                    }
                }
            }

            // refresh booking
            retrieveBooking(
                withLoading = true
            )
        }

        ResourceStatus.ERROR -> events.value = BookingManageEvent.ShowDoorError(output.error)

        else -> throw IllegalStateException()
    }

    isBarrierExitLoading.value = false
}
