/*
 * Holds the Retrofit point-of-interest API that the repository calls when searching.
 */
package com.mitavik.core.repository.pointofinterest.datasources

import com.mitavik.core.repository.pointofinterest.datasources.remote.PointOfInterestApi

class PointOfInterestRemoteDataSource(
  val api: PointOfInterestApi
)
