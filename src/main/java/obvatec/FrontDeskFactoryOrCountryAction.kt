/*
 * Fills two unrelated no-argument slots, chosen by caseIndex. Case 0 is a click action: it posts
 * GoToCountrySelection and, unless keepScreenOpen is set, Close, then returns Unit. Every other
 * index supplies the activity's viewModelFactory. The return type is Any, so callers must cast the
 * result.
 */
package obvatec

import com.mitavik.onboarding.ui.registration.obvatec.ObvaTecFrontDeskActivity
import com.mitavik.onboarding.ui.registration.obvatec.ObvaTecFrontDeskEvent

class FrontDeskFactoryOrCountryAction(private val activity: ObvaTecFrontDeskActivity, private val caseIndex: Int) :
    () -> Any {
    override operator fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                val viewModel = activity.viewModel
                val events = viewModel.events
                events.setValue(ObvaTecFrontDeskEvent.GoToCountrySelection)
                if (!viewModel.keepScreenOpen) {
                    events.setValue(ObvaTecFrontDeskEvent.Close)
                }
                return Unit
            }
            else -> {
                return activity.viewModelFactory
            }
        }
    }
}
