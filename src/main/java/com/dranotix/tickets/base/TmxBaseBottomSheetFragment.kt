/*
 * Bottom-sheet base that opens expanded and reaches its BottomSheetBehavior through the dialog.
 * That gives a peek height in dp, drag control, and a lock that blocks both cancelling and
 * dragging.
 */
package com.dranotix.tickets.base

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the SDK's bottom sheets: a height in dp, dragging on or off, and a lock that keeps the
 * sheet open while a request runs.
 */
abstract class TmxBaseBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * requireDialog throws until the dialog exists, so the methods below work only after
     * onCreateDialog.
     */
    private val behavior: BottomSheetBehavior<*>
        get() = (requireDialog() as BottomSheetDialog).behavior

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also {
            (it as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

    fun setHeight(heightDp: Float) {
        // Example: 300 dp at density 2.0 gives a peek height of 600 px.
        behavior.peekHeight = (heightDp * resources.displayMetrics.density).toInt()
    }

    fun setDialogLocked(locked: Boolean) {
        // Blocks back-press and outside-tap cancelling as well as dragging; unlocking restores
        // both.
        isCancelable = !locked
        behavior.isDraggable = !locked
    }

    fun enableDragging() {
        behavior.isDraggable = true
    }

    fun disableDragging() {
        behavior.isDraggable = false
    }
}
