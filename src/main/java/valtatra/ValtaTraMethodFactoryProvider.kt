package valtatra

import com.mitavik.account.ui.legacypaymentmethod.ValtaTraMethodActivity

/**
 * Auto generated wrapper for lambda passed as a parameter.
 */
class ValtaTraMethodFactoryProvider(
    val _this: ValtaTraMethodActivity,
    val branchIndex: Int
) : () -> Any {
    /**
     * Both branches return the activity's viewModelFactory, so branchIndex has no effect.
     */
    override fun invoke(): Any = when (branchIndex) {
        0 ->
            _this.viewModelFactory
        else ->
            _this.viewModelFactory
    }
}
