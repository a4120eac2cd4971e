/*
 * Builds the ongoing notification for one active parking action on a shared
 * NotificationCompat.Builder each time build() is called. The title comes from the zone. The text
 * is a countdown of the remaining time at the corrected clock followed by the vehicle plate.
 * Tapping the notification opens the parking edit screen above the assistant screen. Up to two
 * actions follow: an extend action, which either opens the extension screen or starts
 * MoveParkingStopTimeService, and a stop action, which starts StopParkingService. Actions are
 * cleared at the start of each build, so calling build() again replaces them rather than
 * appending.
 */
package com.mitavik.parking.ui.drarivik.active

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.res.ResourcesCompat

import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.models.parking.ParkingExtension
import com.mitavik.core.domain.models.parking.TimeBlock
import com.mitavik.core.domain.models.parking.TimeBlockUnit
import com.mitavik.core.domain.models.parking.ZoneType
import com.mitavik.core.domain.models.parking.getRemainingTime
import com.mitavik.core.domain.models.parking.isCoveredAt
import com.mitavik.core.domain.models.service.SignageCodeSelection
import com.mitavik.core.domain.models.time.TimeCounterType
import com.mitavik.core.domain.usecases.configuration.GetCorrectedCurrentTimeMillisUseCase
import com.mitavik.core.utils.formatCountdown
import com.mitavik.core.utils.getPendingIntentFlags
import com.mitavik.core.utils.notification.Notification
import com.mitavik.parking.R
import com.mitavik.parking.domain.usecase.parking.MoveParkingStopTimeUseCase
import com.mitavik.parking.ui.navigation.ExternalSteps

