/*
 * A named entry with an id, a checked state, group-edge flags and a drawable resource.
 */
package com.mitavik.ui.appsettings.ui.model

import androidx.annotation.DrawableRes

class FeatureAppSettingItemUI(
    name: String,
    val id: String,
    val isChecked: Boolean,
    val isHeadOfGroup: Boolean,
    val isBottomOfGroup: Boolean,
    @DrawableRes val emoji: Int
) : FeatureAppSettingUI(name)
