/*
 * Connects the service screens to three sources: remote calls, local caches and LiveData, and
 * stored preferences. Remote results are checked for SUCCESS before they are cached or posted to
 * the local data source's LiveData, so observers only see data that was fetched successfully. KML
 * maps are downloaded in parallel coroutines, and files already on disk are reused when they are
 * fresh enough. The map overlay option is worked out from the country configuration and the stored
 * preference, and is then saved again. Most methods either post to shared LiveData or write
 * preference keys, so other parts of the app read their results through the getters.
 */
package com.mitavik.core.repository.service

import androidx.lifecycle.LiveData
import app.remote.calls.RemoteCallTask
import app.remote.tasks.KmlMapFetchCall
import app.remote.tasks.ParkingRemoteCall
import app.remote.tasks.RemoteServiceCall
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus.SUCCESS
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ErrorData
import com.mitavik.core.domain.models.location.UserPreferredLocation
import com.mitavik.core.domain.models.location.UserPreferredLocation.CurrentLocation
import com.mitavik.core.domain.models.mapoverlays.MapOverlayOption
import com.mitavik.core.domain.models.mapoverlays.MapOverlayOption.FINDANDPARK
import com.mitavik.core.domain.models.mapoverlays.MapOverlayOption.NONE
import com.mitavik.core.domain.models.mapoverlays.MapOverlayOption.UNKNOWN
import com.mitavik.core.domain.models.mapoverlays.kmls.KmlMap
import com.mitavik.core.domain.models.parking.AccessDevice
import com.mitavik.core.domain.models.parking.GarageInfo
import com.mitavik.core.domain.models.parking.OpenGarageDoorSpecs
import com.mitavik.core.domain.models.service.FavoriteServiceSummary
import com.mitavik.core.domain.models.service.FindServicesSpecs
import com.mitavik.core.domain.models.service.Section
import com.mitavik.core.domain.models.service.SectionType
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.repository.ServiceRepository
import com.mitavik.core.error.executeResourceCall
import com.mitavik.core.repository.parking.datasources.remote.models.responses.toLocationAddress
import com.mitavik.core.repository.service.datasources.local.ServiceLocalDataSource
import com.mitavik.core.repository.service.datasources.local.ServicePreferencesDataSource
import com.mitavik.core.repository.service.datasources.remote.ServiceRemoteDataSource
import com.mitavik.core.repository.service.datasources.remote.models.responses.DownloadedFileResponse
import com.mitavik.core.repository.service.datasources.remote.models.responses.FindServicesResponse
import com.mitavik.core.repository.service.datasources.remote.models.responses.toSections
import com.mitavik.core.utils.parseUtcDateOrNull
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Date
import mappers.ResourceErrorMapper

/**
 * Holds no state of its own; every cache, LiveData and preference it touches belongs to the
 * injected data sources.
 */
