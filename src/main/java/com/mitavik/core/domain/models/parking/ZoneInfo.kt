package com.mitavik.core.domain.models.parking

import android.os.Parcelable
import com.mitavik.core.domain.models.general.InAppUrl
import com.mitavik.core.domain.models.location.Coordinate
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Provides information about a specific parking zone.
 */
@Parcelize
class ZoneInfo(
    /**
     * The number of (parking) spaces in the requested zone
     */
    private var numberOfSpace: Int?,
    /**
     * The tariff information for the requested zone
     */
    var tariffInfo: String,
    /**
     * Id-based list of translation/ id-combinations
     */
    val messageTemplates: List<MessageTemplate>?,
    private var messages: List<String>?,
    /**
     * Center coordinate of the requested zone
     */
    val coordinate: Coordinate,
    /**
     * Details about tariff
     */
    private var inAppTariffInfo: InAppUrl?,
    /**
     * Tariff information in one or more lines
     */
    var tariffInfoLines: List<String>,
    /**
     * The number of active parking sessions in the requested zone
     */
    private var numberOfActivations: Int?,
    private var allowReservations: Boolean?,
    /**
     * The local time of the parking zone
     */
    var nowLocal: Date,
    /**
     * The parking zone UTC
     */
    var nowUtc: Date,
    /**
     * The parking zones time zone standard name
     */
    private var timeZoneStandardName: String?,
) : Parcelable {

    /**
     * Not a data class, so equality is spelled out here; every constructor field counts, private
     * ones included.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZoneInfo) return false

        // Nullable fields compare with ==, so null equals only null and never equals 0 or false.
        if (numberOfSpace != other.numberOfSpace) return false
        if (tariffInfo != other.tariffInfo) return false
        if (messageTemplates != other.messageTemplates) return false
        if (messages != other.messages) return false
        if (coordinate != other.coordinate) return false
        if (inAppTariffInfo != other.inAppTariffInfo) return false
        if (tariffInfoLines != other.tariffInfoLines) return false
        if (numberOfActivations != other.numberOfActivations) return false
        if (allowReservations != other.allowReservations) return false
        if (nowLocal != other.nowLocal) return false
        if (nowUtc != other.nowUtc) return false
        if (timeZoneStandardName != other.timeZoneStandardName) return false

        return true
    }

    /**
     * Uses exactly the fields equals compares, so equal instances always hash alike.
     */
    override fun hashCode(): Int {
        // Null fields hash as 0, so a numberOfSpace of null and of 0 share a hash while staying
        // unequal, which is allowed.
        var result = numberOfSpace ?: 0
        // Each step multiplies by 31 and wraps on Int overflow; e.g. numberOfSpace 2 gives 62 plus
        // the tariffInfo hash.
        result = 31 * result + tariffInfo.hashCode()
        result = 31 * result + (messageTemplates?.hashCode() ?: 0)
        result = 31 * result + (messages?.hashCode() ?: 0)
        result = 31 * result + coordinate.hashCode()
        result = 31 * result + (inAppTariffInfo?.hashCode() ?: 0)
        result = 31 * result + tariffInfoLines.hashCode()
        result = 31 * result + (numberOfActivations ?: 0)
        result = 31 * result + (allowReservations?.hashCode() ?: 0)
        result = 31 * result + nowLocal.hashCode()
        result = 31 * result + nowUtc.hashCode()
        result = 31 * result + (timeZoneStandardName?.hashCode() ?: 0)

        return result
    }

    /**
     * Prints every field, private ones included, in constructor order.
     */
    override fun toString(): String {
        return "ZoneInfo(numberOfSpace=$numberOfSpace, tariffInfo=$tariffInfo, messageTemplates=$messageTemplates" +
            ", messages=$messages, coordinate=$coordinate, inAppTariffInfo=$inAppTariffInfo" +
            ", tariffInfoLines=$tariffInfoLines, numberOfActivations=$numberOfActivations" +
            ", allowReservations=$allowReservations, nowLocal=$nowLocal, nowUtc=$nowUtc" +
            ", timeZoneStandardName=$timeZoneStandardName)"
    }
}
