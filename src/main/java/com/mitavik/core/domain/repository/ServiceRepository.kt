/*
 * Declares the service catalogue keyed by signage code. Lookups come in three forms: a Resource
 * wrapper, a LiveData to observe, or a plain nullable value. Alongside the catalogue it declares
 * the selected service, map overlays, KML maps, garages and garage doors, the preferred location
 * and a membership upsell banner flag. Searches return lists of Section.
 */
package com.mitavik.core.domain.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.location.UserPreferredLocation
import com.mitavik.core.domain.models.mapoverlays.MapOverlayOption
import com.mitavik.core.domain.models.mapoverlays.kmls.KmlMap
import com.mitavik.core.domain.models.parking.AccessDevice
import com.mitavik.core.domain.models.parking.GarageInfo
import com.mitavik.core.domain.models.parking.OpenGarageDoorSpecs
import com.mitavik.core.domain.models.service.FavoriteServiceSummary
import com.mitavik.core.domain.models.service.FindServicesSpecs
import com.mitavik.core.domain.models.service.Section
import com.mitavik.core.domain.models.service.Service

interface ServiceRepository {
    fun getCurrentServiceId(): String?
    fun getServiceLiveData(signageCode: String): LiveData<Service>

    /**
     * True once the membership upsell banner on the map was dismissed.
     */
    fun isMembershipUpsellMapBannerDismissed(): Boolean

    /**
     * The recommended off-street radius in metres.
     */
    fun getRecommendedServiceRadius(): Int
    /**
     * Resource form of the lookup. For the same signage code, getServiceLiveData gives an
     * observable form and findServiceById a plain nullable one.
     */
    fun getService(signageCode: String): Resource<Service>
    fun fetchService(idNumber: Long, serviceSource: String): Resource<AccessDevice>
    fun getGarageInfo(signageCode: String): Resource<GarageInfo>
    fun getServicesLiveData(): LiveData<List<Service>?>
    fun getGarageInfoLiveData(signageCode: String): LiveData<GarageInfo>
    fun getKmlMapsLiveData(): LiveData<List<KmlMap>?>
    /**
     * favoriteServices may be null. findServiceSections takes only the search specs and returns
     * the same Section list type.
     */
    fun findServices(searchSpecs: FindServicesSpecs, favoriteServices: List<FavoriteServiceSummary>?): Resource<List<Section>>
    /**
     * Suspending, so it must be called from a coroutine. It returns nothing, and
     * getKmlMapsLiveData is the only other KML accessor declared here.
     */
    suspend fun downloadKmlMaps(supplierId: Int, latitude: Double, longitude: Double)
    fun getSelectedServiceIdLiveData(): LiveData<String?>
    fun getGarage(signageCode: String): GarageInfo?
    fun getServicesSectionsLiveData(): LiveData<List<Section>?>
    fun findServiceById(signageCode: String): Service?
    fun openGarageDoor(openGarageDoorSpecs: OpenGarageDoorSpecs): Resource<Unit>
    /**
     * Takes a free search term rather than a signage code; getSelectedServiceIdLiveData exposes a
     * nullable String id.
     */
    fun selectService(searchTerm: String)
    fun setPreferredLocation(userPreferredLocation: UserPreferredLocation)
    fun saveServices(services: List<Service>?)
    fun clearServices()
    fun resetServiceSelection()
    fun resetMembershipUpsellMapBannerDismissed()
    fun setMapOverlay(mapOverlayOption: MapOverlayOption)
    /**
     * The countryIsoCode parameter is typed CountryConfiguration. The returned LiveData may hold
     * null, unlike getMapOverlayOption's non-null result.
     */
    fun observeCountryServices(countryIsoCode: CountryConfiguration, isParkingPredictionsEnabled: Boolean): LiveData<MapOverlayOption?>
    fun getMapOverlayOption(countryConfiguration: CountryConfiguration): MapOverlayOption
    fun findServiceSections(findServicesSpecs: FindServicesSpecs): Resource<List<Section>>
    fun getPreferredLocation(): Resource<UserPreferredLocation?>

    /**
     * Marks the membership upsell banner on the map as dismissed.
     */
    fun setMembershipUpsellMapBannerDismissed()

    /**
     * Fetches the service and shows it as the only section.
     */
    fun showServiceAsSpotlightSection(signageCode: String)
}
