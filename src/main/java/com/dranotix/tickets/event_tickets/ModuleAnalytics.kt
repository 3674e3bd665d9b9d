package com.dranotix.tickets.event_tickets

import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.lifecycle.LifecycleCoroutineScope
import com.dranotix.tickets.eventanalytic.UserAnalyticsDelegate
import kotlinx.coroutines.launch

class ModuleAnalytics(
    private val analytics: UserAnalyticsDelegate.Handler,
    private val moduleVisibilityActionHandler: ModuleVisibilityActionHandler,
    private val coroutineScope: LifecycleCoroutineScope,
    private val scrollView: ScrollView,
    private val modulesContainer: LinearLayout,
) {
    private val viewedModules = hashSetOf<View>()

    /**
     * On every scroll change, collects the module visibility states and
     * reports viewed modules to analytics.
     */
    operator fun invoke() = scrollView.viewTreeObserver.addOnScrollChangedListener {
        coroutineScope.launch {
            // The shared set is passed in so the handler can skip views already recorded; entries
            // are only ever added, never removed.
            moduleVisibilityActionHandler(viewedModules, scrollView, modulesContainer)
                .collect { viewState ->
                    when (viewState) {
                        // Idle emissions need no action.
                        ModuleVisibilityState.Idle -> Unit
                        is ModuleVisibilityState.InitScrollBounds ->
                            scrollView.getHitRect(viewState.rect)
                        is ModuleVisibilityState.RegisterViewAsAlreadyViewed ->
                            viewedModules.add(viewState.view)
                        // Every scroll event launches a new collection, so this event is sent
                        // again each time the handler's flow emits ReportModulesShown; the guard
                        // against repeats lies only in how that flow uses viewedModules.
                        ModuleVisibilityState.ReportModulesShown -> analytics.sendAnalyticsEvent(
                            UserAnalyticsDelegate.AnalyticsData(
                                FIRST_MODULE_VIEWED
                            )
                        )
                        is ModuleVisibilityState.ReportSpecificModuleViewed ->
                            analytics.sendAnalyticsEvent(
                                UserAnalyticsDelegate.AnalyticsData(
                                    MODULE_VIEWED + " " + viewState.index
                                )
                            )
                    }
                }
        }
    }

    companion object {
        private const val FIRST_MODULE_VIEWED = "FIRST MODULE VIEWED"
        /**
         * The constant already ends in a space and another is added before the index, so the event
         * reads "MODULE VIEWED:  3" with two spaces.
         */
        private const val MODULE_VIEWED = "MODULE VIEWED: "
    }
}
