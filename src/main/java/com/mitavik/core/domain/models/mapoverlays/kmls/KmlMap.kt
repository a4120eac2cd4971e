/*
 * Describes a downloadable KML map with its tariff areas and city. Within this class, the
 * constructor fields can't be changed after creation, and only the local filename is set later,
 * through setFilename.
 */
package com.mitavik.core.domain.models.mapoverlays.kmls

class KmlMap(
    private var name: String? = null,
    private var url: String? = null,
    private var lastModifiedUtc: String? = null,
    private var isDeleted: Boolean? = null,
    private var tariffAreas: List<KmlMapTariffArea>? = null,
    private var cityId: Long? = null
) {
    /**
     * The filename is not a constructor parameter, so it stays null until setFilename is called.
     */
    private var filename: String? = null

    fun getCityId() = cityId

    fun getFilename() = filename

    fun getLastModifiedUtc() = lastModifiedUtc

    fun getName() = name

    fun getTariffAreas() = tariffAreas

    fun getUrl() = url

    /**
     * The filename is part of equals and hashCode, so setting it while the map sits in a hashed
     * set or serves as a map key breaks lookups.
     */
    fun setFilename(filename: String?) {
        this.filename = filename
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KmlMap) return false

        if (name != other.name) return false
        if (url != other.url) return false
        if (lastModifiedUtc != other.lastModifiedUtc) return false
        if (filename != other.filename) return false
        if (isDeleted != other.isDeleted) return false
        if (tariffAreas != other.tariffAreas) return false
        if (cityId != other.cityId) return false

        return true
    }

    override fun hashCode(): Int {
        // hashCode on a nullable receiver returns 0 for null, so all-null fields hash without
        // throwing.
        var result = name.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + lastModifiedUtc.hashCode()
        result = 31 * result + filename.hashCode()
        result = 31 * result + isDeleted.hashCode()
        result = 31 * result + tariffAreas.hashCode()
        result = 31 * result + cityId.hashCode()
        return result
    }

    override fun toString(): String {
        return "KmlMap(name=$name, url=$url, lastModifiedUtc=$lastModifiedUtc, filename=$filename, isDeleted=$isDeleted, tariffAreas=$tariffAreas, cityId=$cityId)"
    }
}
