package com.dranotix.tickets.event_tickets

import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.HashSet

/**
 * This class handles all of the events and actions around modules.
 */
class ModuleVisibilityActionHandler {
  /**
   * Emits the visibility events for one scroll pass; the caller applies them and adds views to
   * viewedModules, so viewedModules.size counts the modules already registered.
   */
  operator fun invoke(
    viewedModules: HashSet<View>,
    scrollView: ScrollView,
    modulesContainer: LinearLayout
  ): Flow<ModuleVisibilityState> = flow {

    // Once every child is registered, nothing is left to report and only Idle is emitted.
    if (viewedModules.size < modulesContainer.childCount) {

      // create an instance of the visibility rect
      val visibleBounds = Rect()
      // The caller receives the same Rect that getLocalVisibleRect fills below.
      emit(ModuleVisibilityState.InitScrollBounds(visibleBounds))

      // get the view in question
      val view = modulesContainer.getChildAt(viewedModules.size)

      // is it visible in the scroll bounds
      if (view?.getLocalVisibleRect(visibleBounds) == true) {

        // track # of modules with actually displayed content
        if (viewedModules.size == 0) emit(ModuleVisibilityState.ReportModulesShown)

        // event handling for tracking
        emit(ModuleVisibilityState.ReportSpecificModuleViewed(viewedModules.size + 1))

        // register the module to avoid duplicates
        emit(
          ModuleVisibilityState.RegisterViewAsAlreadyViewed(
            modulesContainer.getChildAt(
              viewedModules.size
            )
          )
        )
      }

      // if no more scrolling then last item is visible
      if (!scrollView.canScrollVertically(1)) {
        // With no room left to scroll down, the last module is reported as viewed using the child
        // count, e.g. 5 for five children.
        emit(ModuleVisibilityState.ReportSpecificModuleViewed(modulesContainer.childCount))
        modulesContainer.getChildAt(
          modulesContainer.childCount - 1
        )?.let { lastChild ->
          emit(ModuleVisibilityState.RegisterViewAsAlreadyViewed(lastChild))
        }
      }
    } else {
      // Signals that every module has been tracked.
      emit(ModuleVisibilityState.Idle)
    }
  }
}
