/*
 * Gson model for a service's tariff block, reading the JSON "tariffs" array into serviceTariffs
 * alongside free-text info lines.
 */
package com.mitavik.core.repository.service.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

data class ServiceTariffsInfoResponse(
    @SerializedName("tariffs")
    val serviceTariffs: List<ServiceTariffResponse>,
    @SerializedName("infoLines")
    val infoLines: List<String>
)
