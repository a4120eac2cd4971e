/*
 * Records a legacy geo-deactivation action. It takes a newly built in-app action audit entry,
 * overwrites its view name, customer action and data with the given values, and hands it to the
 * log repository's legacy-action call.
 */
package com.mitavik.parking.domain.usecase.geodeactivation

import com.mitavik.core.domain.models.audit.Data
import com.mitavik.core.domain.usecases.audit.BuildBaseInAppActionAuditLogEntryUseCase
import com.mitavik.parking.domain.repository.GeoDeactivationLogRepository
import javax.inject.Inject

import java.util.ArrayList

class LogLegacyGeoDeactivationActionUseCase @Inject constructor(
    private val geoDeactivationLogRepository: GeoDeactivationLogRepository,
    private val buildBaseInAppActionAuditLogEntryUseCase: BuildBaseInAppActionAuditLogEntryUseCase,
) {

    fun execute(
        customerAction: String,
        data: ArrayList<Data>,
    ) {
        geoDeactivationLogRepository.logLegacyAction(
            buildBaseInAppActionAuditLogEntryUseCase.buildInAppAction().apply {
                // The view name is the same fixed string for every legacy entry, whatever the
                // caller passes; only the action and data vary.
                currentViewName = "RegionMonitoring"
                this.customerAction = customerAction
                this.data = data
            },
        )
    }
}
