/*
 * Detached action that wraps a ParkingSelection; its rootType getter returns Parking whatever
 * selection it holds.
 */
package com.mitavik.core.domain.models.account.action

import com.mitavik.core.domain.models.service.ParkingSelection

data class PdpDetachedActionModel(
  val parkingSelection: ParkingSelection,
) : DetachedActionModel {

    override val rootType: DetachedActionRootType
      get() = DetachedActionRootType.Parking

    companion object
}
