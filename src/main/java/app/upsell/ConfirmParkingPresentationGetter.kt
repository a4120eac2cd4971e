/*
 * Supplies the presentation's view model factory as an untyped value, and every kind, whether 0, 1
 * or any other, returns the same factory.
 */
package app.upsell

import com.mitavik.parking.ui.upsell.dialog.pdp.ConfirmParkingUpSellPresentation

class ConfirmParkingPresentationGetter(
    private val presentation: ConfirmParkingUpSellPresentation,
    private val kind: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> presentation.viewModelFactory
            1 -> presentation.viewModelFactory
            else -> presentation.viewModelFactory
        }
    }
}
