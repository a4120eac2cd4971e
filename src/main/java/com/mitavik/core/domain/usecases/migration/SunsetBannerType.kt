package com.mitavik.core.domain.usecases.migration

/**
 * Enum class representing the different types of sunset banners.
 */
enum class SunsetBannerType {
    PN,
    PL,
    /**
     * Fallback for every supplier other than QUAVEMEX and PARKLINE.
     */
    PM_BE
}
