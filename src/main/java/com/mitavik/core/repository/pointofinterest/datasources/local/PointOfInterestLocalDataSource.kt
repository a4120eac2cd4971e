/*
 * Reads one account's stored POI rows through the DAO and turns each into a domain Poi, filling
 * nullable columns with defaults.
 */
package com.mitavik.core.repository.pointofinterest.datasources.local

import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.domain.models.service.Poi
import com.mitavik.core.domain.models.service.PoiProvider
import com.mitavik.core.repository.AppDatabase

class PointOfInterestLocalDataSource(
  val database: AppDatabase
) {

  fun getPois(account: Account?): ArrayList<Poi> {
    // A null account passes null ids, which match no rows, so the result is empty. Otherwise rows
    // map one to one, in the order the query returns them. A missing name or description becomes
    // empty, missing coordinates become 0.0, and the provider label goes through
    // PoiProvider.fromLabel.
    return database.poiDao.getByAccount(account?.clientId, account?.userId)
      .mapTo(ArrayList()) { poiDb ->
        "".let { defaultString ->
          Poi(
            id = poiDb.id,
            name = poiDb.name ?: defaultString,
            description = poiDb.description ?: defaultString,
            coordinate = Coordinate(
              latitude = poiDb.latitude ?: 00.0,
              longitude = poiDb.longitude ?: 00.0
            ),
            properties = poiDb.properties,
            poiProvider = PoiProvider.fromLabel(poiDb.poiProvider ?: defaultString),
          )
        }
      }
  }
}
