package com.quavemex.deactivation.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** A wrapper to {@link SharedPreferences} for storing movement data. */
public class MovementDataStore {

	/**
	 * This shares the default preferences file with the other stores, so keys must not collide
	 * across them.
	 */
	public final SharedPreferences prefs;

	/**
	 * Creates a data store for movement data.
	 * 
	 * @param context
	 *            The context to use.
	 */
	public MovementDataStore(Context context) {
		this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}

}
