/*
 * Wraps the app's default shared preferences, where the target device address and the scan delay
 * are read and written.
 */
package com.quavemex.deactivation.bt;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class BluetoothDataStore {
    public final SharedPreferences prefs;

    public BluetoothDataStore(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

}
