/*
 * An open base that gives header and item entries a shared name.
 */
package com.mitavik.ui.appsettings.ui.model

open class FeatureAppSettingUI(val name: String)
