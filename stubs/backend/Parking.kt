// Part of the backend stand-in (see Backend.kt): zones and services with their prices, parking
// actions (start, stop, move the end time, buy time and extend), garages, bookings, the activity
// pages, points of interest and upsell offers. Prices are computed from each zone's hourly rate,
// the duration and the account's plan.
package backend

import backend.Backend.Companion.amount
import backend.Backend.Companion.euro
import backend.Backend.Companion.local
import backend.Backend.Companion.parseLocal
import backend.Backend.Companion.parseUtc
import backend.Backend.Companion.utc
import kotlin.math.cos
import kotlin.math.sqrt

/** A parking zone; [flow] is the zone's parkingFlowType (StartStop, BuyTime, StartStopMovableStop …). */
class Zone(
    val zoneId: Int, val signageCode: String, val name: String, val city: String, val lat: Double, val lon: Double,
    val centsPerHour: Long, val type: String = "OnStreet", val flow: String = "StartStop", val maxMinutes: Int = 240
) {
    val internalZoneCode = "Z$zoneId"
    var spaces: Int? = null
    var bookable = type == "Garage"
    var capacity = 50
    /** How drivers enter ([AccessMethodType] labels): the app shows the entry of the first by priority (QRCode, Token, ANPR). */
    var accessMethods = if (type == "OnStreet") listOf("App") else listOf("ANPR")
    /** The door units that the garage opened, in order. */
    val openedDoors = mutableListOf<String>()
    /** A tariff per eligibility profile (residents, visitors …) with the vehicles that may park on it; none: the one default tariff. */
    var eligibility = emptyMap<String, List<Vehicle>>()

    fun distanceKm(latitude: Double, longitude: Double): Double {
        val dx = (lon - longitude) * 111.32 * cos(Math.toRadians(lat))
        val dy = (lat - latitude) * 110.57
        return sqrt(dx * dx + dy * dy)
    }
}

class ParkingAction(val id: Long, val account: Account, val zone: Zone, val vehicle: Vehicle, var startUtc: Long) {
    var stopUtc: Long? = null
    var plannedStopUtc: Long? = null
    var confirmed = true
    var pendingStopUtc: Long? = null
    var spaceNumber: String? = null
    var note: String? = null
    var bookingId: String? = null
    var eligibilityProfile: String? = null

    private val endUtc get() = stopUtc ?: plannedStopUtc
    fun minutes(now: Long) = ((((endUtc ?: now) - startUtc) + 59_999) / 60_000).coerceAtLeast(0)
    fun parkingCents(now: Long) = (minutes(now) * zone.centsPerHour + 59) / 60
    fun serviceCents() = plan(account.membership, account.clientType).serviceFee
    fun totalCents(now: Long = stopUtc ?: 0L) = parkingCents(now) + serviceCents()
}

class Booking(val id: String, val account: Account, val zone: Zone, val vehicle: Vehicle, val startUtc: Long, val endUtc: Long, val cents: Long) {
    var status = "Confirmed"
    var parkingActionId: Long? = null
    /** The parking action that early access started before the booking's own start. */
    var initialParkingActionId: Long? = null
    /** Set by the bank page stand-in, which pays only when the test approves payments. */
    var paid = false
}

private fun breakdown(parking: Long, service: Long) = listOf("ParkingCost" to parking, "ServiceFee" to service, "Total" to parking + service)
    .map { (type, cents) ->
        mapOf("type" to type, "title" to type, "formattedTitle" to type, "amount" to amount(cents), "formattedAmount" to euro(cents),
            "amountIsExVat" to false, "visible" to true, "decimalAmount" to cents / 100.0, "vatPercentage" to "21")
    }

/** A booking's price as the off-street lines: the parking price and the total. */
private fun bookingBreakdown(cents: Long) = listOf("OffstreetBookingPrice" to cents, "OffstreetBookingTotalPrice" to cents)
    .map { (type, amount) ->
        mapOf("type" to type, "title" to type, "formattedTitle" to type, "amount" to amount(amount), "formattedAmount" to euro(amount),
            "amountIsExVat" to false, "visible" to true, "decimalAmount" to amount / 100.0, "vatPercentage" to "21")
    }

private fun priceDetail(parking: Long, service: Long, minutes: Long) = mapOf(
    "parkingPrice" to parking / 100f, "serviceFee" to service / 100f, "totalPrice" to (parking + service) / 100f,
    "formattedTotalPrice" to euro(parking + service), "paidMinutes" to minutes, "currencySymbol" to "€", "showVat" to false,
    "parkingVatPercentage" to 21f, "totalVat" to (parking + service) * 21 / 12100f
)

fun Backend.zone(code: String): Zone = zones.firstOrNull { it.signageCode == code || it.internalZoneCode == code || it.zoneId.toString() == code }
    ?: throw Failure(404, "ZoneNotFound", "No zone $code")

