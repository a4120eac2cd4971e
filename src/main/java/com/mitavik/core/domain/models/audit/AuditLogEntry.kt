/*
 * Models two kinds of audit events and turns them into the records other code consumes. Each
 * subtype takes identity and device details in its constructor and keeps them private. It also
 * exposes a few mutable action fields that callers set afterwards. Calling toAuditLog or
 * toNotificationAuditLog then copies everything into an AuditLog or NotificationAuditLog, stamped
 * with the current UTC time from the shared companion helper. Equality and hashing are written by
 * hand over every field, and the timestamp is not among them because it only exists in the
 * converted output.
 */
package com.mitavik.core.domain.models.audit

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

sealed class AuditLogEntry {

    /**
     * Identity and device details are fixed at construction and private. The public vars below
     * describe the action; conversion reads whatever they hold when toAuditLog is called, so set
     * them first.
     */
    class InAppAction(
        private var userAgent: String? = null,
        private var clientId: String? = null,
        private var userId: String? = null,
        private var mobileNumber: String? = null,
        private var supplierId: String? = null,
        private var country: String? = null,
        private var brand: String? = null,
        private var deviceType: String? = null,
        private var device: String? = null,
        private var deviceSystem: String? = null,
        private var deviceSystemVersion: String? = null
    ) : AuditLogEntry() {
        var customerAction: String? = null
        var currentViewName: String? = null
        /**
         * Only the enum's label string, Information or Error, is copied into the AuditLog.
         */
        var logType: AuditLogType = AuditLogType.INFORMATION
        /**
         * Null stays null in the output, while an empty list becomes an empty mutable list; each
         * element is converted through Data.toAuditLogData.
         */
        var data: List<Data>? = null
        var traceParent: String? = null

        /**
         * Each call reads the current field values and takes a fresh timestamp, so converting the
         * same entry twice can give records whose logTimestampUtc differs.
         */
        fun toAuditLog() = AuditLog(
            userAgent = userAgent,
            clientId = clientId,
            userId = userId,
            mobileNumber = mobileNumber,
            supplierId = supplierId,
            country = country,
            brand = brand,
            customerAction = customerAction,
            currentViewName = currentViewName,
            logType = logType.label,
            logTimestampUtc = currentUtcTimestamp(),
            data = data?.map { it.toAuditLogData() }?.toMutableList(),
            traceParent = traceParent,
            device = device,
            deviceType = deviceType,
            deviceSystem = deviceSystem,
            deviceSystemVersion = deviceSystemVersion
        )

        /**
         * Compares every field, private constructor ones included, because a plain class would
         * otherwise compare by identity.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InAppAction) return false

            if (userAgent != other.userAgent) return false
            if (clientId != other.clientId) return false
            if (userId != other.userId) return false
            if (mobileNumber != other.mobileNumber) return false
            if (supplierId != other.supplierId) return false
            if (country != other.country) return false
            if (brand != other.brand) return false
            if (customerAction != other.customerAction) return false
            if (currentViewName != other.currentViewName) return false
            if (logType != other.logType) return false
            // List equality goes element by element, relying on Data's generated data-class
            // equals.
            if (data != other.data) return false
            if (traceParent != other.traceParent) return false
            if (deviceType != other.deviceType) return false
            if (device != other.device) return false
            if (deviceSystem != other.deviceSystem) return false
            if (deviceSystemVersion != other.deviceSystemVersion) return false

            return true
        }

        /**
         * Folds the same fields as equals with the 31 multiplier, null counting as 0, so equal
         * entries hash equal. For example, with userAgent null and clientId hashing to h, result
         * goes from 0 to 31 * 0 + h = h. Overflow simply wraps.
         */
        override fun hashCode(): Int {
            var result = userAgent?.hashCode() ?: 0
            result = 31 * result + (clientId?.hashCode() ?: 0)
            result = 31 * result + (userId?.hashCode() ?: 0)
            result = 31 * result + (mobileNumber?.hashCode() ?: 0)
            result = 31 * result + (supplierId?.hashCode() ?: 0)
            result = 31 * result + (country?.hashCode() ?: 0)
            result = 31 * result + (brand?.hashCode() ?: 0)
            result = 31 * result + (customerAction?.hashCode() ?: 0)
            result = 31 * result + (currentViewName?.hashCode() ?: 0)
            // Enum hashCode is identity-based, so this value can change between JVM runs and
            // should not be stored.
            result = 31 * result + logType.hashCode()
            result = 31 * result + (data?.hashCode() ?: 0)
            result = 31 * result + (traceParent?.hashCode() ?: 0)
            result = 31 * result + (deviceType?.hashCode() ?: 0)
            result = 31 * result + (device?.hashCode() ?: 0)
            result = 31 * result + (deviceSystem?.hashCode() ?: 0)
            result = 31 * result + (deviceSystemVersion?.hashCode() ?: 0)
            return result
        }

        /**
         * Prints every field by name, private ones included; data shows each element through
         * Data's generated toString.
         */
        override fun toString(): String {
            return "InAppAction(userAgent=$userAgent, clientId=$clientId, userId=$userId, " +
                    "mobileNumber=$mobileNumber, supplierId=$supplierId, country=$country, " +
                    "brand=$brand, customerAction=$customerAction, currentViewName=$currentViewName, " +
                    "logType=$logType, data=$data, traceParent=$traceParent, " +
                    "deviceType=$deviceType, device=$device, deviceSystem=$deviceSystem, " +
                    "deviceSystemVersion=$deviceSystemVersion)"
        }
    }

