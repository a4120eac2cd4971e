/*
 * Carries one MembershipUIModel as Extras for package details. Equality and hashCode rely only on
 * the wrapped model, so two extras are equal when every field of their data-class models is equal.
 */
package com.mitavik.core.presentation.models.membership

import com.mitavik.core.presentation.Extras

class PackageDetailsExtras(val membership: MembershipUIModel) : Extras() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PackageDetailsExtras) return false

        // Data-class equality of the models compares every constructor field, including the nested
        // Fee.
        if (membership != other.membership) return false

        return true
    }

    override fun hashCode(): Int {
        return membership.hashCode()
    }

    override fun toString(): String {
        return "PackageDetailsExtras(membership=$membership)"
    }
}
