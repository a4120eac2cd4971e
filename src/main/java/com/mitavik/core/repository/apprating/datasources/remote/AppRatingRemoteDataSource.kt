package com.mitavik.core.repository.apprating.datasources.remote

/**
 * Receives the AppRatingApi it uses through the constructor.
 */
class AppRatingRemoteDataSource(private val api: AppRatingApi) {
}
