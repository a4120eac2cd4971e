/*
 * Turns incoming values into more-actions state: flag 0 maps a favorite Boolean to a UI model, and
 * any other flag updates the view model's favorite state.
 */
package app.pdp.moreactions

import com.mitavik.core.domain.models.parking.FavoriteService
import com.mitavik.parking.ui.model.MoreActionsUiModel
import com.mitavik.parking.ui.pdp.component.moreactions.MoreActionsViewModel

internal class MoreActionsUiModelFunction(
  val viewModel: MoreActionsViewModel,
  val flag: Int,
) : (Any?) -> Any {
  override fun invoke(input: Any?): Any =
    if (flag == 0) {
      // The input must be a Boolean. Directions are shown only when a coordinate exists and
      // reports non-zero values.
      MoreActionsUiModel(
        isFavoriteService = input as Boolean,
        showDirections =
          viewModel.service.coordinate?.hasNonZeroCoordinates() == true,
      )
    } else {
      // Combined values: the signage code first, then the list of favorite services.
      val combined =
        input as Array<*>
      val signageCode = combined.getOrNull(0) as? String
      val favoriteServices = (combined.getOrNull(1) as? List<*>)?.filterIsInstance<FavoriteService>()
      // A missing or mistyped entry leaves the state unchanged. For example, code "A" with a
      // favorite whose identifier is "A" sets true.
      if (signageCode != null && favoriteServices != null) {
        val isFavorite =
          favoriteServices.isNotEmpty() &&
            favoriteServices.any { service -> service.objectIdentifier == signageCode }
        viewModel.isFavorite = isFavorite
        viewModel.favoriteEnabled.setValue(isFavorite)
      }
      Unit
    }
}
