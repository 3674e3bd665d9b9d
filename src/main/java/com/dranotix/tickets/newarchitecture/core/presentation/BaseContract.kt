package com.dranotix.tickets.newarchitecture.core.presentation

/** What a screen asks of its [BaseViewModel]. */
interface BaseIntent

/** What a [BaseViewModel] shows. */
interface BaseState
