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

}
