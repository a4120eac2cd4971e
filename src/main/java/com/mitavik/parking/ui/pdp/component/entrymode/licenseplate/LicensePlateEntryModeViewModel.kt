package com.mitavik.parking.ui.pdp.component.entrymode.licenseplate

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.usecases.account.CheckIfUserLoggedInUseCase
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.parking.RetrieveActiveParkingActionsUseCase
import com.mitavik.core.domain.usecases.parking.RetrieveUsableVehiclesForParkingUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.parking.ui.pdp.PdpExtras

/**
 * View model that allows a user to register a new license plate or select an existing one.
 */
class LicensePlateEntryModeViewModel(
  val retrieveUsableVehiclesForParkingUseCase: RetrieveUsableVehiclesForParkingUseCase,
  val retrieveActiveParkingActionsUseCase: RetrieveActiveParkingActionsUseCase,
  val isFeatureEnableUseCase: IsFeatureEnableUseCase,
  val checkIfUserLoggedInUseCase: CheckIfUserLoggedInUseCase
) : BaseViewModel() {

  /**
   * Set by the fragment's click listeners; the fragment forwards each one to its host as a
   * fragment result.
   */
  val events = SingleLiveEvent<LicensePlateEntryModeEvent>()

  /**
   * Holds no value until applyExtras runs, and the booking area it receives may itself be null.
   */
  val selectedService: MutableLiveData<Service?> = MutableLiveData()

  /**
   * Any extras other than PdpExtras, null included, throw IllegalArgumentException.
   */
  override fun applyExtras(extras: Extras?) {
    val pdpExtras = (extras as? PdpExtras)
      ?: throw IllegalArgumentException("Invalid extra passed for LicensePlateEnterViewModel")
    selectedService.value = pdpExtras.serviceSelection.getBookingArea()
  }
}
