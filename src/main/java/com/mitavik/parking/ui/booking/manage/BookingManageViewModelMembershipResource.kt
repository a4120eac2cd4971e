/*
 * Suspend function object that returns the view model's selected plan; the scope argument is never
 * used.
 */
package com.mitavik.parking.ui.booking.manage

import kotlinx.coroutines.CoroutineScope

internal class BookingManageViewModelMembershipResource(
  private val model: BookingManageViewModel
) : suspend (CoroutineScope) -> Any? {

  override suspend fun invoke(
    scope: CoroutineScope,
  ): Any? {
    return model.getSelectedPlanUseCase.getSelectedPlan()
  }
}
