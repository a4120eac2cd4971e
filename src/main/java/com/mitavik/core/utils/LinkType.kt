/*
 * Declares four link kinds: Phone, WebUrl, EmailAddress and Undefined.
 */
package com.mitavik.core.utils

enum class LinkType {
    Phone,
    WebUrl,
    EmailAddress,
    Undefined
}
