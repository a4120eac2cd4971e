/*
 * Gives names to the server result codes the app reacts to, grouped as booking and payment, phone
 * and corporate account, and one-time password failures. Each code is held as a string, so a
 * response must carry the exact text, such as "4100", to match.
 */
package com.mitavik.core.network

/** API result codes handled by the app. */
enum class ApiErrorCode(val code: String) {
    // Bookings
    CLIENT_BLACKLISTED("4100"),
    BOOKING_NO_AVAILABILITY("4054"),
    BOOKING_PRICE_OUTDATED("4066"),
    PAYMENT_FAILED("4024"),
    NO_PAYMENT_ADDED("2032"),

    // PhoneChanged and Corporate Clients
    PHONE_NUMBER_BLOCKED("7000"),
    PHONE_VERIFICATION_BLOCKED_5_MIN("7001"),
    PHONE_ALREADY_REGISTERED("7002"),
    OTP_INCORRECT("7003"),
    ACCOUNT_ALREADY_LINKED("7004"),
    ORGANIZATION_NUMBER_IN_USE("7005"),
    CORPORATE_ACCOUNT_ALREADY_EXISTS("7010"),
    ORGANIZATION_NUMBER_INVALID("7011"),

    // OTP related
    OTP_EXPIRED("8000"),
    INVALID_OTP("8001"),
    OTP_TOO_MANY_ATTEMPTS("8002");

    companion object
}
