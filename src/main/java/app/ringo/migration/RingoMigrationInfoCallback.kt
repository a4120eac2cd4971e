/*
 * Mode-selected callback for the migration info bottom sheet. A close click posts a Close event to
 * the view model. A received event either fills the sheet's title and body or dismisses the sheet.
 * A clicked link opens its URL. The body text gets a new mode 2 instance of this class as its link
 * handler, so link clicks come back through the same class.
 */
package app.ringo.migration

import android.view.View
import com.mitavik.core.presentation.extensions.openUrl
import com.mitavik.core.presentation.extensions.setHtmlTextWithLinks
import com.mitavik.core.presentation.fragments.migration.RingoMigrationInfoBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.migration.RingoMigrationInfoBottomSheetEvent
import com.mitavik.core.presentation.utils.resolveText

/**
 * Mode 0 handles a close click, mode 1 handles a view model event,
 * any other mode opens a clicked link.
 */
class RingoMigrationInfoCallback(
    private val fragment: RingoMigrationInfoBottomSheetDialogFragment,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                value as View
                // The sheet is not dismissed here; dismissal happens only in the Close branch of
                // the event handling.
                fragment.viewModel.event.setValue(RingoMigrationInfoBottomSheetEvent.Close)
            }
            1 -> {
                when (val event = value as RingoMigrationInfoBottomSheetEvent) {
                    is RingoMigrationInfoBottomSheetEvent.LoadMigrationInfo -> {
                        val binding = fragment.binding
                        // requireContext throws if the fragment is no longer attached when the
                        // event arrives.
                        binding.descriptionText.text = event.migrationInfo.title.resolveText(
                            fragment.requireContext()
                        )
                        fragment.binding.migrationInfoBody.setHtmlTextWithLinks(
                            event.migrationInfo.body.resolveText(fragment.requireContext()),
                            onClickActionSpan = RingoMigrationInfoCallback(fragment, 2)
                        )
                    }
                    is RingoMigrationInfoBottomSheetEvent.Close -> {
                        fragment.dismiss()
                    }
                }
            }
            else -> {
                // The value is cast to String, so any other type of value throws.
                val url = value as String
                fragment.requireContext().openUrl(url)
            }
        }
    }
}
