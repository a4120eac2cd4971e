/*
 * Mutable holder for direct debit bank details, with equality based on both fields.
 */
package com.mitavik.onboarding.domain.model

class DirectDebit {
    var iban: String = ""
    var accountholder: String = ""

    override fun toString(): String {
        return "DirectDebit(iban=$iban, accountholder=$accountholder)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DirectDebit) return false

        if (iban != other.iban) return false
        if (accountholder != other.accountholder) return false

        return true
    }

    /**
     * Combines the two field hashes with the factor 31, so equal objects share a hash. Changing a
     * field changes the hash, so don't mutate an instance while it is a key in a hash-based
     * collection.
     */
    override fun hashCode(): Int {
        var result = iban.hashCode()
        result = 31 * result + accountholder.hashCode()
        return result
    }
}
