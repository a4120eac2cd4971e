package com.mitavik.core.domain.models.account

/**
 * The object to hold marketing communication consent data.
 * @property consent Whether the user has given his consent
 * @property title The title for consent data
 * @property subTitle The sub title for consent data
 */
class MarketingCommunicationConsent(
    val title: String? = null,
    val subTitle: String? = null,
    val consent: Boolean = false
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MarketingCommunicationConsent) {
            return false
        }
        // All three fields are compared, and hashCode covers the same set in the same order.
        if (this.consent != other.consent) {
            return false
        }
        if (this.title != other.title) {
            return false
        }
        if (this.subTitle != other.subTitle) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // For false with a null title and subTitle: 1237*31*31 = 1,188,757. A null string adds 0.
        var result = consent.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subTitle.hashCode()
        return result
    }

    override fun toString(): String {
        return "MarketingCommunicationConsent(" +
            "consent=$consent, " +
            "title=$title, " +
            "subTitle=$subTitle" +
            ")"
    }
}
