/*
 * Kinds of section header that a utilities list can show.
 */
package com.mitavik.account.domain.model.utilities

enum class UtilitiesHeaderType {
    OrderedUserIdentificationAccessMediaToken,
    OrderedUserIdentificationAccessMediaTokens,
    IdentificationAccessMedia
}
