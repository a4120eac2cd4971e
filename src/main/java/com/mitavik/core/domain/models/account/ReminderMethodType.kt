/*
 * Enumerates reminder methods with string labels; priorityList ranks SMS, then PUSH, then EMAIL.
 */
package com.mitavik.core.domain.models.account

enum class ReminderMethodType(val method: String) {
    EMAIL("Email"), PUSH("Push"), SMS("Sms");

    companion object {
        val priorityList: List<ReminderMethodType> = listOf(SMS, PUSH, EMAIL)
    }
}
