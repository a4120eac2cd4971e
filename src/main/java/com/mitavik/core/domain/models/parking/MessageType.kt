/*
 * Message kinds with a type string; Undefined's is lowercase.
 */
package com.mitavik.core.domain.models.parking

enum class MessageType(val type: String) {
    Popup("Popup"), Undefined("undefined");

    companion object
}
