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
        val p1 = (p1 as DorreVioButtonUiModel)
        val it = (p1 as DorreVioButtonUiModel)
        // Each emission sets visibility, text and enabled state again, so the latest model fully
        // replaces the earlier view state.
        fragment.getBinding().pdpMigrationButton.setVisible(visible = it.isButtonVisible)
        fragment.getBinding().pdpMigrationButton.setText(resolveText(uiModel = it.label,
            context = fragment.requireContext()))
        fragment.getBinding().migrationCompletedPdpText.setVisible(visible = it.isLabelVisible)
        fragment.getBinding().pdpMigrationButton.setEnabled(it.isButtonEnabled)
        fragment.getBinding().migrationCompletedPdpText.setText(resolveText(uiModel = it.footerText,
            context = fragment.requireContext()))
      }
      else -> {
        val p1 = (p1 as DorreVioButtonEvent)
        when (p1 as DorreVioButtonEvent) {
          is DorreVioButtonEvent.Refresh -> {
              val viewModel = fragment.getPrerequisiteViewModel()
              // Parking actions whose zone has no external id
              val parkingActions = viewModel.parkingActions.get().filter { it.zone?.externalId == null }
              // Passes true only when at least one parking action has no zone external id. An
              // empty list passes false.
              val handled = viewModel.checkPrerequisites(parkingActions.isNotEmpty())
              val parkingSelection = viewModel.parkingSelection
              // The selection is refreshed only when the prerequisites were not handled and a
              // selection exists.
              if (!handled && parkingSelection != null) {
                  viewModel.refreshSelection()
              }
          }

          DorreVioButtonEvent.OpenNewFrontDesk -> {
              fragment.startActivity(fragment.parkingNavigation.getExternalSteps().createNewFrontDeskIntent())
          }
        }

      }
    }
  }
}
