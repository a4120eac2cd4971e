/*
 * Sealed Parcelable base, so both cell kinds can go into Bundles and be matched exhaustively.
 */
package com.mitavik.core.presentation.customview.alphabeticbottomsheet

import android.os.Parcelable

sealed class AlphabeticCell : Parcelable
