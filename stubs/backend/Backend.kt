// Stand-in for the parking backend, which can't be had here: a small working replacement that runs
// on 127.0.0.1 (OkHttp's MockWebServer with this Dispatcher), keeps its state in memory and
// computes every answer from the request and that state. Only the endpoints that the app's jobs
// call are served. Errors come as {"pmErrorCode", "pmErrorMessage"} bodies, the form that
// PhonixxErrorInterceptor reads; an expired access token gives 401, which the app's
// CoreSessionAuthenticator answers with POST token/refresh.
package backend

import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.InetAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/** A refused request: [status] is the HTTP code, [code] and [message] go into the error body. */
class Failure(val status: Int, val code: String, message: String) : Exception(message)

/** One request as a handler sees it: path parameters, query, JSON or form body, the caller. */
class Call(val request: RecordedRequest, val params: List<String>, val account: Account?, private val gson: Gson) {
    val text = request.body.readUtf8()

    val json: JsonObject by lazy {
        runCatching { JsonParser.parseString(text).asJsonObject }.getOrElse { JsonObject() }
    }

    fun query(name: String): String? = request.requestUrl?.queryParameter(name)

    fun queries(name: String): List<String> = request.requestUrl?.queryParameterValues(name).orEmpty().filterNotNull()

    fun header(name: String): String? = request.getHeader(name)

    fun form(name: String): String? = text.split("&").map { it.split("=", limit = 2) }
        .firstOrNull { it[0] == name }?.getOrNull(1)?.let { URLDecoder.decode(it, "UTF-8") }

    fun str(name: String, from: JsonObject = json): String? =
        from.get(name)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

    fun obj(name: String, from: JsonObject = json): JsonObject? = from.get(name)?.takeIf { it.isJsonObject }?.asJsonObject

    fun list(name: String, from: JsonObject = json): List<JsonElement> =
        from.get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.toList().orEmpty()

    fun me(): Account = account ?: throw Failure(401, "401", "Not signed in")
}

private class Route(val method: String, pattern: String, val open: Boolean, val handler: (Call) -> Any?) {
    val regex = Regex(pattern.trim('/').replace(Regex("\\{\\w+}"), "([^/]+)"))
}

/**
 * The server. [start] binds it to 127.0.0.1 and returns its base URL; the app reaches it through
 * Remote Config's per-country production URL (pm_nl_production_base_url), which CoreUrls reads.
 * [outbox] holds every SMS code and mail the server "sends", so a test can read them.
 */
class Backend(var clock: () -> Long = System::currentTimeMillis) : Dispatcher() {
    val gson = Gson()
    private val routes = mutableListOf<Route>()
    private val server = MockWebServer()
    private var nextId = 1000L

    val accounts = mutableListOf<Account>()
    val zones = mutableListOf<Zone>()
    val actions = mutableListOf<ParkingAction>()
    val bookings = mutableListOf<Booking>()
    val addresses = mutableListOf<Map<String, String>>()
    val outbox = mutableListOf<Pair<String, String>>()
    val pendingOtp = mutableMapOf<String, Pair<Account, String>>()
    val resetTokens = mutableMapOf<String, Account>()
    private val accessTokens = mutableMapOf<String, Pair<Account, Long>>()
    private val refreshTokens = mutableMapOf<String, Account>()

    /** Lifetime of an access token; a test may shorten it to see the refresh after a 401. */
    var tokenLifetimeMillis = 60 * 60 * 1000L

    /** Payment providers' decisions (credit checks, bank payments) stay unpaid unless a test sets this. */
    var paymentsApproved = false

    /** A path whose requests fail with a server error, as a backend in trouble answers; only a test sets it. */
    var failingPath: String? = null

    /** How many audit-log entries the app has uploaded. */
    var auditLogs = 0

    /** Requests that reached the server while the app's main thread waited for them, where a phone refuses them. */
    val mainThreadRequests = mutableListOf<String>()

    /** Set once at start: MockWebServer's port getter takes the lock that shutdown() holds while it waits for running handlers. */
    var baseUrl = ""
        private set

    init {
        accountRoutes()
        onBoardingRoutes()
        parkingRoutes()
    }

    fun start(): String {
        server.dispatcher = this
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        baseUrl = "http://127.0.0.1:${server.port}/"
        return baseUrl
    }

    fun stop() = server.shutdown()

    fun id() = ++nextId

    fun route(method: String, pattern: String, open: Boolean = false, handler: (Call) -> Any?) {
        routes += Route(method, pattern, open, handler)
    }

    /** Issues a fresh access and refresh token for [account], as the token endpoints answer. */
    fun session(account: Account): Map<String, Any?> {
        val token = UUID.randomUUID().toString()
            .let { if (account.userMigrated) "$it|${account.clientId}|${if (account.clientType == "Business") "company" else "personal"}" else it }
        val refresh = UUID.randomUUID().toString()
        val expires = clock() + tokenLifetimeMillis
        accessTokens[token] = account to expires
        refreshTokens[refresh] = account
        return mapOf(
            "token" to token, "refreshToken" to refresh, "tokenExpirationUtc" to utc(expires),
            "clientId" to account.clientId, "userId" to account.userId, "supplierId" to account.supplierId,
            "email" to account.email, "mobileNumber" to account.mobile, "utcNow" to utc(clock()),
            "otpRequested" to false, "userMigratedToEasyPark" to account.userMigrated
        )
    }

