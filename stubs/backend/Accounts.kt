// Part of the backend stand-in (see Backend.kt): accounts, sign-in and tokens, profile, vehicles,
// payment methods, memberships, reminders, consents, connected users, access media, invoices,
// cancellation, phone verification and migration.
package backend

import backend.Backend.Companion.amount
import backend.Backend.Companion.euro
import backend.Backend.Companion.fee
import backend.Backend.Companion.local
import backend.Backend.Companion.utc
import java.util.Base64
import java.util.Calendar

/**
 * A vehicle of one account; users holds the ids of connected users allowed to park with it, filled
 * by PUT account/user/{userId} and emptied per user by the two DELETE user routes.
 */
class Vehicle(val vehicleId: Long, var vrn: String, var country: String) {
    var description: String? = null
    var alias: String? = null
    var default = false
    var automaticRecognition = false
    var appColor: String? = null
    var endDate: String? = null
    val excludedZones = mutableListOf<String>()
    val users = mutableSetOf<Long>()
}

/**
 * displayName is built once from the names given at the invitation, so a later name change keeps
 * the old display name unless PUT account/user/{userId} sets it again.
 */
class ConnectedUser(val userId: Long, var firstName: String, var lastName: String, var email: String, var mobile: String) {
    var displayName = "$firstName $lastName"
    var invitationStatus = "Invited"
    val vehicleIds = mutableSetOf<Long>()
}

/**
 * An access medium: userId null means it belongs to nobody, and the routes keep status to
 * "PendingApproval" when ordered, "Attached" when given a user and "UnAttached" without one.
 */
class Medium(val type: String, val number: String, var userId: Long?, var status: String, var vehicleId: Long? = null)

/**
 * clientId and userId come from two id() calls, so they differ. Worked supplierId cases: a
 * registeredSupplierId of 5 (not in supplierCountries) stays 5; 202 is in the map, so it is
 * dropped and the country decides, giving 202 for "BE", 1 for "GB" and 20 for "FR", which no
 * supplier has.
 */
class Account(val clientId: Long, val userId: Long, var email: String, var password: String, var mobile: String) {
    /** The supplier that registration named (the app's SupplierType code for its brand and country), if it named one. */
    var registeredSupplierId: Int? = null
    /**
     * The supplier that serves the account, as the app's SupplierType maps brand and country: a brand with a supplier per
     * country (supplierCountries) by the account's country, the Netherlands' where it has none there; another brand its own.
     */
    val supplierId: Int get() = registeredSupplierId?.takeIf { it !in supplierCountries }
        ?: supplierCountries.entries.firstOrNull { it.value == country }?.key ?: 20
    var clientType = "Private"
    var firstName: String? = null
    var lastName: String? = null
    var uiCulture = "nl-NL"
    var country = "NL"
    /**
     * Values may be null; PUT account/profile skips JSON nulls, so an address part can be changed
     * but never cleared there.
     */
    var address = mutableMapOf<String, String?>()
    var companyName: String? = null
    var companyRegistrationNumber: String? = null
    var companyVatNumber: String? = null
    var invoiceAlertEmail: String? = null
    /**
     * Set by the phone verification and the migration's verifyaccount; migration/start refuses an
     * unverified account and profileJson asks for a new phone number while it is false.
     */
    var verified = false
    /**
     * Read by the iDEAL and credit-check pages to pick the link back into the app: the change of
     * payment method when true, the registration's result when false.
     */
    var active = false
    /**
     * A cancelled account can no longer sign in, and createAccount lets its e-mail address be used
     * again.
     */
    var cancelled = false
    /** The reason ids and the other reason that came with the last cancellation of the account or its plan. */
    var cancellationReasons: Pair<List<Long>, String?>? = null
    /**
     * When true, POST token answers with a code challenge instead of a session.
     */
    var otpLogin = false
    /**
     * A plan type, always read together with clientType through plan(), since "Monthly" and
     * "Transactional" exist for both kinds of client.
     */
    var membership = "Transactional"
    /**
     * Set by changeMembership when a cheaper plan is chosen and cleared when an equal or dearer
     * one is; currentMembershipJson shows it starting on the first of next month.
     */
    var scheduledMembership: String? = null
    /** When the free trial of the current plan ends, while one runs. */
    var trialEnds: Long? = null
    /**
     * A day string set when the offer is taken; once set, the offer is neither shown nor open to
     * taking again.
     */
    var promotionDate: String? = null
    /** A win-back offer is open to this account until it is taken (promotionDate). */
    var welleToOffer = false
    /**
     * At most one vehicle has default set: addVehicle clears the flag on the others when it adds a
     * default one.
     */
    val vehicles = mutableListOf<Vehicle>()
    /** The plates that a vehicle validation priced as an extra vehicle past the plan's count, until they are added. */
    val pricedExtraVehicles = mutableSetOf<String>()
    /**
     * The map that cardJson builds, set by the hosted card page only while payments are approved.
     */
    var card: Map<String, Any?>? = null
    var directDebit: Map<String, Any?>? = null
    var payPal: String? = null
    var invoiceDebit = false
    /** How the backend offers direct debit to this account: "Ideal", or "Allaren" (invoice debit after a credit check). */
    var directDebitEntryMode = "Ideal"
    /**
     * Keyed by reminder option id and method ("Push", "Sms" or "Email"), with whether it is active
     * and its setting value; a missing key reads as inactive.
     */
    val reminders = mutableMapOf<Pair<Long, String>, Pair<Boolean, String?>>()
    /** Each consent's answer; null until the user has answered it (an account registered here starts unanswered). */
    val consents = mutableMapOf<String, Boolean?>("TermsAndConditions" to false, "Sms" to false, "Push" to false, "Email" to false)
    var marketingConsent = false
    val users = mutableListOf<ConnectedUser>()
    val media = mutableListOf<Medium>()
    /**
     * A set, so registering the same push id twice keeps one entry.
     */
    val pushIds = mutableSetOf<String>()
    /**
     * Invoice ids ("clientId-yyyy-MM") that the iDEAL invoice page has marked as paid.
     */
    val paidInvoices = mutableSetOf<String>()
    /**
     * "None" makes migration/sendverification refuse; migration/start sets "MigrationComplete".
     */
    var migrationStatus = "None"
    /** An account of the older platform: its tokens name its role ("company" or "personal") and whether it has migrated. */
    var userMigrated = false
    var mainUser = true
    /**
     * Filled by migration/start with a random UUID and reported by migration/info as oneTimeToken.
     */
    var epToken: String? = null
    /**
     * Milliseconds from clock(), set on most changes and reported by identifyJson as each part's
     * lastModifiedUtc.
     */
    var modified = 0L

    /**
     * Any of the four methods counts, and it decides invoice status: with one present every
     * invoice reads as paid.
     */
    val hasPaymentMethod get() = card != null || directDebit != null || payPal != null || invoiceDebit
}

/** The plans on offer: monthly fee and service fee per parking action, in cents. */
class Plan(val type: String, val clientType: String, val name: String, val monthly: Long, val serviceFee: Long, val maxVehicles: Int)

/**
 * Order matters: plan() takes the first match, and cancelling a plan moves to the first entry for
 * the client type, which is "Pay per use" for Private and "Business Monthly" for Business.
 * plan("Monthly") with no client type matches no clientType and so takes the Private entry listed
 * first.
 */
val plans = listOf(
    Plan("Transactional", "Private", "Pay per use", 0, 35, 2),
    Plan("Monthly", "Private", "Monthly", 399, 0, 5),
    Plan("Premium", "Private", "Premium", 799, 0, 10),
    Plan("Monthly", "Business", "Business Monthly", 799, 0, 25),
    Plan("Transactional", "Business", "Business Pro", 0, 35, 50)
)

/** The plan of [type], the one for [clientType] where both kinds of client have such a plan. */
fun plan(type: String?, clientType: String? = null): Plan =
    plans.filter { it.type.equals(type, true) }.let { same -> same.firstOrNull { it.clientType == clientType } ?: same.firstOrNull() }
        ?: throw Failure(400, "UnknownMembership", "No membership $type")

