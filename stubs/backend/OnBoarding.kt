// Part of the backend stand-in (see Backend.kt): registration, phone verification by SMS code,
// password reset, address lookup, registration pricing, and the vehicles of an account.
package backend

import backend.Backend.Companion.euro
import backend.Backend.Companion.fee

private fun Call.vehicleFields(v: Vehicle) {
    str("vrn")?.let { v.vrn = it.uppercase().filter(Char::isLetterOrDigit) }
    str("country")?.let { v.country = it }
    str("description")?.let { v.description = it }
    str("alias")?.let { v.alias = it }
    str("endDate")?.let { v.endDate = it }
    str("automaticRecognition")?.let { v.automaticRecognition = it == "true" }
    str("appColor")?.let { v.appColor = it }
}

/** The registration summary: plan, extra vehicles and ordered access media, each priced. */
private fun Backend.pricing(a: Account): Map<String, Any?> {
    val plan = plan(a.membership, a.clientType)
    val extraVehicles = (a.vehicles.size - 1).coerceAtLeast(0)
    val media = a.media.filter { it.status == "PendingApproval" }
    val mediaCents = media.sumOf { m -> if (m.type == "Token") 750L else if (m.type == "Card") 1000L else 0L }
    return mapOf(
        "pricingList" to listOfNotNull(
            mapOf("alias" to "membership", "category" to "General", "title" to plan.name, "content" to "${euro(plan.monthly)} per month"),
            mapOf("alias" to "servicefee", "category" to "General", "title" to "Service fee", "content" to "${euro(plan.serviceFee)} per parking action"),
            mapOf("alias" to "vehicles", "category" to "General", "title" to "${a.vehicles.size} vehicle(s)", "content" to euro(extraVehicles * 100L)),
            if (media.isEmpty()) null else mapOf("alias" to "extras", "category" to "Extras", "title" to "${media.size} access media", "content" to euro(mediaCents))
        ),
        "footerText" to listOf("Prices include VAT"), "isTrial" to (plan.monthly > 0 && a.promotionDate != null),
        "paymentText" to when {
            a.directDebit != null -> "Direct debit from ${a.directDebit!!["iban"]}"
            a.card != null -> "Credit card"
            a.payPal != null -> "PayPal ${a.payPal}"
            else -> "No payment method yet"
        }
    )
}

/** The four-digit code that the phone verification screens (registration, migration, mobile number) take, sent to [to]. */
fun Backend.registrationCode(to: String) = "%04d".format(Math.floorMod((to + id() + clock()).hashCode(), 10_000)).also { sms(to, it) }

