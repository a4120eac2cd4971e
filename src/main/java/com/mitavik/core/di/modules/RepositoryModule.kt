package com.mitavik.core.di.modules

import android.content.Context

/**
 * Open, so it can be subclassed; holds the Context it was given.
 */
public open class RepositoryModule(
  val context: Context
)
