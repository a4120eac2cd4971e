package com.quavemex.codescanner;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

public class PermissionsChecker {

    // Request code used for the camera permission.
    private static final int RC_HANDLE_CAMERA_PERM = 3034;

    // Request the camera permission through the given fragment.
    public void requestPermission(Fragment fragment) {
        // The request code must be the same one that gainedPermission checks, or the result is
        // treated as denied.
        fragment.requestPermissions(new String[]{Manifest.permission.CAMERA}, RC_HANDLE_CAMERA_PERM);
    }

    // Whether the permission result grants the camera permission.
    public boolean gainedPermission(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first permission entry is checked. An empty result, as when the request is
        // interrupted, counts as denied.
        return requestCode == RC_HANDLE_CAMERA_PERM && grantResults.length != 0
                && Manifest.permission.CAMERA.equals(permissions[0])
                && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }
}
