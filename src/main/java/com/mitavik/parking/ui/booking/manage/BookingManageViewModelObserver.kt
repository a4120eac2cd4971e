/*
 * Adapts a lambda into a LiveData Observer whose equality and hash follow the wrapped lambda, so
 * two adapters around one function count as the same observer.
 */
package com.mitavik.parking.ui.booking.manage

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class UiEventHandler<T>(
  private val handler: (T) -> Unit
) : Observer<T>, FunctionAdapter {

  override fun getFunctionDelegate(): Function<*> = handler

  override fun onChanged(value: T) {
    handler(value)
  }

  override fun equals(other: Any?): Boolean =
    if (other is Observer<*> && other is FunctionAdapter) {
      getFunctionDelegate() == other.getFunctionDelegate()
    } else {
      false
    }

  override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
