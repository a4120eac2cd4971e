/*
 * A confirmation event that carries a package name; equals, hashCode and toString use only that
 * name, so two events with the same name count as equal values.
 */
package com.mitavik.account.ui.migration.confirmation

class OpenEasyPark(val epPackageName: String) : MigrationConfirmationEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenEasyPark) return false
        if (epPackageName != other.epPackageName) return false
        return true
    }

    override fun hashCode(): Int {
        return epPackageName.hashCode()
    }

    override fun toString() = "OpenEasyPark(epPackageName=$epPackageName)"
}