/**
 * The list index is each option's displayOrder, and updateReminders accepts only these ids.
 */
private val reminderOptions = listOf(
    Triple(10L, "Parking ends soon", "Minutes before the end time"),
    Triple(20L, "Parking still running", "At a time of day while parking runs"),
    Triple(30L, "Parking started or stopped", "On every start and stop"),
    // The off-street (licence-plate recognition) reminders, ReminderUtils.reminderIds.
    Triple(96L, "Garage entry", "When a garage's camera reads your plate on the way in"),
    Triple(97L, "Garage exit", "When a garage's camera reads your plate on the way out")
)

/** Each reminder option's ReminderType id as the app knows them: 2 minutes before the end, 3 a time of day (minutes after midnight), else 1 no value. */
private val reminderTypes = mapOf(10L to 2, 20L to 3)

/**
 * Ids and texts that the cancellation screen lists; DELETE account/product stores the chosen ids
 * as sent, without checking them against this list.
 */
private val cancellationReasons = listOf(1L to "I moved", 2L to "Too expensive", 3L to "I use another app", 4L to "I no longer drive")

/**
 * The price of one medium in cents; account/fee/FeeSticker reads the Sticker price from here.
 */
private val identityTypes = listOf("Token" to 750L, "Sticker" to 0L, "Card" to 1000L)

/** First day of the next month, as the date a changed plan or promotion starts. */
fun Backend.nextMonth(): Long = Calendar.getInstance(Backend.zone).apply {
    // Adds a month before setting day 1, in Backend.zone: 15 March 14:30 becomes 15 April 14:30
    // and then 1 April 00:00:00.000, and 31 January becomes a day in February, clamped by
    // Calendar, before going to 1 February.
    timeInMillis = clock(); add(Calendar.MONTH, 1); set(Calendar.DAY_OF_MONTH, 1)
    set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
}.timeInMillis

/**
 * The first ten characters of local(millis), used as the shown day wherever a plan, trial or
 * promotion date appears.
 */
fun day(millis: Long): String = local(millis).substring(0, 10)

/** Opens a new, not yet active account, as registration does. */
fun Backend.createAccount(email: String, password: String, mobile: String, clientType: String = "Private"): Account {
    // E-mail addresses match case-insensitively, and a cancelled account's address may be
    // registered again.
    if (accounts.any { it.email.equals(email, true) && !it.cancelled }) throw Failure(409, "EmailInUse", "An account with $email exists")
    // The client id is drawn before the user id, so each account holds two distinct ids.
    val clientId = id()
    // The new account is stamped with the current clock and added to accounts; it starts inactive,
    // unverified and on the Transactional plan.
    return Account(clientId, id(), email, password, mobile).also { it.clientType = clientType; it.modified = clock(); accounts += it }
}

/**
 * Fees are in cents: the plan's monthly fee, its service fee per parking action and a fixed 100
 * per extra vehicle. Business plans allow 25 users and list the media on offer; private plans
 * allow one user and list none.
 */
fun membershipJson(plan: Plan) = mapOf(
    "clientType" to plan.clientType, "type" to plan.type, "name" to plan.name, "description" to plan.name,
    "feeList" to listOf(fee("FeeMembership", plan.monthly), fee("FeeTransaction", plan.serviceFee, 2), fee("FeeVrn", 100L, 3)),
    "maxVehicles" to plan.maxVehicles, "maxUsers" to if (plan.clientType == "Business") 25 else 1,
    "packageDescription" to mapOf(
        "title" to plan.name, "subtitle" to "${euro(plan.monthly)} per month",
        "description" to listOf("Service fee ${euro(plan.serviceFee)} per parking action", "Up to ${plan.maxVehicles} vehicles"),
        "price" to mapOf("amount" to amount(plan.monthly), "formattedAmount" to euro(plan.monthly), "currencySymbol" to "€", "description" to "per month")
    ),
    "membershipGroupType" to plan.clientType, "allowsUnlimitedUsers" to false, "areFreeRemindersIncluded" to (plan.monthly > 0),
    "talveBex" to emptyList<Any>(), "identifications" to if (plan.clientType == "Business") identificationsOnOffer() else emptyList<Any>()
)

/** A plan as [a] sees it: the plan in its free trial carries the trial's end. */
@Suppress("UNCHECKED_CAST")
fun planJson(a: Account?, plan: Plan): Map<String, Any?> {
    val json = membershipJson(plan)
    // Only an account whose trial runs and whose membership has this plan's type gets trial
    // details; others, and a null account, get the plain plan.
    val ends = a?.trialEnds?.takeIf { a.membership == plan.type } ?: return json
    val trial = mapOf("formattedEndDate" to day(ends), "description" to "Free until ${day(ends)}")
    // Map plus replaces packageDescription with a copy that also carries trialDetails, leaving
    // membershipJson's map unchanged.
    return json + ("packageDescription" to (json["packageDescription"] as Map<String, Any?>) + ("trialDetails" to trial))
}

/**
 * availableTrials lists the same client type's plans whose monthly fee is higher: an account on
 * Pay per use (0) gets Monthly (399) and Premium (799), one on Premium gets none.
 */
fun Backend.currentMembershipJson(a: Account) = mapOf(
    "membership" to planJson(a, plan(a.membership, a.clientType)),
    "scheduledMembership" to a.scheduledMembership?.let {
        // nextMonth() reads the clock on each call, so the three dates agree unless the month
        // turns between calls.
        mapOf("membershipOptionType" to it, "membershipName" to plan(it, a.clientType).name, "membershipOption" to membershipJson(plan(it, a.clientType)),
            "activeDate" to day(nextMonth()), "activeDateUtc" to utc(nextMonth()), "formattedActiveDate" to day(nextMonth()))
    },
    "availableTrials" to plans.filter { it.clientType == a.clientType && it.monthly > plan(a.membership, a.clientType).monthly }
        .map { mapOf("membershipType" to it.type, "membershipGroupType" to it.clientType) },
    "welleToOfferDetails" to if (a.welleToOffer && a.promotionDate == null)
        mapOf("promotionDate" to day(nextMonth()), "title" to "Welcome offer", "subTitle" to plan(a.membership, a.clientType).name) else null
)

/** Switches plan: a dearer plan starts now, a cheaper one on the first of next month. */
fun Backend.changeMembership(a: Account, type: String?) {
    // plan() falls back to the other client type's plan of that type, so a Business account asking
    // for "Premium" gets the Private plan here and is refused on the next line.
    val wanted = plan(type, a.clientType)
    if (wanted.clientType != a.clientType) throw Failure(400, "MembershipNotAllowed", "${wanted.name} is not for ${a.clientType} accounts")
    // The vehicle limit is checked for every switch, dearer or cheaper, before anything changes.
    if (a.vehicles.size > wanted.maxVehicles) throw Failure(409, "TooManyVehicles", "${wanted.name} allows ${wanted.maxVehicles} vehicles")
    // Equal or higher monthly fee switches at once and drops a scheduled change; a lower one is
    // only scheduled. Premium (799) to Monthly (399) waits for the first of next month, while Pay
    // per use (0) to Monthly (399) starts now.
    if (wanted.monthly >= plan(a.membership, a.clientType).monthly) { a.membership = wanted.type; a.scheduledMembership = null } else a.scheduledMembership = wanted.type
    a.modified = clock()
}

/**
 * deleted is always false, since a removed vehicle leaves the list instead of being flagged.
 */
fun vehicleJson(v: Vehicle) = mapOf(
    "vehicleId" to v.vehicleId, "vrn" to v.vrn, "country" to v.country, "description" to v.description, "alias" to v.alias,
    "default" to v.default, "deleted" to false, "automaticRecognition" to v.automaticRecognition, "appColor" to v.appColor, "endDate" to v.endDate
)

/**
 * Compares the id as text, so "7" finds vehicle 7 but "07" does not.
 */
