// Stand-in for the Mobile Vision barcode detector (play-services-vision, not served). The vision
// engine can't be had, so the detector keeps its formats and processor and reports itself as not
// operational.
package com.google.android.gms.vision.barcode;

import android.content.Context;

import com.google.android.gms.vision.MultiProcessor;

public class BarcodeDetector {

    private final int barcodeFormats;
    private MultiProcessor<Barcode> processor;

    private BarcodeDetector(int barcodeFormats) {
        this.barcodeFormats = barcodeFormats;
    }

    public void setProcessor(MultiProcessor<Barcode> processor) {
        this.processor = processor;
    }

    public boolean isOperational() {
        return false;
    }

    public static class Builder {
        private int barcodeFormats = Barcode.ALL_FORMATS;

        public Builder(Context context) {
        }

        public Builder setBarcodeFormats(int barcodeFormats) {
            this.barcodeFormats = barcodeFormats;
            return this;
        }

        public BarcodeDetector build() {
            return new BarcodeDetector(barcodeFormats);
        }
    }
}
