/*
 * Mutable suspension state: a flag, optional reason, message, in-app web link and nullable
 * isUseIdeal.
 */
package com.mitavik.core.domain.models.account

import com.mitavik.core.domain.models.general.InAppUrl

data class SuspendInfo(
    var isSuspended: Boolean,
    var suspendedReason: String?,
    var suspendedMessage: String?,
    var suspendedCallToActionWebUrl: InAppUrl?,
    var isUseIdeal: Boolean?
)
