/*
 * Dispatches callbacks for a result activity by a kind fixed at construction. Kinds 0 and 1 finish
 * the activity on a view click, kind 2 toggles the loading layout, kind 3 swaps in a new result
 * fragment, and any other kind handles result events such as Close. Each branch casts its argument
 * to the type it expects, so a value of the wrong type throws ClassCastException.
 */
package app.dranozo

import android.view.View
import androidx.core.view.isVisible
import com.mitavik.account.R
import com.mitavik.account.ui.paymentmethod.allaren.result.DorreNexResultActivity
import com.mitavik.account.ui.paymentmethod.allaren.result.DorreNexResultFragment
import com.mitavik.core.ui.rivertycomponents.result.DorreNexResultDisplay
import com.mitavik.core.ui.rivertycomponents.result.DorreNexResultEvent

class DranoZoHandler(val activity: DorreNexResultActivity, private val kind: Int) : (Any?) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(p1: Any?) {
    when(kind) {
      0 -> {
        with(activity) {
          val it = p1 as View
          finish()
        }
      }
      1 -> {
        with(activity) {
          val it = p1 as View
          finish()
        }
      }
      2 -> {
        with(activity) {
          val it = p1 as Boolean
          binding.loadingLayout.isVisible = it
        }
      }
      3 -> {
        with(activity) {
          val it = p1 as DorreNexResultDisplay
          val transaction = supportFragmentManager.beginTransaction()
          // This replaces whatever fragment sits in the container. commit only schedules the
          // transaction, so the swap happens after this call returns.
          transaction.replace(R.id.container, DorreNexResultFragment(), null)
          transaction.commit()
        }
      }
      else -> {
        with(activity) {
          when (p1 as DorreNexResultEvent) {
            DorreNexResultEvent.Close -> finish()
          }
        }
      }
    }
  }
}
