/*
 * Declares storage operations on RegistrationTokenInfoDb rows; the local data source inserts rows
 * and reads the first returned.
 */
package com.mitavik.core.repository.onboarding.datasources.local.authorization

import com.mitavik.core.repository.onboarding.datasources.local.authorization.models.RegistrationTokenInfoDb

interface RegistrationTokenInfoDao {

    fun insert(registrationTokenInfoDb: RegistrationTokenInfoDb): Long

    fun deleteAll()

    fun getAll(): ArrayList<RegistrationTokenInfoDb>

}
