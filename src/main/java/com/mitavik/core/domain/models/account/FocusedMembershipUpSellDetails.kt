/*
 * Holds the non-null texts, price, membership type and detail lines for a membership up-sell
 * offer, with value equality over all seven properties.
 */
package com.mitavik.core.domain.models.account

class FocusedMembershipUpSellDetails(
    val title: String,
    val subTitle: String,
    val pricingDescription: String,
    val pricing: String,
    val membershipType: MembershipType,
    val footer: String,
    val details: List<String>
) {
    /**
     * Compares every property; details uses list equality, so the same strings in a different
     * order make the objects unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusedMembershipUpSellDetails) {
            return false
        }
        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (pricingDescription != other.pricingDescription) return false
        if (pricing != other.pricing) return false
        if (membershipType != other.membershipType) return false
        if (footer != other.footer) return false
        if (details != other.details) return false

        return true
    }

    /**
     * Combines the same seven properties as equals with the 31 multiplier; no null fallbacks are
     * needed because every property is non-null, and equal objects always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + subTitle.hashCode()
        result = 31 * result + pricingDescription.hashCode()
        result = 31 * result + pricing.hashCode()
        result = 31 * result + membershipType.hashCode()
        result = 31 * result + footer.hashCode()
        result = 31 * result + details.hashCode()
        return result
    }

    override fun toString(): String {
        return ("FocusedMembershipUpSellDetails(" +
            "title=$title, " +
            "subTitle=$subTitle, " +
            "pricingDescription=$pricingDescription, " +
            "pricing=$pricing, " +
            "membershipType=$membershipType, " +
            "footer=$footer, " +
            "details=$details" +
            ")")
    }
}
