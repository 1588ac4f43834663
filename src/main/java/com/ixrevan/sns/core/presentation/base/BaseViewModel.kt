package com.ixrevan.sns.core.presentation.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.internal.core.common.CloseResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The base of the step view models: what they show is a [ViewState], one-off happenings are [Event]s. */
abstract class BaseViewModel : ViewModel() {
    interface ViewState

    interface Event

    /** Asks the screen to close. */
    data class FinishEvent(val reason: CloseResult) : Event

    /**
     * Null until the first state is set.
     */
    protected val mutableViewState = MutableStateFlow<ViewState?>(null)
    val viewState: StateFlow<ViewState?> get() = mutableViewState
    /**
     * With no replay, events emitted while no collector is active are dropped. Up to 8 wait for a
     * slow collector before emit suspends.
     */
    private val mutableEvents = MutableSharedFlow<Event>(extraBufferCapacity = 8)
    val events: SharedFlow<Event> get() = mutableEvents

    open fun fireEvent(event: Event) {
        // Launched in viewModelScope so it can be called from non-suspending code. Nothing is
        // emitted once the scope is cancelled.
        viewModelScope.launch { mutableEvents.emit(event) }
    }

    fun finish(reason: CloseResult) = fireEvent(FinishEvent(reason))
}
