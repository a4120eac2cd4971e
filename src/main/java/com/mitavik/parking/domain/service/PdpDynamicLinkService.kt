package com.mitavik.parking.domain.service

import com.mitavik.core.repository.configuration.Brand

/**
 * The brand is passed on each call, so one instance can build links for any brand.
 */
interface PdpDynamicLinkService {
    /**
     * generate the Dynamic link with the given [path] and [brand].
     *
     * @param path The path value used for the link.
     * @param brand The brand value used for the link.
     *
     * @return The generated dynamic link value.
     */
    fun buildDynamicLink(path: String, brand: Brand): String
}
