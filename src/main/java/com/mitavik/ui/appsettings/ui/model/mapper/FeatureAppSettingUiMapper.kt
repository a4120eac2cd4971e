package com.mitavik.ui.appsettings.ui.model.mapper

import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.ui.appsettings.ui.model.FeatureAppSettingHeaderUI
import com.mitavik.ui.appsettings.ui.model.FeatureAppSettingItemUI
import com.mitavik.ui.appsettings.ui.model.FeatureAppSettingUI
import javax.inject.Inject

class FeatureAppSettingUiMapper @Inject constructor() {

    /**
     * One group of toggles under a header, checked where the flag is active; releasable features
     * are marked apart from those still in work. Nothing is shown without the debug views.
     */
    fun toFeatureAppSettingUI(
        showDebugViews: Boolean,
        features: List<Feature>,
        isFeatureEnableUseCase: IsFeatureEnableUseCase
    ): List<FeatureAppSettingUI> {
        if (!showDebugViews || features.isEmpty()) return emptyList()
        return listOf(FeatureAppSettingHeaderUI(FEATURES_HEADER)) + features.mapIndexed { index, feature ->
            FeatureAppSettingItemUI(
                name = feature.name,
                id = feature.name,
                isChecked = isFeatureEnableUseCase.isFeatureActive(feature),
                isHeadOfGroup = index == 0,
                isBottomOfGroup = index == features.lastIndex,
                emoji = if (feature.isReleasable) RELEASABLE_EMOJI else IN_WORK_EMOJI
            )
        }
    }

    private companion object {
        const val FEATURES_HEADER = "Features"
        const val RELEASABLE_EMOJI = 0x2705
        const val IN_WORK_EMOJI = 0x1F6A7
    }
}
