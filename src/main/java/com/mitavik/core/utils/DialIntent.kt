package com.mitavik.core.utils

import android.content.Intent
import android.net.Uri

/**
 * Opens the dialer with the number filled in, without calling it.
 */
fun createDialIntent(phoneNumber: String): Intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
