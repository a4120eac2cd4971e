package com.mitavik.parking.utils

import com.mitavik.core.domain.models.mapoverlays.MapOverlayKml
import com.mitavik.core.domain.models.service.Service
import com.mitavik.parking.ui.parkingmap.model.MapMarker

/**
 * The unselected map marker of a service.
 */
fun Service.generateMapMarker(): MapMarker = MapMarker(service = this)

/**
 * An image overlay's marker carries no service.
 */
fun MapOverlayKml.OverlayImage.generateMapMarker(): MapMarker = MapMarker()
