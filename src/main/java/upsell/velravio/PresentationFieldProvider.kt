/*
 * Returns the presentation's view model factory when invoked, typed as Any; each kind yields that
 * same value, read afresh on every call.
 */
package upsell.velravio

import com.mitavik.parking.ui.upsell.dialog.velravio.VelraVioConfirmParkingUpSellPresentation

class PresentationFieldProvider(val presentation: VelraVioConfirmParkingUpSellPresentation, val kind: Int) :
    Function0<Any?> {
    override fun invoke(): Any =
        when (kind) {
            0 -> presentation.viewModelFactory
            1 -> presentation.viewModelFactory
            else -> presentation.viewModelFactory
        }
}
