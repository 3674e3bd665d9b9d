/*
 * A frame layout that inflates an accept-invite layout and switches between showing its text label
 * and a progress spinner. All three constructors inflate the same layout and bind the two child
 * views. setLoadingState and setNormalState swap which child is visible. Click listeners are
 * attached to both the label and the frame.
 */
package com.dranotix.tickets.transfer.inapp.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.dranotix.tickets.R

class ButtonAcceptInvite : FrameLayout {

    /**
     * Bound in every constructor after inflation. Reading it or progressBar before then throws.
     */
    lateinit var textView: TextView
    lateinit var progressBar: ProgressBar

    constructor(context: Context) : super(context) {
        val inflate = inflate(context, R.layout.tickets_action_buttons_accept_transfer_invite, this)
        if (inflate != null) {
            textView = findViewById(R.id.tickets_transfer_inapp_accept_button_text)
            progressBar = findViewById(R.id.tickets_transfer_inapp_accept_button_loader)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflate = inflate(context, R.layout.tickets_action_buttons_accept_transfer_invite, this)
        if (inflate != null) {
            textView = findViewById(R.id.tickets_transfer_inapp_accept_button_text)
            progressBar = findViewById(R.id.tickets_transfer_inapp_accept_button_loader)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflate = inflate(context, R.layout.tickets_action_buttons_accept_transfer_invite, this)
        if (inflate != null) {
            textView = findViewById(R.id.tickets_transfer_inapp_accept_button_text)
            progressBar = findViewById(R.id.tickets_transfer_inapp_accept_button_loader)
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden child's space, so the button keeps its size
     * while switching states.
     */
    fun setLoadingState() {
        progressBar.visibility = View.VISIBLE
        textView.visibility = View.INVISIBLE
    }

    fun setNormalState() {
        textView.visibility = View.VISIBLE
        progressBar.visibility = View.INVISIBLE
    }

    /**
     * Setting the listener on the label makes the label clickable. Taps that land on it therefore
     * reach the same listener as taps on the frame.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        textView.setOnClickListener(l)
        super.setOnClickListener(l)
    }
}
