/*
 * Holds the inputs for one prediction map tile request. The caller supplies the zoom, tile column
 * and row, an optional day and a timeslot, while the remaining request values are fixed for every
 * instance. Equality, hashing and the text form are written by hand and cover all twelve values,
 * so two instances match only when every one of them agrees; in practice that means the five
 * constructor values.
 */
package com.mitavik.parking.domain.model.predictions

class PredictionsTileProviderRequestParameters(
    val zoom: Int,
    val tileCol: Int,
    val tileRow: Int,
    val day: String?,
    val timeslot: String
) {
    /**
     * These fixed values are the same in every instance, so they never make two instances differ.
     */
    val layer: String = "test:"
    val tileMatrixSet = "512:EPSG:900913"

    val service: String = "WMTS"
    val request: String = "GetTile"
    val version: String = "1.0.0"
    val format: String = "image/png8"
    val tileMatrix: String = "512:EPSG:900913:"

    /**
     * These parameter names follow the WMTS key-value GetTile convention, and each one matches an
     * instance value; there is no constant for zoom, day or timeslot.
     */
    companion object {
        const val LAYER = "layer"

        const val TILE_MATRIX_SET = "tilematrixset"

        const val SERVICE = "Service"
        const val REQUEST = "Request"
        const val VERSION = "Version"
        const val FORMAT = "Format"
        const val TILE_MATRIX = "TileMatrix"
        const val TILE_COL = "TileCol"
        const val TILE_ROW = "TileRow"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PredictionsTileProviderRequestParameters) return false
        if (layer != other.layer) return false
        if (day != other.day) return false
        if (timeslot != other.timeslot) return false
        if (tileMatrixSet != other.tileMatrixSet) return false
        if (service != other.service) return false
        if (request != other.request) return false
        if (version != other.version) return false
        if (format != other.format) return false
        if (tileMatrix != other.tileMatrix) return false
        if (zoom != other.zoom) return false
        if (tileCol != other.tileCol) return false
        return tileRow == other.tileRow
    }

    /**
     * Combines the same twelve values as equals using the multiplier 31, so equal instances get
     * equal hashes; a null day adds 0, and Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = layer.hashCode()
        result = result * 31 + (day?.hashCode() ?: 0)
        result = result * 31 + timeslot.hashCode()
        result = result * 31 + tileMatrixSet.hashCode()
        result = result * 31 + service.hashCode()
        result = result * 31 + request.hashCode()
        result = result * 31 + version.hashCode()
        result = result * 31 + format.hashCode()
        result = result * 31 + tileMatrix.hashCode()
        result = result * 31 + zoom
        result = result * 31 + tileCol
        result = result * 31 + tileRow
        return result
    }

    override fun toString(): String {
        return "PredictionsTileProviderRequestParameters(layer=$layer, day=$day, timeslot=$timeslot, " +
                "tileMatrixSet=$tileMatrixSet, service=$service, request=$request, version=$version, " +
                "format=$format, tileMatrix=$tileMatrix, zoom=$zoom, tileCol=$tileCol, tileRow=$tileRow)"
    }
}
