package com.mitavik.core.domain.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.domain.models.location.UserPreferredLocation
import com.mitavik.core.domain.models.mapoverlays.MapOverlayOption
import com.mitavik.core.domain.models.parking.GarageInfo
import com.mitavik.core.domain.models.parking.OpenGarageDoorSpecs
import com.mitavik.core.domain.models.service.FavoriteServiceSummary
import com.mitavik.core.domain.models.service.FindServicesSpecs
import com.mitavik.core.domain.models.service.Section
import com.mitavik.core.domain.models.service.Service

interface ServiceRepository {
    fun requestLocationUpdate()
    /**
     * Looks up by country and id and wraps the result in a Resource; findServiceById takes only
     * the id and returns null instead.
     */
    fun fetchService(country: Long, id: String): Resource<Service>
    /**
     * includes may be null; findServiceSections takes the same specs without it.
     */
    fun findServices(specs: FindServicesSpecs, includes: List<FavoriteServiceSummary>?): Resource<List<Section>>
    fun findServiceSections(specs: FindServicesSpecs): Resource<List<Section>>
    fun findServiceById(serviceId: String): Service?
    fun getGarageInfo(serviceId: String): Resource<GarageInfo>
    /**
     * Returns the garage directly, with no Resource status, unlike getGarageInfo.
     */
    fun getGarage(serviceId: String): GarageInfo
    fun openGarageDoor(specs: OpenGarageDoorSpecs): Resource<Unit>
    fun saveServices(services: List<Service>)
    fun getServicesLiveData(): MutableLiveData<Resource<ArrayList<Section>>>
    fun getService(serviceId: String): Resource<Service>
    fun getServiceLiveData(serviceId: String): MediatorLiveData<Resource<Service>>
    fun getSelectedServiceLiveData(): MutableLiveData<Resource<Service>>
    fun getLocationLiveData(): MutableLiveData<Resource<Coordinate>>
    fun getErrorLiveData(): MutableLiveData<Exception>
    fun getServiceDetailsLiveData(serviceId: String): MediatorLiveData<Resource<Service>>
    fun getServiceCount(): Int
    fun getPreferredLocation(): Resource<UserPreferredLocation>
    fun setPreferredLocation(location: UserPreferredLocation)
    fun selectService(serviceId: String)
    fun getCurrentServiceId(): String?
    fun hasSelectedService(): Boolean
    fun removeService(serviceId: String)
    fun clearServices()
    fun resetServiceSelection()
    /**
     * Suspending, so it must be called from a coroutine.
     */
    suspend fun updateServiceLocation(screenHeightPx: Int, latPadding: Double, lonPadding: Double)
    fun refreshServices()
    fun getMapOverlayOption(country: CountryConfiguration): MapOverlayOption
    /**
     * The result is a Boolean LiveData whose value depends on the overlay variant flag passed in.
     */
    fun observeCountryServices(country: CountryConfiguration, isInMapOverlayVariantB: Boolean): MutableLiveData<Boolean>
    fun setMapOverlay(mapOverlay: MapOverlayOption)
}
