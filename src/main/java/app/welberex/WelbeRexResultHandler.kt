/*
 * Dispatches callbacks for an excluded-zone result activity by kind. Kind 0 drives loading and
 * kind 4 shows results. Kind 2 handles error, close and point-of-interest search events. Kind 1
 * saves a picked zone and posts Close to the view model's events, and the last kind posts Close on
 * a view click. The container's child indices tie these branches together: 4 shows child 0, a true
 * loading value shows child 1, and an error shows child 2.
 */
package app.welberex

import android.view.View
import androidx.core.view.isVisible
import com.mitavik.account.ui.models.vehicle.excluded.ExcludedZoneResultUiModel
import com.mitavik.account.ui.vehicles.excluded.result.WelbeRexResultActivity
import com.mitavik.account.ui.vehicles.excluded.result.WelbeRexResultEvent
import com.mitavik.account.ui.vehicles.excluded.result.PointOfInterestSearchAction
import com.mitavik.core.domain.models.vehicle.VehicleBlacklistZone
import com.mitavik.core.error.getErrorMessage
import app.callbacks.TaskRunner
import app.handlers.ActionInvoker

class WelbeRexResultHandler(val activity: WelbeRexResultActivity, private val kind: Int) : (Any?) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(p1: Any?) {
    when(kind) {
      0 -> {
        with(activity) {
          val isLoading = p1 as Boolean
          binding.run {
            // Only a true value switches the container. False hides the bar but leaves the current
            // child showing, so the list and error branches set their own child.
            if (isLoading) {
              container.displayedChild = 1
            }
            loadingBar.root.isVisible = isLoading
          }
        }
      }
      1 -> {
        with(activity) {
          val zone = p1 as ExcludedZoneResultUiModel.Zone
          viewModel.run {
            // The zone is saved first, and Close is posted afterwards. postValue hands the event
            // to the main thread later, so the close never comes before the update call.
            updateVehicleBlacklistZonesUseCase.updateBlacklistZone(VehicleBlacklistZone(zone.signageCode, zone.name))
            events.postValue(WelbeRexResultEvent.Close)
          }
        }
      }
      2 -> {
        with(activity) {
          when (val event = p1 as WelbeRexResultEvent) {
            is WelbeRexResultEvent.ShowError -> {
              val retryAction = PointOfInterestSearchAction(this)
              // The error view is shown before its message and retry action are set on it.
              binding.container.displayedChild = 2
              val message = getErrorMessage(this, event.error, false)
              binding.errorView.show(message, ActionInvoker(retryAction, 6))
            }
            WelbeRexResultEvent.Close -> finish()
            WelbeRexResultEvent.ShowPointOfInterestSearch -> {
              resultLauncher.launch(navigation.externalSteps.searchPointOfInterestIntent())
            }
          }
        }
      }
      3 -> {
        with(activity) {
          val header = p1 as String
          binding.run {
            headerTextView.text = header
          }
        }
      }
      4 -> {
        with(activity) {
          val results = p1 as List<ExcludedZoneResultUiModel>
          binding.container.displayedChild = 0
          adapterDelegate.value.submitList(results, TaskRunner(17, this, results))
        }
      }
      else -> with(activity) {
          // The clicked view is ignored. Closing goes through the view model's events instead of
          // calling finish directly.
          val view = p1 as View
          viewModel.events.postValue(WelbeRexResultEvent.Close)
        }
    }
  }
}
