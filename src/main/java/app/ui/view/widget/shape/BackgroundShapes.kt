/*
 * Turns flat per-state shape attributes into a view background. setBackgroundShapes calls
 * createShapeDrawable once for the normal state and once for each of six view states (checked,
 * checkable, focused, pressed, selected, enabled), passing one shared IntRef that each created
 * drawable increments. The final count decides the result: nothing changes when no group has any
 * attribute, a lone normal drawable is set directly, and otherwise a StateListDrawable is built
 * with a catch-all entry last. Zero means unset for every attribute, and dimensions go through
 * CloseFinallyHelper's dpToPx helpers with the view's context.
 */
package app.ui.view.widget.shape

import base.utils.android.ui.CloseFinallyHelper
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View

object BackgroundShapes {
    /**
     * Takes seven groups of the same eighteen shape attributes, in the order normal, checked,
     * checkable, focused, pressed, selected, enabled, followed by seven Drawable arguments.
     */
    @JvmStatic
    fun setBackgroundShapes(
        view: View,
        cornerRadius: Float,
        cornerRadiusTopLeft: Float,
        cornerRadiusBottomLeft: Float,
        cornerRadiusBottomRight: Float,
        cornerRadiusTopRight: Float,
        solidColor: Int,
        strokeColor: Int,
        strokeWidth: Float,
        strokeDashWidth: Float,
        strokeDashGap: Float,
        gradientOrientation: Int,
        gradientType: Int,
        gradientStartColor: Int,
        gradientCenterColor: Int,
        gradientEndColor: Int,
        gradientCenterX: Float,
        gradientCenterY: Float,
        gradientRadius: Float,

        cornerRadiusChecked: Float,
        cornerRadiusTopLeftChecked: Float,
        cornerRadiusBottomLeftChecked: Float,
        cornerRadiusBottomRightChecked: Float,
        cornerRadiusTopRightChecked: Float,
        solidColorChecked: Int,
        strokeColorChecked: Int,
        strokeWidthChecked: Float,
        strokeDashWidthChecked: Float,
        strokeDashGapChecked: Float,
        gradientOrientationChecked: Int,
        gradientTypeChecked: Int,
        gradientStartColorChecked: Int,
        gradientCenterColorChecked: Int,
        gradientEndColorChecked: Int,
        gradientCenterXChecked: Float,
        gradientCenterYChecked: Float,
        gradientRadiusChecked: Float,

        cornerRadiusCheckable: Float,
        cornerRadiusTopLeftCheckable: Float,
        cornerRadiusBottomLeftCheckable: Float,
        cornerRadiusBottomRightCheckable: Float,
        cornerRadiusTopRightCheckable: Float,
        solidColorCheckable: Int,
        strokeColorCheckable: Int,
        strokeWidthCheckable: Float,
        strokeDashWidthCheckable: Float,
        strokeDashGapCheckable: Float,
        gradientOrientationCheckable: Int,
        gradientTypeCheckable: Int,
        gradientStartColorCheckable: Int,
        gradientCenterColorCheckable: Int,
        gradientEndColorCheckable: Int,
        gradientCenterXCheckable: Float,
        gradientCenterYCheckable: Float,
        gradientRadiusCheckable: Float,

        cornerRadiusFocused: Float,
        cornerRadiusTopLeftFocused: Float,
        cornerRadiusBottomLeftFocused: Float,
        cornerRadiusBottomRightFocused: Float,
        cornerRadiusTopRightFocused: Float,
        solidColorFocused: Int,
        strokeColorFocused: Int,
        strokeWidthFocused: Float,
        strokeDashWidthFocused: Float,
        strokeDashGapFocused: Float,
        gradientOrientationFocused: Int,
        gradientTypeFocused: Int,
        gradientStartColorFocused: Int,
        gradientCenterColorFocused: Int,
        gradientEndColorFocused: Int,
        gradientCenterXFocused: Float,
        gradientCenterYFocused: Float,
        gradientRadiusFocused: Float,

        cornerRadiusPressed: Float,
        cornerRadiusTopLeftPressed: Float,
        cornerRadiusBottomLeftPressed: Float,
        cornerRadiusBottomRightPressed: Float,
        cornerRadiusTopRightPressed: Float,
        solidColorPressed: Int,
        strokeColorPressed: Int,
        strokeWidthPressed: Float,
        strokeDashWidthPressed: Float,
        strokeDashGapPressed: Float,
        gradientOrientationPressed: Int,
        gradientTypePressed: Int,
        gradientStartColorPressed: Int,
        gradientCenterColorPressed: Int,
        gradientEndColorPressed: Int,
        gradientCenterXPressed: Float,
        gradientCenterYPressed: Float,
        gradientRadiusPressed: Float,

        cornerRadiusSelected: Float,
        cornerRadiusTopLeftSelected: Float,
        cornerRadiusBottomLeftSelected: Float,
        cornerRadiusBottomRightSelected: Float,
        cornerRadiusTopRightSelected: Float,
        solidColorSelected: Int,
        strokeColorSelected: Int,
        strokeWidthSelected: Float,
        strokeDashWidthSelected: Float,
        strokeDashGapSelected: Float,
        gradientOrientationSelected: Int,
        gradientTypeSelected: Int,
        gradientStartColorSelected: Int,
        gradientCenterColorSelected: Int,
        gradientEndColorSelected: Int,
        gradientCenterXSelected: Float,
        gradientCenterYSelected: Float,
        gradientRadiusSelected: Float,

        cornerRadiusEnabled: Float,
        cornerRadiusTopLeftEnabled: Float,
        cornerRadiusBottomLeftEnabled: Float,
        cornerRadiusBottomRightEnabled: Float,
        cornerRadiusTopRightEnabled: Float,
        solidColorEnabled: Int,
        strokeColorEnabled: Int,
        strokeWidthEnabled: Float,
        strokeDashWidthEnabled: Float,
        strokeDashGapEnabled: Float,
        gradientOrientationEnabled: Int,
        gradientTypeEnabled: Int,
        gradientStartColorEnabled: Int,
        gradientCenterColorEnabled: Int,
        gradientEndColorEnabled: Int,
        gradientCenterXEnabled: Float,
        gradientCenterYEnabled: Float,
        gradientRadiusEnabled: Float,

        backgroundRes: Drawable?,
        backgroundResChecked: Drawable?,
        backgroundResCheckable: Drawable?,
        backgroundResFocused: Drawable?,
        backgroundResPressed: Drawable?,
        backgroundResSelected: Drawable?,
        backgroundResEnabled: Drawable?
    ) {
        // Counts how many state drawables were actually created
        val count = IntRef(0)
        // The normal group is built first; its drawable becomes either the whole background or the
        // catch-all entry of the state list.
        val backgroundNormal = createShapeDrawable(
            view, count, cornerRadius, cornerRadiusTopLeft, cornerRadiusBottomLeft,
            cornerRadiusBottomRight,
            cornerRadiusTopRight, solidColor, strokeColor, strokeWidth, strokeDashWidth,
            strokeDashGap, gradientOrientation,
            gradientType, gradientStartColor, gradientCenterColor, gradientEndColor,
            gradientCenterX, gradientCenterY, gradientRadius
        )
        // All seven calls share count, so afterwards it equals the number of non-null drawables,
        // from 0 to 7.
        val backgroundChecked = createShapeDrawable(
            view, count, cornerRadiusChecked, cornerRadiusTopLeftChecked,
            cornerRadiusBottomLeftChecked, cornerRadiusBottomRightChecked,
            cornerRadiusTopRightChecked, solidColorChecked, strokeColorChecked,
            strokeWidthChecked, strokeDashWidthChecked, strokeDashGapChecked,
            gradientOrientationChecked,
            gradientTypeChecked, gradientStartColorChecked, gradientCenterColorChecked,
            gradientEndColorChecked, gradientCenterXChecked, gradientCenterYChecked,
            gradientRadiusChecked
        )
        val backgroundCheckable = createShapeDrawable(
            view, count, cornerRadiusCheckable, cornerRadiusTopLeftCheckable,
            cornerRadiusBottomLeftCheckable, cornerRadiusBottomRightCheckable,
            cornerRadiusTopRightCheckable, solidColorCheckable, strokeColorCheckable,
            strokeWidthCheckable, strokeDashWidthCheckable, strokeDashGapCheckable,
            gradientOrientationCheckable,
            gradientTypeCheckable, gradientStartColorCheckable, gradientCenterColorCheckable,
            gradientEndColorCheckable, gradientCenterXCheckable, gradientCenterYCheckable,
            gradientRadiusCheckable
        )
        val backgroundFocused = createShapeDrawable(
            view, count, cornerRadiusFocused, cornerRadiusTopLeftFocused,
            cornerRadiusBottomLeftFocused, cornerRadiusBottomRightFocused,
            cornerRadiusTopRightFocused, solidColorFocused, strokeColorFocused,
            strokeWidthFocused, strokeDashWidthFocused, strokeDashGapFocused,
            gradientOrientationFocused,
            gradientTypeFocused, gradientStartColorFocused, gradientCenterColorFocused,
            gradientEndColorFocused, gradientCenterXFocused, gradientCenterYFocused,
            gradientRadiusFocused
        )
        val backgroundPressed = createShapeDrawable(
            view, count, cornerRadiusPressed, cornerRadiusTopLeftPressed,
            cornerRadiusBottomLeftPressed, cornerRadiusBottomRightPressed,
            cornerRadiusTopRightPressed, solidColorPressed, strokeColorPressed,
            strokeWidthPressed, strokeDashWidthPressed, strokeDashGapPressed,
            gradientOrientationPressed,
            gradientTypePressed, gradientStartColorPressed, gradientCenterColorPressed,
            gradientEndColorPressed, gradientCenterXPressed, gradientCenterYPressed,
            gradientRadiusPressed
        )
        val backgroundSelected = createShapeDrawable(
            view, count, cornerRadiusSelected, cornerRadiusTopLeftSelected,
            cornerRadiusBottomLeftSelected, cornerRadiusBottomRightSelected,
            cornerRadiusTopRightSelected, solidColorSelected, strokeColorSelected,
            strokeWidthSelected, strokeDashWidthSelected, strokeDashGapSelected,
            gradientOrientationSelected,
            gradientTypeSelected, gradientStartColorSelected, gradientCenterColorSelected,
            gradientEndColorSelected, gradientCenterXSelected, gradientCenterYSelected,
            gradientRadiusSelected
        )
        val backgroundEnabled = createShapeDrawable(
            view, count, cornerRadiusEnabled, cornerRadiusTopLeftEnabled,
            cornerRadiusBottomLeftEnabled, cornerRadiusBottomRightEnabled,
            cornerRadiusTopRightEnabled, solidColorEnabled, strokeColorEnabled,
            strokeWidthEnabled, strokeDashWidthEnabled, strokeDashGapEnabled,
            gradientOrientationEnabled,
            gradientTypeEnabled, gradientStartColorEnabled, gradientCenterColorEnabled,
            gradientEndColorEnabled, gradientCenterXEnabled, gradientCenterYEnabled,
            gradientRadiusEnabled
        )

        // With no attribute set in any group, the view's existing background is left as it is.
        if (count.value == 0) {
            return
        }
        // Setting only the normal group, for example, gives count 1 and a plain GradientDrawable
        // as the background. If count is 1 but the drawable came from another group, such as
        // pressed, this branch is skipped, so that drawable still applies only in its own state.
        if (count.value == 1 && backgroundNormal != null) {
            view.background = backgroundNormal
        } else {
            // StateListDrawable uses the first entry whose states match, so the order of these
            // addState calls is the priority: a view that is both checked and pressed shows the
            // checked drawable, and an enabled view in none of the earlier states shows the
            // enabled drawable rather than the normal one.
            val stateListDrawable = StateListDrawable()
            if (backgroundChecked != null) {
                stateListDrawable.addState(intArrayOf(android.R.attr.state_checked), backgroundChecked)
            }
            if (backgroundCheckable != null) {
                stateListDrawable.addState(
                    intArrayOf(android.R.attr.state_checkable),
                    backgroundCheckable
                )
            }
            if (backgroundFocused != null) {
                stateListDrawable.addState(intArrayOf(android.R.attr.state_focused), backgroundFocused)
            }
            if (backgroundPressed != null) {
                stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), backgroundPressed)
            }
            if (backgroundSelected != null) {
                stateListDrawable.addState(
                    intArrayOf(android.R.attr.state_selected),
                    backgroundSelected
                )
            }
            if (backgroundEnabled != null) {
                stateListDrawable.addState(intArrayOf(android.R.attr.state_enabled), backgroundEnabled)
            }
            // Fallback state used when no other state matches
            if (backgroundNormal != null) {
                // A state set holding only 0 matches every state, so this entry has to stay last
                // or it would hide every entry added after it.
                stateListDrawable.addState(intArrayOf(0), backgroundNormal)
            } else if (view.background != null) {
                // view.background is read here before the assignment below replaces it, so a
                // background already on the view keeps showing in any state without an entry of
                // its own.
                stateListDrawable.addState(intArrayOf(0), view.background)
            }
            view.background = stateListDrawable
        }
    }

    /**
     * Builds a shape drawable from the given attributes, or returns null when none of them is set.
     */
    @JvmStatic
    fun createShapeDrawable(
        view: View,
        count: IntRef,
        cornerRadius: Float,
        cornerRadiusTopLeft: Float,
        cornerRadiusBottomLeft: Float,
        cornerRadiusBottomRight: Float,
        cornerRadiusTopRight: Float,
        solidColor: Int,
        strokeColor: Int,
        strokeWidth: Float,
        strokeDashWidth: Float,
        strokeDashGap: Float,
        gradientOrientation: Int,
        gradientType: Int,
        gradientStartColor: Int,
        gradientCenterColor: Int,
        gradientEndColor: Int,
        gradientCenterX: Float,
        gradientCenterY: Float,
        gradientRadius: Float
    ): Drawable? {
        // One nonzero value among the eighteen attributes is enough to build a drawable. A color
        // of 0 or a dimension of 0f counts as unset, so a fully transparent color on its own
        // produces no drawable.
        if (!isZeroFloat(cornerRadius) || !isZeroFloat(cornerRadiusTopLeft) ||
            !isZeroFloat(cornerRadiusBottomLeft) || !isZeroFloat(cornerRadiusBottomRight) ||
            !isZeroFloat(cornerRadiusTopRight) || !isZeroInt(solidColor) ||
            !isZeroInt(strokeColor) || !isZeroFloat(strokeWidth) ||
            !isZeroFloat(strokeDashWidth) || !isZeroFloat(strokeDashGap) ||
            !isZeroInt(gradientType) || !isZeroInt(gradientOrientation) ||
            !isZeroInt(gradientStartColor) || !isZeroInt(gradientCenterColor) ||
            !isZeroInt(gradientEndColor) || !isZeroFloat(gradientCenterX) ||
            !isZeroFloat(gradientCenterY) || !isZeroFloat(gradientRadius)
        ) {
            val gradientDrawable = GradientDrawable()
            // setCornerRadii takes four x/y pairs in the order top-left, top-right, bottom-right,
            // bottom-left, so each corner value is written twice. A nonzero cornerRadius overrides
            // all four per-corner values: cornerRadius 0 with cornerRadiusTopLeft 8 rounds only
            // the top-left corner, while cornerRadius 4 rounds every corner by the converted 4,
            // whatever the per-corner values are.
            gradientDrawable.setCornerRadii(
                if (cornerRadius == 0f) {
                    floatArrayOf(
                        toPixels(view, cornerRadiusTopLeft),
                        toPixels(view, cornerRadiusTopLeft),
                        toPixels(view, cornerRadiusTopRight),
                        toPixels(view, cornerRadiusTopRight),
                        toPixels(view, cornerRadiusBottomRight),
                        toPixels(view, cornerRadiusBottomRight),
                        toPixels(view, cornerRadiusBottomLeft),
                        toPixels(view, cornerRadiusBottomLeft)
                    )
                } else {
                    floatArrayOf(
                        toPixels(view, cornerRadius),
                        toPixels(view, cornerRadius),
                        toPixels(view, cornerRadius),
                        toPixels(view, cornerRadius),
                        toPixels(view, cornerRadius),
                        toPixels(view, cornerRadius),
                        toPixels(view, cornerRadius),
                        toPixels(view, cornerRadius)
                    )
                })

            // A nonzero solidColor wins over any gradient colors, which are then ignored along
            // with the gradient type, orientation, center and radius.
            if (solidColor != 0) {
                gradientDrawable.setColor(solidColor)
            } else if (!isZeroInt(gradientStartColor) || !isZeroInt(gradientCenterColor) ||
                !isZeroInt(gradientEndColor)
            ) {
                // without a centre colour the gradient runs from the start colour to the end colour
                gradientDrawable.colors = if (isZeroInt(gradientCenterColor)) intArrayOf(
                    gradientStartColor, gradientEndColor
                ) else intArrayOf(
                    gradientStartColor, gradientCenterColor, gradientEndColor
                )
                // gradientType is passed through unchanged and relies on GradientDrawable's
                // constants, where 0 is linear, 1 radial and 2 sweep.
                gradientDrawable.gradientType = gradientType
                // Codes 0 to 7 step through the directions in the order listed; any other code
                // falls back to top-to-bottom, the same as 0.
                val orientation = when (gradientOrientation) {
                    0 -> GradientDrawable.Orientation.TOP_BOTTOM
                    1 -> GradientDrawable.Orientation.TR_BL
                    2 -> GradientDrawable.Orientation.RIGHT_LEFT
                    3 -> GradientDrawable.Orientation.BR_TL
                    4 -> GradientDrawable.Orientation.BOTTOM_TOP
                    5 -> GradientDrawable.Orientation.BL_TR
                    6 -> GradientDrawable.Orientation.LEFT_RIGHT
                    7 -> GradientDrawable.Orientation.TL_BR
                    else -> GradientDrawable.Orientation.TOP_BOTTOM
                }
                gradientDrawable.orientation = orientation
                // Center and radius are set only for type 1, the radial gradient. A center
                // coordinate of 0f is treated as unset and replaced by 0.5f, the middle of the
                // shape.
                if (gradientType == 1) {
                    gradientDrawable.setGradientCenter(
                        if (gradientCenterX == 0f) 0.5f else gradientCenterX,
                        if (gradientCenterY == 0f) 0.5f else gradientCenterY
                    )
                    gradientDrawable.gradientRadius = toPixels(view, gradientRadius)
                }
            }
            // Incremented once per created drawable, so the caller's total matches the non-null
            // results. The stroke is then set on every created drawable, even when strokeWidth and
            // strokeColor are 0. Its width comes from dpToPx, whose result fills setStroke's
            // integer width, while the dash width and gap go through toPixels as floats.
            count.value++
            gradientDrawable.setStroke(
                CloseFinallyHelper.dpToPx(view.context, strokeWidth),
                strokeColor,
                toPixels(view, strokeDashWidth),
                toPixels(view, strokeDashGap)
            )
            return gradientDrawable
        }
        // Null tells setBackgroundShapes to skip this state, and count is left unchanged.
        return null
    }

    /**
     * Converts one dimension with CloseFinallyHelper.dpToPxFloat and the view's context, returning
     * a Float as setCornerRadii, the dash lengths and gradientRadius require.
     */
    @JvmStatic
    fun toPixels(view: View, value: Float): Float {
        return CloseFinallyHelper.dpToPxFloat(view.context, value)
    }

    /**
     * Zero is the unset marker for color, type and orientation arguments, so an explicit
     * orientation 0 or type 0 cannot by itself trigger a drawable, though both still take effect
     * once another attribute is set.
     */
    @JvmStatic
    fun isZeroInt(value: Int): Boolean {
        return value == 0
    }

    /**
     * Uses exact comparison, so only 0f and -0f count as zero, and any tiny nonzero dimension
     * still triggers a drawable.
     */
    @JvmStatic
    fun isZeroFloat(value: Float): Boolean {
        return value == 0.0f
    }
}
