/*
 * Lists the one-off events the parking list screen can emit, as sealed subtypes that each carry
 * their own payload.
 */
package com.mitavik.parking.ui.bottomnavigationbar.parking.listfragment

import androidx.annotation.StringRes
import com.mitavik.core.domain.models.service.ServiceSelection

sealed class ParkingListEvent {

  data class ShowSelectedService(val selection: ServiceSelection) : ParkingListEvent()

  data class ShowUnsupportedPdp(val type: String) : ParkingListEvent()

  data class ShowSelectedFavorite(val signageCode: String) : ParkingListEvent()

  /**
   * Holds a string resource ID, not text, so the receiver must resolve it.
   */
  data class SetupSearchBar(@StringRes val searchBarTextResourceId: Int) : ParkingListEvent()

  /**
   * The error defaults to null, so a failure can be sent without an exception.
   */
  data class Failed(val error: Exception? = null) : ParkingListEvent()
}
