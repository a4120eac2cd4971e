/*
 * Supplies a value for the language activity on invoke. caseIndex 0 returns its viewModelFactory,
 * and any other index builds a new LanguagesAdapter wired to the activity's adapter listener.
 */
package account.settings.language

import com.mitavik.account.ui.settings.LanguageActivity
import com.mitavik.account.ui.settings.LanguageActivityAdapterListener
import com.mitavik.account.ui.settings.adapters.LanguagesAdapter

class LanguageActivityProvider(val activity: LanguageActivity, val caseIndex: Int) : () -> Any {
    override fun invoke(): Any {
        when(caseIndex) {
            0 -> {
                return activity.viewModelFactory
            }
            else -> {
                return LanguagesAdapter(LanguageActivityAdapterListener(activity))
            }
        }
    }
}
