package com.mitavik.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

public class NotificationChannelCompat {

    /**
     * Registers a notification channel. With indication set, the channel gets lights, a light
     * colour and vibration.
     */
    public static void createChannel(Context context, String channelId, String channelName,
                                        boolean indication) {

        // Get the NotificationManager instance from the system services.
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels only exist from API 26 (Oreo) on
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || notificationManager == null) {
            return;
        }

        // Create a new NotificationChannel instance
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);

        if(indication) {
            // Configure the notification channel.
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.enableVibration(true);
        }

        // Re-creating an existing channel ID is allowed. The platform then keeps the existing
        // channel's light and vibration settings.
        notificationManager.createNotificationChannel(notificationChannel);
    }
}