fun Account.vehicle(id: String): Vehicle = vehicles.firstOrNull { it.vehicleId.toString() == id } ?: throw Failure(404, "VehicleNotFound", "No vehicle $id")

/** Adds a vehicle after checking the plate and the plan's limit; the first vehicle is the default. */
fun Backend.addVehicle(a: Account, vrn: String?, country: String?, call: Call): Vehicle {
    // Uppercases and keeps letters and digits: " ab-12 cd" becomes "AB12CD"; a null plate becomes
    // empty and fails the length check.
    val plate = vrn?.uppercase()?.filter { it.isLetterOrDigit() }.orEmpty()
    if (plate.length !in 2..10) throw Failure(400, "InvalidVrn", "Invalid licence plate $vrn")
    // Duplicates are judged after cleaning, so "ab-12-cd" clashes with an existing "AB12CD".
    if (a.vehicles.any { it.vrn == plate }) throw Failure(409, "VrnExists", "$plate is already added")
    // At the plan's limit a plate that a vehicle validation priced as extra is let through once,
    // and remove() takes it off that set; below the limit && skips remove(), so the plate stays
    // priced. On Pay per use (2 vehicles) a third is added only if its plate is in
    // pricedExtraVehicles.
    if (a.vehicles.size >= plan(a.membership, a.clientType).maxVehicles && !a.pricedExtraVehicles.remove(plate)) throw Failure(409, "MaxVehicles", "Your plan allows ${plan(a.membership, a.clientType).maxVehicles} vehicles")
    // The country falls back to the account's country.
    return Vehicle(id(), plate, country ?: a.country).apply {
        description = call.str("description"); alias = call.str("alias"); endDate = call.str("endDate")
        automaticRecognition = call.str("automaticRecognition") == "true"
        // The first vehicle is always the default; a later one only when default is "true".
        default = a.vehicles.isEmpty() || call.str("default") == "true"
        // Clears the flag on the vehicles already there before this one joins, so exactly one
        // stays default.
        if (default) a.vehicles.forEach { it.default = false }
        a.vehicles += this; a.modified = clock()
    }
}

/** The country prefixes a mobile number may start with, spaced ("+31 612345678") or not. */
val mobilePrefixes = listOf("+31", "+32", "+33", "+44", "+49")

/** The countries whose plates the backend accepts, and the suppliers (the app's SupplierType codes) it serves, with their home country. */
val plateCountries = listOf("NL", "BE", "FR", "GB", "DE")
/**
 * Supplier id to its home country; supplierId and parkmobilelocations read it.
 */
val supplierCountries = mapOf(20 to "NL", 202 to "BE", 1 to "GB")

/**
 * The mobile is split at a known prefix: "+31 612345678" gives countryPrefix "31" and local
 * "612345678"; without a known prefix countryPrefix is "31" and the whole number is local.
 * previousPhoneNumber is the number with spaces removed.
 */
fun profileJson(a: Account) = mapOf(
    "userId" to a.userId, "clientId" to a.clientId, "defaultUserId" to a.userId, "firstName" to a.firstName, "lastName" to a.lastName,
    "email" to a.email, "mobile" to a.mobile, "address" to a.address, "isMainUser" to a.mainUser, "uiCulture" to a.uiCulture,
    "country" to a.country, "clientType" to a.clientType, "supportedLanguages" to listOf("nl-NL", "en-GB"),
    "invoiceAlertEmail" to a.invoiceAlertEmail, "companyName" to a.companyName, "companyRegistrationNumber" to a.companyRegistrationNumber,
    "companyVatNumber" to a.companyVatNumber, "verified" to a.verified, "phoneNumberUpdateRequired" to !a.verified,
    "previousPhoneNumber" to a.mobile.replace(" ", ""),
    "mobileNumber" to mobilePrefixes.firstOrNull { a.mobile.startsWith(it) }.let { prefix ->
        mapOf("countryCode" to a.country, "countryPrefix" to (prefix ?: "+31").removePrefix("+"), "phoneNumberLocal" to a.mobile.removePrefix(prefix.orEmpty()).trim())
    },
    "talveBex" to consentsJson(a),
    "activeSmsReminders" to a.reminders.any { it.key.second == "Sms" && it.value.first },
    "activePushReminders" to a.reminders.any { it.key.second == "Push" && it.value.first }
)

/**
 * Reminder consents (Sms, Push) and Email get their own groups; every other type, such as
 * TermsAndConditions, falls in "Other".
 */
fun consentsJson(a: Account) = a.consents.map { (type, accepted) ->
    mapOf("type" to type, "typeName" to type, "accepted" to accepted, "version" to "1", "options" to emptyList<String>(),
        "group" to when (type) { "Sms", "Push" -> "Reminder"; "Email" -> "Information"; else -> "Other" })
}

fun Backend.identifyJson(a: Account): Map<String, Any?> {
    // The account's own user may read and change each part of it.
    val changed = mapOf("lastModifiedUtc" to utc(a.modified), "allowsReads" to true, "allowsUpdates" to true, "allowsCreate" to true, "allowsDelete" to true)
    // Each part reports the account's single modified time; hasOpenInvoices builds the full
    // invoice list, and useIdeal holds only for Dutch accounts.
    return mapOf(
        "userProfile" to profileJson(a), "profile" to changed, "vehicles" to changed, "paymentMethods" to changed, "favoriteZones" to changed,
        "activeSessions" to changed, "invoices" to changed, "accessMedia" to changed, "promotions" to changed, "users" to changed,
        "suspended" to false, "gpsAlertActive" to false, "useIdeal" to (a.country == "NL"),
        "currentMembership" to a.membership,
        "availableTrials" to currentMembershipJson(a)["availableTrials"],
        "hasOpenInvoices" to openInvoices(a).isNotEmpty(), "invalidPaymentMethod" to !a.hasPaymentMethod, "contactHelpdesk" to false,
        "marketingConsent" to mapOf("consent" to a.marketingConsent, "title" to "News and offers", "subTitle" to "By e-mail and push"),
        "accountSettings" to mapOf("settings" to listOf(mapOf("active" to a.otpLogin, "settingType" to "TwoFactorLogin", "settingValue" to a.otpLogin.toString())))
    )
}

/** One invoice a month with parking: the parking costs of that month plus the plan fee. */
fun Backend.invoices(a: Account): List<Map<String, Any?>> = actions.filter { it.account == a && it.stopUtc != null }
    .groupBy { local(it.startUtc).substring(0, 7) }.toSortedMap(reverseOrder())
    .map { (month, list) ->
        val cents = list.sumOf { it.totalCents() } + plan(a.membership, a.clientType).monthly
        // Only stopped parking actions count, grouped by the first seven characters of
        // local(startUtc) and sorted newest month first. Each month adds the current plan's fee:
        // actions of 250 and 150 cents on Monthly give 250 + 150 + 399 = 799 cents, amount 7.99,
        // id "clientId-yyyy-MM". A month is "Success" when its id is paid or any payment method is
        // present now, else "New".
        val id = "${a.clientId}-$month"
        mapOf(
            "invoiceId" to id, "status" to if (id in a.paidInvoices || a.hasPaymentMethod) "Success" else "New",
            "statusDescription" to if (id in a.paidInvoices || a.hasPaymentMethod) "Paid" else "Open", "amount" to cents / 100f,
            "amountFormatted" to euro(cents), "createDate" to "$month-01T00:00:00", "documentUrl" to "$id.pdf"
        )
    }

