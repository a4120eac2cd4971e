/*
 * Handles an NFC tag discovery. Only when a start location is stored, it sends a type-5
 * deactivation broadcast carrying that location and any saved metadata. It then clears the state
 * unless the stop setting is false.
 */
package com.quavemex.deactivation.nfc;

import android.app.Activity;
import android.location.Location;
import android.nfc.NfcAdapter;
import android.os.Bundle;

import com.quavemex.deactivation.DeactivationBroadcast;
import com.quavemex.deactivation.GeoDeactivation;
import com.quavemex.deactivation.core.LocationDataStore;

/** An activity that handles NFC actions. */
public class NfcActionActivity extends Activity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		GeoDeactivation geoDeactivation = GeoDeactivation.getInstance(this);

		// Without the hasStartLocation check, getStartLocation would build a location at latitude
		// and longitude 0 from default values.
		if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(this.getIntent().getAction()) && geoDeactivation.locationStore.hasStartLocation()) {
			DeactivationBroadcast broadcast = new DeactivationBroadcast(5);

			LocationDataStore locationStore = geoDeactivation.locationStore;
			Location location = locationStore.getStartLocation();
			broadcast.intent.putExtra("com.quavemex.deactivation.start_location", location);

			String metadata = locationStore.prefs.getString("com.quavemex.deactivation.metadata", null);
			if (metadata != null) {
				broadcast.intent.putExtra("com.quavemex.deactivation.metadata", metadata);
			}

			broadcast.send(this);

			// A missing stop key defaults to true, so state is cleared.
			if (geoDeactivation.settingsStore.prefs.getBoolean("com.quavemex.deactivation.stop", true)) {
				geoDeactivation.clearState(this);
			}
		}

		// Finishing runs on every path, so an ignored intent never leaves the activity open.
		this.finish();
	}
}
