/*
 * Builds a card that offers directions to a latitude and longitude. The build method returns a
 * bare ModuleBase when a coordinate is missing or exactly zero. Otherwise it returns one with a
 * header image and a button. The button runs launchGoogleaMapsApp through the isDeviceConnected
 * check, and that method sends a geo URI to the Google Maps app.
 */
package com.dranotix.tickets.event_tickets

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout

import com.fullstory.FS
import com.dranotix.tickets.R
import com.dranotix.tickets.common.isDeviceConnected

@StabilityInferred(parameters = 0)
class DirectionsModule(
    private val activity: AppCompatActivity,
    private val latitude: Float?,
    private val longitude: Float?
) {
    fun build(): ModuleBase {
        // One zero coordinate is enough for the bare module: latitude 0.0f with longitude 12.5f
        // still takes this branch.
        return if (latitude == null || longitude == null || latitude == 0.0f || longitude == 0.0f) {
            ModuleBase(activity)
        } else {
            ModuleBase(activity).apply {
                setHeader(
                    ImageView(context).apply {
                        layoutParams = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        )
                        scaleType = ImageView.ScaleType.CENTER_CROP
                        FS.Resources_setImageResource(this, R.drawable.tickets_directions_header)
                    }
                )
                setLeftButtonText(context.getString(R.string.tickets_get_directions))
                setLeftClickListener { context.isDeviceConnected { launchGoogleaMapsApp() } }
            }
        }
    }

    @SuppressLint("QueryPermissionsNeeded")
    internal fun launchGoogleaMapsApp() {
        // The map opens at zoom 16 with a search for the coordinate, for example q=40.5,-3.7.
        val gmmIntentUri =
            Uri.parse("geo:0,0?z=16&q=${this.latitude},${this.longitude}")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        // If nothing resolves the intent, for example when that package is not installed, the
        // click does nothing.
        if (mapIntent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(mapIntent)
        }
    }
}
