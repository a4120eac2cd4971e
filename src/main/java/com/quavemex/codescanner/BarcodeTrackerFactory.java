/*
 * Adapts MultiProcessor.Factory so that subclasses get a typed hook: create casts each detected
 * item to Barcode and passes it to getTracker.
 */
package com.quavemex.codescanner;

import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

abstract class BarcodeTrackerFactory implements MultiProcessor.Factory {
    public abstract Tracker<Barcode> getTracker(Barcode qrCode);

    @Override
    public final Tracker create(Object item) {
        Barcode qrCode = (Barcode) item;
        return getTracker(qrCode);
    }

    public BarcodeTrackerFactory() {}
}
