package com.mitavik.parking.ui.bottomnavigationbar.parking

import com.mitavik.core.domain.models.service.ServiceSelection

/**
 * Events for the Parking screen.
 */
sealed class ParkingEvent {
  /**
   * Emitted when the initial state is loaded.
   */
  object Initialize : ParkingEvent()

  /**
   * Show a PDP preview for the given service selection.
   */
  data class LoadPdpPreview(val serviceSelection: ServiceSelection) : ParkingEvent()

  /**
   * Hide the PDP preview.
   */
  object HidePdp : ParkingEvent()

  object ShowList : ParkingEvent()

  object SearchPointOfInterest : ParkingEvent()

  object PickReservationDateTime : ParkingEvent()

  object PlanReservation : ParkingEvent()

  object ClearReservationSearch : ParkingEvent()

  object MigrationHandler : ParkingEvent()

  object MapBannerClicked : ParkingEvent()

  object MapBannerDismissed : ParkingEvent()
}