    fun refresh(refreshToken: String): Map<String, Any?> =
        session(refreshTokens.remove(refreshToken) ?: throw Failure(401, "InvalidRefreshToken", "Session expired"))

    /** Makes every access token expire now, so the next authenticated call gets a 401. */
    fun expireTokens() = accessTokens.replaceAll { _, value -> value.first to 0L }

    fun sms(to: String, text: String) {
        outbox += to to text
    }

    /** A six-digit code computed from what it confirms, sent to [to]. */
    fun code(to: String, subject: String): String =
        "%06d".format(Math.floorMod((to + subject + clock() / 60000).hashCode(), 1_000_000)).also { sms(to, it) }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath.orEmpty().trim('/')
        val method = request.method.orEmpty()
        val waiting = Looper.getMainLooper().thread.stackTrace.toList()
        val call = waiting.indexOfFirst { it.className == "okhttp3.internal.connection.RealCall" && it.methodName == "execute" }
        val callers = if (call < 0) emptyList() else waiting.drop(call).filter { it.className.startsWith("com.mitavik") }
        // A test's own request (the browser or the download manager it plays) isn't the app's.
        if (call >= 0 && callers.firstOrNull()?.className?.startsWith("com.mitavik.jobs") != true) {
            mainThreadRequests += "$method /$path from " + callers.take(3)
        }
        return try {
            if (path == failingPath) throw Failure(500, "ServerError", "Something went wrong")
            val (route, match) = routes.asSequence()
                .filter { it.method == method }
                .mapNotNull { r -> r.regex.matchEntire(path)?.let { r to it } }
                .firstOrNull() ?: throw Failure(404, "NotFound", "No endpoint $method /$path")
            // Open endpoints (sign-in, refresh, registration) ignore a stale token that the app still sends.
            val account = request.getHeader("PmAuthenticationToken")?.let { token ->
                val (owner, expires) = accessTokens[token] ?: (null to 0L)
                if (expires <= clock() && !route.open) throw Failure(401, "TokenExpired", "Token expired")
                owner.takeIf { expires > clock() }
            }
            if (account == null && !route.open) throw Failure(401, "Unauthorized", "Sign in first")
            val params = match.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }
            synchronized(this) { reply(route.handler(Call(request, params, account, gson))) }
        } catch (failure: Failure) {
            MockResponse().setResponseCode(failure.status).setHeader("Content-Type", "application/json")
                .setBody(gson.toJson(mapOf("pmErrorCode" to failure.code, "pmErrorMessage" to failure.message)))
        }
    }

    private fun reply(value: Any?): MockResponse = when (value) {
        null, Unit -> MockResponse().setResponseCode(204)
        is MockResponse -> value
        is String -> MockResponse().setHeader("Content-Type", "text/plain").setBody(value)
        else -> MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(value))
    }

    fun account(clientId: Long): Account? = accounts.firstOrNull { it.clientId == clientId }

    companion object {
        val zone: TimeZone = TimeZone.getTimeZone("Europe/Amsterdam")

        fun utc(millis: Long): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(millis)

        fun local(millis: Long): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            .apply { timeZone = zone }.format(millis)

        fun parseUtc(text: String): Long = listOf("yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm")
            .firstNotNullOfOrNull { format ->
                runCatching { SimpleDateFormat(format, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(text)!!.time }.getOrNull()
            } ?: throw Failure(400, "InvalidDate", "Unreadable date $text")

        fun parseLocal(text: String): Long = listOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm")
            .firstNotNullOfOrNull { format ->
                runCatching { SimpleDateFormat(format, Locale.US).apply { timeZone = zone }.parse(text)!!.time }.getOrNull()
            } ?: throw Failure(400, "InvalidDate", "Unreadable date $text")

        /** Cents as the decimal string the API carries, 250 -> "2.50". */
        fun amount(cents: Long): String = "%d.%02d".format(cents / 100, cents % 100)

        /** Cents as the app shows them, 250 -> "€ 2,50". */
        fun euro(cents: Long): String = "€ %d,%02d".format(cents / 100, cents % 100)

        /** A fee in the FeeResponse form. */
        fun fee(name: String, cents: Long, feeTypeId: Int = 1): Map<String, Any?> = mapOf(
            "name" to name, "amount" to amount(cents), "formattedAmount" to euro(cents), "amountIsExVat" to false,
            "vatAmount" to amount(cents * 21 / 121), "formattedVatAmount" to euro(cents * 21 / 121),
            "vatPercentage" to "21", "formattedVatPercentage" to "21%", "currencySymbol" to "€", "feeTypeId" to feeTypeId
        )
    }
}
