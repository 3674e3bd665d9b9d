package com.dranotix.tickets.newarchitecture.core.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Base ViewModel
 */
abstract class BaseViewModel<Intent : BaseIntent, State : BaseState>(
    initialState: State,
) : ViewModel() {
    /**
     * An unlimited buffer means trySend never fails for lack of space, so intents are queued
     * rather than dropped while an earlier onIntent call is still suspended.
     */
    private val intentChannel = Channel<Intent>(Channel.UNLIMITED)

    private val _uiState = MutableStateFlow(initialState)
    val uiState: StateFlow<State> = _uiState

    init {
        viewModelScope.launch {
            // Start processing intents as soon as the uiState is initialized
            handleIntents()
        }
    }

    private suspend fun handleIntents() {
        // Intents are handled one at a time in arrival order, so each onIntent call sees the state
        // left by the previous one.
        intentChannel.receiveAsFlow().collect { intent ->
            val newState = onIntent(uiState.value, intent)
            // UI state updates are handled atomically
            _uiState.update {
                newState
            }
        }
    }

    // This function will be called from UI to send intents
    operator fun invoke(intent: Intent) {
        // Each call launches its own coroutine, so the order of rapid calls reaches the channel as
        // the launches run, and nothing is sent once viewModelScope is cancelled.
        viewModelScope.launch {
            intentChannel.trySend(intent)
        }
    }

    // This function will be overridden by ViewModels to handle each Intent
    protected abstract suspend fun onIntent(
        currentState: State,
        intent: Intent,
    ): State
}
