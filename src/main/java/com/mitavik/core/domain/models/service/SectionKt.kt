/*
 * Finds a service's index within the section of a given type.
 */
@file:JvmName("SectionKt")

package com.mitavik.core.domain.models.service

/**
 * Only the first matching section is searched; -1 if none matches.
 */
fun List<Section>.indexOfServiceInSection(sectionType: SectionType, service: Service?): Int =
    this.find { it.type == sectionType }?.indexOfService(service) ?: -1
