package com.mitavik.core.presentation.analytics

import com.mitavik.core.presentation.analytics.firebase.AdjustAnalyticsProvider
import com.mitavik.core.presentation.analytics.firebase.FirebaseAnalyticsProvider

/**
 * Provides different Analytics tools that provides methods to track events due to the User has the account suspended for any reason.
 */
class AccountSuspendedAnalyticsManager(
    private val firebaseAnalyticsProvider: FirebaseAnalyticsProvider,
    private val adjustAnalyticsProvider: AdjustAnalyticsProvider
)
