package com.quavemex.codescanner.ui.camera;

import android.hardware.Camera;

/**
 * Opens the device camera with the given id for a CameraSource.
 */
public interface CameraProvider {
    Camera open(int cameraId);
}