fun Backend.onBoardingRoutes() {
    route("POST", "registration/verify-and-send-code", open = true) { c ->
        val email = c.str("email") ?: throw Failure(400, "MissingEmail", "email missing")
        if (accounts.any { it.email.equals(email, true) && !it.cancelled }) throw Failure(409, "EmailInUse", "An account with $email exists")
        if (c.str("password").orEmpty().length < 8) throw Failure(400, "WeakPassword", "Use at least 8 characters")
        registrationCode(c.str("phoneNumber") ?: throw Failure(400, "MissingPhoneNumber", "phoneNumber missing"))
        null
    }
    route("POST", "registration/account", open = true) { c ->
        val phone = c.str("phoneNumber").orEmpty()
        if (outbox.lastOrNull { it.first == phone }?.second != c.str("otp")) throw Failure(400, "7003", "The code is wrong")
        val a = createAccount(c.str("emailAddress").orEmpty(), c.str("password").orEmpty(), phone, c.str("clientType") ?: "Private")
        a.firstName = c.str("firstName"); a.lastName = c.str("lastName"); a.country = c.str("countryCode") ?: "NL"
        a.companyName = c.str("companyName"); a.companyRegistrationNumber = c.str("companyRegistrationNumber")
        a.verified = true; a.consents.replaceAll { _, _ -> null }
        session(a)
    }
    route("POST", "token/external/verify") { c ->
        val a = c.me()
        val valid = outbox.lastOrNull { it.first == a.mobile }?.second == c.form("Token")
        if (valid) a.verified = true
        mapOf("valid" to valid)
    }
    route("PATCH", "token/external/verify") { c -> c.me().let { registrationCode(it.mobile) }; null }
    route("POST", "registration/client/min", open = true) { c ->
        val profile = c.obj("profile") ?: throw Failure(400, "MissingProfile", "profile missing")
        val a = c.account ?: createAccount(
            c.str("email", profile) ?: throw Failure(400, "MissingEmail", "email missing"),
            c.str("newPassword", profile).orEmpty(), c.str("mobileNumber").orEmpty(), c.str("clientType") ?: "Private"
        ).also { it.consents.replaceAll { _, _ -> null } }
        a.firstName = c.str("firstName", profile) ?: a.firstName
        a.lastName = c.str("lastName", profile) ?: a.lastName
        c.str("membershipOptionType")?.let { a.membership = plan(it).type }
        c.str("language")?.let { a.uiCulture = it }
        c.str("country")?.let { a.country = it }
        c.query("supplierId")?.toIntOrNull()?.let { a.registeredSupplierId = it }
        if (!a.verified && a.mobile.isNotBlank()) registrationCode(a.mobile)
        mapOf("authSession" to session(a))
    }
    route("POST", "registration/dualaccount") { c ->
        // The account to link is the one whose token the request carries; the new account is of the other client type.
        val owner = c.me()
        val type = c.str("clientType") ?: if (owner.clientType == "Business") "Private" else "Business"
        if (type == owner.clientType) throw Failure(409, "SameClientType", "The account is already $type")
        // The app's codes: 7004 the account is already linked, 7011 an invalid and 7005 a registered company number.
        if (accounts.any { it.email == owner.email && it.clientType == type && !it.cancelled }) throw Failure(409, "7004", "A $type account exists")
        val number = c.str("companyRegistrationNumber")
        if (type == "Business" && !number.orEmpty().matches(Regex("\\d{8}"))) throw Failure(400, "7011", "A registration number has 8 digits")
        if (number != null && accounts.any { it.companyRegistrationNumber == number && !it.cancelled }) throw Failure(409, "7005", "$number is registered")
        val dual = Account(id(), id(), owner.email, owner.password, owner.mobile).apply {
            clientType = type; firstName = owner.firstName; lastName = owner.lastName; verified = owner.verified
            companyName = c.str("companyName"); companyRegistrationNumber = number
            c.obj("address")?.let { a ->
                address += mapOf("street" to c.str("addressLine1", a), "houseNumber" to c.str("addressNumber", a), "postalCode" to c.str("zipCode", a), "city" to c.str("city", a))
            }
            membership = plans.first { it.clientType == type }.type; modified = clock()
        }
        accounts += dual
        session(dual).filterKeys { it == "token" || it == "refreshToken" }
    }
    route("GET", "registration/checkcompanyregistrationnumber", open = true) { c ->
        val number = c.query("registrationNumber").orEmpty()
        if (number.length != 8 || !number.all(Char::isDigit)) throw Failure(400, "InvalidRegistrationNumber", "A registration number has 8 digits")
        if (accounts.any { it.companyRegistrationNumber == number && !it.cancelled }) throw Failure(409, "CompanyExists", "$number is registered")
        mapOf("registrationNumber" to number, "valid" to true)
    }
    route("POST", "registration/membership") { c -> c.me().let { changeMembership(it, c.str("membershipOptionType")); currentMembershipJson(it) } }
    route("PUT", "registration/profile") { c ->
        val a = c.me()
        c.str("firstName")?.let { a.firstName = it }
        c.str("lastName")?.let { a.lastName = it }
        c.str("email")?.let { a.email = it }
        c.str("invoiceAlertEmail")?.let { a.invoiceAlertEmail = it }
        c.str("uiCulture")?.let { a.uiCulture = it }
        c.str("newPassword")?.let { a.password = it }
        c.str("CompanyName")?.let { a.companyName = it }
        c.str("CompanyRegistrationNumber")?.let { a.companyRegistrationNumber = it }
        c.str("CompanyVatNumber")?.let { a.companyVatNumber = it }
        c.obj("address")?.let { address ->
            a.address["street"] = c.str("addressLine1", address); a.address["houseNumber"] = c.str("addressNumber", address)
            a.address["postalCode"] = c.str("zipCode", address); a.address["city"] = c.str("city", address)
            addresses += mapOf("addressLine1" to c.str("addressLine1", address).orEmpty(), "addressNumber" to c.str("addressNumber", address).orEmpty(),
                "zipcode" to c.str("zipCode", address).orEmpty().uppercase().replace(" ", ""), "city" to c.str("city", address).orEmpty(), "country" to a.country)
        }
        c.list("talveBex").map { it.asJsonObject }.forEach { a.consents[c.str("type", it) ?: return@forEach] = c.str("accepted", it) == "true" }
        a.modified = clock()
        profileJson(a)
    }
    route("POST", "search/address", open = true) { c ->
        val zip = c.str("Zipcode").orEmpty().uppercase().replace(" ", "")
        addresses.firstOrNull { it["zipcode"] == zip && it["addressNumber"] == c.str("AddressNumber") }
            ?: throw Failure(404, "AddressNotFound", "No address for $zip ${c.str("AddressNumber").orEmpty()}")
    }
    route("GET", "registration/pricing") { c -> pricing(c.me()) }
    route("POST", "account/client/info") { c -> c.me().clientType = c.form("Type") ?: c.me().clientType; null }
    route("POST", "message/resetpassword", open = true) { c ->
        val recipient = c.form("Recipient").orEmpty()
        accounts.firstOrNull { it.email.equals(recipient, true) && !it.cancelled }?.let { a ->
            val token = "reset-${id()}"
            resetTokens[token] = a
            sms(a.email, token)
        }
        mapOf("recipient" to recipient, "message" to "If $recipient has an account, a reset link is on its way")
    }
    route("PUT", "security/password", open = true) { c ->
        val a = resetTokens[c.form("Token")] ?: throw Failure(400, "InvalidResetToken", "The link has expired")
        val password = c.form("NewPassword").orEmpty()
        if (password.length < 8 || password.none(Char::isDigit)) throw Failure(400, "WeakPassword", "Use 8 characters with a digit")
        resetTokens.remove(c.form("Token"))
        a.password = password
        session(a)
    }

    route("GET", "account/vehicles") { c -> c.me().vehicles.let { mapOf("count" to it.size, "vehicles" to it.map(::vehicleJson)) } }
    listOf("account/vehicles", "registration/vehicles").forEach { path ->
        route("POST", path) { c -> vehicleJson(addVehicle(c.me(), c.str("vrn"), c.str("country"), c)) }
    }
    route("PUT", "account/vehicle/validate") { c ->
        val a = c.me()
        val vehicle = c.obj("vehicle") ?: throw Failure(400, "MissingVehicle", "vehicle missing")
        val plate = c.str("vrn", vehicle)?.uppercase()?.filter(Char::isLetterOrDigit).orEmpty()
        // errorVrn names the case, as the app's VehicleValidation labels do.
        val editing = a.vehicles.firstOrNull { it.vehicleId.toString() == c.str("vehicleId", vehicle)?.substringBefore('.') }
        val valid = plate.length in 2..10 && a.vehicles.none { it.vrn == plate && it !== editing }
        val existing = a.vehicles.firstOrNull { it.vrn == plate }
        val case = when {
            existing != null -> "Existing vehicle."
            editing != null -> "Vrn change."
            else -> "New vehicle."
        }
        // A new vehicle past the plan's count is priced as an extra, which the add then takes.
        val extra = editing == null && a.vehicles.size >= plan(a.membership, a.clientType).maxVehicles
        if (extra && valid) a.pricedExtraVehicles += plate
        mapOf("valid" to valid, "errorVrn" to case,
            "vehicle" to mapOf("vehicleId" to existing?.vehicleId, "vrn" to plate, "country" to (c.str("country", vehicle) ?: a.country), "default" to a.vehicles.isEmpty()),
            "feeResponse" to mapOf("body" to fee("Extra vehicle", if (extra) 100L else 0L)))
    }
    route("GET", "account/vehicle/pricing") { c ->
        val a = c.me()
        val count = c.query("vehicleCount")?.toIntOrNull() ?: 1
        val included = plan(a.membership, a.clientType).maxVehicles
        mapOf("currentVehicleCount" to a.vehicles.size, "maxVehicles" to included, "maxTemporaryVehicleLifetime" to 30,
            // The vehicles to add past the plan's count are priced; within it they are free.
            "feeList" to listOfNotNull((a.vehicles.size + count - included).takeIf { it > 0 }?.let { fee("FeeVrn", it * 100L) }),
            "billingProfile" to mapOf("firstName" to a.firstName, "lastName" to a.lastName, "mobile" to a.mobile, "country" to a.country,
                "address" to mapOf("addressLine1" to a.address["street"], "addressNumber" to a.address["houseNumber"],
                    "zipcode" to a.address["postalCode"], "city" to a.address["city"], "country" to a.country)))
    }
    route("PUT", "account/vehicle/{id}") { c ->
        val a = c.me()
        val v = a.vehicle(c.params[0])
        c.vehicleFields(v)
        if (a.vehicles.any { it !== v && it.vrn == v.vrn }) throw Failure(409, "VrnExists", "${v.vrn} is already added")
        a.modified = clock()
        vehicleJson(v)
    }
    route("DELETE", "account/vehicle/{id}") { c ->
        val a = c.me()
        val v = a.vehicle(c.params[0])
        if (actions.any { it.vehicle === v && it.stopUtc == null }) throw Failure(409, "VehicleParked", "${v.vrn} is parked; stop parking first")
        a.vehicles -= v
        if (v.default) a.vehicles.firstOrNull()?.default = true
        a.modified = clock()
        null
    }
    route("GET", "account/vehicle/{id}/welbeRex") { c ->
        c.me().vehicle(c.params[0]).excludedZones.map { code -> mapOf("signageCode" to code, "locationName" to zone(code).name) }
    }
    route("PUT", "account/vehicle/{id}/welbeRex") { c ->
        val v = c.me().vehicle(c.params[0])
        val codes = c.list("signageCodes").map { it.asString }
        codes.forEach { zone(it) }
        v.excludedZones.clear(); v.excludedZones += codes
        codes.map { code -> mapOf("signageCode" to code, "locationName" to zone(code).name) }
    }
    route("POST", "account/vehicle/{id}/users") { c ->
        val a = c.me()
        val v = a.vehicle(c.params[0])
        c.obj("users")?.let { c.str("userId", it)?.toDouble()?.toLong() }?.let { v.users += it }
        mapOf("vehicleId" to v.vehicleId, "users" to v.users)
    }
}