class ActiveDrariVik(
    context: Context,
    private val builder: NotificationCompat.Builder,
    private val getCorrectedCurrentTimeMillisUseCase: GetCorrectedCurrentTimeMillisUseCase,
    val parkingAction: ParkingAction,
    private val externalSteps: ExternalSteps
) : Notification(context) {
    // Complement of the notification id, used as request code of the extension intent
    val notificationId = getNotificationId(parkingAction).inv()

    companion object {
        // Fifteen minutes, the duration carried in the ParkingExtension sent to the extension
        // screen for on-street buy-time zones.
        private val EXTENSION_TIME_BLOCK = TimeBlock(
            unit = TimeBlockUnit.Minutes,
            quantity = 15L
        )

        // Prefers a positive masterId over id, counting each null as 0, then truncates to Int. For
        // example, masterId 7 and id 10 give 7, masterId null and id 10 give 10, and both null
        // give 0.
        fun getNotificationId(parkingAction: ParkingAction): Int {
            val id = parkingAction.id ?: 0L
            val masterId = parkingAction.masterId ?: 0L
            return if (masterId > 0L) masterId.toInt() else id.toInt()
        }
    }

    override fun build(): android.app.Notification {
        val currentTimeMillis = getCorrectedCurrentTimeMillisUseCase.getCorrectedCurrentTimeMillis()

        // With a supported parking type the title is "signageCode • locationName"; otherwise it is
        // only the location name.
        val title = if (parkingAction.zone?.isParkingTypeSupported() == true) {
            "${parkingAction.zone?.signageCode} • ${parkingAction.zone?.locationName}"
        } else {
            // toString() keeps the title non-null, so a missing zone or name becomes the text
            // "null".
            parkingAction.zone?.locationName.toString()
        }

        "${
            formatCountdown(
                context,
                parkingAction.getRemainingTime(currentTimeMillis),
                TimeCounterType.Down
            )
        } - ${parkingAction.vehicleVrn}".also { content ->
            builder.apply {
                setContentTitle(title)
                setContentText(content)
                setTicker(content)
                setShowWhen(false)
                setColor(ResourcesCompat.getColor(context.resources, R.color.accentBrand, null))
                // The builder is shared between builds, so earlier actions are dropped before the
                // ones matching the current state are added again.
                mActions.clear()
            }
        }

        // The tap target is set only when a zone exists, since the edit screen needs its signage
        // code.
        parkingAction.zone?.let { zone ->
            val intent = TaskStackBuilder.create(context).apply {
                addNextIntent(
                    externalSteps.createActivityAssistantIntent(null).apply {
                        // Brings an existing assistant activity forward and avoids stacking a
                        // second copy of it on top.
                        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    }
                )
                // Pushed last, so the edit screen shows first and Back returns to the assistant
                // screen.
                addNextIntent(
                    externalSteps.createParkingEditIntent(
                        SignageCodeSelection(zone.signageCode, null)
                    )
                )
            }.getPendingIntent(
                getNotificationId(parkingAction),
                getPendingIntentFlags()
            )

            builder.setContentIntent(intent)
        }

        parkingAction.id?.let { parkingId ->
            val now = System.currentTimeMillis()

            // Buy-time on-street zones, with or without stop, go through the extension screen with
            // a 15-minute block. Every other zone moves the stop time directly through
            // MoveParkingStopTimeService.
            val intent: PendingIntent? =
                if (parkingAction.zone?.isOnStreetBuyTime() == true || parkingAction.zone?.isOnStreetBuyTimeWithStop() == true) {
                    TaskStackBuilder.create(context).apply {
                        addNextIntent(
                            externalSteps.createActivityAssistantIntent(null).apply {
                                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            }
                        )
                        // The request code is the complemented notification id (id 42 gives -43).
                        // This keeps this activity PendingIntent apart from the content intent,
                        // which uses the plain id.
                        addNextIntent(
                            externalSteps.createExtensionIntent(
                                signageCode = parkingAction.zone?.signageCode.orEmpty(),
                                extension = ParkingExtension(
                                    parkingActionId = parkingId,
                                    extensionDuration = EXTENSION_TIME_BLOCK
                                )
                            )
                        )
                    }.getPendingIntent(
                        notificationId,
                        getPendingIntentFlags()
                    )
                } else {
                    val extendIntent = Intent(
                        context,
                        MoveParkingStopTimeService::class.java
                    ).apply {
                        // The service reads the target parking from the "parkingActionId" extra;
                        // the stop intent below uses the same key.
                        putExtra("parkingActionId", parkingId)
                    }
                    // Shares the plain id as request code with the content and stop intents; the
                    // different target components keep them distinct PendingIntents.
                    PendingIntent.getService(
                        context,
                        getNotificationId(parkingAction),
                        extendIntent,
                        getPendingIntentFlags()
                    )
                }

            // The extend action appears only while isCoveredAt holds for now and the default move
            // duration of MoveParkingStopTimeUseCase.
            val action: NotificationCompat.Action?
            if (parkingAction.isCoveredAt(now, MoveParkingStopTimeUseCase.defaultDurationMillis)) {
                action = NotificationCompat.Action(
                    R.drawable.ic_notification_action_clock,
                    context.getString(R.string.parking_notification_cta_extend_15mins),
                    intent
                )

                builder.mActions.add(action)
            }
        }

        parkingAction.id?.let { parkingId ->
            val stopIntent = Intent(context, StopParkingService::class.java).apply {
                putExtra("parkingActionId", parkingId)
            }
            val stopParkingPendingIntent =
                PendingIntent.getService(
                    context,
                    getNotificationId(parkingAction),
                    stopIntent,
                    getPendingIntentFlags()
                )

            // Off Street Ticket Garage is still having a ZoneType Garage so we should add
            // offStreetTicketGarage as additional condition
            val isZoneTypeNotGarageType = parkingAction.zone?.zoneType != ZoneType.Garage
            val isOffStreetTicketGarageZoneType = parkingAction.zone?.isOffStreetTicketGarage() == true

            // Stop is offered only when canStop is explicitly true, with null counting as false.
            // The zone must also not be a garage, unless it is an off-street ticket garage; a null
            // zone counts as not a garage.
            val action: NotificationCompat.Action?
            if (parkingAction.canStop == true && (isZoneTypeNotGarageType || isOffStreetTicketGarageZoneType)) {
                action = NotificationCompat.Action(
                    R.drawable.ic_notification_action_stop,
                    context.getString(R.string.parking_notification_cta_stop),
                    stopParkingPendingIntent
                )
                builder.mActions.add(action)
            }
        }

        return builder.build()
    }
}
