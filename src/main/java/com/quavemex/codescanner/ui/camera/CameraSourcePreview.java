/*
 * A caller sets cameraSource and startRequested, then calls startIfReady. surfaceCreated calls it
 * too, so the start happens on whichever of the two comes last.
 */
package com.quavemex.codescanner.ui.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.IOException;

/**
 * Holds the surface the camera preview is drawn on. A requested start runs once the surface
 * exists, whichever comes first.
 */
public class CameraSourcePreview extends ViewGroup implements SurfaceHolder.Callback {

    public CameraSource cameraSource;

    public boolean startRequested;

    public boolean surfaceAvailable;

    public final SurfaceView surfaceView;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView);
    }

    public void startIfReady() throws IOException {
        if (startRequested && surfaceAvailable && cameraSource != null) {
            cameraSource.start(surfaceView.getHolder());
            // Cleared only after start returns, so if start throws, the request stays pending and
            // the next surfaceCreated tries again.
            startRequested = false;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceAvailable = true;
        try {
            startIfReady();
        } catch (IOException e) {
            // A failed start is only logged, and the view stays without a preview.
            Log.e("CameraSourcePreview", "Could not start camera source.", e);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag changes; the camera source is not stopped here.
        surfaceAvailable = false;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The surface fills the whole group, in coordinates relative to it.
        surfaceView.layout(0, 0, right - left, bottom - top);
    }
}
