/*
 * Lists an off state followed by three numbered steps, in order.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model

enum class Stepper {
    OFF,
    STEP_1,
    STEP_2,
    STEP_3
}
