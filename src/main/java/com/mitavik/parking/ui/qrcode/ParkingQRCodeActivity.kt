/*
 * Shows a QR code for a vehicle or an access device. The activity reads a "qr_parameter"
 * parcelable extra, converts it to a domain QRCodeParameter and passes it to the view model. It
 * then renders whatever the view model's LiveData emits. viewStateOptions acts as a three-way
 * switch: child 0 holds the code, child 1 the loading view and child 2 the error view. Back
 * presses go out as a GoBack event and come back in through handleEvent.
 */
package com.mitavik.parking.ui.qrcode

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.core.utils.loadQR
import com.mitavik.parking.R
import com.mitavik.parking.databinding.ActivityParkingQrCodeBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.domain.model.qrcode.QRCodeParameter
import com.mitavik.parking.ui.model.QRCodeParameterParcelable
import com.mitavik.parking.ui.model.QRCodeUiModel
import javax.inject.Inject

class ParkingQRCodeActivity : BaseActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    internal val viewModel: ParkingQRCodeViewModel by viewModels { viewModelFactory }

    lateinit var binding: ActivityParkingQrCodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so the lateinit factory is set before the view model is first
        // resolved below.
        ParkingApplication.appComponent(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityParkingQrCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding) {
            setupToolbar(
                this@ParkingQRCodeActivity,
                qrCodeToolbar.toolbar,
                getString(R.string.parking_pdp_qrcode_viewer_title),
                mode = ToolbarButtonMode.BACK,
                onBackClick = ::handleToolbarLeftButton
            )

            qrCodeBackButton.setOnClickListener {
                finish()
            }

            // Only true changes the view. The QR code and error handlers are what switch away from
            // the loading child.
            viewModel.loading.observe(this@ParkingQRCodeActivity, ::handleLoadingView)
            viewModel.events.observe(this@ParkingQRCodeActivity) { handleEvent(event = it) }
            // Both variants supply a string that is encoded as the QR image. The reference variant
            // encodes its reference text.
            viewModel.qrCodeUiModel.observe(this@ParkingQRCodeActivity) {
                showQrCode(
                    when (it) {
                        is QRCodeUiModel.QRCode -> it.code
                        is QRCodeUiModel.QRCodeReferenceUiModel -> it.reference
                    }
                )
            }

            // A missing extra gives null, which makes the activity throw instead of showing an
            // empty screen.
            val parcelable = intent.getParcelableExtra<QRCodeParameterParcelable>("qr_parameter")
            val qrCodeParameter: QRCodeParameter = when (parcelable) {
                is QRCodeParameterParcelable.FromVehicleParcelable -> {
                    QRCodeParameter.FromVehicle(
                        vehicleId = parcelable.vehicleId
                    )
                }

                is QRCodeParameterParcelable.FromAccessDevice -> {
                    QRCodeParameter.FromAccessDevice(
                        vehicleId = parcelable.vehicleId,
                        signageCode = parcelable.signageCode
                    )
                }

                null -> {
                    throw IllegalArgumentException("Invalid parameter passed to ParkingQRCodeActivity")
                }
            }
            // The parcelable is converted here, so the view model only ever receives the domain
            // type.
            viewModel.handleExtras(ParkingQRCodeExtras(parameter = qrCodeParameter))
        }
    }

    /**
     * The system back press does not finish directly. It posts GoBack, and the observer then calls
     * super.onBackPressed in handleEvent.
     */
    override fun onBackPressed() {
        viewModel.events.value = ParkingQRCodeEvent.GoBack
    }

    /**
     * The toolbar back button and qrCodeBackButton close the screen directly and skip the GoBack
     * event.
     */
    private fun handleToolbarLeftButton(button: View) {
        finish()
    }

    private fun handleLoadingView(isLoading: Boolean) {
        if (isLoading) {
            binding.viewStateOptions.displayedChild = 1
        }
    }

    fun showQrCode(qrCode: String) {
        binding.viewStateOptions.displayedChild = 0

        // The QR code is drawn as a square whose side comes from a pixel dimension resource. It is
        // loaded within the activity's lifecycleScope.
        val dimension = resources.getDimensionPixelSize(R.dimen.qr_code_size)
        binding.qrCodeImage.loadQR(
            lifecycleScope = lifecycleScope,
            encoded = qrCode,
            dimension = dimension
        )
    }

    private fun handleEvent(event: ParkingQRCodeEvent) {
        when (event) {
            ParkingQRCodeEvent.GoBack -> {
                super.onBackPressed()
            }

            is ParkingQRCodeEvent.ShowError -> {
                binding.viewStateOptions.displayedChild = 2

                // Backend error details are left out of the message shown to the user.
                val errorMessage = getErrorMessage(this, event.error, withBackendError = false)
                binding.errorView.showError(errorMessage, LoadAccessDevicesAction(this))
            }
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