/** An invoice's document: a one-page PDF with its number, date, status and amount. */
fun invoicePdf(invoice: Map<String, Any?>): String {
    // The amount is formatted with Locale.US so the decimal separator is a point whatever the
    // default locale.
    val lines = listOf("Invoice ${invoice["invoiceId"]}", "Date ${invoice["createDate"].toString().take(10)}",
        "Status ${invoice["statusDescription"]}", "Amount EUR ${"%.2f".format(java.util.Locale.US, invoice["amount"])}")
    // A text block in Helvetica 14 with 16 points of leading, starting at 60,780; each line is
    // drawn with the ' operator, which moves to the next line first.
    val text = "BT /F1 14 Tf 16 TL 60 780 Td " + lines.joinToString(" ") { "($it) '" } + " ET"
    // Objects are numbered 1 to 5 in list order, and the references inside them (2 0 R, 3 0 R, 4 0
    // R, 5 0 R) depend on that order. The page is A4 in points.
    val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length ${text.length} >>\nstream\n$text\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
    val pdf = StringBuilder("%PDF-1.4\n")
    // Records each object's start before appending it; string positions serve as byte offsets
    // because all the text here is ASCII.
    val offsets = objects.mapIndexed { i, body -> pdf.length.also { pdf.append("${i + 1} 0 obj\n$body\nendobj\n") } }
    // The position of the cross-reference table, written after startxref.
    val xref = pdf.length
    // Entry 0 is the free head entry, so the table has one entry more than there are objects.
    pdf.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    // Each entry is exactly 20 characters, ten-digit offset plus generation, type, space and
    // newline, as the format requires.
    offsets.forEach { pdf.append("%010d 00000 n \n".format(it)) }
    return pdf.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n").toString()
}

/**
 * Because status is "New" only without a payment method, an account with any payment method has no
 * open invoices.
 */
fun Backend.openInvoices(a: Account) = invoices(a).filter { it["status"] == "New" }

fun Backend.usersJson(a: Account, page: Int = 1, pageSize: Int = 100): Map<String, Any?> {
    // The mobile is split at a known prefix as in profileJson; the prefix loses its plus, and
    // without a known prefix it is null and the whole number is the suffix.
    val all = a.users.map { u ->
        val prefix = mobilePrefixes.firstOrNull { u.mobile.startsWith(it) }
        mapOf(
            "userId" to u.userId, "clientId" to a.clientId, "enabled" to true, "deleted" to false, "supplierId" to a.supplierId,
            "invitationStatus" to u.invitationStatus, "firstName" to u.firstName, "lastName" to u.lastName, "displayName" to u.displayName,
            "isPrimaryContact" to false, "emailAddress" to u.email, "mobileNumber" to u.mobile,
            "mobileNumberPrefix" to prefix?.drop(1), "mobileNumberSuffix" to u.mobile.removePrefix(prefix.orEmpty()).trim(),
            "VehicleAddResult" to a.vehicles.filter { u.userId in it.users }.map { mapOf("vehicleId" to it.vehicleId, "vrn" to it.vrn, "status" to "Added", "default" to it.default) }
        )
    }
    // Rounds up and never gives fewer than one page: 0 users make 1 page, 101 users at 100 per
    // page make 2.
    val pages = maxOf(1, (all.size + pageSize - 1) / pageSize)
    // Pages count from 1: page 2 skips the first pageSize users, and nextPage is null on the last
    // page.
    return mapOf("users" to all.drop((page - 1) * pageSize).take(pageSize), "count" to all.size, "totalCount" to all.size,
        "totalPages" to pages, "currentPage" to page, "nextPage" to if (page < pages) page + 1 else null)
}

/**
 * The connected user named by the first path parameter, compared as text; not found gives 404.
 */
private fun Call.user(a: Account): ConnectedUser = a.users.firstOrNull { it.userId.toString() == params[0] } ?: throw Failure(404, "UserNotFound", "No user ${params[0]}")

/** IBAN check digits (ISO 13616, mod 97). */
fun validIban(iban: String): Boolean {
    // Spaces are removed and letters uppercased before checking; the length must be 15 to 34
    // letters or digits.
    val s = iban.replace(" ", "").uppercase()
    if (s.length !in 15..34 || !s.all { it.isLetterOrDigit() }) return false
    // Moves the first four characters to the end and writes each letter as two digits (A=10 to
    // Z=35), then takes the number mod 97 one digit at a time, so the accumulator stays below 97
    // and cannot overflow. A valid IBAN leaves 1.
    return (s.drop(4) + s.take(4)).map { if (it.isDigit()) "$it" else "${it - 'A' + 10}" }.joinToString("")
        .fold(0) { acc, c -> (acc * 10 + (c - '0')) % 97 } == 1
}

/**
 * Without an account the options are those of a private client; business clients may pay by
 * invoice but not by PayPal.
 */
fun Backend.paymentOptions(a: Account?, supplierId: Int) = mapOf(
    "supplierId" to supplierId, "clientType" to (a?.clientType ?: "Private"),
    "creditCardTypes" to listOf("Visa", "MasterCard"), "creditAndDebitCardsAccepted" to true, "paypalAccepted" to (a?.clientType != "Business"),
    "paymentMethodInvoice" to (a?.clientType == "Business"), "directDebitAccepted" to true, "directDebitEntryMode" to (a?.directDebitEntryMode ?: "Ideal"),
    "directDebitOptionList" to listOf(mapOf("countryCode" to "NL", "countryName" to "Netherlands", "requiresBic" to false, "requiresAccountHolder" to true)),
    "creditCardOptionList" to listOf(mapOf("providerType" to "Adyen", "isCvcRequired" to true)),
    "allarenDirectDebitAgreementText" to "Pay by invoice after a credit check"
)

/** A card as the app's CreditCardResponse reads it: the brand by the number's first digit, its last four digits, the expiry ("MM/YY"). */
fun cardJson(number: String, expiry: String?) = mapOf(
    "cardBrand" to when (number.firstOrNull()) { '4' -> "Visa"; '2', '5' -> "MasterCard"; else -> "Card" }, "last4Digits" to number.takeLast(4),
    "expiryMonth" to expiry?.substringBefore('/')?.toIntOrNull(), "expiryYear" to expiry?.substringAfter('/')?.toIntOrNull()?.plus(2000),
    "cardStatus" to "Active"
)

/**
 * cards holds the one stored card or nothing.
 */
fun Backend.paymentMethodsJson(a: Account) = mapOf(
    "cards" to listOfNotNull(a.card), "directDebit" to a.directDebit, "payPal" to a.payPal?.let { mapOf("email" to it) },
    "paymentOptions" to paymentOptions(a, a.supplierId)
)

/**
 * Bank codes with their names; the first four characters of a code become the bank part of the
 * IBAN that the iDEAL page creates.
 */
private val banks = listOf("INGBNL2A" to "ING", "RABONL2U" to "Rabobank", "ABNANL2A" to "ABN AMRO", "SNSBNL2A" to "SNS", "BUNQNL2A" to "bunq")

/**
 * sessionUrl ends in "selectedBank=" so that the chosen bank code is appended to it; the iDEAL
 * session page reads client and selectedBank from there.
 */
fun Backend.banksJson(source: String, client: Long = 0) = mapOf(
    "banks" to banks.map { mapOf("bankCode" to it.first, "bankName" to it.second) }, "source" to source,
    "sessionUrl" to "${baseUrl}ideal/session/${id()}?source=$source&client=$client&selectedBank=", "bankSelectionWebUrl" to "${baseUrl}ideal/banks",
    "canSkip" to false, "skipMessage" to ""
)

fun Backend.supportJson(country: String?, culture: String?): Map<String, Any?> {
    // Country defaults to NL and culture to nl-NL; the country is lowercased in the path and
    // culture is used as given.
    val base = "${baseUrl}support/${(country ?: "NL").lowercase()}/${culture ?: "nl-NL"}/"
    return mapOf(
        "termsAndConditionsUrl" to "${base}terms", "privacyStatementUrl" to "${base}privacy", "howItWorksUrl" to "${base}how-it-works",
        "citiesUrl" to "${base}cities", "manualInfoUrl" to "${base}manual", "faqUrl" to "${base}faq", "announcementUrl" to "${base}news",
        "disclaimerUrl" to "${base}disclaimer", "thirdPartyLicenseUrl" to "${base}licenses", "helpdeskUrl" to "${base}help",
        "helpdeskEmail" to "help-${(country ?: "NL").lowercase()}@support.test", "customerPanelEmail" to "panel-${(country ?: "NL").lowercase()}@support.test",
        "personalPageUrl" to "${base}account", "smsCost" to euro(25), "smsCostRange" to "${euro(15)} - ${euro(25)}", "callCenterNumber" to "+31 20 000 0000"
    )
}

