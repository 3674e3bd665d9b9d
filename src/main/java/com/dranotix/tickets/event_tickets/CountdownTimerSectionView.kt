/*
 * Shows one labelled, zero-padded countdown number. The init block reads the value, the digit
 * width and the section type from XML attributes, sets the label from the type's string resource,
 * and then formats the value. Reading mSectionName in init is what first triggers the lazy
 * binding, so the layout is inflated during construction. Later calls to setValue reuse the width
 * fixed at construction.
 */
package com.dranotix.tickets.event_tickets

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

import com.dranotix.tickets.R
import com.dranotix.tickets.databinding.TicketsViewCountdownTimerSectionBinding

@StabilityInferred(parameters = 0)
class CountdownTimerSectionView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    /**
     * Inflating with attachToParent true adds the layout's views as children of this LinearLayout
     * on first access.
     */
    private val root: TicketsViewCountdownTimerSectionBinding by lazy {
        TicketsViewCountdownTimerSectionBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    private val mSectionValue: TextView by lazy { root.ticketsTimerSectionValue }
    private val mSectionName: TextView by lazy { root.ticketsTimerSectionName }
    private val width: Int

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TMTicketsCountdownTimerSectionView,
            0,
            0
        )
        val value: Int
        val type: TimerSectionType
        try {
            value = typedArray.getInt(R.styleable.TMTicketsCountdownTimerSectionView_value, 0)
            // The width defaults to 2 digits, so a value of 5 shows as "05".
            width = typedArray.getInt(R.styleable.TMTicketsCountdownTimerSectionView_width, 2)
            // The attribute is an index into values() in declaration order, from 0 for DAY to 4
            // for MILLIS; an index outside 0..4 throws.
            type =
                TimerSectionType.values()[typedArray.getInt(
                    R.styleable.TMTicketsCountdownTimerSectionView_type,
                    0
                )]
        } finally {
            typedArray.recycle()
        }
        mSectionName.text = type.toLocalisedString(context.resources)
        setValue(value.toLong())
    }

    fun setValue(value: Long) {
        // The width becomes the minimum digit count: with width 2, 7 becomes "07", while 123 still
        // prints all three digits.
        mSectionValue.text = String.format("%0" + width + "d", value)
    }

    enum class TimerSectionType private constructor(private val mResourceId: Int) {
        DAY(R.string.tickets_countdown_timer_section_view_type_day),
        HOUR(R.string.tickets_countdown_timer_section_view_type_hour),
        MIN(R.string.tickets_countdown_timer_section_view_type_min),
        SEC(R.string.tickets_countdown_timer_section_view_type_sec),
        MILLIS(R.string.tickets_countdown_timer_section_view_type_millis);

        fun toLocalisedString(resources: Resources): String {
            return resources.getString(mResourceId)
        }
    }
}
