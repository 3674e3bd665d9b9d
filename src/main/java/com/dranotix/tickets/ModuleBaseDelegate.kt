/*
 * Receives the title and callback value of a pressed module-card button.
 */
package com.dranotix.tickets

/**
 * Told when a button of a module card is pressed.
 */
interface ModuleBaseDelegate {
    fun userDidPressActionButton(buttonTitle: String?, callbackValue: String?)
}
