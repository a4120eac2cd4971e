/*
 * Extends NetworkModule so that getParkingAppHandler returns the Context passed at construction,
 * viewed as a ParkingAppHandler.
 */
package com.mitavik.integration.core;

import android.content.Context;

import com.mitavik.core.di.ParkingAppHandler;
import com.mitavik.core.di.modules.NetworkModule;

public class MitavikNetworkModule extends NetworkModule {

    public final ParkingAppHandler parkingAppHandler;

    public MitavikNetworkModule(Context context) {
        super(context);
        // Throws ClassCastException unless the context implements ParkingAppHandler.
        parkingAppHandler = (ParkingAppHandler) context;
    }

    @Override
    public final ParkingAppHandler getParkingAppHandler() {
        return parkingAppHandler;
    }

}