    /**
     * Follows the same construct-then-convert pattern as InAppAction, but has no mobile number,
     * view name, data list or trace parent, and carries optional notification feedback instead.
     */
    class NotificationAction(
        private var userAgent: String? = null,
        private var clientId: String? = null,
        private var userId: String? = null,
        private var supplierId: String? = null,
        private var country: String? = null,
        private var brand: String? = null,
        private var device: String? = null,
        private var deviceType: String? = null,
        private var deviceSystem: String? = null,
        private var deviceSystemVersion: String? = null
    ) : AuditLogEntry() {
        var customerAction: String? = null
        /**
         * Private and never reassigned in this class, so every NotificationAuditLog carries the
         * Information label.
         */
        private var logType: AuditLogType = AuditLogType.INFORMATION
        var notificationFeedback: NotificationFeedback? = null

        /**
         * The timestamp is taken once and passed to both the log and its feedback record, so the
         * two always carry the identical string; two separate calls could straddle a millisecond
         * boundary.
         */
        fun toNotificationAuditLog() = currentUtcTimestamp().let { timestamp ->
            NotificationAuditLog(
                userAgent = userAgent,
                clientId = clientId,
                userId = userId,
                supplierId = supplierId,
                country = country,
                brand = brand,
                customerAction = customerAction,
                logType = logType.label,
                logTimestampUtc = timestamp,
                notificationFeedback = notificationFeedback?.let {
                    // Arguments are positional, so their order must follow that constructor's
                    // parameters. A null notificationFeedback yields a null feedback record.
                    NotificationFeedbackAuditLog(
                        it.channel,
                        it.campaignId,
                        it.mauticId,
                        it.action,
                        timestamp
                    )
                },
                device = device,
                deviceType = deviceType,
                deviceSystem = deviceSystem,
                deviceSystemVersion = deviceSystemVersion
            )
        }

        /**
         * As a data class, its generated equals and hashCode feed into NotificationAction's
         * comparison below.
         */
        data class NotificationFeedback(
            val channel: String? = null,
            val campaignId: String? = null,
            val mauticId: String? = null,
            val action: String? = null
        )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NotificationAction) return false

            if (userAgent != other.userAgent) return false
            if (clientId != other.clientId) return false
            if (userId != other.userId) return false
            if (supplierId != other.supplierId) return false
            if (country != other.country) return false
            if (brand != other.brand) return false
            if (customerAction != other.customerAction) return false
            if (logType != other.logType) return false
            if (notificationFeedback != other.notificationFeedback) return false
            if (device != other.device) return false
            if (deviceType != other.deviceType) return false
            if (deviceSystem != other.deviceSystem) return false
            if (deviceSystemVersion != other.deviceSystemVersion) return false

            return true
        }

        /**
         * Combines the same thirteen fields as equals in the same way, keeping the hashes of equal
         * entries equal.
         */
        override fun hashCode(): Int {
            var result = userAgent?.hashCode() ?: 0
            result = 31 * result + (clientId?.hashCode() ?: 0)
            result = 31 * result + (userId?.hashCode() ?: 0)
            result = 31 * result + (supplierId?.hashCode() ?: 0)
            result = 31 * result + (country?.hashCode() ?: 0)
            result = 31 * result + (brand?.hashCode() ?: 0)
            result = 31 * result + (customerAction?.hashCode() ?: 0)
            result = 31 * result + logType.hashCode()
            result = 31 * result + (notificationFeedback?.hashCode() ?: 0)
            result = 31 * result + (device?.hashCode() ?: 0)
            result = 31 * result + (deviceType?.hashCode() ?: 0)
            result = 31 * result + (deviceSystem?.hashCode() ?: 0)
            result = 31 * result + (deviceSystemVersion?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "NotificationAction(userAgent=$userAgent, clientId=$clientId, userId=$userId, " +
                    "supplierId=$supplierId, country=$country, brand=$brand, customerAction=$customerAction, " +
                    "logType=$logType, notificationFeedback=$notificationFeedback, device=$device, " +
                    "deviceType=$deviceType, deviceSystem=$deviceSystem, deviceSystemVersion=$deviceSystemVersion)"
        }
    }

    /**
     * Private to the companion, yet callable from both nested subclasses because they are declared
     * inside AuditLogEntry's body.
     */
    companion object {
        /**
         * Builds a new formatter on every call. SimpleDateFormat is not thread-safe, so a per-call
         * instance avoids sharing mutable state between concurrent conversions.
         */
        private fun currentUtcTimestamp(): String {
            // Locale.US keeps the digits and layout fixed whatever the default locale, giving
            // millisecond precision with a literal Z suffix.
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
                // Without UTC the formatter would use the default zone while still appending Z,
                // which would mislabel local time.
                timeZone = TimeZone.getTimeZone("UTC")
            }
            return formatter.format(Date())
        }
    }
}