/**
 * Every option is shown for all three methods; an unset pair reads as inactive, with "15" as value
 * for option 10 and null otherwise. settingTypeId is 1 for options without an entry in
 * reminderTypes.
 */
fun Backend.remindersJson(a: Account) = mapOf("options" to reminderOptions.mapIndexed { i, (id, name, text) ->
    mapOf("optionId" to id, "name" to name, "description" to text, "settingTypeId" to (reminderTypes[id] ?: 1), "displayOrder" to i,
        "userOptions" to listOf("Push", "Sms", "Email").map { m ->
            val (on, value) = a.reminders[id to m] ?: (false to if (id == 10L) "15" else null)
            mapOf("method" to m, "active" to on, "settingValue" to value)
        })
})

fun Backend.updateReminders(a: Account, settings: List<com.google.gson.JsonElement>, call: Call): Map<String, Any?> {
    settings.map { it.asJsonObject }.forEach { s ->
        val option = call.str("optionId", s)?.toDouble()?.toLong() ?: throw Failure(400, "InvalidOption", "optionId missing")
        // Settings earlier in the list are already stored when a later one is refused.
        if (reminderOptions.none { it.first == option }) throw Failure(400, "InvalidOption", "No reminder option $option")
        // The method defaults to Push, and only the text "true" activates the reminder.
        a.reminders[option to (call.str("method", s) ?: "Push")] = (call.str("active", s) == "true") to call.str("settingValue", s)
    }
    a.modified = clock()
    // Counts active pairs over all options and methods: 1 gives "1 reminder on", 3 gives "3
    // reminders on".
    val on = a.reminders.count { it.value.first }
    return mapOf("message" to mapOf("title" to "Reminders saved", "body" to "$on reminder${if (on == 1) "" else "s"} on"))
}

/**
 * A null userId keeps media of every user and an empty status list keeps every status; count is
 * the number of all the account's media, filtered or not.
 */
fun Backend.mediaJson(a: Account, userId: Long?, statuses: List<String>) = mapOf(
    "supplierId" to a.supplierId,
    "identifications" to a.media.filter { (userId == null || it.userId == userId) && (statuses.isEmpty() || it.status in statuses) }
        .map { mapOf("identityType" to it.type, "number" to it.number, "userId" to it.userId, "identificationStatus" to it.status, "displayName" to "${it.type} ${it.number}") },
    "count" to a.media.size
)

/**
 * Prices scale by count, and VAT is 21/121 of the gross price: 2 Tokens cost 1500 cents, amount
 * 15.0, VAT 1500 × 21 / 12100 ≈ 2.60.
 */
fun identificationsOnOffer(count: Int = 1) = identityTypes.map { (type, cents) ->
    mapOf("identityType" to type, "name" to type, "description" to "$type for garage entry", "identityStatus" to "NotFound",
        "cost" to mapOf("amount" to cents * count / 100f, "formattedAmount" to euro(cents * count), "amountIsExVat" to false,
            "vatAmount" to cents * count * 21 / 12100f, "vatPercentage" to "21", "name" to type, "currencySymbol" to "€"))
}

