package com.mitavik.core.di.modules

/**
 * Holds no members or state; its factory hands out the default coroutine context provider.
 */
class CoroutineModule
