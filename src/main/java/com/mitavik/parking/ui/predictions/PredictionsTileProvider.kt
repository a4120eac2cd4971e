/*
 * Builds the URLs for a map tile overlay that shows parking predictions. The map's UrlTileProvider
 * calls getTileUrl once per 512-pixel tile. Each call reads the clock, picks a layer from the
 * current weekday and the time snapped to a half hour, and joins fixed request parameters from
 * PredictionsTileProviderRequestParameters with the tile column, row and zoom into a query on
 * baseUrl. Calls share no state but baseUrl, so tiles fetched at different moments can come from
 * different layers.
 */
package com.mitavik.parking.ui.predictions

import com.google.android.gms.maps.model.UrlTileProvider
import com.mitavik.parking.domain.model.predictions.PredictionsTileProviderRequestParameters
import java.net.URL
import java.util.Calendar

class PredictionsTileProvider(baseUrl: String) {
    val tileProvider: UrlTileProvider

    init {
        // Tiles are declared as 512 by 512 pixels, which the map uses to place and scale the
        // returned images.
        tileProvider = object : UrlTileProvider(512, 512) {

            override fun getTileUrl(x: Int, y: Int, zoom: Int): URL? {

                // Outside zoom levels 8 to 18 no URL is returned, so the map draws no prediction
                // tile there.
                if (zoom < 8 || zoom > 18) {
                    return null
                }

                // The current time is read on every call, so the layer follows the clock rather
                // than a time fixed at construction.
                val appCalendar = Calendar.getInstance()
                // Because this value is lazy, it is first read when the parameters are built,
                // after the minute rounding below, so the rounding can move the day: Saturday
                // 23:50 becomes "su" at 0000.
                val dayOfWeek by lazy { when(appCalendar[Calendar.DAY_OF_WEEK]) {
                    Calendar.SUNDAY -> {
                        "su"
                    }

                    Calendar.MONDAY -> {
                        "mo"
                    }

                    Calendar.TUESDAY -> {
                        "tu"
                    }

                    Calendar.WEDNESDAY -> {
                        "we"
                    }

                    Calendar.THURSDAY -> {
                        "th"
                    }

                    Calendar.FRIDAY -> {
                        "fr"
                    }

                    Calendar.SATURDAY -> {
                        "sa"
                    }

                    else -> {""}
                } }

                // Round the time to the nearest half hour
                val appCalendarMinute = appCalendar[Calendar.MINUTE]
                // Minute 0 matches no branch and is kept; 16 to 45 become 30 and 46 to 59 move to
                // the next hour, so 14:50 gives 15:00 and 14:44 gives 14:30.
                if (appCalendarMinute in 1..15) {
                    appCalendar[Calendar.MINUTE] = 0
                } else if (appCalendarMinute in 16..30) {
                    appCalendar[Calendar.MINUTE] = 30
                } else if (appCalendarMinute in 31..45) {
                    appCalendar[Calendar.MINUTE] = 30
                } else if (appCalendarMinute in 46..59) {
                    appCalendar.add(Calendar.HOUR, 1)
                    appCalendar[Calendar.MINUTE] = 0
                }

                // HOUR_OF_DAY is the 24-hour clock, and both parts are zero-padded, so 9:30 gives
                // "0930".
                val hoursFormatted = "%02d".format(appCalendar[Calendar.HOUR_OF_DAY])
                val minutesFormatted = "%02d".format(appCalendar[Calendar.MINUTE])
                val time = hoursFormatted + minutesFormatted

                val tileParameters = PredictionsTileProviderRequestParameters(
                    zoom = zoom,
                    tileCol = x,
                    tileRow = y,
                    day = dayOfWeek,
                    timeslot = time
                )

                //  Layer name
                val parametersLayer = tileParameters.layer + tileParameters.day + "_" + tileParameters.timeslot
                // The layer name joins the layer prefix, the day code, "_" and the time slot, for
                // example prefix + "mo_0930".
                val parametersTileMatrixSet = tileParameters.tileMatrixSet
                val parametersService = tileParameters.service
                val parametersRequest = tileParameters.request
                val parametersVersion = tileParameters.version
                val parametersFormat = tileParameters.format
                // The tile matrix value is the prefix with the zoom appended, so zoom 12 gives
                // prefix + "12".
                val parametersTileMatrix = tileParameters.tileMatrix + tileParameters.zoom
                val parametersTileCol = tileParameters.tileCol.toString()
                val parametersTileRow = tileParameters.tileRow.toString()

                // The values are joined without URL encoding, so they must already be valid in a
                // query string.
                val urlString =
                    baseUrl + "?" +
                            "layer=" + parametersLayer +
                            "&" +
                            "tilematrixset=" + parametersTileMatrixSet +
                            "&" +
                            "Service=" + parametersService +
                            "&" +
                            "Request=" + parametersRequest +
                            "&" +
                            "Version=" + parametersVersion +
                            "&" +
                            "Format=" + parametersFormat +
                            "&" +
                            "TileMatrix=" + parametersTileMatrix +
                            "&" +
                            "TileCol=" + parametersTileCol +
                            "&" +
                            "TileRow=" + parametersTileRow
                // Any exception from building the URL gives null, which the map treats as no tile.
                return try {
                    URL(urlString)
                } catch (ex: Exception) {
                    ex.message
                    null
                }
            }
        }
    }
}
