package app.welleto.callbacks

import com.mitavik.account.ui.welleto.WelleToOfferActivity

/**
 * No-argument callback of [WelleToOfferActivity]; [kind] 0 and 1 provide the view model
 * factory, anything else confirms the membership change.
 */
class WelleToFactoryProvider(
    @JvmField val activity: WelleToOfferActivity,
    @JvmField val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            // Kinds 0 and 1 both return the same factory.
            0 -> activity.viewModelFactory
            1 -> activity.viewModelFactory
            else -> {
                // Confirms the change; Unit is returned only to satisfy the Any return type.
                activity.welleToViewModel.onConfirmedMembershipChange()
                Unit
            }
        }
    }
}
