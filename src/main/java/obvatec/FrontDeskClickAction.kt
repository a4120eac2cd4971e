/*
 * Routes front-desk actions to the activity's view model event stream. Both navigation cases post
 * a destination event first. Unless keepScreenOpen is set, they then post Close, so observers
 * receive the navigation before the close. The remaining case hands an event to the activity's
 * static handler.
 */
package obvatec

import com.mitavik.onboarding.ui.registration.obvatec.ObvaTecFrontDeskActivity
import com.mitavik.onboarding.ui.registration.obvatec.ObvaTecFrontDeskEvent

/**
 * caseIndex 0 opens EasyPark, 1 opens login, and any other value forwards p1 to handleEvent. In
 * that case p1 must be a ObvaTecFrontDeskEvent or the cast throws.
 */
class FrontDeskClickAction(private val activity: com.mitavik.onboarding.ui.registration.obvatec.ObvaTecFrontDeskActivity, private val caseIndex: Int) :
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when(caseIndex) {
            0 -> {
                val viewModel = activity.viewModel
                // The migration configuration supplies the destination carried by the first event.
                val configuration = viewModel.migrationConfigurationUseCase.execute()
                val event = ObvaTecFrontDeskEvent.GoToEasyPark(configuration.destination)
                val events = viewModel.events
                events.setValue(event)
                // keepScreenOpen decides whether the front-desk screen stays behind the screen
                // opened next.
                if (!viewModel.keepScreenOpen) {
                    events.setValue(ObvaTecFrontDeskEvent.Close)
                }
            }
            1 -> {
                val viewModel = activity.viewModel
                val events = viewModel.events
                events.setValue(ObvaTecFrontDeskEvent.GoToLogin)
                if (!viewModel.keepScreenOpen) {
                    events.setValue(ObvaTecFrontDeskEvent.Close)
                }
            }
            else ->ObvaTecFrontDeskActivity.handleEvent(
                activity,
                p1 as ObvaTecFrontDeskEvent,
            )
        }
    }
}
