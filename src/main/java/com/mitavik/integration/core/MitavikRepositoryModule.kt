/*
 * Binds RepositoryModule to the app's Context without overriding anything.
 */
package com.mitavik.integration.core

import android.content.Context
import com.mitavik.core.di.modules.RepositoryModule

internal class MitavikRepositoryModule(context: Context) : RepositoryModule(context)
