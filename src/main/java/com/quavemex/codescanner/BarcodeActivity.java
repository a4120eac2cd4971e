/*
 * Hosts the QR scanner. onCreate ends with RESULT_CANCELED when there is no launching intent;
 * otherwise it inflates the scanner layout, configures the fragment and registers the activity as
 * the retriever that the fragment later casts back to deliver the result.
 */
package com.quavemex.codescanner;

import android.hardware.Camera;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.vision.barcode.Barcode;

public abstract class BarcodeActivity extends AppCompatActivity implements BarcodeRetriever {

    // Default result code.
    public static final int defaultResultCode = CommonStatusCodes.SUCCESS;

    // The framework Fragment doing the barcode processing.
    public BarcodeCaptureFragment barcodeCaptureFragment;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() == null) {
            setResult(RESULT_CANCELED);
            finish();
        } else {
            setContentView(R.layout.activity_codescanner);

            // Configure the scanner fragment.
            barcodeCaptureFragment = (BarcodeCaptureFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.fragment_barcode_scanner);
            // These assignments run after setContentView has inflated the fragment, so they
            // overwrite the auto-focus and code-format values that onInflate read from the layout
            // attributes, while flash and facing keep their attribute values.
            barcodeCaptureFragment.autoFocus = true;
            barcodeCaptureFragment.codeFormat = Barcode.QR_CODE;
            barcodeCaptureFragment.cameraProvider = Camera::open;
            barcodeCaptureFragment.permissionsChecker = new PermissionsChecker();
            barcodeCaptureFragment.barcodeRetriever = this;
        }
    }
}
