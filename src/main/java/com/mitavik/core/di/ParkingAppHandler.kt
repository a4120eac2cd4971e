/*
 * NetworkModule provides one instance, which is passed to IsFeatureEnableUseCase and
 * CoreSessionAuthenticator.
 */
package com.mitavik.core.di

interface ParkingAppHandler {

    fun canHandle(token: String): Boolean

    fun reset()
}
