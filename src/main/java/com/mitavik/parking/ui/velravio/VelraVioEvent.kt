/*
 * Models the one-off events of the VelraVio flow as a sealed hierarchy, so a when over them can be
 * exhaustive without an else branch. Objects carry no data. The other events carry what the screen
 * needs, such as date limits, a URL, or the service and price to confirm.
 */
package com.mitavik.parking.ui.velravio

import com.mitavik.core.domain.models.velravio.TelcoPriceModel
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimeLimit
import java.util.Date

sealed class VelraVioEvent {

    object CloseVelraVioFlow : VelraVioEvent()

    object GoToPreviousScreen : VelraVioEvent()

    object ShowContentFailedError : VelraVioEvent()

    data class OpenModifyDateDialog(
        val selectedDate: Date?,
        val maxTime: DateTimeLimit
    ) : VelraVioEvent()

    /**
     * The url is nullable, but VelraVioActionCallback only sends non-null urls.
     */
    class DisplayInAppUrl(val url: String?) : VelraVioEvent()

    data class RedirectTelcoExternalLink(val url: String) : VelraVioEvent()

    data class ShowConfirmationDialog(
        val service: Service,
        val vehicleLicensePlate: String?,
        val country: String?,
        val telcoPriceModel: TelcoPriceModel
    ) : VelraVioEvent()

    /**
     * Unlike the data classes, this class and DisplayErrorDialog compare by identity, so two
     * instances with the same exception are not equal.
     */
    class CloseConfirmationDialogAndDisplayErrorDialog(
        val exception: Exception? = null
    ) : VelraVioEvent()

    /**
     * The exception defaults to null, and the dialog stays non-dismissable unless true is passed.
     */
    class DisplayErrorDialog(val exception: Exception? = null, val dismissable: Boolean = false) : VelraVioEvent()
}
