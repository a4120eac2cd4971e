/*
 * Declares point-of-interest access: listing per account, adding, and searching by specs, with
 * lists wrapped in Resource; deletion goes by nullable client and user ids instead of a Poi.
 */
package com.mitavik.core.domain.repository

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.models.service.FindPoisSpecs
import com.mitavik.core.domain.models.service.Poi

interface PointOfInterestRepository {
    fun getPois(account: Account?): Resource<List<Poi>>
    fun addPoi(account: Account?, poi: Poi)
    fun deletePoi(clientId: Long?, userId: Long?)
    fun findPois(specs: FindPoisSpecs): Resource<List<Poi>>
}
