/*
 * Returns the presentation's viewModelFactory for every kind, so kind never changes the result.
 */
package upsell.membership

import com.mitavik.parking.ui.upsell.dialog.membership.MembershipUpSellPresentation

class PresentationFieldProvider(
    val presentation: MembershipUpSellPresentation,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> presentation.viewModelFactory
        1 -> presentation.viewModelFactory
        2 -> presentation.viewModelFactory
        else -> presentation.viewModelFactory
    }
}
