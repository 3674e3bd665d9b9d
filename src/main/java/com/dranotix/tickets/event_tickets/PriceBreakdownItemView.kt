/*
 * A horizontal row built in code: the label takes whatever width the amount leaves, and the amount
 * sits at the end. bind fills both views, and setTotalStyle makes both bold.
 */
package com.dranotix.tickets.event_tickets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.dranotix.tickets.util.getFormattedPriceWithCurrencyByLocale
import java.util.Locale

/**
 * One line of a ticket's price breakdown: what it is for, and the amount in its currency.
 */
class PriceBreakdownItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val labelView = TextView(context)
    private val amountView = TextView(context).apply { gravity = Gravity.END }

    init {
        orientation = HORIZONTAL
        addView(labelView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(amountView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun bind(label: String?, currency: String?, amount: Double) {
        labelView.text = label.orEmpty()
        // The amount is always written with a dot and two decimals, whatever the device locale,
        // before the currency extension formats it. For example, 12.5 gives 12.50 and 3.456 gives
        // 3.46.
        val formatted = String.format(Locale.US, "%.2f", amount)
        amountView.text = currency.getFormattedPriceWithCurrencyByLocale(formatted, formatted)
    }

    /** The total line stands out from the lines above it. */
    fun setTotalStyle() {
        // The current typeface is kept and only made bold, and a later bind does not undo it.
        labelView.setTypeface(labelView.typeface, Typeface.BOLD)
        amountView.setTypeface(amountView.typeface, Typeface.BOLD)
    }
}
