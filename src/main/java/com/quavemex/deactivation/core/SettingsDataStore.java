package com.quavemex.deactivation.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** A wrapper to {@link SharedPreferences} for storing deactivation settings. */
public class SettingsDataStore {

	/**
	 * This shares the default preferences file with the other stores, so keys must not collide
	 * across them.
	 */
	public final SharedPreferences prefs;

	/**
	 * Creates a data store for deactivation settings.
	 * 
	 * @param context
	 *            The context to use.
	 */
	public SettingsDataStore(Context context) {
		this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}

	/** How long to wait, in milliseconds, before the first scan. */
	public long getScanWaitTime() {
		return prefs.getLong("com.quavemex.deactivation.scan_wait_time", 0L);
	}

	public void setScanWaitTime(long millis) {
		prefs.edit().putLong("com.quavemex.deactivation.scan_wait_time", millis).apply();
	}

	/** Sets the radius of the outer geofence, in metres. */
	public void setOuterRadius(long radiusInMeters) {
		prefs.edit().putLong("com.quavemex.deactivation.radius", radiusInMeters).apply();
	}

	public boolean isGeofencingStopped() {
		return prefs.getBoolean("com.quavemex.deactivation.geofencing_stopped", false);
	}

	public void setGeofencingStopped(boolean stopped) {
		prefs.edit().putBoolean("com.quavemex.deactivation.geofencing_stopped", stopped).apply();
	}

}
