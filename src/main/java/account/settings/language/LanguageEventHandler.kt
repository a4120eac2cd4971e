/*
 * Handles one language-screen callback chosen by caseIndex. Index 0 ignores its argument and runs
 * the activity's back handling. Other indices cast the argument to LanguageEvent, then either
 * relaunch the app or load setting items into the activity's adapter.
 */
package account.settings.language

import android.content.Intent
import com.mitavik.account.ui.settings.LanguageActivity
import com.mitavik.account.ui.settings.LanguageEvent

class LanguageEventHandler(val activity: LanguageActivity, val caseIndex: Int) : (Any) -> Any {
    override fun invoke(it: Any): Any {
        when(caseIndex){
            0-> {
                activity.onBackPressed()
            }
            else -> {
                when (val event = it as LanguageEvent) {
                    is LanguageEvent.RestartApp -> {
                        val intent =
                            activity.packageManager.getLaunchIntentForPackage(activity.packageName)
                        // finishAffinity closes this task's activities before CLEAR_TOP and
                        // NEW_TASK start the package's launch intent. If the package has no launch
                        // intent, nothing happens.
                        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent?.let {
                            activity.finishAffinity()
                            activity.startActivity(it)
                        }
                    }
                    is LanguageEvent.LoadSettingItems -> activity.adapter.submitList(event.items)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        return Unit
    }
}
