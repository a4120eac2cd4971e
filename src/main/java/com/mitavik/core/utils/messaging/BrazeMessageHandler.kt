/*
 * Shows a notification for pushes whose "ab_nc" value names the default notification channel and
 * declines every other push by returning false. Title and text come from the "t" and "a" values,
 * and a non-blank "uri" value becomes a tap action that opens it with ACTION_VIEW.
 */
package com.mitavik.core.utils.messaging

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.content.res.ResourcesCompat
import com.mitavik.core.R
import com.mitavik.core.utils.getPendingIntentFlags
import com.mitavik.core.utils.notification.NotificationBuilderFactory
import com.mitavik.core.utils.notification.NotificationHelper
import kotlin.random.Random

class BrazeMessageHandler constructor(
    private val notificationBuilderFactory: NotificationBuilderFactory,
    private val notificationHelper: NotificationHelper
) : MessageHandler {

    override fun handle(context: Context, message: PushMessage): Boolean {
        val notificationChannel = message.getDataValue("ab_nc")
        if (notificationChannel == null ||
            !notificationChannel.contains("com_appboy_default_notification_channel")
        ) {
            return false
        }

        // The range is 1 until Int.MAX_VALUE; the same number is both the notification id and the
        // pending intent request code, so separate pushes in practice do not replace each other's
        // notification or pending intent.
        val notificationId = Random.nextInt(1, Int.MAX_VALUE)

        val notificationUri = message.getDataValue("uri")

        // Built from the factory's defaults; the "a" value is both the collapsed text and the big
        // text shown when expanded, and tapping dismisses the notification.
        val notificationBuilder = notificationBuilderFactory.createBuilder(context)
            .setContentText(message.getDataValue("a"))
            .setContentTitle(message.getDataValue("t"))
            .setColor(
                ResourcesCompat.getColor(context.resources, R.color.accentBrand, null)
            )
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(message.getDataValue("a"))
            )
            .setAutoCancel(true)

        // Without a uri the notification has no tap action.
        if (!notificationUri.isNullOrBlank()) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(notificationUri))
            val pendingIntent = PendingIntent.getActivity(
                context,
                notificationId,
                intent,
                getPendingIntentFlags()
            )

            notificationBuilder.setContentIntent(pendingIntent)
        }

        val notification = notificationBuilder.build()

        // Posted on the channel that the builder factory sets, whatever "ab_nc" named.
        notificationHelper.notify(
            context = context,
            id = notificationId,
            notification = notification
        )

        return true
    }
}
