/*
 * Implemented by the application so activities can cast applicationContext and reach their
 * injector.
 */
package com.mitavik.activity.di

interface ActivityApplication {
    fun getActivityComponent(): ActivityComponent
}
