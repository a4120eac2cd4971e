package com.mitavik.core.repository.service.datasources.local

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.models.mapoverlays.MapOverlayOption
import com.mitavik.core.domain.models.mapoverlays.kmls.KmlMap
import com.mitavik.core.domain.models.parking.GarageInfo
import com.mitavik.core.domain.models.service.Section
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.repository.AppDatabase
import java.io.File
import java.io.IOException

/**
 * Keeps the service, section, KML, overlay and garage state in memory and exposes it as LiveData;
 * nothing here is persisted.
 */
class ServiceLocalDataSource(
    val context: Context,
    database: AppDatabase
) {

    // Zone list operations

    val servicesByZoneCode = mutableMapOf<String, Service>()
    val servicesLiveData = MutableLiveData<List<Service>>()

    /**
     * Every call builds a new MediatorLiveData that emits the service of this zone, given the
     * geocoder point taken from the sections.
     */
    fun observeServices(signageCode: String) =
        MediatorLiveData<Service>().apply {
            addSource(servicesLiveData) { services ->
                value = services?.firstOrNull { it.zone?.signageCode == signageCode }?.let { findMatchingService(it) }
            }
            addSource(sectionsLiveData) {
                servicesLiveData.value?.let { services ->
                    value = services.firstOrNull { it.zone?.signageCode == signageCode }?.let { findMatchingService(it) }
                }
            }
        }

    // Takes the geocoder point of the first sectioned service with the same zone code
    internal fun findMatchingService(service: Service): Service {
        val signageCode = service.zone?.signageCode
        var matchingService: Service? = null
        // Sections are searched in order and the first match wins. With no match, or no sections
        // yet, the copy's geocoderPoint becomes null, even if the service had one.
        sectionsLiveData.value?.forEach { section ->
            if (matchingService == null) {
                matchingService = section.services.firstOrNull { it.zone?.signageCode == signageCode }
            }
        }
        return service.copy(geocoderPoint = matchingService?.geocoderPoint)
    }

    val sectionsLiveData = MutableLiveData<List<Section>?>(emptyList())

    /**
     * Each service is cached before the new sections are published, so observers reached through
     * cacheService still see the old sections.
     */
    internal fun updateSections(sections: List<Section>) {
        sections.forEach {
            it.services.forEach(::cacheService)
        }

        sectionsLiveData.postValue(sections)
    }

    val cachedServices = mutableMapOf<String, GarageInfo>()

    /**
     * Services without a signage code are dropped. A later service with the same code replaces the
     * earlier one, and each call emits the whole list again. It is posted, as the services are
     * fetched off the main thread.
     */
    internal fun cacheService(service: Service) {
        service.zone?.signageCode?.let { signageCode ->
            servicesByZoneCode[signageCode] = service
            servicesLiveData.postValue(servicesByZoneCode.values.toList())
        }
    }

    // KML data

    val kmlMapsLiveData = MutableLiveData<List<KmlMap>?>(emptyList())

    @Throws(IOException::class)
    fun getKmlFile(code: String): File {
        val kmlDir = File(context.filesDir, "kml/")
        // mkdir creates only the last level, so this relies on filesDir existing. It throws only
        // when the directory is missing and can't be created.
        if (!kmlDir.isDirectory && !kmlDir.mkdir()) {
            throw IOException("could not create KML directory: $kmlDir")
        }

        // The code is used as the file name. The file itself isn't created here.
        return File(kmlDir, code)
    }

    // Map overlay option

    val mapOverlayOptionLiveData = MutableLiveData<MapOverlayOption?>(MapOverlayOption.UNKNOWN)

    // Saved service list
    val serviceListLiveData = MutableLiveData<List<Service>?>(emptyList())

    // Signage code state

    val signageCodeLiveData = MutableLiveData<String?>()

    // Garage infos

    val garageInfosLiveData = MutableLiveData<List<GarageInfo>>()

    /**
     * Emits null while garageInfosLiveData is still unset.
     */
    fun observeGarageInfos(signageCode: String) =
        MediatorLiveData<GarageInfo>().apply {
            addSource(garageInfosLiveData) { garageInfos ->
                value = garageInfos?.firstOrNull { it.signageCode == signageCode }
            }
        }
}
