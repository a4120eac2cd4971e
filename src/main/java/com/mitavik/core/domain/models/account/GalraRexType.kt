/*
 * Declares the three GalraRexType constants; declaration order sets each ordinal.
 */
package com.mitavik.core.domain.models.account

/**
 * Class encapsulating GalraRexType.
 */
enum class GalraRexType {
    TERMS_AND_CONDITIONS,
    PRIVACY_POLICY,
    LPR_HOW_IT_WORKS,
}
