package app.allaren.handlers

import com.mitavik.account.ui.paymentmethod.allaren.DorreNexAccountActivity

// kind 0 supplies the view model factory, any other kind closes the activity
class DorreNexActivityProvider(val activity: DorreNexAccountActivity, val kind: Int) : Function0<Any> {
    /**
     * Any kind but 0 finishes the activity and returns Unit, not a factory.
     */
    override fun invoke(): Any = when (kind) {
        0 -> activity.viewModelFactory
        else -> {
            activity.finish()
            Unit
        }
    }

}
