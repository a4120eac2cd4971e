/*
 * A broadcast receiver whose onReceive ignores the context and intent it is given, so broadcasts
 * sent to it have no effect.
 */
package com.mitavik.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GeofenceTransitionIntentService extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent receivedIntent) {
    }
}
