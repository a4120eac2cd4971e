/*
 * Returns values for the result activity by kind. Kind 0 gives its view model factory, and any
 * other kind builds a new result adapter wired to WelbeRexResultHandler kind 1, which saves the
 * picked zone.
 */
package app.welberex

import com.mitavik.account.ui.vehicles.excluded.result.WelbeRexResultActivity
import com.mitavik.account.ui.vehicles.excluded.result.WelbeRexResultAdapter

class WelbeRexResultProvider(val activity: WelbeRexResultActivity, private val kind: Int) : () -> Any? {
  override operator fun invoke(): Any? {
    return when(kind) {
      0 -> {
        with(activity) {
          viewModelFactory
        }
      }
      else -> {
        with(activity) {
          WelbeRexResultAdapter(WelbeRexResultHandler(activity, 1))
        }
      }
    }
  }
}
