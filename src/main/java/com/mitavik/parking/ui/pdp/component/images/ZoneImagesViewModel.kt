/*
 * Turns the PDP extras into a list of zone image UI models and publishes it through images, which
 * the two image fragments observe.
 */
package com.mitavik.parking.ui.pdp.component.images

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.models.service.ServiceSelection
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.customview.images.ZoneImageUiModel
import com.mitavik.parking.ui.pdp.PdpExtras

class ZoneImagesViewModel : BaseViewModel() {

    val images = MutableLiveData<List<ZoneImageUiModel>>()

    override fun onExtrasReceived(extras: Extras?) {
        // Null extras, or extras that are not PdpExtras, throw IllegalArgumentException.
        val serviceSelection = (extras as? PdpExtras)?.serviceSelection
            ?: throw IllegalArgumentException("Invalid extra passed to ZoneImagesViewModel")

        // A reservation takes its images from the booking zone, or an empty list when there is no
        // zone. Any other selection uses the service's own images. Only each image's url is kept.
        images.value = if (serviceSelection is ServiceSelection.FromReservation) {
            serviceSelection.service.bookingZone?.images.orEmpty()
        } else {
            serviceSelection.service.images
        }.map { ZoneImageUiModel(it.url) }
    }
}