fun Backend.zoneJson(z: Zone, latitude: Double? = null, longitude: Double? = null): Map<String, Any?> {
    val now = clock()
    val maxStop = now + z.maxMinutes * 60_000L
    val tariff = mapOf(
        "type" to "Default", "pricePerUnit" to z.centsPerHour.toInt(), "initPrice" to 0, "priceTypeUnit" to "Hour", "priceSymbol" to "€",
        "formattedPricePerUnit" to "${euro(z.centsPerHour)} / hour", "durationUnit" to "Minutes", "minDurationValue" to 1,
        "maxDurationValue" to z.maxMinutes, "useInfo" to false, "infoLines" to listOf("${euro(z.centsPerHour)} per hour"),
        "availability" to "Available", "title" to z.name
    )
    return mapOf(
        "zoneId" to z.zoneId, "internalZoneCode" to z.internalZoneCode, "zoneCodePrefix" to z.signageCode.take(2), "signageCode" to z.signageCode,
        "city" to z.city, "locationName" to z.name, "locationCode" to z.zoneId, "type" to z.type, "typeId" to when (z.type) { "Garage" -> 1; "PriraRexGarage" -> 6; else -> 0 },
        "isAvailable" to true, "countryCode" to "NL", "isStickerRequired" to false, "supplierId" to "1", "parkingFlowType" to z.flow,
        "allowBookingType" to if (z.bookable) "Optional" else "None", "findAndParkEnabled" to false,
        "distance" to latitude?.let { z.distanceKm(it, longitude ?: z.lon) * 1000 },
        "accessMethodTypes" to z.accessMethods,
        "locationAddress" to mapOf("street" to z.name, "city" to z.city),
        "gpsPoints" to listOf(mapOf("latitude" to z.lat, "longitude" to z.lon, "city" to z.city, "street" to z.name, "streetNumber" to 1, "gpsPointId" to z.zoneId)),
        "tariffSummary" to mapOf("useTextTariff" to false), "tariffs" to z.eligibility.map { (profile, cars) ->
            tariff + mapOf("eligibilityProfile" to profile, "title" to profile, "eligibleVehicles" to cars.map { mapOf("vehicleId" to it.vehicleId, "vrn" to it.vrn) })
        }.ifEmpty { listOf(tariff) },
        "zoneInfo" to mapOf(
            "tariffInfo" to "${euro(z.centsPerHour)} per hour", "latitude" to z.lat, "longitude" to z.lon, "tariffInfoLines" to listOf("${euro(z.centsPerHour)} per hour"),
            "nowLocal" to local(now), "nowUtc" to utc(now), "messageList" to emptyList<Any>(), "messages" to emptyList<Any>(), "numberOfSpace" to z.spaces,
            "numberOfActivations" to actions.count { it.zone == z && it.stopUtc == null }, "allowReservations" to z.bookable, "timeZoneStandardName" to "W. Europe Standard Time"
        ),
        "parkInfo" to mapOf(
            "isStartDuration" to (z.flow != "StartStop"), "isParkingAllowed" to true, "isPayBySpace" to (z.spaces != null),
            "paymentOptions" to mapOf("walletAccepted" to true, "paypalAccepted" to true, "telecomProviderAccepted" to false),
            "isCardRequired" to false, "maxStopTimeLocal" to local(maxStop), "maxStopTimeUtc" to utc(maxStop), "isTouristTaxZone" to false,
            "isCvcRequired" to false, "canMoveStopTime" to (z.flow == "StartStopMovableStop"), "counter" to if (z.flow.startsWith("BuyTime")) "Down" else "Up", "allowGeoFencing" to false, "isTonnageZone" to false,
            "timeBlocks" to listOf(mapOf("minimumValue" to 15, "maximumValue" to z.maxMinutes, "timeBlockType" to "Duration", "timeBlockUnit" to "Minutes",
                "increments" to listOf(mapOf("from" to 0, "until" to z.maxMinutes, "increment" to 15))))
        )
    )
}

fun Backend.serviceJson(z: Zone, latitude: Double? = null, longitude: Double? = null): Map<String, Any?> {
    val taken = actions.count { it.zone == z && it.stopUtc == null } + bookings.count { it.zone == z && it.status == "Confirmed" && it.startUtc <= clock() && clock() < it.endUtc }
    return mapOf(
        "name" to z.name, "description" to "${z.city}, ${euro(z.centsPerHour)} per hour", "price" to "${euro(z.centsPerHour)} / hour",
        "type" to when (z.type) { "OnStreet" -> "OnStreetParking"; "PriraRexGarage" -> "PriraRexParking"; else -> "OffStreetParking" },
        "status" to if (z.type == "OnStreet") "Active" else if (taken < z.capacity) "ParkingSpacesAvailable" else "ParkingSpacesNotAvailable",
        "informationBars" to emptyList<Any>(), "info" to listOf("Max ${z.maxMinutes / 60} hours"), "supplierName" to z.city,
        "openingTimeInformation" to mapOf("infoLines" to listOf("Open day and night"),
            "openingTimes" to listOf(mapOf("type" to "Opening", "title" to "Opening hours",
                "dayTimes" to listOf("Monday - Sunday").map { mapOf("day" to it, "time" to "00:00 - 24:00", "currentlyApplicable" to true) }))),
        "tariffInformation" to mapOf("infoLines" to listOf("Paid parking all day"), "tariffs" to listOf(mapOf("day" to "Monday - Sunday",
            "timePrices" to listOf(mapOf("time" to "00:00 - 24:00", "price" to euro(z.centsPerHour))), "currentlyApplicable" to true))),
        "parkingProbabilityInformation" to mapOf("parkingProbabilities" to emptyList<Any>()),
        "instructions" to listOf(mapOf("type" to "Start", "title" to "Start", "text" to "Choose your vehicle and start parking in ${z.name}")),
        "zone" to zoneJson(z, latitude, longitude), "images" to emptyList<Any>()
    )
}

