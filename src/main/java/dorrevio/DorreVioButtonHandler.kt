package dorrevio

import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.utils.resolveText
import com.mitavik.parking.ui.pdp.component.disabled.DorreVioButtonEvent
import com.mitavik.parking.ui.pdp.component.disabled.DorreVioButtonFragment
import com.mitavik.parking.ui.pdp.component.disabled.DorreVioButtonUiModel

/**
 * Serves two callbacks, chosen by variant: 0 renders a DorreVioButtonUiModel, any other value
 * handles a DorreVioButtonEvent. Input of the wrong type for the variant throws
 * ClassCastException.
 */
public class DorreVioButtonHandler(
    public val fragment: DorreVioButtonFragment,
    public val variant: Int,
) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    when (variant) {
      0 -> {
        val uiModel = (p1 as DorreVioButtonUiModel)
        // Each emission sets visibility, text and enabled state again, so the latest model fully
        // replaces the earlier view state.
        fragment.binding.pdpMigrationButton.setVisible(visible = uiModel.isButtonVisible)
        fragment.binding.pdpMigrationButton.setText(uiModel.label.resolveText(fragment.requireContext()))
        fragment.binding.migrationCompletedPdpText.setVisible(visible = uiModel.isLabelVisible)
        fragment.binding.pdpMigrationButton.setEnabled(uiModel.isButtonEnabled)
        fragment.binding.migrationCompletedPdpText.setText(uiModel.footerText.resolveText(fragment.requireContext()))
      }
      else -> {
        val event = (p1 as DorreVioButtonEvent)
        when (event) {
          is DorreVioButtonEvent.Refresh -> {
              val viewModel = fragment.prerequisiteViewModel
              // Parking actions in the zone of the event's signage code
              val parkingActions = viewModel.retrieveAllParkingActionsUseCase.retrieveAllParkingActions()
                  .filter { it.zone?.signageCode == event.signageCode }
              // The selection is checked again only once the page no longer needs the user's action:
              // reloading a page that is still disabled makes a new button, whose resume asks again.
              if (!viewModel.requiresUserAction(parkingActions.isNotEmpty())) {
                  viewModel.parkingSelection?.let(viewModel::setSelectedParking)
              }
          }

          DorreVioButtonEvent.OpenNewFrontDesk -> {
              fragment.startActivity(fragment.parkingNavigation.externalSteps.createNewFrontDeskIntent())
          }
        }

      }
    }
  }
}
