/*
 * Shows an image in this ImageView: a null or blank URL sets the default drawable at once,
 * otherwise Picasso downloads the URL and falls back to the same drawable on error.
 */
package com.dranotix.tickets.util

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.squareup.picasso.Picasso

fun ImageView.loadWithPicasso(imageUrl: String?, @DrawableRes defaultImage: Int) {
    if (imageUrl.isNullOrBlank()) {
        setImageDrawable(ContextCompat.getDrawable(context, defaultImage))
    } else {
        // The target is full screen width by half that width, e.g. 1080 by 540, and the image is
        // scaled to fit inside it.
        val deviceWidth = context.resources.displayMetrics.widthPixels
        Picasso.get()
            .load(imageUrl)
            .error(defaultImage)
            .resize(deviceWidth, deviceWidth / 2)
            .centerInside()
            .into(this)
    }
}
