/*
 * Sealed set of module visibility states: mark a view as already viewed, set scroll bounds, stay
 * idle, report modules shown, or report one module by index.
 */
package com.dranotix.tickets.event_tickets

import android.graphics.Rect
import android.view.View

sealed interface ModuleVisibilityState {
    data class RegisterViewAsAlreadyViewed(val view: View): ModuleVisibilityState
    data class InitScrollBounds(val rect: Rect): ModuleVisibilityState
    object Idle: ModuleVisibilityState
    object ReportModulesShown: ModuleVisibilityState
    data class ReportSpecificModuleViewed(val index: Int): ModuleVisibilityState
}