class ServiceRepositoryImpl(
    private val remoteDataSource: ServiceRemoteDataSource,
    private val localDataSource: ServiceLocalDataSource,
    private val preferencesDataSource: ServicePreferencesDataSource,
) : ServiceRepository {
    companion object {
        /**
         * Maps the country to an overlay. NL with findAndPark true gives FINDANDPARK, and with
         * false gives KML. AT, FR, DE and SW always give KML, and any other country gives NONE.
         */
        fun resolveMapOverlayOption(
            countryConfiguration: CountryConfiguration,
            findAndPark: Boolean,
        ): MapOverlayOption = when (countryConfiguration) {
            CountryConfiguration.NL -> if (findAndPark) MapOverlayOption.FINDANDPARK else MapOverlayOption.KML
            CountryConfiguration.AT,
            CountryConfiguration.FR,
            CountryConfiguration.DE,
            CountryConfiguration.SW,
            -> MapOverlayOption.KML
            else -> MapOverlayOption.NONE
        }
    }

    override fun getCurrentServiceId(): String? = preferencesDataSource.selectedSignageCode

    override fun getServiceLiveData(signageCode: String): LiveData<Service> = localDataSource.observeServices(signageCode)

    /**
     * This reads the same key that resetMembershipUpsellMapBannerDismissed clears and
     * setMembershipUpsellMapBannerDismissed sets.
     */
    override fun isMembershipUpsellMapBannerDismissed(): Boolean = preferencesDataSource.getPreferences().getBoolean("membership_upsell_map_banner_dismissed", false)

    /**
     * Reads the radius from the Firebase Remote Config singleton at each call and narrows the Long
     * to Int.
     */
    override fun getRecommendedServiceRadius(): Int = FirebaseRemoteConfig.getInstance().getLong("release_recommended_offstreet_radius").toInt()

    /**
     * Runs the remote service call with the numeric argument 1 and caches the service only when
     * the state is SUCCESS and the value is non-null; the resource is returned unchanged in every
     * case.
     */
    override fun getService(signageCode: String): Resource<Service> {
        val resource = executeResourceCall<Service>(RemoteServiceCall(remoteDataSource, signageCode, 1))
        if (SUCCESS == resource.state) {
            resource.value?.let { localDataSource.cacheService(it) }
        }
        return resource
    }

    /**
     * Passes the remote result straight through without caching it.
     */
    override fun fetchService(operatorId: Long, signageCode: String): Resource<AccessDevice> =
        executeResourceCall(
            ParkingRemoteCall(
                remoteDataSource,
                operatorId,
                signageCode,
            ),
        )

    /**
     * On success the garage is cached under the signageCode on the result, not the argument. If
     * that code is null, nothing is cached. A repeated code overwrites the earlier entry, and then
     * every cached value is posted as one list.
     */
    override fun getGarageInfo(signageCode: String): Resource<GarageInfo> {
        val result = executeResourceCall<GarageInfo>(RemoteServiceCall(remoteDataSource, signageCode, 2))
        if (SUCCESS == result.state) {
            result.value?.signageCode?.let { zoneCode ->
                localDataSource.cachedServices[zoneCode] = result.value!!
                localDataSource.garageInfosLiveData.postValue(localDataSource.cachedServices.values.toList())
            }
        }
        return result
    }

    override fun getServicesLiveData(): LiveData<List<Service>?> = localDataSource.serviceListLiveData

    override fun getGarageInfoLiveData(signageCode: String): LiveData<GarageInfo> = localDataSource.observeGarageInfos(signageCode)

    override fun getKmlMapsLiveData(): LiveData<List<KmlMap>?> = localDataSource.kmlMapsLiveData

    /**
     * Sections are mapped before the state check, but they are only stored and returned on
     * SUCCESS, wrapped in a new success resource; any other state goes through
     * ResourceErrorMapper.
     */
    override fun findServices(findServicesSpecs: FindServicesSpecs, operatorIds: List<FavoriteServiceSummary>?): Resource<List<Section>> {
        val resource: Resource<FindServicesResponse> = remoteDataSource.findServices(findServicesSpecs, operatorIds)
        val sections: List<Section> = resource.value?.sections?.toSections() ?: listOf()
        if (resource.state == SUCCESS) {
            localDataSource.updateSections(sections)
            // The address text is emitted only for a non-POI, manually tracked search when no
            // selectedSignageCode is stored (null or blank).
            if (findServicesSpecs.poiId == null && findServicesSpecs.isLocationManuallyTracked == true) {
                val signageCode = preferencesDataSource.selectedSignageCode
                if (signageCode.isNullOrBlank()) {
                    resource.value?.locationAddress?.toLocationAddress()?.getFormattedAddress()?.let {
                        localDataSource.signageCodeLiveData.postValue(it)
                    }
                }
            }
            return Resource.success(sections)
        }
        return ResourceErrorMapper.mapError(resource, Resource.Companion)
    }

    /**
     * Suspends until every map has finished. A failed list fetch posts an empty list, so observers
     * drop any maps they showed before.
     */
    override suspend fun downloadKmlMaps(supplierId: Int, latitude: Double, longitude: Double) {
        val resource: Resource<List<KmlMap>> = executeResourceCall(KmlMapFetchCall(remoteDataSource, supplierId, latitude, longitude))
        if (resource.state != SUCCESS) {
            localDataSource.kmlMapsLiveData.postValue(listOf())
            return
        }
        val maps: List<KmlMap>? = resource.value
        val downloadedMaps: List<KmlMap?> =
            coroutineScope {
                val deferredList: MutableList<Deferred<KmlMap?>> = mutableListOf()
                val kmlDirectory = File(localDataSource.context.filesDir, "kml/")
                // A null map list gives no tasks, so an empty list is posted at the end.
                for (kmlMap in maps.orEmpty()) {
                    val downloadedKml =
                        async {
                            val url = kmlMap.getUrl()
                            // Maps without a URL yield null and are filtered out later.
                            if (url.isNullOrEmpty()) return@async null
                            val lastModifiedDate = kmlMap.getLastModifiedUtc().parseUtcDateOrNull()
                            // Takes the text after the last slash, so "a/b/c.kml" gives "c.kml"; a
                            // URL with no slash gives lastIndexOf -1, so the whole URL becomes the
                            // file name.
                            val kmlFileName = url.substring(url.lastIndexOf('/') + 1)
                            val kmlFile = File(kmlDirectory, kmlFileName)

                            val isDownloadedFileExist = kmlFile.exists()
                            // A file on disk is reused when its modified time is equal to or later
                            // than the stated last-modified time. For example, a file written
                            // after the server time is kept, and a file written before it is
                            // downloaded again.
                            val isKmlValid =
                                if (isDownloadedFileExist) {
                                    val date = Date(kmlFile.lastModified())
                                    if (lastModifiedDate != null) {
                                        !date.before(lastModifiedDate)
                                    } else {
                                        true // set the kml file as valid if it doesn't contain lastModifiedDate
                                    }
                                } else {
                                    false
                                }
                            val path: String? =
                                if (!isKmlValid) {
                                    // Downloads the file through the remote service call with the
                                    // numeric argument 0; a failed download yields null for this
                                    // map only, and the other maps continue.
                                    val kmlResource = executeResourceCall<DownloadedFileResponse>(RemoteServiceCall(remoteDataSource, url, 0))
                                    if (kmlResource.state != SUCCESS) return@async null
                                    val response = kmlResource.value!!
                                    var inputStream: InputStream? = null
                                    var fileOutputStream: FileOutputStream? = null
                                    var file: File? = null
                                    try {
                                        file = localDataSource.getKmlFile(kmlFileName)
                                        fileOutputStream = FileOutputStream(file)
                                        // Copies the body in 1024-byte chunks until read returns
                                        // -1 at the end of the stream.
                                        val fileReader = ByteArray(1024)
                                        inputStream = response.body.byteStream()
                                        while (true) {
                                            val read = inputStream.read(fileReader)
                                            if (read <= -1) {
                                                break
                                            }
                                            fileOutputStream.write(fileReader, 0, read)
                                        }
                                    } catch (ignore: IOException) {
                                        // a partly written file is removed and its path is not used
                                        file?.delete()
                                        file = null
                                    } finally {
                                        // Both streams are closed whether or not the copy
                                        // succeeded.
                                        inputStream?.close()
                                        fileOutputStream?.close()
                                    }
                                    // This is null when the write failed, because the catch block
                                    // cleared file.
                                    file?.path
                                } else {
                                    kmlFile.path
                                }
                            // A null path here marks the map as unusable, and the filter below
                            // skips it.
                            kmlMap.setFilename(path)
                            kmlMap
                        }
                    deferredList.add(downloadedKml)
                }
                deferredList.awaitAll()
            }
        // Only maps that resolved and have a filename are published.
        val downloadedValidMap: MutableList<KmlMap> = ArrayList()
        for (map in downloadedMaps.filterNotNull()) {
            if (map.getFilename() != null) {
                downloadedValidMap.add(map)
            }
        }
        // postValue lets this run off the main thread; the value reaches observers on the main
        // thread.
        localDataSource.kmlMapsLiveData.postValue(downloadedValidMap)
    }

    override fun getSelectedServiceIdLiveData(): LiveData<String?> = localDataSource.signageCodeLiveData

    override fun getGarage(signageCode: String): GarageInfo? = localDataSource.cachedServices[signageCode]

    override fun getServicesSectionsLiveData(): LiveData<List<Section>?> = localDataSource.sectionsLiveData

    /**
     * When the code is cached, its entry is replaced with the result of findMatchingService before
     * being returned. An unknown code returns null without calling it.
     */
    override fun findServiceById(signageCode: String): Service? {
        val servicesBySignageCode = localDataSource.servicesByZoneCode
        val findService = servicesBySignageCode[signageCode]
        if (findService != null) {
            servicesBySignageCode[signageCode] = localDataSource.findMatchingService(findService)
        }
        return servicesBySignageCode[signageCode]
    }

    override fun openGarageDoor(openGarageDoorSpecs: OpenGarageDoorSpecs): Resource<Unit> =
        executeResourceCall(RemoteCallTask(1, remoteDataSource, openGarageDoorSpecs))

    /**
     * Posts the term to observers first and then stores it as the selected code that findServices
     * checks.
     */
    override fun selectService(searchTerm: String) {
        localDataSource.signageCodeLiveData.postValue(searchTerm)
        preferencesDataSource.selectedSignageCode = searchTerm
    }

    /**
     * Only the coordinate is kept. It is stored as CurrentLocation JSON under the key that
     * getPreferredLocation reads.
     */
    override fun setPreferredLocation(userPreferredLocation: UserPreferredLocation) {
        val location =
            CurrentLocation(
                coordinate = userPreferredLocation.coordinate,
            )
        val json = preferencesDataSource.gson.toJson(location)
        preferencesDataSource.editor.putString("user_preferred_location", json).apply()
    }

    override fun saveServices(services: List<Service>?) {
        localDataSource.serviceListLiveData.postValue(services)
    }

    /**
     * Posts an empty string while storing null; findServices uses isNullOrBlank, so both count as
     * no selection.
     */
    override fun clearServices() {
        localDataSource.signageCodeLiveData.postValue("")
        preferencesDataSource.selectedSignageCode = null
    }

    /**
     * Clears only the sections; the selected code and the stored preference stay as they are.
     */
    override fun resetServiceSelection() {
        localDataSource.updateSections(listOf())
    }

    override fun resetMembershipUpsellMapBannerDismissed() {
        preferencesDataSource.editor.putBoolean("membership_upsell_map_banner_dismissed", false).apply()
    }

    override fun setMapOverlay(mapOverlayOption: MapOverlayOption) {
        localDataSource.mapOverlayOptionLiveData.postValue(mapOverlayOption)
        preferencesDataSource.setMapOverlayOption(mapOverlayOption)
    }

    /**
     * Only the first matching branch runs. UNKNOWN is resolved from the country and saved, and the
     * find-and-park default flag is set when services are enabled. Any other stored option is
     * resolved again only when services are disabled, so a stored FINDANDPARK for NL becomes KML.
     * The same LiveData is returned on every call after the current option is posted.
     */
    override fun observeCountryServices(
        countryConfiguration: CountryConfiguration,
        countryServicesEnabled: Boolean,
    ): LiveData<MapOverlayOption?> {
        var currentOption = preferencesDataSource.getMapOverlayOption()
        when {
            currentOption == UNKNOWN -> {
                currentOption = resolveMapOverlayOption(countryConfiguration, countryServicesEnabled)
                preferencesDataSource.setMapOverlayOption(currentOption)
                if (countryServicesEnabled) {
                    preferencesDataSource.editor.putBoolean("find_and_park_default", true).apply()
                }
            }
            currentOption == NONE -> {
                // The find_and_park_default flag limits this to NL users whose NONE was never
                // switched. When services are enabled they get FINDANDPARK and the flag is set, so
                // later calls leave their choice alone; when disabled, the resolver gives KML for
                // NL and the flag stays unset.
                if (countryConfiguration == CountryConfiguration.NL && !preferencesDataSource.getPreferences().getBoolean("find_and_park_default", false)) {
                    if (countryServicesEnabled) {
                        currentOption = FINDANDPARK
                        preferencesDataSource.editor.putBoolean("find_and_park_default", true).apply()
                        preferencesDataSource.setMapOverlayOption(currentOption)
                    } else {
                        currentOption = resolveMapOverlayOption(countryConfiguration, countryServicesEnabled)
                        preferencesDataSource.setMapOverlayOption(currentOption)
                    }
                }
            }
            !countryServicesEnabled -> {
                currentOption = resolveMapOverlayOption(countryConfiguration, countryServicesEnabled)
                preferencesDataSource.setMapOverlayOption(currentOption)
            }
        }
        localDataSource.mapOverlayOptionLiveData.postValue(currentOption)
        return localDataSource.mapOverlayOptionLiveData
    }

    override fun getMapOverlayOption(countryConfiguration: CountryConfiguration): MapOverlayOption = preferencesDataSource.getMapOverlayOption()

    /**
     * The resource state is not checked. A failed or empty response yields a success with an empty
     * list, and nothing is stored locally, unlike findServices.
     */
    override fun findServiceSections(findServicesSpecs: FindServicesSpecs): Resource<List<Section>> {
        val findServicesResponse = remoteDataSource.findServices(findServicesSpecs, searchAnprExcludableZones = true).value
        var sections = findServicesResponse?.sections?.toSections()
        if (sections == null) {
            sections = listOf()
        }
        return Resource.success(sections)
    }

    /**
     * A missing key returns a LocalDataSourceError resource. Otherwise the JSON is parsed as
     * CurrentLocation, the same type setPreferredLocation writes.
     */
    override fun getPreferredLocation(): Resource<UserPreferredLocation?> {
        val preferredLocationJson = preferencesDataSource.getPreferences().getString("user_preferred_location", null)
        val userPreferredLocation =
            if (preferredLocationJson != null) {
                preferencesDataSource.gson.fromJson<CurrentLocation>(preferredLocationJson, CurrentLocation::class.java)
            } else null
        return if (userPreferredLocation == null) {
            val errorData = ErrorData(message = "User preferred data not available")
            Resource.error(CoreResourceException.LocalDataSourceError(errorData))
        } else {
            Resource(SUCCESS, userPreferredLocation)
        }
    }

    override fun setMembershipUpsellMapBannerDismissed() {
        preferencesDataSource.editor.putBoolean("membership_upsell_map_banner_dismissed", true).apply()
    }

    /**
     * Runs getService on the calling thread, which also caches the service on success. It then
     * replaces all sections with a single Spotlight section, and it moves the preferred location
     * only when the service has a coordinate.
     */
    override fun showServiceAsSpotlightSection(signageCode: String) {
        val service = getService(signageCode).value
        if (service != null) {
            val sections = listOf(Section(type = SectionType.Spotlight, services = listOf(service)))
            localDataSource.updateSections(sections)
            service.coordinate?.let { setPreferredLocation(userPreferredLocation = CurrentLocation(coordinate = it)) }
        }
    }
}
