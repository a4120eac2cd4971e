/*
 * Holds the QR code screen state. handleExtras checks the extras, then either builds a QR
 * reference straight from a vehicle id or fetches an access device on the IO dispatcher. Results
 * land in qrCodeUiModel, failures become one-off ShowError events, and loading brackets each
 * fetch. handleExtras must run before extra is read anywhere, including by
 * LoadAccessDevicesAction.
 */
package com.mitavik.parking.ui.qrcode

import androidx.lifecycle.MutableLiveData
import app.helpers.CommonHelpers
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.parking.AccessDeviceType
import com.mitavik.core.domain.usecases.parking.RetrieveAccessDeviceUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.parking.domain.model.qrcode.QRCodeParameter
import com.mitavik.parking.ui.model.QRCodeUiModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ParkingQRCodeViewModel(
    private val retrieveAccessDeviceUseCase: RetrieveAccessDeviceUseCase,
    private val coroutineContextProvider: CoroutineContextProvider,
) : BaseViewModel() {

    val events = SingleLiveEvent<ParkingQRCodeEvent>()
    val qrCodeUiModel = MutableLiveData<QRCodeUiModel>()
    val loading = MutableLiveData<Boolean>()
    /**
     * Set only by handleExtras; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var extra: ParkingQRCodeExtras

    override fun handleExtras(extras: Extras?) {
        // Null or any other Extras subtype fails fast here instead of leaving extra unset.
        this.extra = extras as? ParkingQRCodeExtras
            ?: throw IllegalArgumentException("Invalid extra passed to ParkingQRCodeViewModel")

        when (val parameter = this.extra.parameter) {
            is QRCodeParameter.FromAccessDevice -> loadAccessDevices(parameter.signageCode, parameter.vehicleId)
            is QRCodeParameter.FromVehicle -> qrCodeUiModel.postValue(
                QRCodeUiModel.QRCodeReferenceUiModel(CommonHelpers.concatLongString(parameter.vehicleId, "PNG_"))
            )
        }
    }

    fun loadAccessDevices(signageCode: String, vehicleId: Long) {
        launch {
            loading.value = true

            val resource = withContext(coroutineContextProvider.ioDispatcher) {
                retrieveAccessDeviceUseCase.retrieveAccessDevice(
                    idNumber = vehicleId,
                    signageCode = signageCode,
                )
            }

            // Only SUCCESS and ERROR are handled; any other state throws before loading is
            // cleared.
            when (resource.state) {
                ResourceStatus.SUCCESS -> {
                    // A null value or an UNKNOWN device type posts nothing, so the previous UI
                    // model stays shown.
                    resource.value?.let { accessDevice ->
                        when (accessDevice.type) {
                            AccessDeviceType.QRCODE -> qrCodeUiModel.postValue(QRCodeUiModel.QRCode(accessDevice.code))
                            AccessDeviceType.UNKNOWN -> {
                            }
                        }
                    }
                }
                ResourceStatus.ERROR -> events.value = ParkingQRCodeEvent.ShowError(resource.error)
                else -> throw IllegalStateException()
            }

            // qrCodeUiModel uses postValue, which is delivered later, so observers can see loading
            // go false before the new model arrives.
            loading.value = false
        }
    }
}
