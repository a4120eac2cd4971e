/*
 * Turns a domain Poi into a PointOfInterestUiModel, choosing its description and icon from the
 * point's property map and two list flags. The description is left empty when the source property
 * is exactly "Mapbox"; otherwise the Poi's own description is kept. The icon is chosen by
 * priority: the recent flag first, then the favorite flag, then the category property. Each call
 * builds a new model with a fresh reference, so calling it twice on the same Poi gives two unequal
 * results.
 */
package com.mitavik.parking.ui.model.booking.search

import com.mitavik.core.domain.models.service.Poi
import com.mitavik.parking.R

fun Poi.fromPoi(
    isFavorite: Boolean,
    isRecent: Boolean
): PointOfInterestUiModel {
    val name: String = this.name
    // A null properties map makes the left side null, so it never equals "Mapbox" and the
    // description is kept.
    val description: String =
        if (properties?.get(PointOfInterestUiModel.PropertySource.KEY) == PointOfInterestUiModel.PropertySource.VALUE_MAPBOX) {
            // do not fill description for mapbox poi's
            ""
        } else {
            this.description
        }

    // Recent is checked before favorite, so a point that is flagged as both gets the recent icon.
    val iconResourceId: Int = if (isRecent) {
        // always give poi's in recent list the recent icon
        R.drawable.ic_recent
    } else if (isFavorite) {
        // poi's in favorite list are always a favorite one
        R.drawable.ic_favorite_star
    } else {
        // resolve from category property
        val propertyCategory = PointOfInterestUiModel.PropertyCategory.fromProperties(properties)
            ?: PointOfInterestUiModel.PropertyCategory.DEFAULT

        // The when has no else branch and covers every enum constant, so adding a category forces
        // a new branch here. For example, {"category":"Food"} with both flags false gives
        // ic_poi_restaurant, while a missing or unrecognised category falls back to DEFAULT and
        // gives ic_poi_location.
        when (propertyCategory) {
            PointOfInterestUiModel.PropertyCategory.DEFAULT -> R.drawable.ic_poi_location

            // manufactured parking categories
            PointOfInterestUiModel.PropertyCategory.ON_STREET ->
                R.drawable.ic_search_onstreet_parking_service
            PointOfInterestUiModel.PropertyCategory.OFF_STREET ->
                R.drawable.ic_search_offstreet_parking_service
            PointOfInterestUiModel.PropertyCategory.DAY_WEEK_MONTH_CARD ->
                R.drawable.ic_search_dwm_parking_service

            // custom categories
            PointOfInterestUiModel.PropertyCategory.ART -> R.drawable.ic_poi_art
            PointOfInterestUiModel.PropertyCategory.AIRPORT -> R.drawable.ic_poi_airport
            PointOfInterestUiModel.PropertyCategory.EDUCATION -> R.drawable.ic_poi_education
            PointOfInterestUiModel.PropertyCategory.FOOD -> R.drawable.ic_poi_restaurant
            PointOfInterestUiModel.PropertyCategory.GOVERNMENT_BUILDING -> R.drawable.ic_poi_government_buildings
            PointOfInterestUiModel.PropertyCategory.HEALTH -> R.drawable.ic_poi_health
            PointOfInterestUiModel.PropertyCategory.TRANSPORT -> R.drawable.ic_poi_transport
            PointOfInterestUiModel.PropertyCategory.NATURE -> R.drawable.ic_poi_nature
            PointOfInterestUiModel.PropertyCategory.PURCHASE -> R.drawable.ic_poi_purchase
            PointOfInterestUiModel.PropertyCategory.SERVICE -> R.drawable.ic_poi_service
            PointOfInterestUiModel.PropertyCategory.SPORT -> R.drawable.ic_poi_gym
            PointOfInterestUiModel.PropertyCategory.TOURISM -> R.drawable.ic_poi_hotel
            PointOfInterestUiModel.PropertyCategory.VEHICLE -> R.drawable.ic_poi_vehicle
        }
    }

    // The name passes through unchanged, and no property affects it.
    return PointOfInterestUiModel(name, description, iconResourceId)
}
