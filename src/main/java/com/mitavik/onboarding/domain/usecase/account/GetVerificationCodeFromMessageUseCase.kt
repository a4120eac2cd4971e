package com.mitavik.onboarding.domain.usecase.account

import java.util.regex.Pattern

/**
 * Matches the first four-digit run with a non-word character or an edge on each side: "12345"
 * yields null, and "1234 or 5678" yields "1234".
 */
class GetVerificationCodeFromMessageUseCase {

    companion object {
        // Pattern to match a 4-digit SMS verification code
        private const val SMS_CODE_PATTERN = "\\b\\d{4}\\b"

        /**
         * Tries to extract the verification code from a message that has a specific pattern
         *
         * @param messageBody SMS body, ex: "1234 is your verification code."
         */
        fun extractVerificationCode(messageBody: String): String? {
            val pattern: Pattern = Pattern.compile(SMS_CODE_PATTERN)
            val matcher = pattern.matcher(messageBody)
            return if (matcher.find()) {
                matcher.group()
            } else {
                null
            }
        }
    }
}