fun Backend.actionJson(p: ParkingAction): Map<String, Any?> {
    val now = clock()
    val end = p.stopUtc ?: p.plannedStopUtc
    val parking = p.parkingCents(now)
    return mapOf(
        "id" to p.id, "masterId" to p.id, "externalId" to p.id, "zone" to zoneJson(p.zone), "car" to vehicleJson(p.vehicle),
        "startUtc" to utc(p.startUtc), "startLocal" to local(p.startUtc), "stopUtc" to end?.let(::utc), "stopLocal" to end?.let(::local),
        "nowUtc" to utc(now), "nowLocal" to local(now), "timeZoneStandardName" to "W. Europe Standard Time",
        "priceDetail" to priceDetail(parking, p.serviceCents(), p.minutes(now)),
        "priceDetailBreakdown" to breakdown(parking, p.serviceCents()), "priceDetailBreakdownV2" to breakdown(parking, p.serviceCents()),
        "canStop" to (p.stopUtc == null && p.zone.flow != "BuyTime"), "canExtend" to (p.stopUtc == null && p.zone.flow != "StartStop"), "canCancel" to (p.stopUtc == null && p.zone.flow.startsWith("OffStreet")),
        "activationType" to "App", "identifier" to p.vehicle.vrn, "behalfOfUserId" to p.account.userId,
        "behalfOfUser" to mapOf("userId" to p.account.userId, "displayName" to listOfNotNull(p.account.firstName, p.account.lastName).joinToString(" ")),
        "status" to if (p.stopUtc == null) "Active" else "Stopped",
        "parkingDetails" to mapOf("id" to p.id, "fields" to listOfNotNull(p.spaceNumber?.let { mapOf("name" to "SpaceNumber", "value" to it) },
            p.note?.let { mapOf("name" to "CustomerNote", "value" to it) }))
    )
}

private fun Backend.action(c: Call, id: String): ParkingAction =
    actions.firstOrNull { it.id.toString() == id && it.account == c.me() } ?: throw Failure(404, "ParkingActionNotFound", "No parking action $id")

private fun Backend.vehicleFor(a: Account, vrnOrId: String?): Vehicle =
    a.vehicles.firstOrNull { it.vrn.equals(vrnOrId, true) || it.vehicleId.toString() == vrnOrId }
        ?: a.vehicles.firstOrNull { it.default }?.takeIf { vrnOrId == null } ?: throw Failure(400, "VehicleNotFound", "Add the vehicle $vrnOrId first")

/** Starts parking after the checks the backend makes: payment method, vehicle free, space valid. */
private fun Backend.startAction(a: Account, z: Zone, v: Vehicle, space: String?): ParkingAction {
    checkStart(a, z, v, space)
    return ParkingAction(id(), a, z, v, clock()).also { it.spaceNumber = space; actions += it; a.modified = clock() }
}

private fun Backend.checkStart(a: Account, z: Zone, v: Vehicle, space: String?) {
    if (!a.hasPaymentMethod) throw Failure(402, "NoPaymentMethod", "Add a payment method before parking")
    if (a.cancelled) throw Failure(403, "AccountCancelled", "The account is cancelled")
    if (actions.any { it.vehicle === v && it.stopUtc == null && it.confirmed }) throw Failure(409, "AlreadyParked", "${v.vrn} is already parked")
    if (v.excludedZones.contains(z.signageCode) && v.automaticRecognition) throw Failure(409, "ZoneExcluded", "${z.name} is excluded for ${v.vrn}")
    space?.let { checkSpace(z, it) }
}

private fun checkSpace(z: Zone, space: String) {
    val max = z.spaces ?: throw Failure(400, "NotPayBySpace", "${z.name} has no space numbers")
    if (space.toIntOrNull() !in 1..max) throw Failure(404, "InvalidSpaceNumber", "Space $space does not exist in ${z.name}")
}

private fun Backend.stop(p: ParkingAction) {
    if (p.stopUtc != null) throw Failure(409, "AlreadyStopped", "Parking action ${p.id} is stopped")
    p.stopUtc = minOf(clock(), p.plannedStopUtc ?: Long.MAX_VALUE)
    p.account.modified = clock()
}

