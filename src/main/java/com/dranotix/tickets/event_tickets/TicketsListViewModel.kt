/*
 * Keeps the selected event as read-only observable state, which is null until an event is chosen;
 * the Factory returns one existing instance for any requested class.
 */
package com.dranotix.tickets.event_tickets

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dranotix.tickets.eventlist.TmxEventListModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TicketsListViewModel: ViewModel(){
    private val _eventInfo =
        MutableStateFlow<TmxEventListModel.EventInfo?>(null)
    val eventInfo = _eventInfo.asStateFlow()
    fun selectEventInfo(eventInfo : TmxEventListModel.EventInfo){
        viewModelScope.launch { _eventInfo.emit(eventInfo) }
    }

    class Factory(private val viewModel: TicketsListViewModel) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Every create call returns the instance passed in, whatever modelClass asks for.
            return viewModel as T
        }
    }
}
