/*
 * Runs the camera side of the QR scanner. onActivityCreated checks the camera permission and
 * either builds the detector and camera source or asks for the permission, and
 * onRequestPermissionsResult completes that path. onResume attaches a built source to the preview
 * and starts it, onPause stops it, and onDestroy releases it. The detector's tracker factory ends
 * the scan on the first barcode by setting the host activity's result and finishing it.
 */
package com.quavemex.codescanner;

import app.helpers.CommonHelpers;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.dialog.listeners.DialogDismissListener;

import account.changemembership.callbacks.DialogButtonClickListener;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.quavemex.codescanner.ui.camera.CameraSource;
import com.quavemex.codescanner.ui.camera.CameraSourcePreview;

import java.io.IOException;

public class BarcodeCaptureFragment extends AbstractBarcodeFragment {

	// Custom CameraSource.
	public CameraSource cameraSource;

	// Custom CameraSourcePreview.
	public CameraSourcePreview cameraSourcePreview;

	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Check for the camera permission before accessing the camera.  If the
		// permission is not granted yet, request permission.
		if (permissionsChecker != null) {
			// With a checker present, a missing permission is requested; without one, the camera
			// starts only if the permission is already granted, and otherwise nothing happens.
			int rc = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
			if (rc == PackageManager.PERMISSION_GRANTED) {
				startCameraSource(autoFocus, flash);

			} else {
				permissionsChecker.requestPermission(this);
			}
		} else if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
				== PackageManager.PERMISSION_GRANTED) {
			startCameraSource(autoFocus, flash);
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_preview, container, false);
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();

		if (cameraSourcePreview != null) {
			CameraSource previewSource = cameraSourcePreview.cameraSource;
			// Releasing the source and clearing the preview's reference keeps later code from
			// touching a released camera.
			if (previewSource != null) {
				previewSource.release();
				cameraSourcePreview.cameraSource = null;
			}
		}
	}

	@Override
	public final void onPause() {
		super.onPause();
		if (cameraSourcePreview != null) {
			CameraSource previewSource = cameraSourcePreview.cameraSource;
			if (previewSource != null) {
				// Only stopping here lets onResume start the same source again; the source is
				// released in onDestroy.
				previewSource.stop();
			}
		}
	}

	// Show dialog when user deny camera permission.
	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions,
										   int[] grantResults) {
		// This callback follows requestPermission from onActivityCreated, which runs only when
		// permissionsChecker is non-null.
		if (permissionsChecker.gainedPermission(requestCode, permissions, grantResults)) {
			startCameraSource(autoFocus, flash);
		} else {
			// The retriever must be a BarcodeActivity, because it serves as the context for the
			// non-cancelable denial dialog.
			BarcodeActivity activity = (BarcodeActivity) barcodeRetriever;
			new AlertDialog.Builder(activity)
					.setTitle(R.string.codescanner_rejected_camera_permission_dialog_title)
					.setMessage(R.string.codescanner_rejected_camera_permission_dialog_message)
					.setPositiveButton(R.string.codescanner_rejected_camera_permission_dialog_positive,
							new DialogButtonClickListener(activity, 8))
					.setNegativeButton(R.string.codescanner_rejected_camera_permission_dialog_negative,
							new DialogDismissListener(21))
					.setCancelable(false)
					.show();
		}
	}

	@Override
	public final void onResume() {
		super.onResume();

		// We check here for the Google Play Services Availability.
		int googlePlayAvailability = GoogleApiAvailability.getInstance()
				.isGooglePlayServicesAvailable(getContext());
		// The error dialog is shown but setup carries on regardless; 9001 is passed as the
		// dialog's request code.
		if (googlePlayAvailability != ConnectionResult.SUCCESS) {
			Dialog dialog = GoogleApiAvailability.getInstance().getErrorDialog(
					getActivity(),
					googlePlayAvailability,
					9001);
			dialog.show();
		}

		// Start the camera source if it was created.
		if (cameraSource != null) {
			try {
				// The source is built in startCameraSource but only handed to the preview and
				// started here, so each resume restarts a source that onPause stopped.
				cameraSourcePreview.cameraSource = cameraSource;
				cameraSourcePreview.startRequested = true;
				cameraSourcePreview.startIfReady();
			} catch (IOException e) {
				Log.e("BarcodeCaptureFragment", "Unable to start camera source.", e);
				// On failure both references are cleared, so onPause, onDestroy and later resumes
				// skip the broken source.
				cameraSource.release();
				cameraSource = null;
				cameraSourcePreview.cameraSource = null;
			}
		}
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// onResume, onPause and onDestroy all reach the camera through this preview view, found by
		// the id preview.
		cameraSourcePreview = view.findViewById(R.id.preview);

	}

	/**
	 * Creates the barcode detector, if needed, and builds the camera source for it.
	 */
	@SuppressLint("InlinedApi")
	public final void startCameraSource(boolean isAutoFocus, boolean isFlash) {
		// A barcodeDetector is responsible for detecting the barcodes.
		if (barcodeDetector == null) {
			// The detector is built once with codeFormat as it stands at that moment; later
			// changes to codeFormat do not reach an existing detector.
			barcodeDetector = new BarcodeDetector.Builder(getContext())
					.setBarcodeFormats(codeFormat)
					.build();
		}

		// We create an instance of the BarcodeTrackerFactory.
		BarcodeTrackerFactory barcodeTrackerFactory = new BarcodeTrackerFactory() {
			// MultiProcessor asks for a tracker for each newly detected barcode. The first one
			// puts rawValue under EXTRA_QR_SCAN_RESULT_KEY on the activity's own intent, returns
			// it as RESULT_OK and finishes the activity. The returned Tracker does nothing, so
			// later updates for that barcode are ignored.
			@Override
			public Tracker<Barcode> getTracker(Barcode qrCode) {
				// Return the scanned value to the caller and close the scanner.
				BarcodeActivity activity = (BarcodeActivity) barcodeRetriever;
				String displayValue = qrCode.displayValue;
				activity.setResult(Activity.RESULT_OK,
						activity.getIntent().putExtra("EXTRA_QR_SCAN_RESULT_KEY", qrCode.rawValue));
				activity.finish();
				return new Tracker<>();
			}
		};

		// A Multi-Processor for Barcode Tracker.
		MultiProcessor<Barcode> multiProcessor = new MultiProcessor.Builder<>(barcodeTrackerFactory).build();
		// Each call replaces the detector's processor, so only the newest tracker factory receives
		// detections.
		barcodeDetector.setProcessor(multiProcessor);

		// Check if the BarcodeDetector is successfully set up,
		// i.e., if all dependencies are available.
		if (!barcodeDetector.isOperational()) {
			Log.w("BarcodeCaptureFragment", "Detector dependencies are not yet available.");

			// Check for low storage.  If there is low storage, the native library will not be
			// downloaded, so detection will not become operational.
			IntentFilter lowStorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
			boolean hasLowStorage = false;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				// Registering a null receiver only returns the current sticky broadcast for the
				// filter, so a non-null result means the low-storage broadcast is present.
				hasLowStorage = ContextCompat.registerReceiver(getActivity(), null, lowStorageFilter, ContextCompat.RECEIVER_NOT_EXPORTED) != null;
			} else {
				hasLowStorage = getActivity().registerReceiver(null, lowStorageFilter) != null;
			}

			if (hasLowStorage) {
				new AlertDialog.Builder(((BarcodeActivity) barcodeRetriever))
						.setIcon(R.drawable.ic_alert)
						.setTitle(R.string.codescanner_low_storage_error_dialog_title)
						.setMessage(R.string.codescanner_low_storage_error_dialog_message)
						.setPositiveButton(R.string.codescanner_low_storage_error_dialog_button_ok,
								new DialogDismissListener(22))
						.setCancelable(true)
						.show();
				Log.w("BarcodeCaptureFragment", "Face detector dependencies cannot be downloaded due to low device storage");
			}
		}

		// Create a new Display Metrics Object.
		DisplayMetrics displayMetrics = new DisplayMetrics();
		((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		// Builds the camera source sized to the screen.
		int height = displayMetrics.heightPixels;
		int width = displayMetrics.widthPixels;

		CameraSource.Builder builder = new CameraSource.Builder(getContext(), barcodeDetector);
		if (cameraFacing == 0 || cameraFacing == 1) {
			// Only facing 0 or 1 is accepted; the attribute default is 0, and any other value
			// throws IllegalArgumentException.
			builder.facing = cameraFacing;
		} else {
			throw new IllegalArgumentException(CommonHelpers.concatIntString(cameraFacing, "Invalid camera: "));
		}

		// The preview size is the screen size in pixels: a 1080 by 2340 screen passes, while a
		// zero dimension or one above a million throws.
		if (height > 0 && height <= 1000000 && width > 0 && width <= 1000000) {
			builder.requestedPreviewHeight = height;
			builder.requestedPreviewWidth = width;
		} else {
			throw new IllegalArgumentException("Invalid preview size: " + width + "x" + height);
		}

		builder.requestedFps = 15.0F;

		builder.cameraProvider = cameraProvider;

		// Continuous-picture focus and torch flash are requested only when the matching flag is
		// true; otherwise the builder gets null for that mode.
		builder.focusMode = isAutoFocus
				? Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE : null;

		builder.flashMode = isFlash ? Camera.Parameters.FLASH_MODE_TORCH : null;

		cameraSource = builder.build();
	}
}
