/*
 * Requests runtime permissions only for those not yet granted. When every permission is already
 * held, it calls the activity's result callback itself with all of them granted, so callers handle
 * a single result path. A separate helper gives another package read access to the migration
 * provider URI.
 */
package com.mitavik.core.utils

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.mitavik.core.migration.provider.EasyParkMigrationProvider

@TargetApi(23)
fun Activity.requestPermissions(permissions: List<String>, requestCode: Int) {
    // Duplicates in the input are kept here.
    val failedPermissions = mutableListOf<String>()
    for (point in permissions) {
        if (ContextCompat.checkSelfPermission(this, point) != PackageManager.PERMISSION_GRANTED) {
            failedPermissions.add(point)
        }
    }
    if (failedPermissions.isNotEmpty()) {
        // Only the missing subset goes to the system, and the later callback reports only that
        // subset.
        ActivityCompat.requestPermissions(this, failedPermissions.toTypedArray(), requestCode)
    } else {
        // Sized to the full input list so each entry lines up with a permission, all
        // PERMISSION_GRANTED.
        val grantResult = IntArray(permissions.size)
        grantResult.fill(PackageManager.PERMISSION_GRANTED)

        // Below API 23 the activity must implement OnRequestPermissionsResultCallback, or the cast
        // throws ClassCastException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            onRequestPermissionsResult(requestCode, permissions.toTypedArray(), grantResult)
        } else {
            (this as ActivityCompat.OnRequestPermissionsResultCallback).onRequestPermissionsResult(
                requestCode,
                permissions.toTypedArray(),
                grantResult
            )
        }
    }
}

fun Context.grantMigrationUriPermission(packageName: String) {
    grantUriPermission(
        packageName,
        EasyParkMigrationProvider.URI,
        Intent.FLAG_GRANT_READ_URI_PERMISSION
    )
}
