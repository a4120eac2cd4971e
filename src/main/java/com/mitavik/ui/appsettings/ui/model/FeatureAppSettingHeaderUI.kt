/*
 * A list entry that carries only its name, with no toggle state.
 */
package com.mitavik.ui.appsettings.ui.model

class FeatureAppSettingHeaderUI(name: String) : FeatureAppSettingUI(name)
