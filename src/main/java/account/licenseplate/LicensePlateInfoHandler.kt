/*
 * Routes callbacks for the license plate recognition info screen. A kind-0 instance reacts to
 * screen events by opening the event's link or finishing the activity. Any other kind turns a
 * close click into a Close event set on the view model's events, so closing goes through that
 * value rather than calling finish() here.
 */
package account.licenseplate

import android.content.Intent
import android.net.Uri
import android.view.View
import com.mitavik.account.ui.licenseplate.LicensePlateRecognitionInfoActivity
import com.mitavik.account.ui.licenseplate.LicensePlateRecognitionInfoEvent
import com.mitavik.account.ui.licenseplate.LicensePlateRecognitionInfoViewModel

// kind 0 handles screen events, any other kind handles the close click.
class LicensePlateInfoHandler(@JvmField val host: LicensePlateRecognitionInfoActivity, @JvmField val kind: Int) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val event = value as LicensePlateRecognitionInfoEvent
                when (event) {
                    is LicensePlateRecognitionInfoEvent.ShowMoreInformation -> {
                        // The generic VIEW action with the link as data lets the system choose the
                        // app that handles that URI.
                        val intent = Intent("android.intent.action.VIEW").setData(Uri.parse(event.link))
                        host.startActivity(intent)
                    }
                    LicensePlateRecognitionInfoEvent.Close -> host.finish()
                }
            }
            else -> {
                // The clicked view is only cast, never used.
                val view = value as View
                host.viewModel.events.value = LicensePlateRecognitionInfoEvent.Close
            }
        }
    }
}
