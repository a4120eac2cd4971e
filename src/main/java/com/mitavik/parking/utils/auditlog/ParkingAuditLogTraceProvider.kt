package com.mitavik.parking.utils.auditlog

import java.util.UUID

/**
 * Makes the W3C trace parent ("00-<trace id>-<parent id>-01") that links the begin, success and
 * failure entries of one parking flow.
 */
class ParkingAuditLogTraceProvider {
    companion object {
        fun newTraceParent(): String {
            val traceId = UUID.randomUUID().toString().replace("-", "")
            val parentId = UUID.randomUUID().toString().replace("-", "").take(16)
            return "00-$traceId-$parentId-01"
        }
    }
}
