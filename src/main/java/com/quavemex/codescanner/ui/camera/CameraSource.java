/*
 * A caller fills the Builder's public fields and builds a source. start resolves a camera id from
 * the requested facing and opens it through the provider. It then picks the supported preview size
 * and fps range nearest the requested ones and adds focus and flash modes only if the camera lists
 * them. All of these are applied in one setParameters call before the preview starts. stop and
 * release close the camera and clear the field, so start can open it again.
 */
package com.quavemex.codescanner.ui.camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.io.IOException;
import java.util.List;

/**
 * Shows the camera's preview for a barcode detector. The camera is opened through the builder's
 * provider on start, with the preview size, frame rate, focus and flash the builder asks for when
 * the camera supports them, and closed again on stop.
 */
@SuppressWarnings("deprecation")
public class CameraSource {

    public final Builder builder;

    /**
     * Non-null exactly while the source is started; start and stop both check it, so repeated
     * calls do nothing.
     */
    public Camera camera;

    CameraSource(Builder builder) {
        this.builder = builder;
    }

    public void start(SurfaceHolder holder) throws IOException {
        // When already started, the new holder is ignored and the running preview is kept.
        if (camera != null) {
            return;
        }
        // cameraProvider must be set on the builder, or this throws a NullPointerException.
        final Camera opened = builder.cameraProvider.open(cameraIdFor(builder.facing));
        // The field stays null here, so a later start tries again.
        if (opened == null) {
            throw new IOException("Could not open the camera");
        }
        camera = opened;
        final Camera.Parameters parameters = camera.getParameters();
        // This is null when the camera lists no sizes; the camera's default size then stays.
        final Camera.Size size = closestSize(parameters.getSupportedPreviewSizes());
        if (size != null) {
            parameters.setPreviewSize(size.width, size.height);
        }
        final int[] fpsRange = closestFpsRange(parameters.getSupportedPreviewFpsRange());
        if (fpsRange != null) {
            parameters.setPreviewFpsRange(fpsRange[0], fpsRange[1]);
        }
        if (builder.focusMode != null && parameters.getSupportedFocusModes() != null
                && parameters.getSupportedFocusModes().contains(builder.focusMode)) {
            parameters.setFocusMode(builder.focusMode);
        }
        if (builder.flashMode != null && parameters.getSupportedFlashModes() != null
                && parameters.getSupportedFlashModes().contains(builder.flashMode)) {
            parameters.setFlashMode(builder.flashMode);
        }
        // getParameters hands back a separate object, so the changes above take effect only here,
        // all at once.
        camera.setParameters(parameters);
        camera.setPreviewDisplay(holder);
        camera.startPreview();
    }

    public void stop() {
        if (camera == null) {
            return;
        }
        // Clearing the field after release lets a later start open the camera afresh.
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    public void release() {
        stop();
    }

    // The first camera that faces the requested way, else the first camera.
    private static int cameraIdFor(int facing) {
        final Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                return id;
            }
        }
        // Also reached when the device has no cameras, since the loop then does not run.
        return 0;
    }

    private Camera.Size closestSize(List<Camera.Size> sizes) {
        Camera.Size closest = null;
        if (sizes != null) {
            for (final Camera.Size size : sizes) {
                // The comparison is strictly less-than, so on a tie the earlier size wins. For a
                // requested 1280x720, 1280x960 scores 240 and 1024x768 scores 304, so 1280x960 is
                // chosen.
                if (closest == null || sizeDistance(size) < sizeDistance(closest)) {
                    closest = size;
                }
            }
        }
        return closest;
    }

    private int sizeDistance(Camera.Size size) {
        return Math.abs(size.width - builder.requestedPreviewWidth) + Math.abs(size.height - builder.requestedPreviewHeight);
    }

    // Ranges are in frames per second times 1000.
    private int[] closestFpsRange(List<int[]> ranges) {
        // For 30 fps this is 30000. A range of 15000 to 30000 then scores 15000, and a range of
        // 30000 to 30000 scores 0, so the fixed range wins.
        final int wanted = (int) (builder.requestedFps * 1000.0f);
        int[] closest = null;
        if (ranges != null) {
            for (final int[] range : ranges) {
                if (closest == null || Math.abs(wanted - range[0]) + Math.abs(wanted - range[1])
                        < Math.abs(wanted - closest[0]) + Math.abs(wanted - closest[1])) {
                    closest = range;
                }
            }
        }
        return closest;
    }

    /**
     * The caller sets the public fields, then builds the source.
     */
    public static class Builder {
        public final Context context;
        public final BarcodeDetector detector;
        /**
         * Compared with Camera.CameraInfo.facing when the camera id is chosen.
         */
        public int facing;
        public int requestedPreviewWidth;
        public int requestedPreviewHeight;
        public float requestedFps;
        public CameraProvider cameraProvider;
        public String focusMode;
        public String flashMode;

        public Builder(Context context, BarcodeDetector detector) {
            this.context = context;
            this.detector = detector;
        }

        public CameraSource build() {
            return new CameraSource(this);
        }
    }
}
