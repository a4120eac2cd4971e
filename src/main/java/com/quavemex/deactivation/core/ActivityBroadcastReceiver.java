package com.quavemex.deactivation.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.LocationResult;
import com.quavemex.deactivation.DeactivationBroadcast;
import com.quavemex.deactivation.GeoDeactivation;

import java.util.concurrent.TimeUnit;

/** A {@link BroadcastReceiver} for activity, location and geofence updates. */
public class ActivityBroadcastReceiver extends BroadcastReceiver {

	/**
	 * Replaced on every onReceive; sendDeactivation uses it, so sendDeactivation needs onReceive
	 * to have run first on this instance.
	 */
	public ActionIntentHandler actionHandler;

	@Override
	public final void onReceive(Context context, Intent intent) {
		this.actionHandler = new ActionIntentHandler(context);

		// Each intent is handled as one kind only: a location result takes priority over an
		// activity result, and an activity result over a geofence event.
		LocationResult locationResult = LocationResult.extractResult(intent);
		GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
		ActivityRecognitionResult activityResult = ActivityRecognitionResult.extractResult(intent);

		if (locationResult != null) {
			this.updateDistance(context, locationResult.getLastLocation());
		} else if (activityResult != null) {
			DetectedActivity activity = activityResult.getMostProbableActivity();

			// check to make sure to act on an activity with a high probability
			// of being correct
			// must be at least 75 confidence to proceed
			if (activity.getConfidence() >= 75) {
				GeoDeactivation geoDeactivation = GeoDeactivation.getInstance(context);
				MovementDataStore movementStore = geoDeactivation.movementStore;
				// The activity is stored before the state check, so checkProximity sees it even
				// when the state does not change.
				movementStore.prefs.edit().putInt("com.quavemex.deactivation.activity", activity.getType()).apply();

				float distance = movementStore.prefs.getFloat("com.quavemex.deactivation.distance", 0.0F);

				// Every type except STILL counts as motion, including UNKNOWN and TILTING.
				if (activity.getType() != DetectedActivity.STILL) {
					// user is in motion

					// make sure state is as expected
					if (movementStore.prefs.getBoolean("com.quavemex.deactivation.state", false)) {

						// toggle state
						movementStore.prefs.edit()
								.putBoolean("com.quavemex.deactivation.state",
										!movementStore.prefs.getBoolean("com.quavemex.deactivation.state", false)).apply();

						// The state flag is true while stationary. Each branch acts only when the
						// flag disagrees with the new activity and then flips it, so repeated
						// readings of the same activity send no repeated actions.
						String locationAction;
						// Within 100 m of the start, updates use high accuracy. At 100 m or more
						// they use balanced power.
						if (distance < 100.0F) {
							locationAction = "com.quavemex.deactivation.start_high_accuracy_location_updates";
						} else {
							locationAction = "com.quavemex.deactivation.start_balanced_power_accuracy_location_updates";
						}

						// restart location updates when user moves.
						this.actionHandler.handleAction(context, locationAction);
					}
				} else {

					// user is stationary

					// make sure state is as expected
					if (!movementStore.prefs.getBoolean("com.quavemex.deactivation.state", false)) {

						// toggle state
						movementStore.prefs.edit()
								.putBoolean("com.quavemex.deactivation.state",
										!movementStore.prefs.getBoolean("com.quavemex.deactivation.state", false)).apply();

						// stop location updates
						this.actionHandler.handleAction(context, "com.quavemex.deactivation.stop_location_updates");
					}
				}
				// This runs for every confident activity, even when the state did not change,
				// using the last stored distance and direction.
				this.checkProximity(context);
			}
		} else if (geofencingEvent != null && !geofencingEvent.hasError()) {
			// The distance is updated before any transition is handled.
			this.updateDistance(context, geofencingEvent.getTriggeringLocation());

			if (geofencingEvent.getTriggeringGeofences() != null) {
				int transition = geofencingEvent.getGeofenceTransition();

				for (Geofence fence : geofencingEvent.getTriggeringGeofences()) {
					if (transition == Geofence.GEOFENCE_TRANSITION_ENTER) {
						if ("com.quavemex.deactivation.inner_geofence".equals(fence.getRequestId())) {
							this.actionHandler.handleAction(context, "com.quavemex.deactivation.start_high_accuracy_location_updates");
						} else if ("com.quavemex.deactivation.outer_geofence".equals(fence.getRequestId())) {
							this.actionHandler.handleAction(context, "com.quavemex.deactivation.start_activity_updates");
						}
					} else if (transition == Geofence.GEOFENCE_TRANSITION_EXIT) {
						if ("com.quavemex.deactivation.inner_geofence".equals(fence.getRequestId())) {
							this.actionHandler.handleAction(context, "com.quavemex.deactivation.start_balanced_power_accuracy_location_updates");
						} else if ("com.quavemex.deactivation.outer_geofence".equals(fence.getRequestId())) {

							// stop location and activity updates
							this.actionHandler.handleAction(context, "com.quavemex.deactivation.stop_location_updates");
							this.actionHandler.handleAction(context, "com.quavemex.deactivation.stop_activity_updates");

							// also check accuracy and set to 99 if greater than
							// 100 so the location passes the accuracy check
							Location location = geofencingEvent.getTriggeringLocation();
							// Forcing accuracy to 99 only lets updateDistance pass its 100 m
							// accuracy filter. A fix already at 100 m or better was used at the
							// start of this branch.
							if (location != null && location.getAccuracy() > 100) {
								location.setAccuracy(99);
								this.updateDistance(context, location);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Updates the travel distance from start.
	 * 
	 * @param context
	 *            The context to use.
	 * @param location
	 *            The location to update with.
	 */
	public final void updateDistance(Context context, Location location) {
		// Fixes with accuracy worse than 100 m are ignored.
		if (location == null || location.getAccuracy() > 100) {
			return;
		}

		GeoDeactivation geoDeactivation = GeoDeactivation.getInstance(context);

		MovementDataStore movementStore = geoDeactivation.movementStore;

		// If no start is stored, this is 0,0 with time 0, so the duration equals the fix's own
		// time.
		Location startLocation = geoDeactivation.locationStore.getStartLocation();
		long duration = location.getTime() - startLocation.getTime();

		SettingsDataStore settingsStore = geoDeactivation.settingsStore;
		// The default threshold is 1 minute (60000 ms). Before it passes, distance and direction
		// stay unchanged.
		if (duration >= settingsStore.prefs.getLong("com.quavemex.deactivation.time", TimeUnit.MINUTES.toMillis(1L))) {

			float runningDistance = location.distanceTo(startLocation);

			float lastDistance = movementStore.prefs.getFloat("com.quavemex.deactivation.distance", 0.0F);

			// update distance in preferences
			movementStore.prefs.edit().putFloat("com.quavemex.deactivation.distance", runningDistance).apply();

			// The distance is always stored, but the direction changes only on a move of more than
			// 5 m. For example, going from 40 m to 43 m keeps the old direction.
			if (Math.abs(runningDistance - lastDistance) > 5) {
				if (runningDistance > lastDistance) {
					movementStore.prefs.edit().putString("com.quavemex.deactivation.direction", "com.quavemex.deactivation.further").apply();
				} else {
					movementStore.prefs.edit().putString("com.quavemex.deactivation.direction", "com.quavemex.deactivation.closer").apply();
				}
			}

			// check for if condition met
			this.checkProximity(context);
		}
	}

	/**
	 * Checks if proximity measurements match direction of travel.
	 * 
	 * @param context
	 *            The context to use.
	 */
	public final void checkProximity(Context context) {
		MovementDataStore movementStore = GeoDeactivation.getInstance(context).movementStore;
		// The default DetectedActivity.UNKNOWN hits the default case, so nothing is sent.
		int activity = movementStore.prefs.getInt("com.quavemex.deactivation.activity", DetectedActivity.UNKNOWN);
		switch (activity) {
		case DetectedActivity.ON_BICYCLE:
		case DetectedActivity.ON_FOOT:
		case DetectedActivity.RUNNING:
		case DetectedActivity.WALKING:
			// Moving on foot or by bicycle toward the start and within 50 m sends type 2.
			if ("com.quavemex.deactivation.closer".equals(movementStore.prefs.getString("com.quavemex.deactivation.direction", "com.quavemex.deactivation.unknown"))) {
				float distance = movementStore.prefs.getFloat("com.quavemex.deactivation.distance", 0.0F);
				if (distance <= 50.0F) {

					// user is coming back nearby and in motion, activate!
					this.sendDeactivation(context, 2);
				}
			}
			break;
		case DetectedActivity.IN_VEHICLE:
			// Driving away from the start at 50 m or more sends type 3.
			if ("com.quavemex.deactivation.further".equals(movementStore.prefs.getString("com.quavemex.deactivation.direction", "com.quavemex.deactivation.unknown"))) {
				float distance = movementStore.prefs.getFloat("com.quavemex.deactivation.distance", 0.0F);
				if (distance >= 50.0F) {

					// user is driving further away, activate!
					this.sendDeactivation(context, 3);
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Sends a deactivation broadcast.
	 * 
	 * @param context
	 *            The context to use.
	 * @param type
	 *            The type of deactivation.
	 */
	public final void sendDeactivation(Context context, int type) {
		// This broadcasts the start location and any metadata, then stops both kinds of updates.
		// It clears state unless the stop setting is false, which defaults to true.
		GeoDeactivation geoDeactivation = GeoDeactivation.getInstance(context);

		DeactivationBroadcast broadcast = new DeactivationBroadcast(type);

		Location location = geoDeactivation.locationStore.getStartLocation();
		broadcast.intent.putExtra("com.quavemex.deactivation.start_location", location);

		String metadata = geoDeactivation.locationStore.prefs.getString("com.quavemex.deactivation.metadata", null);
		if (metadata != null) {
			broadcast.intent.putExtra("com.quavemex.deactivation.metadata", metadata);
		}

		broadcast.send(context);

		this.actionHandler.handleAction(context, "com.quavemex.deactivation.stop_location_updates");
		this.actionHandler.handleAction(context, "com.quavemex.deactivation.stop_activity_updates");

		if (geoDeactivation.settingsStore.prefs.getBoolean("com.quavemex.deactivation.stop", true)) {
			geoDeactivation.clearState(context);
		}
	}
}
