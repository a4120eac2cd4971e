/*
 * Wraps a ParkingAuditLogTraceProvider, exposed as a public read-only property.
 */
package com.mitavik.parking.utils.auditlog

class ParkingAuditLogSpecsMapper(val parkingAuditLogTraceProvider: ParkingAuditLogTraceProvider)
