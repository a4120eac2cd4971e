/*
 * Maps each of seven car models to the drawable resources used to draw it, in three forms: a full
 * image, a pin and an icon. Each form comes as two layers, a shape and an overlay, so a caller
 * picks an entry and reads the pair of ids for the form it needs. The entries share names with
 * VehicleModelType, but the two enums are separate declarations, so an added model needs an entry
 * in each wherever callers pair them by name.
 */
package com.mitavik.core.domain.models.vehicle

import androidx.annotation.DrawableRes
import com.mitavik.core.R

public enum class VehicleModelResources(
    @DrawableRes public val shapeDrawableResId: Int,
    @DrawableRes public val overlayDrawableResId: Int,
    @DrawableRes public val shapePinDrawableResId: Int,
    @DrawableRes public val overlayPinDrawableResId: Int,
    @DrawableRes public val shapeIconDrawableResId: Int,
    @DrawableRes public val overlayIconDrawableResId: Int,
) {
    /**
     * Every entry follows one naming pattern: car_N_ plus shape or overlay, with _pin or _icon
     * appended for the smaller forms.
     */
    CAR_1(
        shapeDrawableResId = R.drawable.car_1_shape,
        overlayDrawableResId = R.drawable.car_1_overlay,
        shapePinDrawableResId = R.drawable.car_1_shape_pin,
        overlayPinDrawableResId = R.drawable.car_1_overlay_pin,
        shapeIconDrawableResId = R.drawable.car_1_shape_icon,
        overlayIconDrawableResId = R.drawable.car_1_overlay_icon,
    ),
    CAR_2(
        shapeDrawableResId = R.drawable.car_2_shape,
        overlayDrawableResId = R.drawable.car_2_overlay,
        shapePinDrawableResId = R.drawable.car_2_shape_pin,
        overlayPinDrawableResId = R.drawable.car_2_overlay_pin,
        shapeIconDrawableResId = R.drawable.car_2_shape_icon,
        overlayIconDrawableResId = R.drawable.car_2_overlay_icon,
    ),
    CAR_3(
        shapeDrawableResId = R.drawable.car_3_shape,
        overlayDrawableResId = R.drawable.car_3_overlay,
        shapePinDrawableResId = R.drawable.car_3_shape_pin,
        overlayPinDrawableResId = R.drawable.car_3_overlay_pin,
        shapeIconDrawableResId = R.drawable.car_3_shape_icon,
        overlayIconDrawableResId = R.drawable.car_3_overlay_icon,
    ),
    CAR_4(
        shapeDrawableResId = R.drawable.car_4_shape,
        overlayDrawableResId = R.drawable.car_4_overlay,
        shapePinDrawableResId = R.drawable.car_4_shape_pin,
        overlayPinDrawableResId = R.drawable.car_4_overlay_pin,
        shapeIconDrawableResId = R.drawable.car_4_shape_icon,
        overlayIconDrawableResId = R.drawable.car_4_overlay_icon,
    ),
    CAR_5(
        shapeDrawableResId = R.drawable.car_5_shape,
        overlayDrawableResId = R.drawable.car_5_overlay,
        shapePinDrawableResId = R.drawable.car_5_shape_pin,
        overlayPinDrawableResId = R.drawable.car_5_overlay_pin,
        shapeIconDrawableResId = R.drawable.car_5_shape_icon,
        overlayIconDrawableResId = R.drawable.car_5_overlay_icon,
    ),
    CAR_6(
        shapeDrawableResId = R.drawable.car_6_shape,
        overlayDrawableResId = R.drawable.car_6_overlay,
        shapePinDrawableResId = R.drawable.car_6_shape_pin,
        overlayPinDrawableResId = R.drawable.car_6_overlay_pin,
        shapeIconDrawableResId = R.drawable.car_6_shape_icon,
        overlayIconDrawableResId = R.drawable.car_6_overlay_icon,
    ),
    /**
     * Entry order sets each ordinal, so inserting or reordering entries shifts the ordinal of
     * every later entry.
     */
    CAR_7(
        shapeDrawableResId = R.drawable.car_7_shape,
        overlayDrawableResId = R.drawable.car_7_overlay,
        shapePinDrawableResId = R.drawable.car_7_shape_pin,
        overlayPinDrawableResId = R.drawable.car_7_overlay_pin,
        shapeIconDrawableResId = R.drawable.car_7_shape_icon,
        overlayIconDrawableResId = R.drawable.car_7_overlay_icon,
    );

    public companion object
}