/** Buy time: quotes [quantity] [unit] from the start, or from the current end when extending. */
private fun Backend.quote(c: Call, z: Zone, existing: ParkingAction?): Map<String, Any?> {
    val a = c.me()
    val quantity = c.query("timeBlockQuantity")?.toLongOrNull()?.takeIf { it > 0 } ?: throw Failure(400, "InvalidQuantity", "timeBlockQuantity must be positive")
    val minutes = when (c.query("timeBlockUnit")) { "Hours" -> 60; "Days" -> 1440; "Months" -> 43200; else -> 1 } * quantity
    val from = existing?.let { it.plannedStopUtc ?: clock() } ?: clock()
    val total = (from - (existing?.startUtc ?: from)) / 60_000 + minutes
    if (total > z.maxMinutes && z.flow != "DayWeekMonthCard") throw Failure(400, "MaxParkingTime", "At most ${z.maxMinutes} minutes in ${z.name}")
    val p = existing ?: ParkingAction(id(), a, z, vehicleFor(a, c.query("vehicleId")), clock()).also { it.confirmed = false; actions += it }
    p.pendingStopUtc = from + minutes * 60_000
    val parking = (minutes * z.centsPerHour + 59) / 60
    val service = if (existing == null) p.serviceCents() else 0L
    return mapOf(
        "parkingActionId" to p.id, "parkingStartTimeUtc" to utc(p.startUtc), "parkingStopTimeUtc" to utc(p.pendingStopUtc!!),
        "parkingExtensionStartTimeUtc" to existing?.let { utc(from) }, "timeBlockUnit" to c.query("timeBlockUnit"), "timeBlockQuantity" to quantity,
        "price" to priceDetail(parking, service, minutes), "isParkingAllowed" to true, "priceDetailBreakdownV2" to breakdown(parking, service)
    )
}

private fun Backend.confirm(c: Call, extension: Boolean): Map<String, Any?> {
    val p = action(c, c.params[0])
    val stopAt = p.pendingStopUtc ?: throw Failure(409, "NoQuote", "Ask for a price first")
    if (extension != p.confirmed) throw Failure(409, if (extension) "NotStarted" else "AlreadyConfirmed", "Parking action ${p.id} cannot be confirmed this way")
    if (!extension) {
        val space = c.obj("parkingDetails")?.let { c.list("fields", it) }.orEmpty().map { it.asJsonObject }.firstOrNull { c.str("name", it) == "SpaceNumber" }?.let { c.str("value", it) }
        checkStart(p.account, p.zone, p.vehicle, space)
        // A card that its bank verifies (3-D Secure) leaves the purchase pending until the bank's page is passed.
        if (p.account.card?.get("threeDSecure") == true) return mapOf("parkingActionId" to p.id, "paymentPending" to true, "paymentUrl" to "${baseUrl}3ds/${p.id}")
        p.confirmed = true
        p.startUtc = clock()
        p.spaceNumber = space
    }
    p.plannedStopUtc = stopAt
    p.pendingStopUtc = null
    return mapOf("parkingActionId" to p.id, "actions" to listOf(actionJson(p)), "paymentPending" to false)
}

private fun Backend.paged(all: List<Any?>, sub: com.google.gson.JsonObject?, c: Call, key: String): Map<String, Any?>? {
    sub ?: return null
    val page = c.str("Page", sub)?.toDouble()?.toInt()?.coerceAtLeast(1) ?: 1
    val size = c.str("PageSize", sub)?.toDouble()?.toInt()?.coerceAtLeast(1) ?: 10
    val pages = (all.size + size - 1) / size
    return mapOf(key to all.drop((page - 1) * size).take(size), "count" to minOf(size, (all.size - (page - 1) * size).coerceAtLeast(0)),
        "totalPages" to pages, "currentPage" to page, "nextPage" to if (page < pages) page + 1 else null, "totalCount" to all.size, "success" to true)
}

private fun Backend.transactionJson(p: ParkingAction) = mapOf(
    "id" to p.id, "time" to mapOf("startUtc" to utc(p.startUtc), "stopUtc" to p.stopUtc?.let(::utc), "startLocal" to local(p.startUtc),
        "stopLocal" to p.stopUtc?.let(::local), "timeZone" to "Europe/Amsterdam"),
    "zone" to mapOf("description" to p.zone.name, "country" to "NL", "location" to p.zone.signageCode, "street" to p.zone.name, "city" to p.zone.city,
        "zoneTypeId" to if (p.zone.type == "Garage") 1 else 0, "zoneType" to p.zone.type, "parkingFlowType" to p.zone.flow,
        "spaces" to listOfNotNull(p.spaceNumber?.let { mapOf("spaceNumber" to it, "internalZoneCode" to p.zone.internalZoneCode) })),
    "activation" to mapOf("activationType" to "App", "identifier" to p.vehicle.vrn, "vehicle" to vehicleJson(p.vehicle)),
    "info" to mapOf("transactionType" to if (p.bookingId != null) "ParkingActionOffstreet" else "ParkingActionOnstreet", "description" to p.zone.name, "reservationNumber" to p.bookingId),
    "profile" to mapOf("clientType" to p.account.clientType, "email" to p.account.email),
    "price" to mapOf("formattedAmount" to euro(p.totalCents()), "isVatIncluded" to true),
    "parkingActions" to listOf(mapOf("id" to p.id, "note" to p.note, "isExtension" to false, "priceDetailBreakdownV2" to breakdown(p.parkingCents(0), p.serviceCents())))
)

