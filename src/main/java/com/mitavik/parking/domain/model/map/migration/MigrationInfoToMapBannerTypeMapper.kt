/*
 * Declares a singleton object that has no properties or functions.
 */
package com.mitavik.parking.domain.model.map.migration

object MigrationInfoToMapBannerTypeMapper
