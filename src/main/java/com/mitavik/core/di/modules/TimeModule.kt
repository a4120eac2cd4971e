/*
 * Declares TimeModule as an empty class with no members or methods.
 */
package com.mitavik.core.di.modules

class TimeModule
