package com.mitavik.onboarding.ui.whatsnew

import com.mitavik.onboarding.R
import com.mitavik.onboarding.domain.model.whatsnew.Content
import com.mitavik.onboarding.ui.model.ContentUiModel
import java.util.UUID

/**
 * Declares no constructor parameters, so every instance holds no state.
 */
class ContentUiModelFactory {

    /**
     * The page shown for a what's-new content; an id without a page gives null, and that content
     * is skipped.
     */
    fun create(id: UUID): ContentUiModel? = when (id) {
        Content.MITAVIK_NL_LPR_1 -> ContentUiModel(
            R.drawable.ic_license_plate_recognition,
            R.string.onboarding_whats_new_lpr_title,
            R.string.onboarding_whats_new_lpr_description
        )
        Content.MITAVIK_NL_LPR_2 -> ContentUiModel(
            R.drawable.ic_license_plate_recognition,
            R.string.onboarding_whats_new_lpr_reminders_title,
            R.string.onboarding_whats_new_lpr_reminders_description
        )
        Content.MITAVIK_NL_NOTIFICATIONS -> ContentUiModel(
            R.drawable.ic_notification_vector_icon,
            R.string.onboarding_whats_new_notifications_title,
            R.string.onboarding_whats_new_notifications_description
        )
        Content.MITAVIK_NL_SCHIPOL_LAUNCH -> ContentUiModel(
            R.drawable.ic_poi_airport,
            R.string.onboarding_whats_new_schiphol_title,
            R.string.onboarding_whats_new_schiphol_description
        )
        else -> null
    }
}
