/*
 * Turns action strings into Play services requests: fused location updates at two priorities,
 * activity recognition updates, and two geofences around the saved start location, along with
 * their removal and the scheduling or cancelling of the Bluetooth scan alarm. Every request
 * targets the same broadcast PendingIntent to ActivityBroadcastReceiver, so one removal call per
 * service undoes them. Each call first tries the client-based API. If that method is absent at
 * runtime, it queues the legacy GoogleApiClient call on a single-thread executor, which connects
 * the client before running it.
 */
package com.quavemex.deactivation.core;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityRecognitionClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.quavemex.deactivation.GeoDeactivation;
import com.quavemex.deactivation.R;
import com.quavemex.deactivation.bt.BluetoothDataStore;
import com.quavemex.deactivation.bt.BluetoothScan;
import com.quavemex.deactivation.bt.BluetoothService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class ActionIntentHandler {

    /**
     * A single thread, so queued legacy calls run in the order they were submitted and only one at
     * a time can block while connecting.
     */
    public final ExecutorService executor;
    /**
     * Built but not connected here; GoogleApiClientRunnable connects it lazily on the executor
     * thread.
     */
    public final GoogleApiClient apiClient;

    public ActionIntentHandler(Context context) {
        apiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .addApi(ActivityRecognition.API)
                .build();

        executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Request code 1 with FLAG_UPDATE_CURRENT yields an equal PendingIntent on every call. That
     * lets removeLocationUpdates, removeActivityUpdates and removeGeofences match the
     * registrations made earlier.
     */
    public static PendingIntent getActivityIntent(Context context) {
        Intent intent = new Intent(context, ActivityBroadcastReceiver.class);

        return PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    /**
     * Checks the permission whose name is stored in a string resource: the pre-29 name below Q,
     * the other name from Q on. Returns true when that permission is not granted.
     */
    public static boolean isActivityPermissionDenied(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            int permission = ContextCompat.checkSelfPermission(context, context.getString(R.string.permission_activity_recognition));
            return permission != PackageManager.PERMISSION_GRANTED;
        } else {
            int permission = ContextCompat.checkSelfPermission(context, context.getString(R.string.permission_activity_recognition_api_29));
            return permission != PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Dispatches on the action string; an unknown or null action matches no branch and does
     * nothing. Location updates use five seconds for high accuracy and ten for balanced power, and
     * activity updates use five.
     */
    public final void handleAction(final Context context, String action) {
        final long intervalInMs = TimeUnit.SECONDS.toMillis(5);
        if ("com.quavemex.deactivation.start_high_accuracy_location_updates".equals(action)) {
            // Schedule the Bluetooth scan alarm.
            GeoDeactivation deactivation = GeoDeactivation.getInstance(context);
            BluetoothDataStore bluetoothStore = deactivation.bluetoothStore;
            // Starting high-accuracy tracking also arms a Bluetooth scan after the stored delay,
            // or one minute if none is saved.
            BluetoothScan.scheduleScan(context, bluetoothStore.prefs.getLong("com.quavemex.deactivation.delay", TimeUnit.MINUTES.toMillis(1)));

            requestLocationUpdates(context, LocationRequest.PRIORITY_HIGH_ACCURACY, intervalInMs);
        } else if ("com.quavemex.deactivation.start_balanced_power_accuracy_location_updates".equals(action)) {
            // Cancel the Bluetooth scan alarm.
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (alarmManager != null) {
                // Cancels by rebuilding the PendingIntent with the same request code 2 and service
                // intent that BluetoothScan uses; any difference would leave the alarm set.
                alarmManager.cancel(PendingIntent.getService(context, 2,
                        new Intent(context, BluetoothService.class),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE));
            }

            requestLocationUpdates(context, LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY, intervalInMs * 2);
        } else if ("com.quavemex.deactivation.stop_location_updates".equals(action)) {
            // Cancel the Bluetooth scan alarm.
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (alarmManager != null) {
                alarmManager.cancel(PendingIntent.getService(context, 2,
                        new Intent(context, BluetoothService.class),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE));
            }

            stopLocationUpdates(context);
        } else if ("com.quavemex.deactivation.start_activity_updates".equals(action)) {
            // Returns silently when the activity recognition permission is missing, so no updates
            // are requested.
            if (isActivityPermissionDenied(context)) return;

            try {
                ActivityRecognitionClient client = ActivityRecognition.getClient(context);
                client.requestActivityUpdates(intervalInMs, getActivityIntent(context));
            } catch (NoSuchMethodError e) {
                executor.execute(new GoogleApiClientRunnable(new Runnable() {
                    public void run() {
                        ActivityRecognition.ActivityRecognitionApi.requestActivityUpdates(
                                apiClient, intervalInMs, getActivityIntent(context));
                    }
                }));
            }
        } else if ("com.quavemex.deactivation.stop_activity_updates".equals(action)) {
            stopActivityUpdates(context);
        } else if ("com.quavemex.deactivation.add_geofences".equals(action)) {
            // Goes on if either fine or coarse location is granted; otherwise no geofence is
            // registered.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                GeoDeactivation deactivation = GeoDeactivation.getInstance(context);

                // Create the geofence request
                final GeofencingRequest request;
                {
                    LocationDataStore locationStore = deactivation.locationStore;
                    // Without a start location there is no centre for the fences, so the action
                    // returns without sending a request.
                    if (locationStore.hasStartLocation()) {
                        Location location = locationStore.getStartLocation();
                        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
                        // INITIAL_TRIGGER_ENTER makes the service report an enter transition right
                        // away for any fence the device is already inside when the fences are
                        // added.
                        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER);

                        Geofence.Builder geoBuilder = new Geofence.Builder();
                        // The inner fence has a fixed 100 m radius around the start location.
                        geoBuilder.setRequestId("com.quavemex.deactivation.inner_geofence")
                                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER |
                                        Geofence.GEOFENCE_TRANSITION_EXIT)
                                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                                .setCircularRegion(location.getLatitude(),
                                        location.getLongitude(),
                                        100.0f);
                        Geofence innerGeofence = geoBuilder.build();

                        geoBuilder = new Geofence.Builder();
                        // The outer fence uses the radius from settings, or 600 m if none is
                        // stored. With the default, the two fences are circles of 100 m and 600 m
                        // around the same centre.
                        geoBuilder.setRequestId("com.quavemex.deactivation.outer_geofence")
                                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER |
                                        Geofence.GEOFENCE_TRANSITION_EXIT)
                                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                                .setCircularRegion(location.getLatitude(),
                                        location.getLongitude(),
                                        deactivation.settingsStore.prefs.getLong("com.quavemex.deactivation.radius", 600L));
                        Geofence outerGeofence = geoBuilder.build();
                        builder.addGeofence(innerGeofence);
                        builder.addGeofence(outerGeofence);


                        request = builder.build();
                    } else {
                        return;
                    }
                }

                // Send the request.
                try {
                    GeofencingClient client = LocationServices.getGeofencingClient(context);
                    // Geofence transitions go to the same PendingIntent as location and activity
                    // updates, so that one receiver gets all three kinds of events.
                    client.addGeofences(request, getActivityIntent(context));
                } catch (NoSuchMethodError e) {
                    executor.execute(new GoogleApiClientRunnable(new Runnable() {
                        @SuppressLint("MissingPermission")
                        public void run() {
                            LocationServices.GeofencingApi.addGeofences(apiClient,
                                    request,
                                    getActivityIntent(context));
                        }
                    }));
                }
            }
        } else if ("com.quavemex.deactivation.remove_geofences".equals(action)) {
            // Removes the geofences registered with the shared PendingIntent, then stops the
            // location and activity updates that also report through it.
            try {
                GeofencingClient client = LocationServices.getGeofencingClient(context);
                client.removeGeofences(getActivityIntent(context));
            } catch (NoSuchMethodError e) {
                executor.execute(new GoogleApiClientRunnable(new Runnable() {
                    public void run() {
                        LocationServices.GeofencingApi.removeGeofences(apiClient, getActivityIntent(context));
                    }
                }));
            }

            stopLocationUpdates(context);
            stopActivityUpdates(context);
        }
    }

    /**
     * Does nothing when the activity permission is denied, the same as the start branch.
     */
    public final void stopActivityUpdates(final Context context) {
        if (isActivityPermissionDenied(context)) return;

        try {
            ActivityRecognitionClient client = ActivityRecognition.getClient(context);
            client.removeActivityUpdates(getActivityIntent(context));

        } catch (NoSuchMethodError e) {
            executor.execute(new GoogleApiClientRunnable(new Runnable() {
                public void run() {
                    ActivityRecognition.ActivityRecognitionApi.removeActivityUpdates(
                            apiClient, getActivityIntent(context));
                }
            }));
        }
    }

    /**
     * Removal runs no permission check here and falls back to the legacy API in the same way as
     * the requests.
     */
    public final void stopLocationUpdates(final Context context) {
        try {
            @SuppressLint("MissingPermission") FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(context);
            client.removeLocationUpdates(getActivityIntent(context));
        } catch (NoSuchMethodError e) {
            executor.execute(new GoogleApiClientRunnable(new Runnable() {
                public void run() {
                    LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, getActivityIntent(context));
                }
            }));
        }
    }

    /**
     * Returns without requesting anything when neither fine nor coarse location is granted. The
     * fastest interval is fixed at five seconds, so with the balanced ten-second interval, updates
     * may still arrive every five seconds when other apps request them.
     */
    public final void requestLocationUpdates(final Context context, final int priority, final long intervalInMs) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

            final LocationRequest request = new LocationRequest();
            request.setPriority(priority);
            request.setInterval(intervalInMs);
            request.setFastestInterval(TimeUnit.SECONDS.toMillis(5));

        try {
            @SuppressLint("MissingPermission") FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(context);
            client.requestLocationUpdates(request, getActivityIntent(context));
        } catch (NoSuchMethodError e) {
            executor.execute(new GoogleApiClientRunnable(new Runnable() {
                @SuppressLint("MissingPermission")
                public void run() {
                    LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, request, getActivityIntent(context));
                }
            }));
        }
    }

    /**
     * Runs a legacy API task on the executor thread, connecting the shared client first if needed.
     * If the connection fails, the task is dropped without a retry.
     */
    public class GoogleApiClientRunnable implements Runnable {

        public final Runnable task;

        public GoogleApiClientRunnable(Runnable task) {
            this.task = task;
        }

        @Override
        public final void run() {
            if (apiClient.isConnected()) {
                task.run();
            } else {
                // blockingConnect holds the executor thread until the client is connected or has
                // failed, so these tasks run on the executor rather than on the caller's thread.
                ConnectionResult result = apiClient.blockingConnect();
                if (result.isSuccess()) {
                    task.run();
                }
            }
        }
    }
}
