/*
 * Returns the fragment's viewModelFactory for every caseIndex, since both branches are identical.
 * The property is read each time invoke runs rather than captured at construction, so it must
 * already hold a factory when the supplier is called.
 */
package dorrenex.callbacks

import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.onboarding.ui.registration.paymentmethods.dorrenex.DorreNexOnboardingStep1Fragment

// caseIndex selects which of the bundled callbacks this instance runs.
@Suppress("UNUSED_PARAMETER")
class DorreNexStep1FactorySupplier(
    val fragment: DorreNexOnboardingStep1Fragment,
    val caseIndex: Int
) : Function0<ViewModelFactory> {

    

    override fun invoke(): ViewModelFactory {
        when (caseIndex) {
            0 -> {
                return fragment.viewModelFactory
            }
            else -> {
                return fragment.viewModelFactory
            }
        }
    }
}
