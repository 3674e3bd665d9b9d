/*
 * A ConstraintLayout that paints its own rounded, single-colored background and tints it while
 * touched. At construction it reads a corner radius and a color from the ConstraintWithBackground
 * styleable attributes, with 8 and black as fallbacks, and hands them to setCustomBackground,
 * which builds a ShapeDrawable and installs it as the background. A touch listener then puts a
 * color filter on that background when a press starts and clears it when the press ends.
 */
package com.dranotix.tickets.customui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.dranotix.tickets.R

class ConstraintWithBackground @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ConstraintWithBackground).apply {
            // This must run during construction, because the touch listener reads background and
            // expects the drawable set here.
            setAttributes(this)
        }

        // Darken the background while pressed, restore it on release
        setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                (v as ConstraintWithBackground).apply {
                    background.colorFilter =
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            0x77000000,
                            BlendModeCompat.SRC_ATOP
                        )
                    invalidate()
                }
            } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                (v as ConstraintWithBackground).apply {
                    // ACTION_UP or ACTION_CANCEL clears the tint, so the background is restored
                    // however the gesture ends.
                    background.clearColorFilter()
                    invalidate()
                }
            }
            // Returning false leaves the event unconsumed, so click handling still gets it and the
            // listener only watches the gesture.
            false
        }
    }

    /**
     * JvmOverloads lets Java callers pass no arguments, only a color, or a color and a radius; the
     * defaults are black and 8.
     */
    @JvmOverloads
    fun setCustomBackground(color: Int = Color.BLACK, rad: Int = 8) {
        // RoundRectShape takes eight values, an x and a y radius for each of the four corners, so
        // repeating rad gives equal rounded corners; the null inset and inner radii give a filled
        // shape with no hole.
        ShapeDrawable(
            RoundRectShape(
                floatArrayOf(
                    rad.toFloat(),
                    rad.toFloat(),
                    rad.toFloat(),
                    rad.toFloat(),
                    rad.toFloat(),
                    rad.toFloat(),
                    rad.toFloat(),
                    rad.toFloat()
                ), null, null
            )
        ).apply {
            paint.color = color
        }.also {
            // Installing a new drawable drops any color filter the old one carried.
            background = it
        }
    }

    private fun setAttributes(typedArray: TypedArray) {
        // The attribute is converted to whole pixels, so 8dp at density 2 gives 16, but the
        // fallback 8 is used as raw pixels.
        val borderRad = typedArray.getDimensionPixelSize(
            R.styleable.ConstraintWithBackground_cornerRadius,
            8
        )
        val backgroundColor = typedArray.getColor(
            R.styleable.ConstraintWithBackground_boxBackgroundColor,
            Color.BLACK
        )

        setCustomBackground(backgroundColor, borderRad)
    }
}
