/*
 * Fetches the KML map overlays for a location and coordinate pair with one blocking request, and
 * turns the response into domain KmlMap objects inside a success Resource. The class is a function
 * object, so callers run it by invoking it, and each invocation sends a new request.
 */
package app.remote.tasks

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.mapoverlays.kmls.KmlMap
import com.mitavik.core.domain.models.mapoverlays.kmls.KmlMapTariffArea
import com.mitavik.core.repository.service.datasources.remote.ServiceRemoteDataSource

class KmlMapFetchCall(private val dataSource: ServiceRemoteDataSource,
                               private val locationId: Int,
                               private val latitude: Double,
                               private val longitude: Double) : () -> Resource<List<KmlMap>> {

    /**
     * The request runs synchronously on the calling thread. A null body throws
     * IllegalArgumentException instead of returning an error Resource, while a null maps list
     * still gives success with an empty list.
     */
    override fun invoke(): Resource<List<KmlMap>> = dataSource.serviceApi.getKmlArea(locationId, latitude, longitude).execute().body()
        ?.run {
            // A tariff area color needs at least eight characters or subSequence throws; for
            // example "AABBCCDD" becomes "#AADDCCBB". A null tariffAreas list stays null rather
            // than becoming empty.
            Resource.success(
                maps?.map { map ->
                    KmlMap(
                        name = map.name,
                        url = map.url,
                        lastModifiedUtc = map.lastModifiedUtc,
                        isDeleted = map.isDeleted,
                        cityId = map.cityId,
                        tariffAreas = map.tariffAreas?.map { tariffArea ->
                            KmlMapTariffArea(
                                tariffAreaId = tariffArea.tariffAreaId,
                                name = tariffArea.name,
                                // Keeps the first character pair and reverses the order of the other three pairs
                                color = tariffArea.color
                                    ?.let {color ->
                                        "#${color.subSequence(0,2)}${color.subSequence(6,8)}${color.subSequence(4,6)}${color.subSequence(2,4)}"
                                    }
                            )
                        })
                }
                ?: emptyList()
            )
        }
        ?: throw IllegalArgumentException("Required value was null.")
}
