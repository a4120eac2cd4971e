package com.quavemex.codescanner;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;

import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.quavemex.codescanner.ui.camera.CameraProvider;

/**
 * Base fragment that holds the scanner options and the collaborators the hosting activity injects.
 */
public abstract class AbstractBarcodeFragment extends Fragment {

	// The detector used in this page.
	public BarcodeDetector barcodeDetector;

	// Scanner options read from the layout attributes.
	public boolean flash, autoFocus;
	public int codeFormat, cameraFacing;

	// Provider handed to the camera source.
	public CameraProvider cameraProvider;

	// Checker used for the camera permission.
	public PermissionsChecker permissionsChecker;

	/**
	 * BarcodeCaptureFragment casts this to BarcodeActivity, so it must be one.
	 */
	public BarcodeRetriever barcodeRetriever;

	@Override
	public final void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
		// Runs only when the fragment is inflated from XML, and the values read here can be
		// overwritten later by the host.
		super.onInflate(context, attrs, savedInstanceState);

		// Attempt to get the attributes.
		final TypedArray frameworkTa = getContext().obtainStyledAttributes(attrs,
				R.styleable.gvb);

		flash = frameworkTa.getBoolean(R.styleable.gvb_gvb_flash, false);
		autoFocus = frameworkTa.getBoolean(R.styleable.gvb_gvb_auto_focus, false);
		codeFormat = frameworkTa.getInt(R.styleable.gvb_gvb_code_format, Barcode.ALL_FORMATS);
		// Defaults to 0. startCameraSource accepts only 0 or 1 and throws for anything else.
		cameraFacing = frameworkTa.getInt(R.styleable.gvb_gvb_camera_facing, 0);
		// The TypedArray must be recycled once its values are read.
		frameworkTa.recycle();
	}
}
