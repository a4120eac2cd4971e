package com.mitavik.ui.appsettings.ui.model.mapper

import javax.inject.Inject

class FeatureAppSettingUiMapper @Inject constructor()
