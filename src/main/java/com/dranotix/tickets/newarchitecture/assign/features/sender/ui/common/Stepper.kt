/*
 * Draws a three-segment progress bar from a Stepper state. The `when` turns each state into the
 * index of the last filled segment. `repeat` then draws three equal-width bars: bars up to that
 * index use the theme's primary container color, and the rest are grey, with fixed gaps between
 * bars.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.graphics.toColorInt
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Stepper
import com.dranotix.tickets.newarchitecture.assign.features.sender.ui.AssignTheme

@Composable
fun Stepper(state: Stepper, modifier: Modifier = Modifier) {
    // Index of the last filled bar; -1 means no bar is filled
    val step = when (state) {
        // OFF maps to -1 so no index satisfies idx <= step and every bar stays grey.
        Stepper.OFF -> -1
        Stepper.STEP_1 -> 0
        Stepper.STEP_2 -> 1
        Stepper.STEP_3 -> 2
    }

    val gapSize: Dp = 3.dp
    val barHeight: Dp = 5.dp

    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // Each bar takes weight 1f, so the width left after the two 3dp gaps is split evenly; for
        // example STEP_2 gives step 1, filling bars 0 and 1 and leaving bar 2 grey.
        repeat(3) { idx ->
            Box(
                modifier = Modifier
                    .background(if (idx <= step) AssignTheme.colors.primaryContainer else Color("#d6d6d6".toColorInt()))
                    .height(barHeight)
                    .weight(1f)
            )
            // Spacers follow only bars 0 and 1, giving two gaps and no trailing gap after the last
            // bar.
            if (idx < 2) Spacer(modifier = Modifier.width(gapSize))
        }
    }
}
