/*
 * Reacts to values observed by ForceUpdateActivity, chosen by the type fixed at construction: type
 * 0 opens a store link from a GoToStore event, and any other type writes the minimum allowed
 * version into the subtitle.
 */
package forceupdate

import android.content.Intent
import android.net.Uri
import com.mitavik.core.R
import com.mitavik.core.presentation.forceUpdate.ForceUpdateActivity
import com.mitavik.core.presentation.forceUpdate.ForceUpdateEvent

/**
 * Observer for [ForceUpdateActivity].
 * [type] 0 handles a [ForceUpdateEvent], any other value shows the minimum allowed version.
 */
class ForceUpdateEventHandler(val activity: ForceUpdateActivity, val type: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val event = value as ForceUpdateEvent
                when (event) {
                    is ForceUpdateEvent.GoToStore -> {
                        // An ACTION_VIEW intent with the link's Uri lets the system pick the app
                        // that opens it.
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(event.link)
                        activity.startActivity(intent)
                    }
                }
            }
            else -> {
                // The version may be null and fills the format argument of the subtitle string.
                val minVersion = value as String?
                activity.binding.subtitle.text =
                    activity.getString(R.string.minimum_version_allowed_subtitle, minVersion)
            }
        }
    }
}
