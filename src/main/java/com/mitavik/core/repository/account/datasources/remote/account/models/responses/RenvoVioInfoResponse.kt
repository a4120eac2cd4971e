/*
 * Holds an account payload that Gson fills from JSON: a vehicle count, two preformatted date
 * strings, nested trial details and a fee list, each null when its key is absent. Private setters
 * leave Kotlin callers read-only. equals, hashCode and toString each cover all five fields in the
 * same order, so instances compare field by field.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.SerializedName

class RenvoVioInfoResponse {
    @SerializedName("currentVehicleCount")
    var currentVehicleCount: Int? = null
        private set

    @SerializedName("formattedStartDate")
    var formattedStartDate: String? = null
        private set

    @SerializedName("formattedFirstBillingDate")
    var formattedFirstBillingDate: String? = null
        private set

    @SerializedName("trialDetails")
    var trialDetails: RenvoVioTrialDetailsResponse? = null
        private set

    @SerializedName("feeList")
    var feeList: List<FeeResponse>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RenvoVioInfoResponse) return false

        if (currentVehicleCount != other.currentVehicleCount) return false
        if (formattedStartDate != other.formattedStartDate) return false
        if (formattedFirstBillingDate != other.formattedFirstBillingDate) return false
        if (trialDetails != other.trialDetails) return false
        // List equality compares the fees element by element in order, so the same fees in another
        // order make the objects unequal.
        return feeList == other.feeList
    }

    override fun hashCode(): Int {
        // The count serves as its own hash; a count of 2 with all else null gives 2, then 62,
        // 1922, 59582, 1847042.
        var result = currentVehicleCount ?: 0
        result = 31 * result + (formattedStartDate?.hashCode() ?: 0)
        result = 31 * result + (formattedFirstBillingDate?.hashCode() ?: 0)
        result = 31 * result + (trialDetails?.hashCode() ?: 0)
        result = 31 * result + (feeList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RenvoVioInfoResponse(currentVehicleCount=$currentVehicleCount, formattedStartDate=$formattedStartDate, formattedFirstBillingDate=$formattedFirstBillingDate, trialDetails=$trialDetails, feeList=$feeList)"
    }
}
