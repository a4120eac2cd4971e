/*
 * Base of the history rows, where each subclass decides item identity and content equality for
 * diffing.
 */
package com.mitavik.activity.ui.models

sealed class ActivityTransactionUiModel {
    abstract fun areItemsTheSame(model: ActivityTransactionUiModel): Boolean
    abstract fun areContentsTheSame(model: ActivityTransactionUiModel): Boolean
}
