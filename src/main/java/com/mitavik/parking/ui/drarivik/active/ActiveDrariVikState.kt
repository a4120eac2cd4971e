package com.mitavik.parking.ui.drarivik.active

import android.content.Context
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager
import com.mitavik.parking.ui.navigation.ExternalSteps
import java.util.Date

/**
 * The figures of the ongoing-parking notification for one parking action.
 */
data class ActiveParkingNoticationUiModel(
    val state: String?,
    val expiresAtUtc: Date?,
    val startUtc: Date?,
    val currentTimeMillis: Long,
)

/**
 * Everything the ongoing-parking notification is built from.
 */
class NotificationState(
    val context: Context,
    val hasMultipleActiveParkings: Boolean,
    val notification: ActiveParkingNoticationUiModel,
    val action: ParkingAction,
    val externalSteps: ExternalSteps,
    val parkingAnalyticsManager: ParkingAnalyticsManager,
)

/**
 * Shows the ongoing-parking notification of [service] in the foreground, one notification per
 * parking action id.
 */
class ActiveDrariVikState(private val service: ActiveDrariVikService) {
    fun constructNotification(notificationState: NotificationState) {
        val notification = ActiveDrariVik(
            notificationState.context,
            service.notificationBuilderFactory.createBuilder(notificationState.context),
            service.correctedCurrentTimeMillisUseCase,
            notificationState.action,
            notificationState.externalSteps
        )
        service.startForeground(ActiveDrariVik.getNotificationId(notificationState.action), notification.build())
    }
}
