/*
 * Sealed load state: Loading and LoadingNextPage are singletons, Loaded records whether more
 * transactions remain (false by default), and Error carries an optional ResourceException.
 */
package com.mitavik.core.domain.models.activity

import com.mitavik.core.domain.exceptions.ResourceException

sealed class ActivityState {
    object Loading : ActivityState()
    object LoadingNextPage : ActivityState()

    data class Loaded(
      val hasMoreTransactions: Boolean = false,
    ) : ActivityState()

    data class Error(
      val error: ResourceException?,
    ) : ActivityState()
}
