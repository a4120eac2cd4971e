package com.mitavik.parking.utils.auditlog

/**
 * Holds only the trace provider; the class declares no other members.
 */
internal class ParkingAuditLogSpecsMapper(val parkingAuditLogTraceProvider: ParkingAuditLogTraceProvider)
