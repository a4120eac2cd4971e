package com.mitavik.core.repository.pointofinterest

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.models.service.FindPoisSpecs
import com.mitavik.core.domain.models.service.Poi
import com.mitavik.core.domain.repository.PointOfInterestRepository
import com.mitavik.core.error.executeResourceCall
import com.mitavik.core.repository.pointofinterest.datasources.PointOfInterestRemoteDataSource
import com.mitavik.core.repository.pointofinterest.datasources.local.PointOfInterestLocalDataSource
import com.mitavik.core.repository.pointofinterest.datasources.local.models.database.PoiDb
import com.mitavik.core.repository.pointofinterest.datasources.remote.responses.toPois

/**
 * Maximum number of recent POIs kept and returned per account.
 */
private const val numberOfPoi = 4

class PointOfInterestRepositoryImpl(
  private val remoteDataSource: PointOfInterestRemoteDataSource,
  private val localDataSource: PointOfInterestLocalDataSource
) : PointOfInterestRepository {

  /**
   * Keeps a most-recent-first list per account. With stored [A, B, C, D], adding C gives [C, A, B,
   * D], and adding E gives [E, A, B, C].
   */
  override fun addPoi(account: Account?, poi: Poi) {

    /** Get the list of POI based on the account */
    val poiList = localDataSource.getPois(account).toMutableList()
    /** Remove the POI if it is already in the list to avoid duplicate */
    poiList.remove(poi)
    /** Add the new POI at the top of the list */
    poiList.add(0, poi)

    /** Delete POI list for the specified account */
    deletePoi(account?.clientId, account?.userId)
    /** Insert back into the local DB the new list of max 4 POI */
    poiList.take(numberOfPoi)
      .createPoiDbFromPoi(account?.clientId, account?.userId)
      ?.run { insertPois(this) }
  }

  /**
   * Caps the result at numberOfPoi even if more rows are stored.
   */
  override fun getPois(account: Account?): Resource<List<Poi>> {
    /** Get the POI list and retain only the first 4 items */
    return Resource.success(
      localDataSource.getPois(account).take(numberOfPoi)
    )
  }

  override fun deletePoi(clientId: Long?, userId: Long?) {
    localDataSource.database.poiDao.deleteByAccount(clientId, userId)
  }

  override fun findPois(specs: FindPoisSpecs): Resource<List<Poi>> {
    // Runs synchronously on the calling thread; a missing body becomes an empty list.
    return executeResourceCall {
      Resource.success(
        remoteDataSource.api
          .searchPointOfInterest(specs.query, specs.userCurrentLocation?.latitude, specs.userCurrentLocation?.longitude)
          .execute()
          .body()
          ?.toPois() ?: listOf()
      )
    }
  }

  /** Maps the POIs to database rows; null when the account has no client or user id */
  private fun List<Poi>.createPoiDbFromPoi(clientId: Long?, userId: Long?): ArrayList<PoiDb>? {
    if (clientId == null || userId == null) return null
    return mapTo(ArrayList(size)) { poi ->
      PoiDb(
        id = poi.id,
        name = poi.name,
        description = poi.description,
        latitude = poi.coordinate.latitude,
        longitude = poi.coordinate.longitude,
        properties = poi.properties,
        poiProvider = poi.poiProvider.label,
        clientId = clientId,
        userId = userId
      )
    }
  }

  private fun insertPois(pois: ArrayList<PoiDb>) {
    localDataSource.database.poiDao.insertAll(pois)
  }
}
