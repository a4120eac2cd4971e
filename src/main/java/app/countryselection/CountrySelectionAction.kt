/*
 * Returns one of two results for a country selection activity: index 0 yields its
 * viewModelFactory, and any other index finishes the activity.
 */
package app.countryselection

import com.mitavik.onboarding.ui.registration.countryselection.CountrySelectionActivity

/**
 * No-argument callbacks of [CountrySelectionActivity]; [caseIndex] selects which one runs.
 */
class CountrySelectionAction(
    val activity: CountrySelectionActivity,
    val caseIndex: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> activity.viewModelFactory
            else -> {
                activity.finish()
            }
        }
    }
}
