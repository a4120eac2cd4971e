// Stand-in for the Mobile Vision barcode (play-services-vision, not served): a decoded code and
// the format constants the scanner uses.
package com.google.android.gms.vision.barcode;

public class Barcode {

    public static final int ALL_FORMATS = 0;
    public static final int QR_CODE = 256;

    public String rawValue;
    public String displayValue;
}
