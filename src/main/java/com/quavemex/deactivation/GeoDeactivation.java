/*
 * Holds one shared set of preference-backed stores for location, settings, movement and Bluetooth,
 * created lazily on first access. clearState resets a single event: it wipes the saved start
 * location and metadata, resets the movement values and restores the Bluetooth scan delay to one
 * minute. It then asks ActionIntentHandler to remove geofences, which also stops location and
 * activity updates.
 */
package com.quavemex.deactivation;

import android.content.Context;

import com.google.android.gms.location.DetectedActivity;

import com.quavemex.deactivation.bt.BluetoothDataStore;
import com.quavemex.deactivation.core.ActionIntentHandler;
import com.quavemex.deactivation.core.LocationDataStore;
import com.quavemex.deactivation.core.MovementDataStore;
import com.quavemex.deactivation.core.SettingsDataStore;

import java.util.concurrent.TimeUnit;

public class GeoDeactivation {
    public static GeoDeactivation instance;

    public LocationDataStore locationStore;
    public SettingsDataStore settingsStore;
    public MovementDataStore movementStore;
    public BluetoothDataStore bluetoothStore;

    /**
     * Builds the instance and its four stores only when none exists yet. Later calls return that
     * same object and ignore the context argument.
     */
    public static GeoDeactivation getInstance(Context context) {
        if (instance == null) {
            GeoDeactivation result = new GeoDeactivation();
            result.locationStore = new LocationDataStore(context);
            result.settingsStore = new SettingsDataStore(context);
            result.movementStore = new MovementDataStore(context);
            result.bluetoothStore = new BluetoothDataStore(context);
            instance = result;
        }

        return instance;
    }

    public final void clearState(Context context) {
        // Clear all state associated with a single geo-deactivation event
        locationStore.saveStartLocation(null);
        locationStore.prefs.edit().remove("com.quavemex.deactivation.metadata").apply();
        movementStore.prefs.edit().putInt("com.quavemex.deactivation.activity", DetectedActivity.UNKNOWN).apply();
        movementStore.prefs.edit().putString("com.quavemex.deactivation.direction", "com.quavemex.deactivation.unknown").apply();
        movementStore.prefs.edit().putFloat("com.quavemex.deactivation.distance", 0.0f).apply();
        movementStore.prefs.edit().remove("com.quavemex.deactivation.state").apply();
        // One minute is also the default that scan scheduling reads when no delay is stored. This
        // puts the next scan back on the slow cadence after BluetoothService has shortened it to
        // five seconds.
        bluetoothStore.prefs.edit().putLong("com.quavemex.deactivation.delay", TimeUnit.MINUTES.toMillis(1)).apply();

        ActionIntentHandler intentHandler = new ActionIntentHandler(context);
        intentHandler.handleAction(context, "com.quavemex.deactivation.remove_geofences");
    }
}