fun Backend.bookingJson(b: Booking) = mapOf(
    "id" to b.id, "externalBookingId" to "EXT-${b.id}", "zoneId" to b.zone.zoneId, "provider" to b.zone.city, "vrn" to b.vehicle.vrn,
    "startDateTimeUtc" to utc(b.startUtc), "endDateTimeUtc" to utc(b.endUtc), "startDateTimeLocal" to local(b.startUtc), "endDateTimeLocal" to local(b.endUtc),
    "timeZoneStandardName" to "W. Europe Standard Time", "status" to b.status, "entryMode" to if (b.zone.type == "Garage") "InAppButton" else "LicensePlate", "parkingActionId" to (b.parkingActionId ?: 0L), "initialParkingActionId" to b.initialParkingActionId,
    "canCancel" to (b.status == "Confirmed" && clock() < b.startUtc), "invoiceStatus" to if (b.status == "Canceled") "Refunded" else if (b.paid) "Success" else "New",
    "priceDetailBreakDown" to bookingBreakdown(b.cents),
    "zone" to mapOf("pointOfInterestId" to b.zone.zoneId, "zoneId" to b.zone.zoneId, "zoneCode" to b.zone.signageCode, "name" to b.zone.name,
        "description" to b.zone.city, "latitude" to b.zone.lat, "longitude" to b.zone.lon, "zoneAddress" to "${b.zone.name}, ${b.zone.city}"),
    "links" to mapOf("start" to "${baseUrl}booking/${b.id}/start", "stop" to "${baseUrl}booking/${b.id}/stop",
        "openEnterBarrier" to "${baseUrl}booking/${b.id}/barrier", "openExitBarrier" to "${baseUrl}booking/${b.id}/barrier",
        "startPayment_iDEAL" to "${baseUrl}ideal/booking/${b.id}?source={source}&bank={selectedBank}")
)

/** A booking's price and the signature that ties it to the zone and period. */
private fun Backend.bookingPrice(z: Zone, start: Long, end: Long): Pair<Long, String> {
    if (end <= start) throw Failure(400, "InvalidPeriod", "The end must be after the start")
    if (start < clock() - 5 * 60_000) throw Failure(400, "InvalidPeriod", "The start is in the past")
    val cents = (((end - start) / 60_000) * z.centsPerHour * 8 / 10 + 59) / 60
    return cents to Integer.toHexString("${z.zoneId}|$start|$end|$cents".hashCode())
}

private fun Backend.bookingZoneInfo(z: Zone, start: Long, end: Long): Map<String, Any?> {
    val (cents, signature) = bookingPrice(z, start, end)
    return mapOf("zoneId" to z.zoneId, "operatorName" to z.city, "uspList" to listOf(mapOf("type" to "Covered", "text" to "Covered parking")),
        "price" to mapOf("priceDetailBreakdown" to bookingBreakdown(cents), "requestDateTime" to local(clock()), "signature" to signature, "instructions" to emptyList<Any>()),
        "coordinates" to mapOf("latitude" to z.lat, "longitude" to z.lon), "images" to emptyList<Any>())
}

/** A few zones in Amsterdam, so a fresh stand-in shows a map; tests add their own with [zones]. */
fun Backend.seedZones() {
    zones += Zone(1, "1001", "Centrum", "Amsterdam", 52.3731, 4.8926, 750)
    zones += Zone(2, "1002", "Jordaan", "Amsterdam", 52.3752, 4.8811, 600, flow = "BuyTime")
    zones += Zone(3, "1003", "Zuid", "Amsterdam", 52.3500, 4.8740, 450, flow = "StartStopMovableStop").also { it.spaces = 120 }
    zones += Zone(4, "G1", "Garage Centraal", "Amsterdam", 52.3789, 4.9003, 400, type = "Garage", maxMinutes = 7 * 1440)
}

