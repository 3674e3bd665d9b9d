/*
 * Material shapes for the theme: small and medium parts get 4dp rounded corners, and large parts
 * get square corners.
 */
package com.dranotix.authenticationsdk.internal.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val Shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(4.dp),
    large = RoundedCornerShape(0.dp)
)
