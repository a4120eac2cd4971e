/*
 * Handles two activity callbacks by kind. Kind 0 fills a banner's title, message and button text
 * from string resources picked by the banner type, and any other kind reacts to events. A GoToEp
 * event opens its url with an ACTION_VIEW intent, so the system picks the app that shows it.
 */
package app.obvenex

import android.content.Intent
import android.net.Uri
import com.mitavik.core.R
import com.mitavik.core.domain.usecases.migration.SunsetBannerType
import com.mitavik.core.presentation.obvenex.ObveNexActivity
import com.mitavik.core.presentation.obvenex.ObveNexEvent

class ObveNexHandler(val activity: ObveNexActivity, private val kind: Int) : (Any?) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(p1: Any?) {
    when(kind) {
      0 -> {
        with(activity) {
          // Null, or any type other than PL, PN and PM_BE, throws NoWhenBranchMatchedException
          // before any text is set.
          val it = p1 as SunsetBannerType?
          binding.run {
            // All three texts switch on the same type, so they always come from one matching set.
            // For example, PM_BE yields the pm_be title, body and button strings, while PN uses
            // the hardcoded_view strings.
            titleText.text = activity.getString(
         	  when (it) {
		    SunsetBannerType.PL -> R.string.ep_sunset_banner_pl_title
		    SunsetBannerType.PN -> R.string.ep_hardcoded_view_title
		    SunsetBannerType.PM_BE -> R.string.ep_sunset_banner_pm_be_title
		    else -> throw NoWhenBranchMatchedException()
		  }
		)

		messageText.text = activity.getString(
		  when (it) {
		    SunsetBannerType.PL -> R.string.ep_sunset_banner_pl_body
		    SunsetBannerType.PN -> R.string.ep_hardcoded_view_subtitle
		    SunsetBannerType.PM_BE -> R.string.ep_sunset_banner_pm_be_body
		    else -> throw NoWhenBranchMatchedException()
		  }
		)

		button.text = activity.getString(
		  when (it) {
		    SunsetBannerType.PL -> R.string.ep_sunset_banner_pl_button
		    SunsetBannerType.PN -> R.string.ep_hardcoded_view_button
		    SunsetBannerType.PM_BE -> R.string.ep_sunset_banner_pm_be_button
		    else -> throw NoWhenBranchMatchedException()
		  }
		)
            }
          }
      }
      else -> {
        with(activity) {
          // If no installed app can handle the view intent, startActivity throws
          // ActivityNotFoundException.
          when (val it = p1 as ObveNexEvent) {
            is ObveNexEvent.GoToEp -> startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(it.url) })
          }
        }
      }
    }
    }
}
