package com.quavemex.deactivation.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.preference.PreferenceManager;

/** A wrapper to {@link SharedPreferences} for storing location data. */
public class LocationDataStore {

/**
 * Doubles are stored as raw long bits because SharedPreferences has no double type, so full
 * precision is kept.
 */
private static final String KEY_START_LOCATION_LATITUDE = "com.quavemex.deactivation.start_lat";
private static final String KEY_START_LOCATION_LONGITUDE = "com.quavemex.deactivation.start_lng";
private static final String KEY_START_LOCATION_ACCURACY = "com.quavemex.deactivation.start_acc";
private static final String KEY_START_LOCATION_TIME = "com.quavemex.deactivation.start_time";

	public final SharedPreferences prefs;
	
	/**
	 * Creates a data store for location data.
	 * 
	 * @param context
	 *            The context to use.
	 */
	public LocationDataStore(Context context) {
		this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}

	/**
	 * Checks if a start location is stored.
	 * @return True if there is a start location stored.
	 */
	public final boolean hasStartLocation() {

		// Only latitude and longitude are checked. Accuracy and time may still be absent.
		return this.prefs.contains(KEY_START_LOCATION_LATITUDE) && this.prefs.contains(KEY_START_LOCATION_LONGITUDE);
	}

	/**
	 * Returns the stored start location.
	 * @return The stored start location.
	 */
	public final Location getStartLocation() {

		// Missing keys read as 0, which gives latitude and longitude 0.0, accuracy 0.0 and time 0.
		Location startLocation = new Location("Disk");
		startLocation.setLatitude(Double.longBitsToDouble(this.prefs.getLong(KEY_START_LOCATION_LATITUDE, 0)));
		startLocation.setLongitude(Double.longBitsToDouble(this.prefs.getLong(KEY_START_LOCATION_LONGITUDE, 0)));
		startLocation.setAccuracy(Float.intBitsToFloat(this.prefs.getInt(KEY_START_LOCATION_ACCURACY, 0)));
		startLocation.setTime(this.prefs.getLong(KEY_START_LOCATION_TIME, 0));

		return startLocation;
	}

	/**
	 * Saves a location as the current start location.
	 * 
	 * @param location
	 *            (Optional) The location to store.
	 */
	public final void saveStartLocation(Location location) {
		SharedPreferences.Editor editor = this.prefs.edit();
		// A null location removes all four keys, so hasStartLocation returns false afterward.
		if (location == null) {
			editor.remove(KEY_START_LOCATION_LATITUDE);
			editor.remove(KEY_START_LOCATION_LONGITUDE);
			editor.remove(KEY_START_LOCATION_ACCURACY);
			editor.remove(KEY_START_LOCATION_TIME);
		} else {
			editor.putLong(KEY_START_LOCATION_LATITUDE, Double.doubleToRawLongBits(location.getLatitude()));
			editor.putLong(KEY_START_LOCATION_LONGITUDE, Double.doubleToRawLongBits(location.getLongitude()));
			// This is read back with Float.intBitsToFloat in getStartLocation.
			editor.putInt(KEY_START_LOCATION_ACCURACY, Float.floatToIntBits(location.getAccuracy()));
			editor.putLong(KEY_START_LOCATION_TIME, location.getTime());
		}
		editor.apply();
	}

	/** The signage code of the zone that the monitoring was started for. */
	public String getMetadata() {
		return prefs.getString("com.quavemex.deactivation.metadata", null);
	}

	public void setMetadata(String metadata) {
		prefs.edit().putString("com.quavemex.deactivation.metadata", metadata).apply();
	}
}
