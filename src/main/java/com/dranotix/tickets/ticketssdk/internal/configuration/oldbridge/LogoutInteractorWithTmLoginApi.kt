/*
 * Logs out through the legacy login API and then clears the GameDayManager singleton, using either
 * an injected TMLoginApi or one obtained from a Context.
 */
package com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge

import android.content.Context
import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.newarchitecture.gameday.GameDayManager

/**
 * Bridge interactor for old TMLoginApi backend cross library interactions.
 */
class LogoutInteractorWithTmLoginApi(
    private val tmLoginApi: TMLoginApi
) : LogoutInteractor {
    constructor(context: Context) : this(
        TMLoginApi.getInstance(context)
    )

    override fun logout() {
        tmLoginApi.logOutAll()
        GameDayManager.getInstance().clear()
    }
}
