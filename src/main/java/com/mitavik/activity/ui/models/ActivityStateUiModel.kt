/*
 * Screen state for the activity view, mapped one-to-one from the domain ActivityState by
 * fromDomain.
 */
package com.mitavik.activity.ui.models

import com.mitavik.core.domain.models.activity.ActivityState

sealed class ActivityStateUiModel {
    object Loading : ActivityStateUiModel()
    object LoadingNextPage : ActivityStateUiModel()
    object Empty : ActivityStateUiModel()
    object Loaded : ActivityStateUiModel()
    data class Error(val exception: Exception?) : ActivityStateUiModel()

    companion object {
        /**
         * The when covers four domain cases with no else branch, and since none maps to Empty,
         * fromDomain never returns Empty.
         */
        fun fromDomain(domain: ActivityState) = when (domain) {
            ActivityState.Loading -> Loading
            is ActivityState.Loaded -> Loaded
            is ActivityState.Error -> Error(domain.error)
            ActivityState.LoadingNextPage -> LoadingNextPage
        }
    }
}
