package com.mitavik.account.domain.usecase.migration

class GetVerificationCodeFromMessageUseCase {

    /**
     * The first code in [message] that matches SMS_CODE_PATTERN, or null when there is none.
     */
    operator fun invoke(message: String): String? = Regex(SMS_CODE_PATTERN).find(message)?.value

    /**
     * Word boundaries also reject letters or underscores next to the digits, so "AB1234" gives no
     * match.
     */
    companion object {
        /**
         * The regex searched here is 4 digits, not followed by other digits, not preceded by other digits
         */
        private const val SMS_CODE_PATTERN = "\\b\\d{4}\\b"
    }
}
