/*
 * Builds the two slice actions that the slice rows reuse: one that opens the account screen and a
 * default one with only the app icon. Both call PendingIntent.getActivity with request code 0.
 */
package com.mitavik.slices.template

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.graphics.drawable.IconCompat
import androidx.slice.builders.ListBuilder
import androidx.slice.builders.SliceAction
import com.mitavik.R
import com.mitavik.account.ui.bottomnavigationbar.AccountActivity

/**
 * Opens AccountActivity as a small image, passing FLAG_MUTABLE only on Android 12 and later, where
 * a mutability flag is required.
 */
fun accountAction(context: Context): SliceAction = SliceAction.create(
    PendingIntent.getActivity(
        context,
        0,
        AccountActivity.getIntent(context),
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
    ),
    IconCompat.createWithResource(context, R.drawable.pm_slices_account_icon),
    ListBuilder.SMALL_IMAGE
)

/**
 * Wraps a bare Intent() with no target component, shown as an icon image; FLAG_IMMUTABLE exists
 * from Android 6 (M), so older versions pass no flags.
 */
fun defaultAction(context: Context): SliceAction = SliceAction.create(
    PendingIntent.getActivity(
        context,
        0,
        Intent(),
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
    ),
    IconCompat.createWithResource(context, R.drawable.pm_app_default_icon),
    ListBuilder.ICON_IMAGE
)