fun Backend.accountRoutes() {
    // The Basic credentials are split at the first colon only, so a password may contain colons;
    // without a colon the password is empty.
    route("POST", "token", open = true) { c ->
        val (user, password) = String(Base64.getDecoder().decode(c.header("Authorization").orEmpty().removePrefix("Basic ").trim()))
            .split(":", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        // The user name may be the e-mail address, case-insensitively, or the mobile number
        // compared by its digits alone; cancelled accounts are skipped.
        val a = accounts.firstOrNull { (it.email.equals(user, true) || it.mobile.filter(Char::isDigit) == user.filter(Char::isDigit)) && !it.cancelled }
        // Unknown users and wrong passwords get the same error.
        if (a == null || a.password != password) throw Failure(400, "InvalidCredentials", "E-mail or password is wrong")
        if (a.otpLogin) {
            val identification = "otp-${id()}"
            // The code is kept under the challenge's identification until token/otp takes it; the
            // challenge advertises a five-minute expiry.
            pendingOtp[identification] = a to code(a.mobile, identification)
            // A challenge, not a session: its refresh token is refused until the code is given.
            mapOf("otpRequested" to true, "identificationCode" to identification, "mobileNumber" to a.mobile,
                "refreshToken" to identification, "tokenExpirationUtc" to utc(clock() + 5 * 60_000), "utcNow" to utc(clock()))
        } else session(a)
    }
    route("POST", "token/otp", open = true) { c ->
        val (a, otp) = pendingOtp[c.str("identificationCode")] ?: throw Failure(400, "InvalidIdentificationCode", "Log in again")
        // 8001 is the app's ApiErrorCode.INVALID_OTP.
        if (otp != c.str("otp")) throw Failure(400, "8001", "The code is wrong")
        // Removed only after a right code, so a wrong code can be retried and a right one works
        // once.
        pendingOtp.remove(c.str("identificationCode"))
        session(a)
    }
    route("POST", "token/refresh", open = true) { c -> refresh(c.str("RefreshToken") ?: throw Failure(400, "InvalidRefreshToken", "RefreshToken missing")) }

    route("GET", "account/identify") { c -> identifyJson(c.me()) }
    route("GET", "account/profile") { c -> profileJson(c.me()) }
    // Only fields present in the body change.
    route("PUT", "account/profile") { c ->
        val a = c.me()
        c.str("uiCulture")?.let { a.uiCulture = it }
        c.str("firstName")?.let { a.firstName = it }
        c.str("lastName")?.let { a.lastName = it }
        c.str("mobile")?.let { a.mobile = it }
        c.str("email")?.let { email ->
            if (accounts.any { it !== a && it.email.equals(email, true) }) throw Failure(409, "EmailInUse", "$email is in use")
            a.email = email
        }
        c.str("invoiceAlertEmail")?.let { a.invoiceAlertEmail = it }
        c.str("companyName")?.let { a.companyName = it }
        c.str("companyVatNumber")?.let { a.companyVatNumber = it }
        // JSON nulls are skipped, so they leave the stored address part unchanged.
        c.obj("address")?.entrySet()?.forEach { (k, v) -> if (!v.isJsonNull) a.address[k] = v.asString }
        a.modified = clock()
        // updateUserProfile reads a profile and updateUiCulture an identify answer from this call.
        profileJson(a) + identifyJson(a)
    }
    // The fee names that the app sends (its FeeType and PackageFeeType strings).
    route("GET", "account/fee/{feeName}") { c ->
        val plan = plan(c.me().membership, c.me().clientType)
        // Fixed fees in cents, except that the plan fees follow the caller's plan: on Monthly,
        // FeeMembership is 399 and FeeTransaction 0; unknown names give 404.
        val cents = when (c.params[0]) {
            "FeeUser", "UserMonthly" -> 150L; "FeeVrn", "FeeVrnMonthly" -> 100L; "FeeSticker" -> identityTypes.toMap().getValue("Sticker")
            "FeeSmsReminder" -> 0L; "FeeMembership", "FeeMonthlyTotal" -> plan.monthly; "FeeTransaction" -> plan.serviceFee
            else -> throw Failure(404, "FeeNotFound", "No fee ${c.params[0]}")
        }
        mapOf("body" to fee(c.params[0], cents))
    }

    route("GET", "account/paymentmethods") { c -> paymentMethodsJson(c.me()) }
    // supplierId defaults to 1 when absent or not a number, and the caller may be signed out.
    route("GET", "account/paymentoptions") { c -> paymentOptions(c.account, c.query("supplierId")?.toIntOrNull() ?: 1) }
    route("GET", "account/paymentmethods/cards/ccregistrationurl") { c ->
        mapOf("creditCardRegistrationUrl" to "${baseUrl}card/register?client=${c.me().clientId}&session=${id()}")
    }
    route("PUT", "account/paymentmethod/directdebit") { c ->
        val a = c.me()
        val iban = c.str("iban").orEmpty()
        // Checked before anything is stored, so an invalid IBAN leaves the old direct debit in
        // place.
        if (!validIban(iban)) throw Failure(400, "InvalidIban", "$iban is not a valid IBAN")
        // Stored without spaces and uppercased; the country falls back to the account's.
        a.directDebit = mapOf("accountHolder" to c.str("accountHolder"), "iban" to iban.replace(" ", "").uppercase(), "countryCode" to (c.str("countryCode") ?: a.country))
        a.modified = clock()
        null
    }
    route("POST", "account/paymentmethod/directdebit/ideal") { c -> banksJson(c.str("source") ?: "Api", c.me().clientId) }
    route("GET", "payments/idealbanks") { banks.map { mapOf("bankCode" to it.first, "bankName" to it.second) } }
    route("POST", "account/paymentmethod/directdebit/allaren") { c ->
        c.me()
        // Names the first missing or blank field in list order: with both email and city missing
        // the error names email.
        listOf("firstName", "lastName", "email", "street", "houseNumber", "zipCode", "city").firstOrNull { c.str(it).isNullOrBlank() }
            ?.let { throw Failure(400, "MissingField", "$it is required") }
        // The redirect link is stated to expire 15 minutes from now.
        mapOf("outcome" to "Pending", "redirectUrl" to "${baseUrl}allaren/session/${id()}?client=${c.me().clientId}", "redirectUrlExpirationTime" to utc(clock() + 15 * 60000))
    }
    route("POST", "account/paymentmethod/directdebit/allaren/finalize") { c ->
        val a = c.me()
        // The credit check is a payment provider's decision: it stays unpaid unless a test approves.
        if (!paymentsApproved) throw Failure(409, "CreditCheckRejected", "The credit check was not passed")
        // Invoice debit counts as a payment method from here on.
        a.invoiceDebit = true; a.modified = clock()
        mapOf("outcome" to "Accepted")
    }
    route("GET", "payments/paypal/clienttoken/{supplierId}") { c -> mapOf("token" to "paypal-${c.params[0]}-${c.account?.clientId ?: 0}-${id()}") }
    route("PUT", "account/paymentmethod/paypal") { c ->
        val a = c.me()
        // Without a nonce nothing is stored.
        if (c.str("paymentNonce").isNullOrBlank()) throw Failure(400, "InvalidNonce", "PayPal did not approve")
        // The PayPal e-mail defaults to the account's own.
        a.payPal = c.str("email") ?: a.email
        a.modified = clock()
        null
    }

    route("GET", "account/invoices/{page}/{pageSize}") { c ->
        val all = invoices(c.me())
        // Pages count from 0 here, unlike search/users: with 5 invoices and size 2 there are 3
        // pages and page 1 holds the third and fourth invoice. Negative pages read as 0 and sizes
        // below 1 as 1.
        val page = c.params[0].toInt().coerceAtLeast(0)
        val size = c.params[1].toInt().coerceAtLeast(1)
        mapOf("count" to all.size, "totalPages" to (all.size + size - 1) / size, "invoices" to all.drop(page * size).take(size))
    }
    // An invoice's document, at the path that the app appends to its base URL (the invoice's documentUrl).
    route("GET", "{invoiceId}.pdf") { c ->
        val invoice = invoices(c.me()).firstOrNull { it["invoiceId"] == c.params[0] } ?: throw Failure(404, "InvoiceNotFound", "No invoice ${c.params[0]}")
        // Returned as a raw response so the body goes out as PDF text rather than JSON.
        okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", "application/pdf").setBody(invoicePdf(invoice))
    }
    route("GET", "account/invoices/collection") { c ->
        val open = openInvoices(c.me())
        // Back to cents by rounding, since the float amount can fall just short: 7.99f × 100 gives
        // 798.99997, rounded to 799.
        val cents = open.sumOf { Math.round((it["amount"] as Float) * 100).toLong() }
        // Only the bank list is used from banksJson here.
        val bankList = banksJson("PendingPayments")
        mapOf("invoices" to open, "banks" to bankList["banks"], "paymentUrl" to "${baseUrl}ideal/invoices/${c.me().clientId}?source=PendingPayments",
            "totalInvoiceOpenAmount" to amount(cents), "totalInvoiceAmountOpenFormatted" to euro(cents),
            "totalInvoiceAmount" to amount(cents), "totalInvoiceAmountFormatted" to euro(cents))
    }

    // The bank's iDEAL page for the open invoices (a provider stand-in): it pays them only when a test approves payments.
    route("GET", "ideal/invoices/{clientId}", open = true) { c ->
        val a = accounts.firstOrNull { it.clientId.toString() == c.params[0] } ?: throw Failure(404, "AccountNotFound", "No client ${c.params[0]}")
        // A bank must be chosen before anything happens.
        if (c.query("selectedBank").isNullOrEmpty()) throw Failure(400, "NoBank", "Choose a bank")
        // Marks every currently open invoice paid, and only while payments are approved; the
        // returned link tells the app the outcome.
        if (paymentsApproved) openInvoices(a).forEach { a.paidInvoices += it["invoiceId"] as String }
        "https://mitavik.nl/invoices?action=overdueinvoices&overdue_invoices_payment_status=${if (paymentsApproved) 1 else 0}"
    }
    // The bank's iDEAL page for a direct debit mandate (a provider stand-in): the account gets the mandate only when a test
    // approves payments; the page hands back to the registration's link, or to the account's change of payment method.
    route("GET", "ideal/session/{id}", open = true) { c ->
        val a = accounts.firstOrNull { it.clientId.toString() == c.query("client") } ?: throw Failure(404, "AccountNotFound", "No client")
        // The bank is found by its code, so an unknown code is refused like a missing one.
        val bank = banks.firstOrNull { it.first == c.query("selectedBank") } ?: throw Failure(400, "NoBank", "Choose a bank")
        if (paymentsApproved) {
            // The account part is the client id's last ten digits, zero-padded: client 42 gives
            // "0000000042".
            val account = "%010d".format(a.clientId % 10_000_000_000L)
            // IBAN check digits: 98 minus the mod 97 of bank code, account and "NL00", with
            // letters as two digits, so validIban accepts the result.
            val check = 98 - "${bank.first.take(4)}${account}NL00".map { if (it.isDigit()) "$it" else "${it - 'A' + 10}" }.joinToString("")
                .fold(0) { acc, ch -> (acc * 10 + (ch - '0')) % 97 }
            // The IBAN is "NL", two check digits (7 is written "07"), four bank letters and ten
            // digits, 18 characters; the holder is the account's names, trimmed.
            a.directDebit = mapOf("accountHolder" to "${a.firstName.orEmpty()} ${a.lastName.orEmpty()}".trim(), "iban" to "NL%02d%s%s".format(check, bank.first.take(4), account), "countryCode" to "NL")
            a.modified = clock()
        }
        "https://mitavik.nl/app?action=${if (a.active) "ChangePayment" else "IdealPaymentMethod"}" +
            if (paymentsApproved) "" else "&errorMessage=${bank.second}+did+not+confirm+the+mandate"
    }
    // The credit check's page (a provider stand-in): it hands back to the app's result link, of the account or of the registration.
    route("GET", "allaren/session/{id}", open = true) { c ->
        val a = accounts.firstOrNull { it.clientId.toString() == c.query("client") } ?: throw Failure(404, "AccountNotFound", "No client")
        // An active account goes back to its own flow, a new one to the registration result.
        if (a.active) "https://mitavik.nl/app/dranozo" else "https://mitavik.nl/app/allaren-registration-result"
    }
    // The hosted card page (a provider stand-in): its form posts the card here, and it is kept only when a test approves payments.
    route("POST", "card/register", open = true) { c ->
        val a = accounts.firstOrNull { it.clientId.toString() == c.query("client") } ?: throw Failure(404, "AccountNotFound", "No client")
        // The card is kept only while payments are approved; either way the page answers with the
        // success or failure link.
        if (paymentsApproved) { a.card = cardJson(c.form("number").orEmpty(), c.form("expiry")); a.modified = clock() }
        "${baseUrl}card/${if (paymentsApproved) "success" else "failure"}"
    }

    route("GET", "registration/memberships", open = true) { c ->
        val type = c.query("ClientType") ?: c.account?.clientType ?: "Private"
        // ClientType is matched case-insensitively; the query wins over the signed-in account's
        // type, and Private is the last default.
        plans.filter { it.clientType.equals(type, true) }.map { planJson(c.account, it) }
    }
    route("GET", "account/membership") { c -> currentMembershipJson(c.me()) }
    // Changes the plan, then answers with the membership as it now stands.
    route("POST", "account/membership") { c -> c.me().let { changeMembership(it, c.str("membershipOptionType")); currentMembershipJson(it) } }
    route("GET", "upsell/memberships/details") { c ->
        val a = c.me()
        // The cheapest plan of the same client type with a higher monthly fee: Monthly leads to
        // Premium, and Premium, the dearest, gives 404.
        val next = plans.filter { it.clientType == a.clientType && it.monthly > plan(a.membership, a.clientType).monthly }.minByOrNull { it.monthly }
            ?: throw Failure(404, "NoUpsell", "No better plan")
        mapOf("title" to "Try ${next.name}", "subTitle" to "For ${c.query("upsellType") ?: "you"}", "pricingDescription" to "per month",
            "pricing" to euro(next.monthly), "packageType" to next.type, "footer" to "Cancel any time",
            "details" to listOf("No service fee", "Up to ${next.maxVehicles} vehicles"))
    }
    route("POST", "account/promos/type") { c ->
        val a = c.me()
        // The offer can be taken once; after promotionDate is set it is gone.
        if (!a.welleToOffer || a.promotionDate != null) throw Failure(404, "NoPromotion", "No promotion")
        // The cheapest paid plan of the client type: Monthly for Private, Business Monthly for
        // Business.
        val next = plans.filter { it.clientType == a.clientType && it.monthly > 0 }.minByOrNull { it.monthly } ?: throw Failure(404, "NoPromotion", "No promotion")
        a.promotionDate = day(nextMonth())
        // Half the monthly fee, rounded down in cents: 399 gives 199.
        mapOf("promotionDate" to a.promotionDate, "feeMonthlyTotalFormatted" to euro(next.monthly / 2))
    }
    route("GET", "account/membership/pricing") { c ->
        val a = c.me()
        val target = plan(c.query("membershipOptionType"), a.clientType)
        // Vehicles over the target's limit, at 100 cents each: 7 vehicles going to Monthly (5)
        // give 2 extra, 200 cents, and a total of 599.
        val extra = (a.vehicles.size - target.maxVehicles).coerceAtLeast(0)
        // Trial details are shown only when the target plan costs more per month than the current
        // one.
        mapOf("currentVehicleCount" to a.vehicles.size, "formattedStartDate" to day(clock()), "formattedFirstBillingDate" to day(nextMonth()),
            "trialDetails" to if (target.monthly > plan(a.membership, a.clientType).monthly) mapOf("formattedTrialEndDate" to day(nextMonth())) else null,
            "feeList" to listOf(fee("Monthly fee", target.monthly), fee("Extra vehicles", extra * 100L, 3),
                fee("FeeMonthlyTotal", target.monthly + extra * 100L, 4)))
    }

    route("GET", "account/reminders") { c -> remindersJson(c.me()) }
    route("PUT", "account/reminders") { c -> updateReminders(c.me(), c.list("settings"), c) }
    route("POST", "account/reminders/push") { c ->
        c.me().pushIds += c.form("pushId") ?: throw Failure(400, "MissingPushId", "pushId missing")
        null
    }
    route("GET", "account/consent") { c -> mapOf("talveBex" to consentsJson(c.me())) }
    listOf("PUT", "PATCH").forEach { verb ->
        route(verb, "account/consent") { c ->
            val a = c.me()
            // Entries without a type are skipped; only "true" accepts, and a type not yet known is
            // added.
            c.list("talveBex").map { it.asJsonObject }.forEach { a.consents[c.str("type", it) ?: return@forEach] = c.str("accepted", it) == "true" }
            a.modified = clock()
            mapOf("talveBex" to consentsJson(a))
        }
    }
    route("PUT", "parkingbff/account/consent/marketing") { c ->
        val a = c.me()
        a.marketingConsent = c.str("marketingConsent") == "true"
        mapOf("talveBex" to listOf(mapOf("type" to "Marketing", "accepted" to a.marketingConsent)))
    }

    route("POST", "search/users") { c ->
        usersJson(c.me(), c.str("page")?.toDouble()?.toInt() ?: 1, c.str("pageSize")?.toDouble()?.toInt() ?: 100)
    }
    route("POST", "account/users") { c ->
        val a = c.me()
        // Only business accounts can invite users.
        if (a.clientType != "Business") throw Failure(403, "NotBusiness", "Only business accounts have users")
        val email = c.str("Email") ?: throw Failure(400, "MissingEmail", "Email missing")
        // Each e-mail address can be invited once, case-insensitively.
        if (a.users.any { it.email.equals(email, true) }) throw Failure(409, "UserExists", "$email is already invited")
        a.users += ConnectedUser(id(), c.str("FirstName").orEmpty(), c.str("LastName").orEmpty(), email, c.str("MobileNumber").orEmpty())
        sms(email, "You are invited to ${a.companyName ?: a.email}")
        usersJson(a)
    }
    route("PUT", "account/user/{userId}") { c ->
        val a = c.me()
        c.user(a).apply {
            c.str("FirstName")?.let { firstName = it }
            c.str("LastName")?.let { lastName = it }
            // The invite screen's edit sends an empty DisplayName: the user keeps a name of their first and last names.
            displayName = c.str("DisplayName").orEmpty().ifEmpty { "$firstName $lastName" }
            c.str("Email")?.let { email = it }
            c.str("MobileNumber")?.let { mobile = it }
            // ReInvite sets the status back to Invited and sends the invitation again.
            if (c.str("ReInvite") == "true") { invitationStatus = "Invited"; sms(email, "Reminder: you are invited") }
            // The edit screen sends each selected vehicle by its plate alone.
            c.list("Vehicles").map { it.asJsonObject }.forEach { v ->
                (a.vehicles.firstOrNull { it.vrn == c.str("vrn", v) } ?: a.vehicle(c.str("vehicleId", v)?.toDouble()?.toLong().toString())).users += userId
            }
        }
        usersJson(a)
    }
    route("DELETE", "account/user/{userId}") { c ->
        val a = c.me()
        val user = c.user(a)
        // Removing the user also unlinks them from every vehicle and detaches their media, keeping
        // the media on the account.
        a.users -= user
        a.vehicles.forEach { it.users -= user.userId }
        a.media.filter { it.userId == user.userId }.forEach { it.userId = null; it.status = "UnAttached" }
        null
    }
    route("GET", "account/user/{userId}/vehicles") { c ->
        val a = c.me()
        val user = c.user(a)
        // Only the vehicles this user may use.
        mapOf("userId" to user.userId, "vehicles" to a.vehicles.filter { user.userId in it.users }.map(::vehicleJson))
    }
    route("DELETE", "account/user/{userId}/vehicle/{vehicleId}") { c ->
        val a = c.me()
        val user = c.user(a)
        // Only the link goes; the vehicle stays on the account.
        a.vehicle(c.params[1]).users -= user.userId
        mapOf("userId" to user.userId, "vehicles" to a.vehicles.filter { user.userId in it.users }.map(::vehicleJson))
    }

    // Every medium type on offer, with supplierId fixed at 1.
    route("GET", "registration/identifications", open = true) { mapOf("supplierId" to 1, "identifications" to identificationsOnOffer(), "count" to identityTypes.size) }
    route("GET", "account/identifications") { c ->
        val statuses = c.queries("IdentificationStatuses").map { mapOf("2" to "Attached", "3" to "PendingApproval")[it] ?: it }
        val userId = c.query("userId")?.toLongOrNull()
        val a = c.me()
        // A userId must be the account's own or one of its connected users.
        if (userId != null && a.users.none { it.userId == userId } && userId != a.userId) throw Failure(404, "2028", "No access media for user $userId")
        mediaJson(a, userId, statuses)
    }
    route("POST", "account/identifications/bulkorder") { c ->
        val a = c.me()
        val type = c.str("identityType") ?: "Token"
        // With forAllUsers each connected user and the main user gets a medium; otherwise only the
        // main user.
        val owners = if (c.str("forAllUsers") == "true") a.users.map { it.userId } + a.userId else listOf(a.userId)
        // Numbers take the type's first three letters: a Token with id 42 is "TOK-000042". Each
        // starts PendingApproval.
        val ordered = owners.map { owner -> Medium(type, "%s-%06d".format(type.take(3).uppercase(), id()), owner, "PendingApproval").also { a.media += it } }
        // The cost shown is for the whole order, filtered to the ordered type.
        mapOf("success" to true, "identifications" to identificationsOnOffer(ordered.size).filter { it["identityType"] == type })
    }
    route("POST", "account/identifications/order") { c ->
        val a = c.me()
        // UserId may come as "5.0"; without it the medium goes to the main user.
        a.media += Medium(c.str("IdentityType") ?: "Token", "%06d".format(id()), c.str("UserId")?.toDouble()?.toLong() ?: a.userId, "PendingApproval")
        null
    }
    route("PATCH", "account/identification/connect") { c ->
        val a = c.me()
        val number = c.str("Number") ?: throw Failure(400, "MissingNumber", "Number missing")
        // A number the account does not have yet is added as a new medium, Card by default.
        val medium = a.media.firstOrNull { it.number == number } ?: Medium(c.str("IdentityType") ?: "Card", number, null, "UnAttached").also { a.media += it }
        // UserId must be plain integer text; anything else, or none, leaves the medium without a
        // user.
        medium.userId = c.str("UserId")?.toLongOrNull()
        medium.vehicleId = c.str("VehicleId")?.toDouble()?.toLong()
        // The status follows the user alone, whether or not a vehicle is set.
        medium.status = if (medium.userId == null) "UnAttached" else "Attached"
        mapOf("identityType" to medium.type, "number" to medium.number, "identificationStatus" to medium.status)
    }

    route("GET", "product/cancellationreasons") { cancellationReasons.map { mapOf("id" to it.first, "text" to it.second) } }
    route("DELETE", "account/product") { c ->
        val a = c.me()
        // Open invoices and running parking actions both block cancellation.
        if (openInvoices(a).isNotEmpty()) throw Failure(409, "OpenInvoices", "Pay the open invoices first")
        if (actions.any { it.account == a && it.stopUtc == null }) throw Failure(409, "ActiveParking", "Stop parking first")
        // The reasons are stored before the change, so they remain even when the plan change below
        // is refused.
        a.cancellationReasons = c.list("reasonIds").map { it.asLong } to c.str("otherReason")
        // cancelAccount "true" closes the account; otherwise the plan goes to the first one listed
        // for the client type through changeMembership, which on Premium schedules Pay per use for
        // the first of next month.
        if (c.str("cancelAccount") == "true") a.cancelled = true else changeMembership(a, plans.first { it.clientType == a.clientType }.type)
        mapOf("cancelled" to a.cancelled)
    }

    route("GET", "support", open = true) { c -> supportJson(c.query("CountryCode"), c.query("CultureCode")) }
    route("GET", "parkmobilelocations", open = true) { c ->
        supplierCountries[c.query("SupplierId")?.toIntOrNull()] ?: throw Failure(404, "SupplierNotFound", "No supplier ${c.query("SupplierId")}")
        // Named in the caller's language (Accept-Language carries the user's ui culture), in that name's order.
        val language = java.util.Locale.forLanguageTag(c.header("Accept-Language") ?: "en")
        // Country names come from the JDK's locale data in the caller's language and are sorted by
        // name: for "en" the order is Belgium, France, Germany, Netherlands, United Kingdom.
        mapOf("countries" to plateCountries.map { it to java.util.Locale("", it).getDisplayCountry(language) }.sortedBy { it.second }
            .map { (key, name) -> mapOf("key" to key, "name" to name) })
    }
    route("GET", "account/metric") { c ->
        val a = c.me()
        val mine = actions.filter { it.account == a }
        // Each metric's value is sent as text.
        mapOf("userMetrics" to listOf(
            "parkingActions" to mine.size, "activeParkingActions" to mine.count { it.stopUtc == null },
            "vehicles" to a.vehicles.size, "bookings" to bookings.count { it.account == a }
        ).map { mapOf("key" to it.first, "value" to it.second.toString()) })
    }

    route("POST", "phone-verification/request-pincode") { c ->
        registrationCode(c.str("phoneNumber") ?: throw Failure(400, "MissingPhoneNumber", "phoneNumber missing"))
        null
    }
    route("POST", "phone-verification/verify-phone-number") { c ->
        val a = c.me()
        val phone = c.str("phoneNumber").orEmpty()
        // The pincode must match the latest outbox entry sent to this very phone number.
        if (outbox.lastOrNull { it.first == phone }?.second != c.str("pincode")) throw Failure(400, "InvalidPincode", "The code is wrong")
        // The verified number becomes the account's mobile.
        a.mobile = phone; a.verified = true; a.modified = clock()
        mapOf("phoneNumber" to phone, "verified" to true)
    }

    route("GET", "migration/info") { c ->
        val a = c.me()
        mapOf("migrationStatus" to a.migrationStatus, "emailAddress" to a.email, "displayName" to listOfNotNull(a.firstName, a.lastName).joinToString(" "),
            "mobileNumber" to a.mobile, "clientType" to a.clientType, "userMigrationReferenceId" to "MIG-${a.clientId}", "oneTimeToken" to a.epToken,
            "isMainUser" to a.mainUser, "hasSubUsers" to a.users.isNotEmpty(), "testUser" to false, "hasGarageTokens" to a.media.isNotEmpty(),
            "hasParkingReminders" to a.reminders.any { it.value.first }, "termUrl" to supportJson(a.country, a.uiCulture)["termsAndConditionsUrl"],
            "privacyUrl" to supportJson(a.country, a.uiCulture)["privacyStatementUrl"],
            "membership" to mapOf("title" to plan(a.membership, a.clientType).name, "price" to euro(plan(a.membership, a.clientType).monthly), "description" to plan(a.membership, a.clientType).name),
            "vehicles" to a.vehicles.map { mapOf("vehicleId" to it.vehicleId, "licensePlate" to it.vrn, "countryCode" to it.country, "licensePlateRecognition" to it.automaticRecognition) })
    }
    route("POST", "migration/sendverification") { c ->
        val a = c.me()
        // Only an account with something to migrate can ask for a code.
        if (a.migrationStatus == "None") throw Failure(409, "NoMigration", "Nothing to migrate")
        // The code goes to prefix and number joined with no space.
        registrationCode("${c.str("mobileCountryPrefix").orEmpty()}${c.str("mobileNumber").orEmpty()}")
        null
    }
    route("POST", "migration/verifyaccount") { c ->
        val a = c.me()
        // Compares with the latest outbox entry whatever its recipient, and the token comes from
        // the form.
        val valid = outbox.lastOrNull()?.second == c.form("token")
        if (valid) a.verified = true
        mapOf("valid" to valid)
    }
    route("POST", "migration/start") { c ->
        val a = c.me()
        // Migration needs a verified phone number first.
        if (!a.verified) throw Failure(409, "NotVerified", "Verify the phone number first")
        a.migrationStatus = "MigrationComplete"
        // The one-time token with which the partner app takes the account over.
        a.epToken = java.util.UUID.randomUUID().toString()
        mapOf("migrationStatus" to a.migrationStatus)
    }
}
