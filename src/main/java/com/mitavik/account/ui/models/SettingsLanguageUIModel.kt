/*
 * Pairs a Language with a flag telling whether it is selected.
 */
package com.mitavik.account.ui.models

import com.mitavik.core.domain.Language

data class SettingsLanguageUIModel(val isSelected: Boolean, val language: Language)
