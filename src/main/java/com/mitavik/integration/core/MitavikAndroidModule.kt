/*
 * Binds AndroidModule to the app's Context and adds no overrides of its own.
 */
package com.mitavik.integration.core

import android.content.Context
import com.mitavik.core.di.modules.AndroidModule

internal class MitavikAndroidModule(context: Context): AndroidModule(context)
