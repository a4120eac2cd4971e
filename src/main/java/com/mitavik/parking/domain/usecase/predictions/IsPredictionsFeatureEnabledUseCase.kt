/*
 * Holds fixed reference coordinates for cities in the Netherlands, Germany and Belgium inside a
 * companion object, with one getter per country that returns that country's list. The class has no
 * instance members, so callers go through the companion. Alongside the lists sit an Earth radius,
 * a distance limit and a minimum zoom as private constants.
 */
package com.mitavik.parking.domain.usecase.predictions

import com.google.android.gms.maps.model.LatLng

class IsPredictionsFeatureEnabledUseCase {
    companion object {
        /**
         * The radius is in metres, whereas the distance limit below is in kilometres, so comparing
         * the two needs a factor of 1000; for example, 10 km is 10000 m.
         */
        private const val COMPUTE_DISTANCE_BETWEEN_EARTH_RADIUS = 6371009.0

        private const val MAX_DISTANCE_KM_TO_FEATURE_POSITION = 10
        private const val MIN_ZOOM = 10

        // region lat/long of cities in the Netherlands
        private val AMSTERDAM_LATLNG = LatLng(52.3631889, 4.8721228)
        /**
         * A second Amsterdam point, which gives that city more than one reference position.
         */
        private val AMSTERDAM_NIEUW_WEST_LATLNG = LatLng(52.359354, 4.802250)
        private val ROTTERDAM_LATLNG = LatLng(51.9228958, 4.4631727)
        private val THEHAGUE_LATLNG = LatLng(52.0799838, 4.3113461)
        private val UTRECHT_LATLNG = LatLng(52.0949753, 5.1097080)
        private val BIJLMERMEER_LATLNG = LatLng(52.319842, 4.960714)
        private val LEIDEN_LATLNG = LatLng(52.161781, 4.4902)
        /**
         * Each city value must stay declared above the list that uses it, because companion
         * properties initialise in textual order and a list moved above its cities would hold
         * nulls.
         */
        private val EINDHOVEN_LATLNG = LatLng(51.45478888834391, 5.480134600753458)

        // endregion

        private val nlLocations = listOf(
            AMSTERDAM_LATLNG,
            AMSTERDAM_NIEUW_WEST_LATLNG,
            ROTTERDAM_LATLNG,
            THEHAGUE_LATLNG,
            UTRECHT_LATLNG,
            BIJLMERMEER_LATLNG,
            LEIDEN_LATLNG,
            EINDHOVEN_LATLNG
        )

        /**
         * Returns the same read-only list of eight points on every call, in declaration order.
         */
        fun getNetherlandsLocations() = nlLocations

        // region lat/long of cities in Germany
        private val BERLIN_LATLNG = LatLng(52.520008, 13.404954)
        private val FRANKFURT_LATLNG = LatLng(50.1106444, 8.6820917)
        private val HAMBURG_LATLNG = LatLng(53.5437641, 10.0099133)
        private val KOLN_LATLNG = LatLng(50.938361, 6.959974)
        private val REUTLINGEN_LATLNG = LatLng(48.4919508, 9.2114144)
        private val HANNOVER_LATLNG = LatLng(52.3744779, 9.7385532)
        private val BOCHUM_LATLNG = LatLng(51.4818111, 7.2196635)
        private val BONN_LATLNG = LatLng(50.735851, 7.100660)
        private val DUISBURG_LATLNG = LatLng(51.434999, 6.759562)
        private val DORTMUND_LATLNG = LatLng(51.5142273, 7.4652789)
        private val MOENCHENGLADBACH_LATLNG = LatLng(51.19209369885904, 6.434590287493164)
        private val MUNICH_LATLNG = LatLng(48.14889802779587, 11.5646452103078)
        private val LUDWISHAFEN_MANNHEIM_LATLNG = LatLng(49.47425723716316, 8.463568412616743)
        // endregion
        private val deLocations = listOf(
            BERLIN_LATLNG,
            FRANKFURT_LATLNG,
            HAMBURG_LATLNG,
            KOLN_LATLNG,
            REUTLINGEN_LATLNG,
            HANNOVER_LATLNG,
            BOCHUM_LATLNG,
            BONN_LATLNG,
            DUISBURG_LATLNG,
            DORTMUND_LATLNG,
            MOENCHENGLADBACH_LATLNG,
            MUNICH_LATLNG,
            LUDWISHAFEN_MANNHEIM_LATLNG
        )

        /**
         * Returns the thirteen German points as the same list instance each time.
         */
        fun getGermanyLocations() = deLocations

        // region lat/long of cities in Belgium
        private val ANTWERP_LATLNG = LatLng(51.211936995689896, 4.415077827487741)
        private val BRUSSELS_LATLNG = LatLng(50.84368577911042, 4.356325931970287)
        // endregion
        private val beLocations = listOf(
            ANTWERP_LATLNG,
            BRUSSELS_LATLNG
        )

        /**
         * Only two Belgian points, Antwerp then Brussels.
         */
        fun getBelgiumLocations() = beLocations
    }
}
