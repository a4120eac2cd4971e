/*
 * Runs one of two actions picked by the mode given at construction: mode 0 sends the activity
 * back, and any other mode opens the screen for the chosen custom view.
 */
package app.customviews

import android.content.Intent
import com.mitavik.core.presentation.screens.designsystem.BannerActivity
import com.mitavik.core.presentation.screens.designsystem.CustomViewUiModel
import com.mitavik.core.presentation.screens.designsystem.CustomViewsActivity

internal class CustomViewsActionHandler(
    private val activity: CustomViewsActivity,
    private val mode: Int,
) : (Any) -> Unit {
    // Mode 0 handles the back navigation click, any other mode a selected custom view.
    override fun invoke(value: Any) {
        when (mode) {
            0 -> activity.onBackPressed()
            else ->
                when (value as CustomViewUiModel) {
                    CustomViewUiModel.BANNER ->
                        activity.startActivity(
                            Intent(activity, BannerActivity::class.java),
                        )
                }
        }
    }
}