fun Backend.parkingRoutes() {
    seedZones()
    route("POST", "v2/search/service", open = true) { c ->
        val lat = c.str("latitude")?.toDouble() ?: zones.first().lat
        val lon = c.str("longitude")?.toDouble() ?: zones.first().lon
        val near = zones.filter { it.distanceKm(lat, lon) <= 5 }.sortedBy { it.distanceKm(lat, lon) }
        val favorites = c.list("favorites").mapNotNull { f -> zones.firstOrNull { it.signageCode == c.str("id", f.asJsonObject) } }
        mapOf("sections" to listOf(mapOf("type" to "Near", "services" to near.map { serviceJson(it, lat, lon) }),
            mapOf("type" to "Favorite", "services" to favorites.map { serviceJson(it, lat, lon) })),
            "locationAddress" to near.firstOrNull()?.let { mapOf("street" to it.name, "city" to it.city) })
    }
    route("GET", "v2/search/service/{signageCode}", open = true) { c -> serviceJson(zone(c.params[0])) }
    route("GET", "v2/search/pointofinterest", open = true) { c ->
        val query = c.query("query").orEmpty().trim()
        if (query.length < 2) throw Failure(400, "QueryTooShort", "Type at least 2 characters")
        val lat = c.query("latitude")?.toDoubleOrNull()
        val lon = c.query("longitude")?.toDoubleOrNull()
        val hits = zones.filter { it.name.contains(query, true) || it.city.contains(query, true) || it.signageCode == query }
            .sortedBy { if (lat != null && lon != null) it.distanceKm(lat, lon) else 0.0 }
        mapOf("pointOfInterests" to hits.map { mapOf("pointOfInterestId" to it.zoneId, "name" to it.name, "description" to it.city,
            "latitude" to it.lat, "longitude" to it.lon, "metadata" to mapOf("signageCode" to it.signageCode), "source" to "Zones") })
    }
    route("GET", "locations/area", open = true) { c ->
        val lat = c.query("lat")?.toDoubleOrNull() ?: 0.0
        val lon = c.query("lon")?.toDoubleOrNull() ?: 0.0
        val cities = zones.filter { it.distanceKm(lat, lon) <= 25 }.map { it.city }.distinct()
        mapOf("totalResults" to cities.size, "maps" to cities.mapIndexed { i, city ->
            mapOf("name" to city, "url" to "${baseUrl}kml/$city", "lastModifiedUtc" to utc(0), "isDeleted" to false, "cityId" to i + 1L,
                "tariffAreas" to zones.filter { it.city == city }.map { z ->
                    // KML's aabbggrr: the dearer the area, the redder its legend.
                    val red = minOf(255L, z.centsPerHour * 255 / 1000)
                    mapOf("tariffAreaId" to z.zoneId.toLong(), "name" to z.name, "color" to "ff00%02x%02x".format(255 - red, red))
                })
        })
    }
    route("GET", "kml/{city}", open = true) { c ->
        zones.filter { it.city == c.params[0] }.joinToString("", "<?xml version=\"1.0\"?><kml><Document>", "</Document></kml>") {
            "<Placemark><name>${it.signageCode}</name><Point><coordinates>${it.lon},${it.lat}</coordinates></Point></Placemark>"
        }
    }
    route("GET", "garage/information/{signageCode}") { c ->
        val z = zone(c.params[0]).takeIf { it.type != "OnStreet" } ?: throw Failure(404, "NotAGarage", "${c.params[0]} is no garage")
        mapOf("id" to z.zoneId, "externalId" to "EXT-${z.zoneId}", "garageName" to z.name, "zoneWithBarrier" to true,
            "humanDoors" to listOf(1, 2).map { mapOf("id" to it, "externalGarageId" to "EXT-${z.zoneId}", "type" to "Pedestrian", "doorUnitId" to "D$it") })
    }
    route("POST", "garage/opendoor") { c ->
        val a = c.me()
        val garage = c.obj("door")?.let { c.str("externalGarageId", it) }?.removePrefix("EXT-")
        val inside = actions.any { it.account == a && it.stopUtc == null && it.zone.zoneId.toString() == garage } ||
            bookings.any { it.account == a && it.id == c.str("bookingId") && it.status != "Canceled" }
        if (!inside) throw Failure(403, "NoAccess", "Start parking or a booking in this garage first")
        zones.firstOrNull { it.zoneId.toString() == garage }?.openedDoors?.add(c.obj("door")?.let { c.str("doorUnitId", it) }.orEmpty())
        mapOf("opened" to true)
    }
    route("GET", "accessdevices/{vehicleId}") { c ->
        val v = c.me().vehicle(c.params[0])
        val z = c.query("zoneCode")?.let { zone(it) }
        mapOf("type" to "QRCode", "value" to "PM|${v.vrn}|${z?.signageCode.orEmpty()}|${Integer.toHexString((v.vrn + z?.signageCode).hashCode())}")
    }

    route("GET", "zones/{signageCode}/maxParkingTime") { c ->
        val z = zone(c.params[0])
        val max = clock() + z.maxMinutes * 60_000L
        mapOf("maxStopTimeUtc" to utc(max), "maxStopTimeLocal" to local(max))
    }
    route("GET", "spaces/{internalZoneCode}/{spaceNumber}") { c ->
        val z = zone(c.params[0])
        checkSpace(z, c.params[1])
        mapOf("internalZoneCode" to z.internalZoneCode, "spaceNumber" to c.params[1], "valid" to true)
    }
    route("POST", "parking/active") { c ->
        val a = c.me()
        val z = zone(c.str("internalZoneCode") ?: throw Failure(400, "MissingZone", "internalZoneCode missing"))
        val v = vehicleFor(a, c.str("vehicleVrn"))
        val profile = c.str("eligibilityProfile")
        if (profile != null && z.eligibility[profile]?.contains(v) != true) throw Failure(403, "NotEligible", "${v.vrn} may not park as $profile in ${z.name}")
        val p = startAction(a, z, v, c.str("spaceNumber")).also { it.eligibilityProfile = profile }
        mapOf("action" to actionJson(p), "paymentPending" to false)
    }
    route("DELETE", "parking/active/{id}") { c -> action(c, c.params[0]).also { stop(it) }.let { actionJson(it) } }
    route("PATCH", "parking/active/{id}") { c ->
        val p = action(c, c.params[0])
        if (p.stopUtc != null) throw Failure(409, "AlreadyStopped", "Parking action ${p.id} is stopped")
        val stopAt = c.str("stopTimeUtc")?.let(::parseUtc)
        if (stopAt != null && stopAt <= clock()) throw Failure(400, "StopTimeInPast", "The end time has passed")
        if (stopAt != null && stopAt > p.startUtc + p.zone.maxMinutes * 60_000L) throw Failure(400, "MaxParkingTime", "At most ${p.zone.maxMinutes} minutes")
        p.plannedStopUtc = stopAt
        actionJson(p)
    }
    route("GET", "parking/price/{signageCode}") { c ->
        val existing = c.query("parkingActionId")?.let { action(c, it) }
        quote(c, existing?.zone ?: zone(c.params[0]), existing)
    }
    route("POST", "parking/confirm/{id}") { c -> confirm(c, extension = false) }
    route("PUT", "parking/confirm/{id}") { c -> confirm(c, extension = true) }
    route("PUT", "parking/detail/{id}") { c ->
        val p = action(c, c.params[0])
        val fields = c.obj("fields")
        val value = c.str("value", fields ?: c.json)
        when (c.str("name", fields ?: c.json)) { "SpaceNumber" -> p.spaceNumber = value; "CustomerNote" -> p.note = value }
        actionJson(p)
    }
    route("POST", "parkingbff/search/activity") { c ->
        val a = c.me()
        val mine = actions.filter { it.account == a && it.confirmed }.sortedByDescending { it.startUtc }
        mapOf(
            "runningParkingActions" to paged(mine.filter { it.stopUtc == null }.map { actionJson(it) }, c.obj("RunningParkingActionsRequest"), c, "actions"),
            "bookings" to paged(bookings.filter { it.account == a }.sortedBy { it.startUtc }.map { bookingJson(it) }, c.obj("BookingRequest"), c, "bookings"),
            "transactionHistory" to paged(mine.filter { it.stopUtc != null }.map { transactionJson(it) }, c.obj("TransactionsHistoryRequest"), c, "transactions")
        )
    }

    // Guests browse bookable garages and airport zones too; booking itself needs an account.
    route("GET", "booking/areas", open = true) {
        mapOf("areas" to zones.filter { it.bookable }.groupBy { it.city }.map { (city, list) ->
            mapOf("code" to city.uppercase().take(3), "name" to city, "areaType" to "City",
                "coordinates" to mapOf("latitude" to list.map { it.lat }.average(), "longitude" to list.map { it.lon }.average()))
        })
    }
    route("GET", "booking/zones", open = true) { c ->
        val start = parseLocal(c.query("startDateTimeLocal").orEmpty())
        val end = parseLocal(c.query("endDateTimeLocal").orEmpty())
        zones.filter { it.bookable && it.city.uppercase().take(3) == c.query("areaCode") }.map { bookingZoneInfo(it, start, end) }
    }
    route("GET", "booking/price/{zoneId}", open = true) { c ->
        bookingZoneInfo(zone(c.params[0]), parseLocal(c.query("startDateTimeLocal").orEmpty()), parseLocal(c.query("endDateTimeLocal").orEmpty()))["price"]
    }
    route("POST", "booking/search/service", open = true) { c ->
        val lat = c.str("latitude")?.toDouble() ?: 0.0
        val lon = c.str("longitude")?.toDouble() ?: 0.0
        val start = parseLocal(c.str("startDateTimeLocal").orEmpty())
        val end = parseLocal(c.str("endDateTimeLocal").orEmpty())
        val offset = c.query("offset")?.toIntOrNull() ?: 0
        val found = zones.filter { it.bookable && it.distanceKm(lat, lon) <= 25 }.sortedBy { it.distanceKm(lat, lon) }
        mapOf("referenceLatitude" to lat, "referenceLongitude" to lon,
            "sections" to listOf(mapOf("type" to "Near", "pagination" to mapOf("totalCount" to found.size, "offset" to offset, "limit" to 10),
                "services" to found.drop(offset).take(10).map { serviceJson(it, lat, lon) + mapOf("bookingZone" to bookingZoneInfo(it, start, end)) })),
            "locationAddress" to found.firstOrNull()?.let { mapOf("street" to it.name, "city" to it.city) })
    }
    route("POST", "booking") { c ->
        val a = c.me()
        val z = zone(c.str("zoneId")?.substringBefore('.') ?: throw Failure(400, "MissingZone", "zoneId missing"))
        val v = a.vehicle(c.str("vehicleId")?.substringBefore('.').orEmpty())
        val start = parseLocal(c.str("startDateTimeLocal").orEmpty())
        val end = parseLocal(c.str("endDateTimeLocal").orEmpty())
        val (cents, signature) = bookingPrice(z, start, end)
        if (signature != c.str("signature")) throw Failure(409, "PriceChanged", "The price has changed; ask for a new price")
        if (!a.hasPaymentMethod) throw Failure(402, "NoPaymentMethod", "Add a payment method before booking")
        val overlapping = bookings.count { it.zone == z && it.status == "Confirmed" && it.startUtc < end && start < it.endUtc }
        if (overlapping >= z.capacity) throw Failure(409, "FullyBooked", "${z.name} is fully booked")
        Booking("B${id()}", a, z, v, start, end, cents).also { bookings += it }.let { bookingJson(it) }
    }
    route("GET", "booking/{bookingId}") { c ->
        bookingJson(bookings.firstOrNull { it.id == c.params[0] && it.account == c.me() } ?: throw Failure(404, "BookingNotFound", "No booking ${c.params[0]}"))
    }
    route("DELETE", "booking/{bookingId}") { c ->
        val b = bookings.firstOrNull { it.id == c.params[0] && it.account == c.me() } ?: throw Failure(404, "BookingNotFound", "No booking ${c.params[0]}")
        if (b.status != "Confirmed" || clock() >= b.startUtc) throw Failure(409, "CannotCancel", "Booking ${b.id} can no longer be cancelled")
        b.status = "Canceled"
        null
    }
    route("POST", "booking/{bookingId}/start") { c ->
        val b = bookings.firstOrNull { it.id == c.params[0] && it.account == c.me() } ?: throw Failure(404, "BookingNotFound", "No booking ${c.params[0]}")
        if (clock() > b.endUtc) throw Failure(409, "OutsideBooking", "The booking is not running")
        // Earlier than half an hour before its start, the user has accepted early access: the time until the start is parked at the zone's rate.
        if (clock() < b.startUtc - 30 * 60_000) {
            val early = startAction(b.account, b.zone, b.vehicle, null).also { it.plannedStopUtc = b.startUtc }
            b.initialParkingActionId = early.id
            return@route mapOf("action" to actionJson(early), "paymentPending" to false)
        }
        val p = startAction(b.account, b.zone, b.vehicle, null).also { it.bookingId = b.id; it.plannedStopUtc = b.endUtc }
        b.parkingActionId = p.id; b.status = "Started"
        mapOf("action" to actionJson(p), "paymentPending" to false)
    }
    route("POST", "booking/{bookingId}/stop") { c ->
        val b = bookings.firstOrNull { it.id == c.params[0] && it.account == c.me() } ?: throw Failure(404, "BookingNotFound", "No booking ${c.params[0]}")
        val p = actions.firstOrNull { it.id == b.parkingActionId } ?: throw Failure(409, "NotStarted", "Booking ${b.id} has not started")
        stop(p)
        b.status = "Stopped"
        mapOf("action" to actionJson(p), "paymentPending" to false)
    }
    // The bank's iDEAL page (a stand-in): pays the booking only when the test approved payments,
    // and answers with the return link that brings the user back to the app.
    route("GET", "ideal/booking/{bookingId}", open = true) { c ->
        val b = bookings.firstOrNull { it.id == c.params[0] } ?: throw Failure(404, "BookingNotFound", "No booking ${c.params[0]}")
        if (c.query("bank").isNullOrEmpty()) throw Failure(400, "NoBank", "Choose a bank")
        b.paid = paymentsApproved
        "https://mitavik.nl/booking?action=bookingideal&parkingreservationid=${b.id}"
    }
    route("POST", "booking/{bookingId}/barrier") { c ->
        val b = bookings.firstOrNull { it.id == c.params[0] && it.account == c.me() } ?: throw Failure(404, "BookingNotFound", "No booking ${c.params[0]}")
        if (b.status == "Canceled") throw Failure(409, "BookingCanceled", "Booking ${b.id} is cancelled")
        null
    }

    route("GET", "upsell/memberships") { c ->
        val a = c.me()
        val count = actions.count { it.account == a }
        val next = plans.filter { it.clientType == a.clientType && it.monthly > plan(a.membership, a.clientType).monthly }.minByOrNull { it.monthly }
        mapOf("title" to (next?.let { "Save with ${it.name}" } ?: ""), "subTitle" to "You parked $count times",
            "showUpsellMembership" to (next != null && count >= 3), "membership" to next?.let { mapOf("membershipOptionType" to it.type, "isTrial" to (a.trialEnds == null)) },
            "upsellMembershipScenarioOfferUpsell" to c.query("bannerType"), "upsellMembershipCurrentTotalParkingActions" to count.toString(),
            // The app's UpSellType: a dearer plan with a free trial while none runs, else the plan itself.
            "upsellType" to if (next != null && a.trialEnds == null) "B2cTrialUpsell" else "B2cFocusedUpsell", "hasActiveParkingActions" to actions.any { it.account == a && it.stopUtc == null })
    }
    route("GET", "upsell/reminders") { c ->
        val a = c.me()
        val set = a.reminders.any { it.key.first == 10L && it.value.first }
        mapOf("title" to "Never forget to stop", "subTitle" to "Get a reminder before your parking ends", "remindersAlreadySet" to set,
            "showUpsellReminders" to !set, "reminders" to listOf(mapOf("optionId" to 10, "title" to "Parking ends soon", "titleDefault" to "Parking ends soon",
                "subTitle" to "Minutes before the end time", "defaultValue" to 15, "settingTypeId" to 2, "textTemplate" to "%d minutes before", "amplitudeName" to "ends_soon")))
    }
    route("POST", "upsell/reminders") { c ->
        val a = c.me()
        c.list("upsellReminders").map { it.asJsonObject }.forEach { r ->
            a.reminders[(c.str("optionId", r)?.toDouble()?.toLong() ?: 10L) to (c.str("method", r) ?: "Push")] = true to c.str("settingValue", r)?.substringBefore('.')
        }
        null
    }
    listOf("frontend/ApplicationLog", "frontend/notification/feedback").forEach { path ->
        route("POST", path, open = true) { c ->
            if (c.header("Authorization")?.startsWith("jwt ") != true) throw Failure(401, "InvalidLogToken", "A signed log token is required")
            auditLogs += com.google.gson.JsonParser.parseString(c.text.ifEmpty { "[]" }).asJsonArray.size()
            null
        }
    }
}
