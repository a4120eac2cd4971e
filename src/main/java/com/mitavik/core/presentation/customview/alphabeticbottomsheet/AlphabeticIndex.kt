/*
 * Header cell whose title is the text shown above a group, made parcelable for arguments.
 */
package com.mitavik.core.presentation.customview.alphabeticbottomsheet

import kotlinx.parcelize.Parcelize

@Parcelize
data class AlphabeticIndex(val title: String) : AlphabeticCell()
