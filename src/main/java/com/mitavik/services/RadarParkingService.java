/*
 * Declares an IntentService subclass whose onHandleIntent does nothing with the intent it is
 * handed, so starting it performs no work.
 */
package com.mitavik.services;

import android.app.IntentService;
import android.content.Intent;

public class RadarParkingService extends IntentService {


    protected RadarParkingService() {
        super(null);
    }

    @Override
    public final void onHandleIntent(Intent intent) {
    }

}
