// Stand-in for the Mobile Vision tracker (play-services-vision, not served): follows one detected
// item; the code only creates it.
package com.google.android.gms.vision;

public class Tracker<T> {
}
