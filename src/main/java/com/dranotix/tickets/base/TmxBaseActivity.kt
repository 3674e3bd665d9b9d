/*
 * Screen base that, once super.onCreate returns, colours the subclass's toolbar with the branding
 * header colour and makes its navigation button finish the activity.
 */
package com.dranotix.tickets.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.MaterialToolbar
import com.dranotix.tickets.util.TMTicketsBrandingColor

/**
 * Base of the SDK's screens with a toolbar: the content view is set before super.onCreate, which
 * gives the toolbar the header colour and a back button that closes the screen.
 */
abstract class TmxBaseActivity : AppCompatActivity() {
    /**
     * Read right after super.onCreate returns, so a subclass must be able to supply it by then.
     */
    protected abstract val toolbar: MaterialToolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbar.setBackgroundColor(TMTicketsBrandingColor.getHeaderColor(this))
        toolbar.setNavigationOnClickListener { finish() }
    }
}
