/*
 * Holds a private minimum and maximum length, both starting at zero.
 */
package com.mitavik.onboarding.domain.model

class MobileNumberLength {

    private var min = 0
    private var max = 0

    companion object
}
